package app.storage;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * View binding of the other-settings screen (layout 0x7f0d0050): the bin auto-cleaner switch, the
 * back button and the premium promo link, in the order the fragment looks them up.
 */
public final class ArchiveManager {

    public final LinearLayout root;
    public final MaterialSwitch binAutoCleanerSwitch;
    public final MaterialButton backButton;
    public final TextView premiumSettingPromo;

    public ArchiveManager(LinearLayout root, MaterialSwitch binAutoCleanerSwitch, MaterialButton backButton,
            TextView premiumSettingPromo) {
        this.root = root;
        this.binAutoCleanerSwitch = binAutoCleanerSwitch;
        this.backButton = backButton;
        this.premiumSettingPromo = premiumSettingPromo;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
