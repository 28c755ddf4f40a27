/*
 * Exposes one shared IndexedAction, built with index 22, as a static constant.
 */
package app.shared;

import app.actions.IndexedAction;

public abstract class SharedConstants {

    public static final IndexedAction defaultInstance = new IndexedAction(22);
}
