/*
 * Draws one text-only item card in any of four layouts. Each constructor stores its binding as a
 * plain Object and records the layout in layoutKind. It also passes the card to BaseFileHolder
 * with the action and selection callbacks, and hooks the card's options button to a ClickRouter
 * tied to this holder. bind switches on layoutKind to cast the binding and the item back to their
 * real types. Kinds 0 and 2 show ItemChange fields and kinds 1 and 3 show DeletionChange fields,
 * so the constructor chosen must match the class of items the adapter sends to that view type. In
 * every kind, the card's checked state follows selected and the options button is hidden in
 * selection mode.
 */
package app.folder.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evdalin.hovka.ui.custom.SquareCardLayout;

import java.util.Date;

import bindings.MediaResolver;
import app.ui.binding.SquareCardBinding;
import click.ClickRouter;
import app.ui.forms.ClickCallbackAdapter;
import app.media5.DeletionChange;
import model.ItemChange;
import app.media5.SyncChange;
import rows.BackupState;

public final class ItemHolder extends BaseFileHolder {
    /**
     * 0 and 1 are the two SquareCardBinding constructors (without and with the trailing byte), 2
     * is BackupState and 3 is MediaResolver; bind relies on this mapping.
     */
    public final int layoutKind;
    public final Object binding;

    public ItemHolder(BackupState backupState, ItemActionRef itemActionRef, ClickCallbackAdapter clickCallbackAdapter) {
        super((MaterialCardView) backupState.cardView, itemActionRef, clickCallbackAdapter);
        this.layoutKind = 2;
        this.binding = backupState;
        ((MaterialButton) backupState.optionsButton).setOnClickListener(new ClickRouter(17, this));
    }

    public ItemHolder(MediaResolver mediaResolver, ItemActionRef itemActionRef, ClickCallbackAdapter clickCallbackAdapter) {
        super((MaterialCardView) mediaResolver.root, itemActionRef, clickCallbackAdapter);
        this.layoutKind = 3;
        this.binding = mediaResolver;
        ((MaterialButton) mediaResolver.secondaryView).setOnClickListener(new ClickRouter(20, this));
    }

    public ItemHolder(SquareCardBinding squareCardBinding, ItemActionRef itemActionRef, ClickCallbackAdapter clickCallbackAdapter) {
        super((SquareCardLayout) squareCardBinding.squareCard, itemActionRef, clickCallbackAdapter);
        this.layoutKind = 0;
        this.binding = squareCardBinding;
        squareCardBinding.actionButton.setOnClickListener(new ClickRouter(14, this));
    }

    /**
     * The byte only selects this overload, which gives layoutKind 1 instead of 0.
     */
    public ItemHolder(SquareCardBinding squareCardBinding, ItemActionRef itemActionRef, ClickCallbackAdapter clickCallbackAdapter, byte b) {
        super(squareCardBinding.squareCard, itemActionRef, clickCallbackAdapter);
        this.layoutKind = 1;
        this.binding = squareCardBinding;
        squareCardBinding.actionButton.setOnClickListener(new ClickRouter(16, this));
    }

    @Override
    public final void bind(SyncChange change, boolean selectionMode, boolean selected) {
        // If a constructor is paired with the wrong item class, the cast fails here with a
        // ClassCastException on the first bind.
        switch (layoutKind) {
            case 0: {
                ItemChange item = (ItemChange) change;
                SquareCardBinding cardBinding = (SquareCardBinding) this.binding;
                // The selected flag comes from the adapter's selected set.
                cardBinding.squareCard.setChecked(selected);
                View options = cardBinding.actionButton;
                // INVISIBLE (4) rather than GONE keeps the button's space, so the card layout does
                // not shift when selection mode toggles.
                options.setVisibility(selectionMode ? 4 : 0);
                cardBinding.titleView.setText(item.title);
                String format = item.format;
                // Every dot is removed and a null format stays null: ".pdf" shows as "pdf", and
                // "tar.gz" shows as "targz".
                String formatText = format != null ? kotlin.text.StringsKt.replace(format, ".", "", false) : null;
                cardBinding.subtitleView.setText(formatText);
                return;
            }
            case 1: {
                DeletionChange item = (DeletionChange) change;
                SquareCardBinding cardBinding = (SquareCardBinding) this.binding;
                cardBinding.squareCard.setChecked(selected);
                View options = cardBinding.actionButton;
                options.setVisibility(selectionMode ? 4 : 0);
                cardBinding.subtitleView.setText(item.label);
                cardBinding.titleView.setText(item.name);
                return;
            }
            case 2: {
                ItemChange item = (ItemChange) change;
                BackupState state = (BackupState) this.binding;
                ((MaterialCardView) state.cardView).setChecked(selected);
                View options = (MaterialButton) state.optionsButton;
                options.setVisibility(selectionMode ? 4 : 0);
                ((TextView) state.titleView).setText(item.title);
                String format = item.format;
                String formatText = format != null ? kotlin.text.StringsKt.replace(format, ".", "", false) : null;
                ((TextView) state.formatView).setText(formatText);
                // timestamp is read as milliseconds since the epoch, as java.util.Date expects,
                // and formatted with dateFormat.
                String dateText = dateFormat.format(new Date(item.timestamp));
                ((TextView) state.dateView).setText(dateText);
                ((TextView) state.detailView).setText(item.details);
                return;
            }
            // Kind 3, the MediaResolver layout.
            default: {
                DeletionChange item = (DeletionChange) change;
                MediaResolver resolver = (MediaResolver) this.binding;
                ((MaterialCardView) resolver.root).setChecked(selected);
                View options = (MaterialButton) resolver.secondaryView;
                options.setVisibility(selectionMode ? 4 : 0);
                // Example: an empty name or one made only of spaces shows the label instead,
                // because isBlank is true for both.
                String label = item.name;
                // The note's title; fall back to its content (label) when the title is blank
                String title = kotlin.text.StringsKt.isBlank(label) ? item.label : label;
                ((TextView) resolver.tertiaryView).setText(title);
                String dateText = dateFormat.format(new Date(item.timestamp));
                ((TextView) resolver.primaryView).setText(dateText);
                return;
            }
        }
    }
}
