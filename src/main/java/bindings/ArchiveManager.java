package bindings;

import android.view.View;

/**
 * View binding of the small two-view item layouts, chosen by kind:
 * 11 feature page (root ScrollView, title, description): firstView = title, secondView = description;
 * 12 folder icon cell (root, icon, selection background): iconView, selectionBg;
 * 13 intruder photo row (root, time, photo): text = time, image = photo.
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

    public ArchiveManager(View root, View first, View second, int kind, boolean unused) {
        this.kind = kind;
        this.root = root;
        this.contentView = root;
        View firstView = null, secondView = null, iconView = null, selectionBg = null, text = null, image = null;
        switch (kind) {
            case 11:
                firstView = first;
                secondView = second;
                break;
            case 12:
                iconView = first;
                selectionBg = second;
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
    }

    public View getRoot() {
        return this.root;
    }
}
