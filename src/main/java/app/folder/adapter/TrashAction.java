/*
 * Trash menu choices; MenuItemClickHandler code 1 sends RESTORE or DELETE to actionListener.
 */
package app.folder.adapter;

public enum TrashAction {
    SELECT,
    RESTORE,
    DELETE
}
