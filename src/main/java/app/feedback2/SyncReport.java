package app.feedback2;

/** State of the contact form's send: FileInfo (idle), Progress (sending), Ready (can send again), ShoppingListState (sent). */
public interface SyncReport {
}
