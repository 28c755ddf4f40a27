/*
 * Carries one folder ID to the show_folder_files navigation action as a Serializable argument.
 */
package dashboardnav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.evdalin.hovka.R;

import java.util.UUID;

/**
 * Navigation from the dashboard to the files of one folder.
 */
public final class OpenItemRequest implements NavDirections {
    public final UUID folderId;

    public OpenItemRequest(UUID folderId) {
        this.folderId = folderId;
    }

    @Override
    public int getActionId() {
        return R.id.show_folder_files;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // UUID implements Serializable, so it goes into the bundle as is under the key folderId; a
        // null ID is stored as null.
        bundle.putSerializable("folderId", folderId);
        return bundle;
    }
}
