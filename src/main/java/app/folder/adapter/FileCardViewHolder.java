/*
 * Card holder for one file in FileListAdapter: it keeps the card binding for FileListAdapter.f to
 * fill and forwards card taps through ClickForwarder code 22. It also supplies the day, full month
 * name and four-digit year format used for the modified date.
 */
package app.folder.adapter;

import X1.n0_2;
import rows.BackupState;
import app.ui.click.ClickForwarder;
import app.ui.forms.ClickCallbackAdapter;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class FileCardViewHolder extends n0_2 {

    public final BackupState binding;
    public final D6.l_2 listener;
    public final SimpleDateFormat dateFormat;

    public FileCardViewHolder(BackupState backupState, ClickCallbackAdapter clickListener) {
        super((MaterialCardView) backupState.card);
        View view = this.a;
        this.binding = backupState;
        this.listener = clickListener;

        view.setOnClickListener(new ClickForwarder(22, this));

        MaterialButton options = (MaterialButton) backupState.optionsButton;
        E6.h_2.d(options, "options");
        // INVISIBLE (4) rather than GONE, so the hidden options button still takes up its space in
        // the card.
        options.setVisibility(4);

        this.dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    }

}
