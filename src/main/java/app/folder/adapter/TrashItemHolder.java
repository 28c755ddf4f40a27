/*
 * Trash row holder with two variants chosen by the constructor: the three-argument one sets kind 0
 * for images, and the four-argument one sets kind 1 for videos. bind switches on kind, casts the
 * item to ImageChange or VideoChange, and fills the shared card layout. That covers the checked
 * state, options button, title, subtitle, thumbnail through the given KeyStore, days left and, for
 * videos, a duration label. Each constructor also wires the card's button to ClickForwarder, code
 * 8 for images and 10 for videos.
 */
package app.folder.adapter;

import app.media5.ImageChange;
import app.media5.KeyStore;
import app.media5.SyncChange;
import app.media5.VideoChange;
import app.ui.binding.CardRowBinding;
import app.ui.click.ClickForwarder;
import app.ui.format.Preconditions;
import app.ui.forms.ClickCallbackAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evdalin.hovka.R;

public final class TrashItemHolder extends BaseTrashHolder {

    public final CardRowBinding binding;
    /**
     * 0 for image rows and 1 for video rows; fixed at construction and read on every bind.
     */
    public final int kind;

    /**
     * BaseTrashHolder takes both listeners and attaches row tap and long-press handling before
     * this constructor wires the button.
     */
    public TrashItemHolder(CardRowBinding item, ItemActionRef actionListener, ClickCallbackAdapter clickListener) {
        super((MaterialCardView) item.rootView, actionListener, clickListener);
        this.kind = 0;
        E6.h_2.d(this.a, "getRoot(...)");
        this.binding = item;
        ((MaterialButton) item.button).setOnClickListener(new ClickForwarder(8, this));
    }

    @Override
    public void bind(SyncChange item, boolean selectionMode, boolean selected, KeyStore previewLoader) {
        View view = this.a;
        int kind = this.kind;
        CardRowBinding binding = this.binding;
        E6.h_2.e(previewLoader, "previewLoader");
        // The item must match kind: an image holder given a VideoChange, or the reverse, throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ImageChange imageChange = (ImageChange) item;
                MaterialCardView cardOption = (MaterialCardView) binding.rootView;
                cardOption.setChecked(selected);
                MaterialButton optionsButton = (MaterialButton) binding.button;
                E6.h_2.d(optionsButton, "options");
                // In selection mode the options button becomes INVISIBLE (4), keeping its space;
                // outside selection mode it is VISIBLE (0).
                optionsButton.setVisibility(selectionMode ? 4 : 0);
                ((TextView) binding.titleView).setText(imageChange.title);
                ((TextView) binding.subtitleView).setText(imageChange.subtitle);
                ImageView imageView = (ImageView) binding.iconView;
                // Clearing first keeps a reused view from showing an earlier row's picture while
                // the new one loads, or at all when thumbnail is null.
                imageView.setImageDrawable(null);
                String str = imageChange.thumbnail;
                if (str != null) {
                    previewLoader.load(str, imageView);
                }
                TextView textView = (TextView) binding.valueView;
                E6.h_2.d(textView, "creationDate");
                Long l = imageChange.createdAt;
                // With no createdAt, the label is INVISIBLE but keeps its space. Otherwise it
                // shows daysRemaining of createdAt, for example 18 for a row created 12 days ago.
                textView.setVisibility(l != null ? 0 : 4);
                if (l != null) {
                    long longValue = l.longValue();
                    Context context = view.getContext();
                    textView.setText(context.getString(R.string.creation_date, Integer.valueOf(BaseTrashHolder.daysRemaining(Long.valueOf(longValue)))));
                }
                break;
            default:
                VideoChange videoChange = (VideoChange) item;
                MaterialCardView cardOption2 = (MaterialCardView) binding.rootView;
                cardOption2.setChecked(selected);
                MaterialButton optionsButton2 = (MaterialButton) binding.button;
                E6.h_2.d(optionsButton2, "options");
                optionsButton2.setVisibility(selectionMode ? 4 : 0);
                ((TextView) binding.titleView).setText(videoChange.title);
                ((TextView) binding.subtitleView).setText(videoChange.subtitle);
                ImageView imageView2 = (ImageView) binding.iconView;
                imageView2.setImageDrawable(null);
                String str2 = videoChange.thumbnail;
                if (str2 != null) {
                    previewLoader.load(str2, imageView2);
                }
                Integer num = videoChange.durationMs;
                LinearLayout videoLabel = (LinearLayout) binding.containerLayout;
                // Unlike the date label, a missing duration uses GONE (8), so videoLabel takes no
                // space; a present duration is shown and formatted through
                // Preconditions.formatDuration.
                if (num != null) {
                    int intValue = num.intValue();
                    E6.h_2.d(videoLabel, "videoLabel");
                    videoLabel.setVisibility(0);
                    Context context2 = view.getContext();
                    E6.h_2.d(context2, "getContext(...)");
                    ((TextView) binding.actionView).setText(Preconditions.formatDuration(context2, intValue));
                } else {
                    E6.h_2.d(videoLabel, "videoLabel");
                    videoLabel.setVisibility(8);
                }
                TextView textView2 = (TextView) binding.valueView;
                E6.h_2.d(textView2, "creationDate");
                Long l2 = videoChange.createdAt;
                // The same date rule as the image branch.
                textView2.setVisibility(l2 != null ? 0 : 4);
                if (l2 != null) {
                    long longValue2 = l2.longValue();
                    Context context3 = view.getContext();
                    textView2.setText(context3.getString(R.string.creation_date, Integer.valueOf(BaseTrashHolder.daysRemaining(Long.valueOf(longValue2)))));
                    break;
                }
                break;
        }
    }

    // Video item holder; the byte parameter only tells this constructor apart from the image one.
    public TrashItemHolder(CardRowBinding cardRowBinding, ItemActionRef itemActionRef, ClickCallbackAdapter clickCallbackAdapter, byte variant) {
        super((MaterialCardView) cardRowBinding.rootView, itemActionRef, clickCallbackAdapter);
        E6.h_2.d(this.a, "getRoot(...)");
        this.kind = 1;
        this.binding = cardRowBinding;
        ((MaterialButton) this.binding.button).setOnClickListener(new ClickForwarder(10, this));
    }
}
