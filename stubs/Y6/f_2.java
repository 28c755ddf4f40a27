// Bridges kotlinx.serialization.UnknownFieldException (final in the library; same message).
package Y6;

public class f_2 extends e_2 {
    public f_2(int index) {
        super("An unknown field for index " + index);
    }
}
