/*
 * Holds one check-box row and, on construction, wires a click on the row root and a change on its
 * check box to callbacks that receive the row's position.
 */
package app.ui.forms;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import bindings.ArchiveManager;

public final class CheckItemViewHolder extends BaseViewHolder {
    public final ArchiveManager binding;

    public CheckItemViewHolder(ArchiveManager binding, ClickCallbackAdapter callback, ActionHandler optionsCallback) {
        super((LinearLayout) binding.rootView);
        this.binding = binding;
        View root = (LinearLayout) binding.rootView;

        // Action 1 makes a row click call optionsCallback with this holder's position, while check
        // changes go to callback through CheckChangeListener.
        ClickActionListener clickListener = new ClickActionListener(optionsCallback,1, this);
        root.setOnClickListener(clickListener);
        CheckChangeListener checkListener = new CheckChangeListener(callback, this);
        ((MaterialCheckBox) binding.checkBox).setOnCheckedChangeListener(checkListener);
    }
}
