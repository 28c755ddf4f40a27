/*
 * Returns one of three ViewModel-related objects from a ComponentActivity when c() is called,
 * chosen by index. Index 0 gives the default ViewModel provider factory, 1 gives the
 * ViewModelStore, and any other value gives the default creation extras.
 */
package app.ui.callbacks;

public final class ActivityStateProvider extends kotlin.jvm.internal.Lambda implements D6.a_2 {
    public final int index;
    public final androidx.activity.ComponentActivity componentActivity;

    public ActivityStateProvider(androidx.activity.ComponentActivity componentActivity, int kind) {
        // The 0 passed to Lambda is the arity of c(), which takes no arguments.
        super(0);
        this.index = kind;
        this.componentActivity = componentActivity;
    }

    @Override
    public final Object c() {
        switch (this.index) {
            case 0 -> {
                return this.componentActivity.getDefaultViewModelProviderFactory();
            }
            case 1 -> {
                return this.componentActivity.getViewModelStore();
            }
            default -> {
                return this.componentActivity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
