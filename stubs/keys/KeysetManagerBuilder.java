// Bridges com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder in the field-by-field form the
// shrunk code fills in (context, keysetName, preferenceFileName, keysetHandle = the key template, masterKeyUri);
// getKeysetManager() = build(). Checked exceptions are rethrown unchecked, as the shrunk code expects.
package keys;

import android.content.Context;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

public final class KeysetManagerBuilder {
    public Context context;
    public String keysetName;
    public String preferenceFileName;
    public KeysetHandle keysetHandle;
    public String masterKeyUri;

    public Manager getKeysetManager() {
        try {
            return new Manager(new AndroidKeysetManager.Builder()
                    .withSharedPref(context, keysetName, preferenceFileName)
                    .withKeyTemplate(keysetHandle.template)
                    .withMasterKeyUri(masterKeyUri)
                    .build());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The built AndroidKeysetManager. */
    public static final class Manager {
        public final AndroidKeysetManager manager;

        Manager(AndroidKeysetManager manager) {
            this.manager = manager;
        }

        public KeysetHandle getKeysetHandle() {
            try {
                return new KeysetHandle(manager.getKeysetHandle());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
