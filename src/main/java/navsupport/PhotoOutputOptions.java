package navsupport;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

/**
 * View binding of the video screen (layout fragment_video_details): the root and the player view (content).
 */
public final class PhotoOutputOptions {
    public final ConstraintLayout root;
    public final PlayerView content;
    public final int kind;
    public final boolean flag;

    public PhotoOutputOptions(ConstraintLayout root, PlayerView content, int kind, boolean flag) {
        this.root = root;
        this.content = content;
        this.kind = kind;
        this.flag = flag;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
