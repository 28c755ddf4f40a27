package bindings;

import android.view.View;

/**
 * View binding of the photo square (layout 0x7f0d0066): the card and its preview image.
 */
public final class PreviewBinding {
    public final int kind;
    public final View root;
    public final View image;

    public PreviewBinding(View root, int kind, View image) {
        this.kind = kind;
        this.root = root;
        this.image = image;
    }

    public View getRoot() {
        return this.root;
    }
}
