/*
 * Saves the input passed to s and calls AuthViewModel.processResult again with its owner.
 */
package app.auth2;

public final class PinViewModelContinuation extends w6.c_2 {
    public final AuthViewModel owner;
    public AuthViewModel viewModel;
    public int state;
    public Object result;

    public PinViewModelContinuation(AuthViewModel owner, u6.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object input) {
        result = input;
        // OR with Integer.MIN_VALUE sets only bit 31, so the lower bits survive; for example,
        // state 2 becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        return AuthViewModel.processResult(this.owner, this);
    }
}
