package icons;

import app.vault.entity.FolderIcon;
import com.evdalin.hovka.R;
import mapper.IconMapper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Catalogue of the folder icons: each FolderIcon (except NONE, which shows no icon) and its
 * drawable. The map keeps the enum order, which is the order the icon picker lists them in.
 */
public final class IconCache implements IconMapper {
    public final int kind;
    public final Icons icons;
    /** The same map as icons; some screens read it under this name. */
    public final Map<FolderIcon, Integer> iconMap;

    /** The icons and their drawables, in picker order; indexOf gives an icon's place in the picker. */
    public static final class Icons extends LinkedHashMap<FolderIcon, Integer> {
        /** The position of icon in the picker's list (the key order), or -1 when it has none. */
        public int indexOf(FolderIcon icon) {
            int position = 0;
            for (FolderIcon key : keySet()) {
                if (key == icon) {
                    return position;
                }
                position++;
            }
            return -1;
        }
    }

    public IconCache(int kind) {
        this.kind = kind;
        Icons map = new Icons();
        map.put(FolderIcon.ALIEN, R.drawable.folder_icon_alien);
        map.put(FolderIcon.AVOCADO, R.drawable.folder_icon_avocado);
        map.put(FolderIcon.BANANA, R.drawable.folder_icon_banana);
        map.put(FolderIcon.BASKETBALL, R.drawable.folder_icon_basketball);
        map.put(FolderIcon.BEACH, R.drawable.folder_icon_beach);
        map.put(FolderIcon.BEATING_HEART, R.drawable.folder_icon_beating_heart);
        map.put(FolderIcon.BIKINI, R.drawable.folder_icon_bikini);
        map.put(FolderIcon.BROWN_HEART, R.drawable.folder_icon_brown_heart);
        map.put(FolderIcon.CHERRIES, R.drawable.folder_icon_cherries);
        map.put(FolderIcon.CUCUMBER, R.drawable.folder_icon_cucumber);
        map.put(FolderIcon.EGGPLANT, R.drawable.folder_icon_eggplant);
        map.put(FolderIcon.FACE_SAVORING, R.drawable.folder_icon_face_savoring);
        map.put(FolderIcon.FACE_WITH_TEARS, R.drawable.folder_icon_face_with_tears);
        map.put(FolderIcon.GRINNING_FACE, R.drawable.folder_icon_grinning_face);
        map.put(FolderIcon.HEART_SUIT, R.drawable.folder_icon_heart_suit);
        map.put(FolderIcon.HOT_PEPPER, R.drawable.folder_icon_hot_pepper);
        map.put(FolderIcon.PUMPKIN, R.drawable.folder_icon_pumpkin);
        this.icons = map;
        this.iconMap = this.icons;
    }

    /** The drawable of icon, or 0 (no drawable) for NONE. */
    public int resourceFor(FolderIcon icon) {
        Integer res = this.icons.get(icon);
        return res != null ? res : 0;
    }

    @Override
    public int iconRes(FolderIcon icon) {
        return resourceFor(icon);
    }
}
