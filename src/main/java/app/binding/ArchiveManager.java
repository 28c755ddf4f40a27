package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of the create-PIN screen (layout 0x7f0d0044): the title above the PIN board and
 * the board itself (a PinBoardView).
 */
public final class ArchiveManager {

    public final View root;
    public final View pinBoard;
    public final TextView titleView;

    public ArchiveManager(View root, View pinBoard, TextView titleView) {
        this.root = root;
        this.pinBoard = pinBoard;
        this.titleView = titleView;
    }

    public View getRoot() {
        return root;
    }
}
