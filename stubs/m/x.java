// Shim: bridges androidx.appcompat.widget.AppCompatImageView (the short name the code uses for it).
package m;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class x extends AppCompatImageView {
    public x(Context context) {
        super(context);
    }

    public x(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public x(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
