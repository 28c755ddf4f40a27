/*
 * Forwards each check-state change on a row's check box to a callback, passing the row holder's
 * position.
 */
package app.ui.forms;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

     /**
     * Callback notified with the holder's position
     */
    public final Function1 selectionCallback;
    /**
     * Holder whose check box changed
     */
    public final CheckItemViewHolder holder;

    public CheckChangeListener(ClickCallbackAdapter clickCallbackAdapter, CheckItemViewHolder holder) {
        this.selectionCallback = clickCallbackAdapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The new isChecked value is ignored; the callback gets only the position, which is null
        // when getPositionOrNull finds none.
        Integer position = this.holder.getPositionOrNull();
        this.selectionCallback.invoke(position);
    }

}
