/*
 * Hands out the single EncryptionInfoSerializer instance that the EncryptionInfo reader and writer
 * use.
 */
package app.filecopy;

public final class EncryptionInfoCompanion {
    public final Y6.a_2 serializer() {
        return EncryptionInfoSerializer.INSTANCE;
    }
}
