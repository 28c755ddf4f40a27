package app.premium;

/** Nothing to show: the resting event. */
public final class IdleEvent implements PurchaseEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();

    private IdleEvent() {
    }

    @Override
    public String toString() {
        return "IdleEvent";
    }
}
