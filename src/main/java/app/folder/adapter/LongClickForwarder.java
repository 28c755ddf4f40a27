/*
 * Long-press listener that switches on the code given at construction. Codes 0 and 1 pass the
 * BaseFileHolder's or BaseTrashHolder's b() value to its clickListener, and any other code runs
 * the PinBoardView's clearAllPressedCallback. target must be of the type its code expects, or the
 * cast throws ClassCastException.
 */
package app.folder.adapter;

import android.view.View;

import com.evdalin.hovka.ui.custom.PinBoardView;

public final class LongClickForwarder implements View.OnLongClickListener {

    public final int type;
    public final Object target;

    public LongClickForwarder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                BaseFileHolder holder = (BaseFileHolder) this.target;
                holder.clickListener.b(Integer.valueOf(holder.b()));
                // Every branch returns true, which marks the long press as consumed.
                return true;
            case 1:
                BaseTrashHolder holder1 = (BaseTrashHolder) this.target;
                holder1.clickListener.b(Integer.valueOf(holder1.b()));
                return true;
            default:
                PinBoardView pinBoardView = (PinBoardView) this.target;
                D6.a_2 unitCallback = pinBoardView.clearAllPressedCallback;
                E6.h_2.b(unitCallback);
                unitCallback.c();
                return true;
        }
    }
}
