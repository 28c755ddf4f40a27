/*
 * Maps one payload object to another through a single apply method.
 */
package app.events;

public interface Transform {
  Object apply(Object payload);
}
