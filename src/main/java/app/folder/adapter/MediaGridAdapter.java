/*
 * Adapter for a grid of pickable media files. Each cell shows a thumbnail, a duration label for
 * videos, and a dimmed, checked look when its file is in selectedKeys. f fills a MediaGridHolder
 * from the file at that position. g inflates a MediaResolver cell and pairs it with a new click
 * callback that refers back to this adapter.
 */
package app.folder.adapter;

import D6.l_2;
import E6.h_2;
import X1.E_2;
import X1.n0_2;
import app.media4.MediaPickerFile;
import app.shopping.ShoppingItemDiffCallback;
import app.ui.forms.ClickCallbackAdapter;
import bindings.MediaResolver;
import thumbnails.ThumbnailLoader;
import app.ui.format.Preconditions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdalin.hovka.ui.custom.SquareCardLayout;

import java.util.LinkedHashSet;

public final class MediaGridAdapter extends E_2 {

    public final ThumbnailLoader thumbnailLoader;
    /**
     * An insertion-ordered set, so duplicates are dropped and selection order is kept. f reads it
     * to decide each cell's selected look.
     */
    public final LinkedHashSet<MediaPickerFile> selectedKeys;

    public final l_2 listener;
    /**
     * One static diff callback is shared by every instance and passed to the superclass
     * constructor.
     */
    public static final ShoppingItemDiffCallback DIFF_CALLBACK = new ShoppingItemDiffCallback(6);

    public MediaGridAdapter(@NonNull ThumbnailLoader thumbnailLoader, ClickCallbackAdapter callback) {
        super(DIFF_CALLBACK);
        h_2.e(thumbnailLoader, "thumbnailLoader");
        this.thumbnailLoader = thumbnailLoader;
        this.listener = callback;
        this.selectedKeys = new LinkedHashSet<>();
    }

    /** The item at position (public, for the selection callbacks outside the adapter). */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void f(n0_2 viewHolder, int i) {
        MediaGridHolder mediaGridHolder = (MediaGridHolder) viewHolder;
        Object item = h(i);
        h_2.d(item, "getItem(...)");
        MediaPickerFile mediaPickerFile = (MediaPickerFile) item;
        // Membership here drives both the alpha and the checked state set at the end of f.
        boolean contains = this.selectedKeys.contains(h(i));
        ThumbnailLoader thumbnailLoader = this.thumbnailLoader;
        h_2.e(thumbnailLoader, "thumbnailLoader");
        MediaResolver mediaResolver = mediaGridHolder.binding;
        ImageView thumbnailImage = (ImageView) mediaResolver.image;
        long mediaId = mediaPickerFile.mediaId;
        boolean isVideo = mediaPickerFile.isVideo;
        // The bitmap is obtained from the loader during the bind call, keyed by the video flag and
        // the media id.
        thumbnailImage.setImageBitmap(thumbnailLoader.load(isVideo, mediaId));
        // Duration text is written only for videos. For other files the label's old text stays,
        // but the label is hidden just below.
        if (isVideo) {
            TextView tvDuration = (TextView) mediaResolver.text;
            Context context = mediaGridHolder.a.getContext();
            h_2.d(context, "getContext(...)");
            tvDuration.setText(Preconditions.formatDuration(context, mediaPickerFile.durationMs));
        }
        LinearLayout videoLabel = (LinearLayout) mediaResolver.extra;
        h_2.d(videoLabel, "videoLabel");
        videoLabel.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // A selected file is drawn at 0.4 alpha; an unselected one at 1.0.
        float alpha = contains ? 0.4f : 1.0f;
        ((ImageView) mediaResolver.image).setAlpha(alpha);
        ((SquareCardLayout) mediaResolver.root).setChecked(contains);
    }

    @NonNull
    @Override
    public n0_2 g(@NonNull ViewGroup viewGroup, int i) {
        h_2.e(viewGroup, "parent");
        MediaResolver inflate = MediaResolver.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // A fresh callback referring to this adapter is created for each holder, so every cell's
        // clicks reach this instance.
        ClickCallbackAdapter callback = new ClickCallbackAdapter(1, this, MediaGridAdapter.class, "onItemSelected", "onItemSelected(I)V", 0, 15);
        return new MediaGridHolder(inflate, callback);
    }
}
