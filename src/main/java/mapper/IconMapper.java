package mapper;

import app.vault.entity.FolderIcon;

/**
 * Maps a folder icon to its drawable resource (implemented by icons.IconCache).
 */
public interface IconMapper {
    int iconRes(FolderIcon icon);
}
