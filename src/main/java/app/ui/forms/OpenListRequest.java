/*
 * Navigation directions that carry the chosen list's UUID to the shopping-items destination.
 */
package app.ui.forms;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.evdalin.hovka.R;

import java.util.UUID;

/**
 * Navigation from the shopping lists to the items of one list.
 */
public final class OpenListRequest implements NavDirections {
    public final UUID listId;

    public OpenListRequest(UUID listId) {
        this.listId = listId;
    }

    @Override
    public int getActionId() {
        return R.id.show_shopping_items;
    }

    @Override
    public Bundle getArguments() {
        // The UUID is stored as a Serializable under the key listId, so the reader must fetch it
        // with that key and cast it back to UUID.
        Bundle bundle = new Bundle();
        bundle.putSerializable("listId", listId);
        return bundle;
    }
}
