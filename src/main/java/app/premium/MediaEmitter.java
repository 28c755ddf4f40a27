package app.premium;

/** The purchase went through: the screen shows premium as bought. */
public final class MediaEmitter implements PurchaseEvent {
    public static final MediaEmitter INSTANCE = new MediaEmitter();

    private MediaEmitter() {
    }

    @Override
    public String toString() {
        return "MediaEmitter";
    }
}
