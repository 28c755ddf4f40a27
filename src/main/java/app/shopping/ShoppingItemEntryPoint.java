package app.shopping;

/** Hilt entry point of a shopping fragment; the fragment component (app.di.ActivityCImpl) implements it. */
public interface ShoppingItemEntryPoint {
}
