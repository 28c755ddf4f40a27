package app.dashboard;

/** Hilt injector of DashboardFragment; the fragment component (app.di.ActivityCImpl) implements it. */
public interface DashboardEntryPoint {
}
