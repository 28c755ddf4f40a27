/*
 * Hands out the shared UserSecSettingsSerializer made once in its static block.
 */
package app.filecopy;

public final class UserSecSettingsCompanion {

  public final Y6.a_2 serializer() {
    return UserSecSettingsSerializer.instance;
  }
}
