// Bridges DefaultViewModelFactories.getFragmentFactory under another short name; the code is navsupport.DefaultViewModelFactory's.
package x2;

public final class DefaultViewModelFactory extends navsupport.DefaultViewModelFactory {
    private DefaultViewModelFactory() {
    }
}
