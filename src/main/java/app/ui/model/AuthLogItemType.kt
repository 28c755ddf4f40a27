package app.ui.model

/**
 * Row kind of the notifications (auth log) list, carried as ListItemInput.kind: its ordinal picks the
 * row layout in FileItemAdapter (0 date header, 1 text entry, 2 intruder photo).
 */
enum class AuthLogItemType {
    DATE_SECTION,
    AUTH_LOG,
    INTRUDER_PHOTO,
}
