package bindings;

import android.view.View;

/**
 * View binding of the small two-view item layouts, chosen by kind:
 * 11 feature page (root ScrollView, title, description): firstView = title, secondView = description;
 * 12 folder icon cell (root, icon, selection background): iconView, selectionBg;
 * 13 intruder photo row (root, time, photo): text = time, image = photo;
 * 14 shopping-list row (root, name, check box): itemName, selectionBox (= checkBox).
 * root (= contentView) is the layout's root view in every kind.
 */
public final class ArchiveManager {
    public final int kind;
    public final View root;
    public final View contentView;
    public final View firstView;
    public final View secondView;
    public final View iconView;
    public final View selectionBg;
    public final View text;
    public final View image;
    public final View itemName;
    public final View selectionBox;
    /** The selection check box again, under the name the row holder reads it by. */
    public final View checkBox;
    /** The root view again, under the name the row holder reads it by. */
    public final View rootView;

    public ArchiveManager(View root, View first, View second, int kind, boolean unused) {
        this.kind = kind;
        this.root = root;
        this.contentView = root;
        this.rootView = root;
        View firstView = null, secondView = null, iconView = null, selectionBg = null, text = null, image = null;
        View itemName = null, selectionBox = null;
        switch (kind) {
            case 11:
                firstView = first;
                secondView = second;
                break;
            case 12:
                iconView = first;
                selectionBg = second;
                break;
            case 14:
                itemName = first;
                selectionBox = second;
                break;
            default:
                text = first;
                image = second;
                break;
        }
        this.firstView = firstView;
        this.secondView = secondView;
        this.iconView = iconView;
        this.selectionBg = selectionBg;
        this.text = text;
        this.image = image;
        this.itemName = itemName;
        this.selectionBox = selectionBox;
        this.checkBox = selectionBox;
    }

    public View getRoot() {
        return this.root;
    }
}
