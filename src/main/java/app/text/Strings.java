package app.text;

/**
 * String joining (outlined by the compiler).
 */
public final class Strings {

    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
