package widgets;

import android.view.View;

import com.evdalin.hovka.ui.custom.PinBoardView;

/**
 * Click listener of one PinBoardView key. The code says which key: 0 is "0", 6 to 11 are "1" to "6", 1 to 3 are "7"
 * to "9", 4 is clear (delete one digit) and 5 is submit. A press with no callback set (after the view was detached)
 * does nothing.
 */
public final class KeypadClickListener implements View.OnClickListener {
    public final PinBoardView pinBoard;
    public final int code;

    public KeypadClickListener(PinBoardView pinBoard, int code) {
        this.pinBoard = pinBoard;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0:
                pressChar("0");
                return;
            case 1:
                pressChar("7");
                return;
            case 2:
                pressChar("8");
                return;
            case 3:
                pressChar("9");
                return;
            case 4:
                if (pinBoard.clearPressedCallback != null) {
                    pinBoard.clearPressedCallback.invoke();
                }
                return;
            case 5:
                if (pinBoard.submitPressedCallback != null) {
                    pinBoard.submitPressedCallback.invoke();
                }
                return;
            default:
                // 6 to 11 are the keys 1 to 6.
                pressChar(String.valueOf(code - 5));
        }
    }

    private void pressChar(String digit) {
        if (pinBoard.charPressedCallback != null) {
            pinBoard.charPressedCallback.invoke(digit);
        }
    }
}
