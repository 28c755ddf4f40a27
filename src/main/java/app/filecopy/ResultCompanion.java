/*
 * Hands out the single shared ResultSerializer as the serializer for OtherSettings.
 */
package app.filecopy;

public final class ResultCompanion {
    public final Y6.a_2 serializer() {
        return ResultSerializer.INSTANCE;
    }
}
