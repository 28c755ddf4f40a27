package x2;

import android.view.View;

/**
 * View binding of the "create your first folder" onboarding screen: the continue button, the
 * folder-name input layout and the icon list.
 */
public final class ArchiveManager {
    public final Object rootView;
    public final Object continueButton;
    public final Object folderNameLayout;
    public final Object iconList;

    public ArchiveManager(View rootView, View continueButton, View folderNameLayout, View iconList) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.folderNameLayout = folderNameLayout;
        this.iconList = iconList;
    }

    public View getRoot() {
        return (View) rootView;
    }
}
