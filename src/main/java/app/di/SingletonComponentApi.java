package app.di;

/** The application's singleton component: HovkaApplication's injector and Hilt's SingletonComponent. */
public interface SingletonComponentApi extends di.AppInjector, dagger.hilt.components.SingletonComponent {
}
