/*
 * Hands out the shared AccountInfoSerializer made once in its static block.
 */
package app.filecopy;

public final class AccountInfoCompanion {

    public final Y6.a_2 serializer() {
        return AccountInfoSerializer.instance;
    }
}
