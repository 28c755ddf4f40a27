/*
 * Inflates a scrolling screen, checks that its three buttons and three text views exist, and keeps
 * the buttons with the root in a ScrollContentBinding. Each button's taps go to a
 * ShoppingSetupClickListener built with this fragment and a kind number of 0, 1 or 2. The binding
 * is set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
 * exists.
 */
package com.evdalin.hovka.ui.main.settings.security;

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

import app.auth3.ShoppingSetupClickListener;

import w4.b_2;

public final class ShoppingSetupFragment extends Fragment {

    public ScrollContentBinding binding;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        h_2.e(inflater, "inflater");
        View view = inflater.inflate(2131558487, container, false);

        // id is moved to each view before it is checked, so when a lookup returns null the chain
        // falls through with id naming that view; if the second button is absent, id is 2131362018
        // at the throw.
        int id = 2131361907;
        MaterialButton button = (MaterialButton) b_2.e(view, 2131361907);
        if (button != null) {
            id = 2131362018;
            MaterialButton button2 = (MaterialButton) b_2.e(view, 2131362018);
            if (button2 != null) {
                // The guideline is looked up but neither checked nor kept, and id is not moved to
                // it, so its absence never stops inflation.
                Guideline guideline = (Guideline) b_2.e(view, 2131362152);
                id = 2131362288;
                MaterialButton button3 = (MaterialButton) b_2.e(view, 2131362288);
                if (button3 != null) {
                    id = 2131362433;
                    // These three text views are only checked for presence; the binding does not
                    // keep them.
                    if (((TextView) b_2.e(view, 2131362433)) != null) {
                        id = 2131362462;
                        if (((TextView) b_2.e(view, 2131362462)) != null) {
                            id = 2131362464;
                            if (((TextView) b_2.e(view, 2131362464)) != null) {
                                this.binding = new ScrollContentBinding((ScrollView) view, button, button2, button3);

                                // Kind 0 goes to the third button, kind 1 to the first and kind 2
                                // to the second, so each listener can tell which button it serves.
                                button3.setOnClickListener(new ShoppingSetupClickListener(this, 0));
                                button.setOnClickListener(new ShoppingSetupClickListener(this, 1));
                                button2.setOnClickListener(new ShoppingSetupClickListener(this, 2));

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
        }
        // Reached when any required lookup returned null; getResourceName turns the recorded id
        // into a readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance may live on.
        this.binding = null;
    }
}
