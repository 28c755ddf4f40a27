/*
 * Binds one row of an authentication log. The entry's type is looked up in the selection state's
 * label map to get a string resource id for the value text. The row label shows the entry's time
 * through the base class's clock formatter.
 */
package app.folder.adapter;

import E6.h_2;
import app.media5.ListItemInput;
import app.ui.binding.InfoRowBinding;
import app.vault.entity.AuthLogType;
import app.ui.selection.SelectionState;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class AuthTypeHolder extends TimedHolder {

    public final InfoRowBinding binding;
    public final SelectionState authTypeNames;

    public AuthTypeHolder(@NonNull InfoRowBinding infoRowBinding, @NonNull SelectionState mapper) {
        super(infoRowBinding.rootLayout);
        h_2.e(mapper, "authTypeMapper");
        this.binding = infoRowBinding;
        this.authTypeNames = mapper;
    }

    @Override
    public void bind(ListItemInput item) {
        InfoRowBinding bindings = this.binding;
        TextView cardType = bindings.valueView;
        SelectionState mapper = this.authTypeNames;


        AuthLogType authLogType = item.type;
        h_2.e(authLogType, "type");
        Object object = mapper.labels.get(authLogType);
        h_2.b(object);
        // The mapped value must be a Number. Its int goes to TextView.setText(int), which treats
        // it as a string resource id, not as literal text.
        int id = ((Number)object).intValue();

        cardType.setText(id);
        String formattedTime = TimedHolder.formatTime(item.time);
        bindings.labelView.setText(formattedTime);
    }
}
