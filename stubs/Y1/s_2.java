// Bridges androidx.room.RoomDatabase under its R8 names: c = beginTransaction, q = setTransactionSuccessful,
// k = endTransaction, d(sql) = compileStatement (as an e2.j_2), b = assertNotSuspendingTransaction.
package Y1;

public abstract class s_2 extends core.AppContext {

    public final void c() {
        beginTransaction();
    }

    public final void q() {
        setTransactionSuccessful();
    }

    public final void k() {
        endTransaction();
    }

    public final e2.j_2 d(String sql) {
        return e2.j_2.of(compileStatement(sql));
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }
}
