/*
 * Binds a card row for either a plain file item or a media item. The variant is fixed by which
 * constructor runs. Both paths set the card's checked state, show or hide the options button, and
 * fill the title, date and size. Both clear the icon and then hand any thumbnail path to the
 * preview loader. The media path also shows or hides a duration label. Each constructor wires the
 * options button to a listener holding this holder, so clicks reach it only through that listener.
 */
package app.folder.adapter;

import E6.h_2;
import app.media5.FileItem;
import app.media5.KeyStore;
import app.media5.MediaItem;
import app.media5.SyncChange;
import app.ui.binding.CardRowBinding;
import app.ui.forms.ClickCallbackAdapter;
import listener.ViewClickListener;
import app.ui.format.Preconditions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.text.DateFormat;
import java.util.Date;

public final class FileRowHolder extends BaseFileHolder {

    public final CardRowBinding binding;
    public final KeyStore loader;
    /**
     * 0 means FileItem and 1 means MediaItem. bind casts the incoming item according to this
     * value, so passing the other item type fails with a ClassCastException.
     */
    public final int variant;

    // 0 - FileItem
    // 1 - MediaItem

    public FileRowHolder(@NonNull CardRowBinding viewBinding, @NonNull KeyStore keyStore, @NonNull ItemActionRef itemActionRef, @NonNull ClickCallbackAdapter callbackAdapter) {
        super((MaterialCardView) viewBinding.rootView, itemActionRef, callbackAdapter);
        this.variant = 0;
        h_2.e(keyStore, "previewLoader");
        this.binding = viewBinding;
        this.loader = keyStore;

        TextView rootContainer = (MaterialButton) viewBinding.button;
        // This differs from the second constructor only in the integer given to the shared
        // listener class alongside this holder.
        rootContainer.setOnClickListener(new ViewClickListener(19, this));
    }

    /**
     * The byte argument is never read. It only separates this overload from the first one, which
     * selects variant 1.
     */
    public FileRowHolder(@NonNull CardRowBinding viewBinding, @NonNull KeyStore keyStore, @NonNull ItemActionRef itemActionRef, @NonNull ClickCallbackAdapter callbackAdapter, byte b) {
        super((MaterialCardView) viewBinding.rootView, itemActionRef, callbackAdapter);
        this.variant = 1;
        h_2.e(keyStore, "previewLoader");
        this.binding = viewBinding;
        this.loader = keyStore;

        TextView rootContainer = (MaterialButton) viewBinding.button;
        rootContainer.setOnClickListener(new ViewClickListener(21, this));
    }

    @Override
    public void bind(SyncChange item, boolean mode, boolean selected) {
        switch (this.variant) {
            case 0: {
                FileItem itemValue = (FileItem) item;
                CardRowBinding rootContainer = this.binding;

                MaterialCardView rootView = (MaterialCardView) rootContainer.rootView;
                rootView.setChecked(selected);
                MaterialButton optionsButton = (MaterialButton) rootContainer.button;
                h_2.d(optionsButton, "options");

                // When mode is true the button becomes INVISIBLE rather than GONE, so it keeps its
                // space and the row's layout does not shift.
                optionsButton.setVisibility(mode ? View.INVISIBLE : View.VISIBLE);

                // The binding's field names do not match the content: the item title goes into
                // subtitleView and the formatted date into titleView.
                TextView cardType = (TextView) rootContainer.subtitleView;
                cardType.setText(itemValue.title);

                DateFormat formatter = this.dateFormat;
                // Date(long) reads the value as milliseconds since the epoch. The text format
                // comes from the dateFormat inherited from the base class.
                String formattedDate = formatter.format(new Date(itemValue.date));
                TextView cardInfo = (TextView) rootContainer.titleView;
                cardInfo.setText(formattedDate);

                TextView cardRole = (TextView) rootContainer.valueView;
                cardRole.setText(itemValue.size);

                ImageView thumbnail = (ImageView) rootContainer.iconView;
                // The image is cleared first so that a null thumbnail path leaves the icon empty
                // instead of showing whatever an earlier bind put there.
                thumbnail.setImageDrawable(null);
                String path = itemValue.thumbnail;
                if (path != null) {
                    this.loader.load(path, thumbnail);
                }
                break;
            }
            case 1: {
                MediaItem mediaItem = (MediaItem) item;
                CardRowBinding binding2 = this.binding;

                MaterialCardView itemPass = (MaterialCardView) binding2.rootView;
                itemPass.setChecked(selected);
                MaterialButton options = (MaterialButton) binding2.button;
                h_2.d(options, "options");

                options.setVisibility(mode ? View.INVISIBLE : View.VISIBLE);

                TextView itemCard = (TextView) binding2.subtitleView;
                itemCard.setText(mediaItem.title);

                DateFormat dateFormat = this.dateFormat;
                // This uses the same date handling as variant 0: epoch milliseconds formatted with
                // the inherited dateFormat.
                String formattedDate2 = dateFormat.format(new Date(mediaItem.date));
                TextView date2 = (TextView) binding2.titleView;
                date2.setText(formattedDate2);

                TextView size = (TextView) binding2.valueView;
                size.setText(mediaItem.size);

                ImageView cardIcon = (ImageView) binding2.iconView;
                cardIcon.setImageDrawable(null);
                String path2 = mediaItem.thumbnail;
                if (path2 != null) {
                    this.loader.load(path2, cardIcon);
                }

                Integer duration = mediaItem.duration;
                LinearLayout videoLabel = (LinearLayout) binding2.containerLayout;
                // A null duration means no duration label, so the container is set to GONE.
                // Otherwise it is made visible and filled.
                if (duration != null) {
                    h_2.d(videoLabel, "videoLabel");
                    videoLabel.setVisibility(View.VISIBLE);
                    // Unboxing is done only after the null check above, so it cannot throw here.
                    int time = duration;
                    Context context = this.a.getContext();
                    h_2.d(context, "getContext(...)");
                    String formattedTime = Preconditions.formatDuration(context, time);
                    TextView cardTitle = (TextView) binding2.actionView;
                    cardTitle.setText(formattedTime);
                } else {
                    h_2.d(videoLabel, "videoLabel");
                    videoLabel.setVisibility(View.GONE);
                }
            }
        }
    }
}
