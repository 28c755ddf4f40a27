/*
 * Pairs a payload with a c_2 priority as an immutable value whose equality and hash use both
 * fields; toString also names code, productData and eventContext, which it always prints as null.
 */
package app.events;

import D2.c_2;

public final class EventEnvelope {
  public final Object payload;
  public final c_2 priority;

  public EventEnvelope(final Object payload, final c_2 priority) {
    this.payload = payload;
    this.priority = priority;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventEnvelope) {
      final EventEnvelope that = (EventEnvelope) o;

      // Both fields are dereferenced here and in hashCode, so each must be non-null for these two
      // methods.
      return (payload.equals(that.payload)) && (priority.equals(that.priority));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // code is always null and adds nothing before the next step
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    // -721379959 is 1000003 * 1000003; the null fields after priority add nothing else
    h$ *= -721379959;
    return h$;
  }

  @Override
  public final String toString() {
    return "Event{"
        + "code=" + null
        + ", payload=" + payload
        + ", priority=" + priority
        + ", productData=" + null
        + ", eventContext=" + null
        + "}";
  }
}
