package app.ui.callbacks;

public final class ActivityStateProvider extends E6.i_2 implements D6.a_2 {
    public final int index;
    public final androidx.activity.i_2 componentActivity;

    public ActivityStateProvider(androidx.activity.i_2 componentActivity, int kind) {
        super(0);
        this.index = kind;
        this.componentActivity = componentActivity;
    }

    @Override
    public final Object c() {
        // Index 0 maps to d() and 1 to f(). Every other index falls to e().
        switch (this.index) {
            case 0 -> {
                return this.componentActivity.d();
            }
            case 1 -> {
                return this.componentActivity.f();
            }
            default -> {
                return this.componentActivity.e();
            }
        }
    }
}
