/*
 * Loaded state of the folder editor, holding the folder's name and icon. Both are given at
 * construction and returned by getName and getIcon.
 */
package app.folder;

import app.vault.entity.FolderIcon;

public final class Initial implements FolderEditState.Loaded {
    public final String folderName;
    public final FolderIcon icon;

    public Initial(String str, FolderIcon folderIcon) {
        E6.h_2.e(str, "folderName");
        E6.h_2.e(folderIcon, "icon");
        this.folderName = str;
        this.icon = folderIcon;
    }

    @Override
    public final String getName() {
        return this.folderName;
    }

    @Override
    public final FolderIcon getIcon() {
        return this.icon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Initial)) {
            return false;
        }
        Initial initial = (Initial) obj;
        // Names compare through E6.h_2.a, while icons compare by reference with ==.
        return E6.h_2.a(this.folderName, initial.folderName) && this.icon == initial.icon;
    }

    public final int hashCode() {
        // The hash is icon.hash + name.hash * 31. For example, a name hash of 2 and an icon hash
        // of 5 give 5 + 2 * 31 = 67.
        return this.icon.hashCode() + (this.folderName.hashCode() * 31);
    }

    public final String toString() {
        return "Initial(folderName=" + this.folderName + ", icon=" + this.icon + ")";
    }
}
