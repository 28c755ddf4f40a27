package registry;

/** Marks a hand-expanded Hilt component (app.di) as a generated component. */
public interface Registrable extends dagger.hilt.internal.GeneratedComponent {
}
