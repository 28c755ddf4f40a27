package app.folder.adapter;

import E6.h_2;
import app.media5.FileItem;
import app.media5.KeyStore;
import app.media5.MediaItem;
import app.media5.PendingItem;
import app.media5.SyncChange;
import app.ui.forms.ClickCallbackAdapter;
import app.vault.entity.FolderIcon;
import bindings.MediaResolver;
import bindings.PreviewBinding;
import listener.ViewClickListener;
import mapper.IconMapper;
import app.ui.format.Preconditions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evdalin.hovka.ui.custom.SquareCardLayout;

/**
 * Binds one cell of a file browser in four layouts, chosen by constructor overload. The layouts
 * are a square folder cell, a file preview cell, a media thumbnail cell with a duration label, and
 * a folder card. The binding and the helper object are stored untyped and cast in bind according
 * to the variant. Folder layouts take an icon mapper and an options button listener. File and
 * media layouts take a preview loader and register no listener here. Every layout marks the card
 * as checked when selected. The two image layouts also dim their picture.
 */
public final class GalleryItemHolder extends BaseFileHolder {

    /**
     * This holds a MediaResolver for variants 0, 2 and 3 and a PreviewBinding for variant 1. The
     * casts in bind must match what the chosen constructor stored.
     */
    public final Object binding;
    /**
     * This holds an IconMapper for variants 0 and 3 and a KeyStore for variants 1 and 2.
     */
    public final Object loader;
    public final int variant;

    // 0 - folder cell in a square grid
    // 1 - file preview cell
    // 2 - media thumbnail cell with video label
    // 3 - folder card

    public GalleryItemHolder(@NonNull MediaResolver viewBinding, @NonNull IconMapper mapper, @NonNull ItemActionRef itemActionRef, @NonNull ClickCallbackAdapter callbackAdapter) {
        super((SquareCardLayout) viewBinding.root, itemActionRef, callbackAdapter);
        this.variant = 0;
        h_2.e(mapper, "folderIcons");
        this.binding = viewBinding;
        this.loader = mapper;

        MaterialButton optionsButton = (MaterialButton) viewBinding.extra;
        // The folder cell's options button is wired with the integer 15. The folder card
        // constructor below uses 18.
        optionsButton.setOnClickListener(new ViewClickListener(15, this));
    }


    public GalleryItemHolder(@NonNull PreviewBinding viewBinding, @NonNull KeyStore keyStore, @NonNull ItemActionRef itemActionRef, @NonNull ClickCallbackAdapter callbackAdapter) {
        // The preview cell sets no click listener here, and its bind never touches an options
        // button.
        super((SquareCardLayout) viewBinding.root, itemActionRef, callbackAdapter);
        this.variant = 1;
        h_2.e(keyStore, "previewLoader");
        this.binding = viewBinding;
        this.loader = keyStore;
    }

    /**
     * The media cell also registers no options listener. It reuses the MediaResolver layout, but
     * its extra view is a LinearLayout video label, not a button.
     */
    public GalleryItemHolder(@NonNull MediaResolver viewBinding, @NonNull KeyStore keyStore, @NonNull ItemActionRef itemActionRef, ClickCallbackAdapter callbackAdapter) {
        super((SquareCardLayout) viewBinding.root, itemActionRef, callbackAdapter);
        this.variant = 2;
        h_2.e(keyStore, "previewLoader");
        this.binding = viewBinding;
        this.loader = keyStore;
    }

    /**
     * The byte argument is never read. It only separates this overload from the first one; here
     * the root is cast to MaterialCardView rather than SquareCardLayout.
     */
    public GalleryItemHolder(@NonNull MediaResolver viewBinding, @NonNull IconMapper mapper, @NonNull ItemActionRef itemActionRef, @NonNull ClickCallbackAdapter callbackAdapter, byte b) {
        super((MaterialCardView) viewBinding.root, itemActionRef, callbackAdapter);
        this.variant = 3;
        h_2.e(mapper, "folderIcons");
        this.binding = viewBinding;
        this.loader = mapper;

        MaterialButton optionsButton = (MaterialButton) viewBinding.extra;
        optionsButton.setOnClickListener(new ViewClickListener(18, this));
    }

