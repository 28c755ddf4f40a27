/*
 * Holds one media grid cell's binding and routes taps on the cell, together with this holder, to
 * the supplied callback through ClickActionListener.
 */
package app.folder.adapter;

import X1.n0_2;
import app.ui.forms.ClickActionListener;
import app.ui.forms.ClickCallbackAdapter;
import bindings.MediaResolver;

import androidx.annotation.NonNull;

import com.evdalin.hovka.ui.custom.SquareCardLayout;

public final class MediaGridHolder extends n0_2 {

    public final MediaResolver binding;

    public MediaGridHolder(@NonNull MediaResolver viewBinding, @NonNull ClickCallbackAdapter callback) {
        super((SquareCardLayout) viewBinding.root);
        this.binding = viewBinding;
        a.setOnClickListener(new ClickActionListener(callback, 4, this));
    }
}
