/*
 * Holds one folder row: it keeps the inflated row binding and the click listener the adapter
 * supplies, hides the row's options button, and sends taps on the card through a ClickRouter tied
 * to this holder. FolderListAdapter fills in the icon and name later, in onBindViewHolder.
 */
package app.folder.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import bindings.MediaResolver;
import click.ClickRouter;
import app.ui.forms.ActionHandler;
import kotlin.jvm.functions.Function1;

public final class FolderHolder extends RecyclerView.ViewHolder {
    public final MediaResolver binding;
    public final Function1 clickListener;

    public FolderHolder(MediaResolver binding, ActionHandler clickListener) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
        this.clickListener = clickListener;
        View options = (MaterialButton) binding.tertiaryView;
        // 4 is View.INVISIBLE: the button keeps its space in the layout but is not drawn.
        options.setVisibility(4);
        ((MaterialCardView) binding.root).setOnClickListener(new ClickRouter(13, this));
    }
}
