package di;

/**
 * Hilt injector of HovkaApplication (its generated _GeneratedInjector): the application casts its singleton component
 * to this type once, in onCreate. It has nothing to inject. The singleton component (app.di.SingletonCImpl) implements
 * it.
 */
public interface AppInjector {
}
