package json;

/**
 * An enum that is written to JSON as its number rather than its name.
 */
public interface NumberedEnum {
    int number();
}