    @Override
    public void bind(SyncChange item, boolean mode, boolean selected) {
        // The default branch serves variant 3, the only other value any constructor assigns.
        switch (this.variant) {
            case 0: {
                PendingItem folder = (PendingItem) item;
                MediaResolver binding = (MediaResolver) this.binding;

                SquareCardLayout rootView = (SquareCardLayout) binding.root;
                rootView.setChecked(selected);
                MaterialButton optionsButton = (MaterialButton) binding.extra;
                h_2.d(optionsButton, "options");

                optionsButton.setVisibility(mode ? View.INVISIBLE : View.VISIBLE);

                FolderIcon iconId = folder.icon;
                FolderIcon none = FolderIcon.NONE;
                ImageView mediaItemIcon = (ImageView) binding.image;
                // With FolderIcon.NONE the custom icon view is hidden entirely. Any other value is
                // mapped to a drawable resource by the IconMapper and shown.
                if (iconId != none) {
                    mediaItemIcon.setImageResource(((IconMapper)this.loader).iconRes(folder.icon));
                    mediaItemIcon.setVisibility(View.VISIBLE);
                } else {
                    h_2.d(mediaItemIcon, "customFolderIcon");
                    mediaItemIcon.setVisibility(View.GONE);
                }

                ((TextView) binding.text).setText(folder.title);
                break;
            }
            case 1: {
                FileItem item2 = (FileItem) item;
                PreviewBinding previewBinding = (PreviewBinding) this.binding;
                SquareCardLayout root = (SquareCardLayout) previewBinding.root;
                root.setChecked(selected);
                ImageView cardImage = (ImageView) previewBinding.image;
                // The image is cleared before loading, so a null thumbnail path leaves the cell
                // blank rather than keeping an earlier picture.
                cardImage.setImageDrawable(null);
                // A selected cell is drawn at 40% opacity (alpha 0.4); an unselected one at full
                // opacity (1.0).
                cardImage.setAlpha(selected ? 0.4f : 1.0f);
                String path = item2.thumbnail;
                if (path != null) {
                    ((KeyStore)this.loader).load(path, cardImage);
                }
                break;
            }
            case 2: {
                MediaItem mediaItem = (MediaItem) item;
                MediaResolver binding2 = (MediaResolver) this.binding;
                Integer type1 = mediaItem.duration;
                String path2 = mediaItem.thumbnail;
                // With no thumbnail path, the image falls back to a fixed drawable resource
                // instead of staying empty.
                if (path2 != null) {
                    ImageView thumb = (ImageView) binding2.image;
                    h_2.d(thumb, "thumbnailImage");
                    ((KeyStore)this.loader).load(path2, thumb);
                } else {
                    ((ImageView) binding2.image).setImageResource(2131231043);
                }

                // The duration text is written before the label is shown. A null duration hides
                // the whole label.
                if (type1 != null) {
                    TextView duration = (TextView) binding2.text;
                    int type2 = type1;
                    Context type3 = this.a.getContext();
                    h_2.d(type3, "getContext(...)");
                    duration.setText(Preconditions.formatDuration(type3, type2));
                    LinearLayout videoLabel = (LinearLayout) binding2.extra;
                    h_2.d(videoLabel, "videoLabel");
                    videoLabel.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout videoLabel = (LinearLayout) binding2.extra;
                    h_2.d(videoLabel, "videoLabel");
                    videoLabel.setVisibility(View.GONE);
                }

                ((ImageView) binding2.image).setAlpha(selected ? 0.4f : 1.0f);
                SquareCardLayout safeItem = (SquareCardLayout) binding2.root;
                safeItem.setChecked(selected);
                break;
            }
            default: {
                PendingItem folder = (PendingItem) item;
                MediaResolver binding3 = (MediaResolver) this.binding;
                MaterialCardView rootViewa = (MaterialCardView) binding3.root;
                rootViewa.setChecked(selected);
                MaterialButton optionsButton = (MaterialButton) binding3.extra;
                h_2.d(optionsButton, "options");

                optionsButton.setVisibility(mode ? View.INVISIBLE : View.VISIBLE);

                FolderIcon iconIde = folder.icon;
                FolderIcon none2 = FolderIcon.NONE;
                ImageView mediaItemIcon2 = (ImageView) binding3.image;
                // This is the same icon rule as variant 0, applied to the card layout.
                if (iconIde != none2) {
                    mediaItemIcon2.setImageResource(((IconMapper)this.loader).iconRes(folder.icon));
                    mediaItemIcon2.setVisibility(View.VISIBLE);
                } else {
                    h_2.d(mediaItemIcon2, "customFolderIcon");
                    mediaItemIcon2.setVisibility(View.GONE);
                }

                ((TextView) binding3.text).setText(folder.title);
            }
        }
    }
}
