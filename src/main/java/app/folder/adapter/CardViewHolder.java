/*
 * Row holder for two of the bin list's layouts, keeping either a MediaResolver binding
 * (bindingType 0, bound to DeletionChange items) or a BackupState binding (bindingType 1, bound to
 * GenericItem items); which one depends on the constructor that runs. Each constructor passes the
 * root card and both callbacks to BaseTrashHolder and wires the options button to a
 * ClickForwarder. bind switches on bindingType to cast the item and the binding together, so a
 * holder has to be bound only to the item class its constructor expects.
 */
package app.folder.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.media5.DeletionChange;
import app.media.GenericItem;
import app.media5.KeyStore;
import app.media5.SyncChange;
import app.ui.forms.ClickCallbackAdapter;
import cards.MediaResolver;
import kotlin.jvm.internal.Intrinsics;
import app.ui.click.ClickForwarder;
import rows.BackupState;

public final class CardViewHolder extends BaseTrashHolder {
    /**
     * 0 means MediaResolver and 1 means BackupState; bind's casts rely on this matching the
     * runtime type of binding.
     */
    public final int bindingType;
    public final Object binding;

    public CardViewHolder(BackupState backupState, ItemActionRef itemActionRef, ClickCallbackAdapter clickCallbackAdapter) {
        // The options button gets ClickForwarder variant 11 here; the MediaResolver constructor
        // uses variant 9.
        super((MaterialCardView) backupState.root, itemActionRef, clickCallbackAdapter);
        this.bindingType = 1;
        this.binding = backupState;
        ((MaterialButton) backupState.optionsButton).setOnClickListener(new ClickForwarder(11, this));
    }

    @Override
    public final void bind(SyncChange syncChange, boolean selectionMode, boolean checked, KeyStore keyStore) {
        View view = this.itemView;
        // 4 is View.INVISIBLE: hidden views keep their space, so a row keeps its height when the
        // date or options button is hidden.
        int hiddenVisibility = 4;
        Object currentBinding = this.binding;
        int type = this.bindingType;
        Intrinsics.checkNotNullParameter(keyStore, "previewLoader");
        switch (type) {
            case 0: {
                DeletionChange deletionChange = (DeletionChange) syncChange;
                MediaResolver mediaResolver = (MediaResolver) currentBinding;
                ((MaterialCardView) mediaResolver.root).setChecked(checked);
                // The options button is made invisible during selection mode and visible (0)
                // otherwise.
                MaterialButton optionsButton = (MaterialButton) mediaResolver.optionsButton;
                Intrinsics.checkNotNullExpressionValue(optionsButton, "options");
                optionsButton.setVisibility(selectionMode ? 4 : 0);
                TextView nameView = (TextView) mediaResolver.nameView;
                String displayName = deletionChange.name;
                // Blank names fall back to the alternative name
                if (kotlin.text.StringsKt.isBlank(displayName)) {
                    displayName = deletionChange.fallbackName;
                }
                nameView.setText(displayName);
                TextView dateView = (TextView) mediaResolver.dateView;
                Intrinsics.checkNotNullExpressionValue(dateView, "creationDate");
                Long createdAt = deletionChange.createdAt;
                // The date line shows only when createdAt is present; its text is a string
                // resource filled with daysRemaining(createdAt).
                dateView.setVisibility(createdAt != null ? 0 : hiddenVisibility);
                if (createdAt != null) {
                    dateView.setText(view.getContext().getString(2132017230, Integer.valueOf(daysRemaining(createdAt))));
                }
                break;
            }
            // Every non-zero bindingType lands here and casts to GenericItem and BackupState.
            default: {
                GenericItem genericItem = (GenericItem) syncChange;
                BackupState backupState = (BackupState) currentBinding;
                ((MaterialCardView) backupState.root).setChecked(checked);
                MaterialButton optionsButton = (MaterialButton) backupState.optionsButton;
                Intrinsics.checkNotNullExpressionValue(optionsButton, "options");
                optionsButton.setVisibility(selectionMode ? 4 : 0);
                ((TextView) backupState.titleView).setText(genericItem.title);
                ((TextView) backupState.subtitleView).setText(genericItem.subtitle);
                ((TextView) backupState.valueView).setText(genericItem.value);
                TextView dateView = (TextView) backupState.dateView;
                Intrinsics.checkNotNullExpressionValue(dateView, "creationDate");
                // Same date handling as case 0, on the BackupState binding's date view.
                Long createdAt = genericItem.createdAt;
                dateView.setVisibility(createdAt != null ? 0 : hiddenVisibility);
                if (createdAt != null) {
                    dateView.setText(view.getContext().getString(2132017230, Integer.valueOf(daysRemaining(createdAt))));
                    break;
                }
                break;
            }
        }
    }

    public CardViewHolder(MediaResolver mediaResolver, ItemActionRef itemActionRef, ClickCallbackAdapter clickCallbackAdapter) {
        // Built by BinItemAdapter for view type 0 rows, that is, DeletionChange items.
        super((MaterialCardView) mediaResolver.root, itemActionRef, clickCallbackAdapter);
        this.bindingType = 0;
        this.binding = mediaResolver;
        ((MaterialButton) mediaResolver.optionsButton).setOnClickListener(new ClickForwarder(9, this));
    }
}
