// Bridges Guava's CollectPreconditions.checkNonnegative (package-private there): a negative size is refused.
package collect;

public final class CollectionPreconditions {
    private CollectionPreconditions() {
    }

    public static int checkNonnegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
