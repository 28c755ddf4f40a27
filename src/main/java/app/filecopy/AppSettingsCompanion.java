/*
 * Hands out the single AppSettingsSerializer instance that the AppSettings reader and writer use.
 */
package app.filecopy;

public final class AppSettingsCompanion {
    public final Y6.a_2 serializer() {
        return AppSettingsSerializer.INSTANCE;
    }
}
