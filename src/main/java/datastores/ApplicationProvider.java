package datastores;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * The file of one settings DataStore (DataStoreFactory's produceFile), in the app's datastore
 * directory: 0 other settings, 1 security settings, 2 account (premium), 3 app settings, 4 encryption
 * info.
 */
public final class ApplicationProvider implements Function0<File> {
    private static final String[] NAMES = {
        "other_settings.pb", "user_sec_settings.pb", "account_info.pb", "app_settings.pb", "encryption_info.pb"
    };

    public final Context context;
    public final int index;

    public ApplicationProvider(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    @Override
    public File invoke() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + NAMES[index]);
    }
}
