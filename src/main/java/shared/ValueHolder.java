package shared;

import android.view.View;

/**
 * View binding of the image viewer: header bar, the image, its caption and the progress shown
 * while the image is decrypted. Fields are filled in by the fragment that inflates the layout; each
 * is read back with a cast to its view type.
 */
public final class ValueHolder {
    public final int kind;
    public Object rootView;
    public Object headerLayout;
    public Object imageView;
    public Object progressIndicator;
    public Object captionView;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    public View getRoot() {
        return (View) rootView;
    }
}
