package com.evdalin.hovka.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the intruder-photo setup screen, in the screen's lookup order: the cancel button, the enable button
 * (asks for the camera permission), the open-app-settings button, the details text and the back button.
 */
public final class FragmentIntruderPhotoSetupBinding {
    public final ScrollView root;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final TextView detailsText;
    public final MaterialButton toolbarButton;

    public FragmentIntruderPhotoSetupBinding(ScrollView root, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, TextView detailsText, MaterialButton toolbarButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.detailsText = detailsText;
        this.toolbarButton = toolbarButton;
    }

    public ScrollView getRoot() {
        return root;
    }
}
