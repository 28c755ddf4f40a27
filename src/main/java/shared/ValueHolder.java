package shared;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdalin.hovka.ui.main.file.AdvancedImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of the image viewer: header bar, the image, its caption and the progress shown
 * while the image is decrypted. Fields are filled in by the fragment that inflates the layout; each
 * is read back with a cast to its view type. The image and the progress are typed, and the caption
 * and header bar are also readable as progressText and imageOptionsLayout (the names the viewer's
 * state collector uses).
 */
public final class ValueHolder {
    public final int kind;
    public Object rootView;
    public Object headerLayout;
    public AdvancedImageView imageView;
    public CircularProgressIndicator progressIndicator;
    public Object captionView;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    public View getRoot() {
        return (View) rootView;
    }

    /** The text under the progress while the image is decrypted. */
    public TextView getProgressText() {
        return (TextView) captionView;
    }

    /** The option bar (back, rotate) that a tap on the image toggles. */
    public LinearLayout getImageOptionsLayout() {
        return (LinearLayout) headerLayout;
    }
}
