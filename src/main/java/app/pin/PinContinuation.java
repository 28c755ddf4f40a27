/*
 * Coroutine continuation for PinViewModel.containsPin. When resumed, s stores the result in L$1,
 * sets the top bit of label, and calls containsPin again with this continuation so the suspended
 * call can pick up its saved state.
 */
package app.pin;

import u6.d_2;

import w6.c_2;

public final class PinContinuation extends c_2 {
    public String L$0;
    public Object L$1;
    public int label;
    public final PinViewModel this$0;

    public PinContinuation(PinViewModel pinViewModel, d_2 continuation) {
        super(continuation);
        this.this$0 = pinViewModel;
    }

    @Override
    public final Object s(Object result) {
        this.L$1 = result;
        this.label |= Integer.MIN_VALUE;
        return PinViewModel.containsPin(this.this$0, null, this);
    }
}
