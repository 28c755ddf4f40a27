package bindings;

import android.view.View;

/**
 * View binding of the date header row of the notifications list: root and its one text view.
 */
public final class PhotoCaptureCallback {
    public final int kind;
    public final View root;
    public final View text;

    public PhotoCaptureCallback(View root, View text, int kind, boolean unused) {
        this.kind = kind;
        this.root = root;
        this.text = text;
    }

    public View getRoot() {
        return this.root;
    }
}
