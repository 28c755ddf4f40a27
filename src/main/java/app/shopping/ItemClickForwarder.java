/*
 * Forwards a position to one of the adapter's two item listeners. Kind 0 sends the value h gives
 * for that position to the adapter's onCheckedChange; any other kind sends it to onDelete. Each
 * call reads the listener field from the adapter at call time and returns Unit.instance.
 */
package app.shopping;

import D6.l_2;
import core.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickForwarder implements l_2 {
    public final int kind;
    public final ShoppingItemsAdapter adapter;

    public ItemClickForwarder(ShoppingItemsAdapter shoppingListAdapter, int kind) {
        this.kind = kind;
        this.adapter = shoppingListAdapter;
    }

    @Override // callbacks.CharCallback
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be an Integer: null fails on unboxing, and any other type fails on the
                // cast.
                int intValue = ((Integer) obj).intValue();
                l_2 charCallback = this.adapter.onCheckedChange;
                Object item = this.adapter.h(intValue);
                // A null from h throws here, before any listener runs.
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                charCallback.invoke(item);
                return Unit.instance;
            default:
                int intValue2 = ((Integer) obj).intValue();
                l_2 charCallback2 = this.adapter.onDelete;
                Object item2 = this.adapter.h(intValue2);
                Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
                charCallback2.invoke(item2);
                return Unit.instance;
        }
    }
}
