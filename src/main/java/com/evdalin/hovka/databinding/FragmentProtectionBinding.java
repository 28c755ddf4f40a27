/*
 * Binds the lock-screen layout. inflate builds the view tree, adds it to parent when asked, then
 * hands the root to bind. bind looks up the keypad first, then the status text, and throws a
 * NullPointerException naming the id it was seeking when a view is absent.
 */
package com.evdalin.hovka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdalin.hovka.R;
import com.evdalin.hovka.ui.custom.PinBoardView;

import views.ViewFinder;

/**
 * View binding of layout/fragment_protection (the lock screen): the keypad and the status text that
 * shows a wrong PIN or the lockout countdown.
 */
public final class FragmentProtectionBinding {
    public final ScrollView rootView;
    public final PinBoardView pinBoard;
    public final TextView authErrorStatus;

    public FragmentProtectionBinding(ScrollView rootView, PinBoardView pinBoard, TextView authErrorStatus) {
        this.rootView = rootView;
        this.pinBoard = pinBoard;
        this.authErrorStatus = authErrorStatus;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentProtectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so root is the layout's own
        // root, which bind needs in order to cast it to ScrollView.
        View root = inflater.inflate(R.layout.fragment_protection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProtectionBinding bind(View rootView) {
        int id = R.id.pinBoard;
        PinBoardView pinBoard = ViewFinder.findChildViewById(rootView, id);
        if (pinBoard != null) {
            // id always holds the id being sought, so after a failed lookup it names the missing
            // view: the keypad if it was absent, otherwise the status text.
            id = R.id.authErrorStatus;
            TextView authErrorStatus = ViewFinder.findChildViewById(rootView, id);
            if (authErrorStatus != null) {
                // The root must be a ScrollView; any other root type fails this cast with a
                // ClassCastException.
                return new FragmentProtectionBinding((ScrollView) rootView, pinBoard, authErrorStatus);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
