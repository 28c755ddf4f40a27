package state;

/**
 * Hilt injector of DeleteDataConfirmationFragment (its generated
 * DeleteDataConfirmationFragment_GeneratedInjector). The fragment has no injected fields, so the
 * injector declares nothing; the fragment component implements it.
 */
public interface FragmentInjector {
}
