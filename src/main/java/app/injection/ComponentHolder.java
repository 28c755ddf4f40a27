package app.injection;

/** Marks a class that holds a Hilt component (a fragment base, the singleton component). */
public interface ComponentHolder {
    /** The holder's Hilt component. */
    Object generatedComponent();
}
