/*
 * Inflates a scrolling screen, requires two buttons and three text views, and keeps the buttons
 * with the root in a ScrollContentBinding. Taps go to ManageStorageClickListener kinds 0 and 1,
 * each built with this fragment. The binding exists only from onCreateView until onDestroyView.
 */
package com.evdalin.hovka.ui.main.settings.storage;

import E6.h_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import app.ui.binding.ScrollContentBinding;

import com.google.android.material.button.MaterialButton;

import state.ManageStorageClickListener;

import w4.b_2;

public final class ManageStorageFragment extends Fragment {

    public ScrollContentBinding binding;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        h_2.e(inflater, "inflater");
        View view = inflater.inflate(2131558477, container, false);

        // id tracks the view being checked, so a missing one is reported by its own resource name
        // at the end.
        int id = 2131361938;
        MaterialButton button = (MaterialButton) b_2.e(view, 2131361938);
        if (button != null) {
            id = 2131361970;
            MaterialButton button2 = (MaterialButton) b_2.e(view, 2131361970);
            if (button2 != null) {
                // The guideline is fetched without a check and never stored, and id is not moved
                // to it.
                Guideline guideline = (Guideline) b_2.e(view, 2131362152);
                id = 2131362433;
                // The three text views are required but only checked for presence; the binding
                // keeps just the root and the two buttons.
                if (((TextView) b_2.e(view, 2131362433)) != null) {
                    id = 2131362551;
                    if (((TextView) b_2.e(view, 2131362551)) != null) {
                        id = 2131362560;
                        if (((TextView) b_2.e(view, 2131362560)) != null) {
                            this.binding = new ScrollContentBinding((ScrollView) view, button, button2);
                            // Kind 0 is the first button and kind 1 the second, so one listener
                            // class serves both.
                            button.setOnClickListener(new ManageStorageClickListener(this, 0));
                            button2.setOnClickListener(new ManageStorageClickListener(this, 1));

                            ScrollContentBinding binding = this.binding;
                            h_2.b(binding);
                            ScrollView root = binding.rootView;
                            h_2.d(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returned null; the recorded id is turned into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding frees the destroyed views; later reads see null.
        this.binding = null;
    }
}
