/*
 * Defines six actions that can be applied to an item: opening, renaming, moving, saving to gallery
 * or downloads, and deleting.
 */
package app.folder.adapter;

public enum ItemAction {
    OPEN,
    EDIT_NAME,
    MOVE_TO,
    SAVE_TO_GALLERY,
    SAVE_TO_DOWNLOADS,
    DELETE
}
