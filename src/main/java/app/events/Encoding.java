/*
 * Immutable holder for one non-null encoding name; equality, hash and text form all come from that
 * name alone.
 */
package app.events;

public final class Encoding {
  /** Name of the encoding. */
  public final String name;

  public Encoding(final String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Encoding) {
      final Encoding that = (Encoding) o;

      return (this.name.equals(that.name));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1000003 and XORs in the name's hash; for the name "a" (hash 97) this gives 1000003
    // ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "Encoding{"
        + "name=" + "\"" + name + "\""
        + "}";
  }
}
