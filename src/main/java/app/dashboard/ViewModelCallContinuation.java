/*
 * Continuation that records the resumed result and calls DashboardViewModel.resume again with the
 * held view model, passing itself as the state to resume from.
 */
package app.dashboard;

import app.viewmodel.PendingCall;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelCallContinuation extends ContinuationImpl {
    
    /**
     * savedViewModel and pendingCall are not written in this class; they are slots on the
     * continuation object that resume receives.
     */
    public DashboardViewModel savedViewModel;
    public PendingCall pendingCall;
    public Object result;
    public int label;
    public final DashboardViewModel viewModel;
    
    public ViewModelCallContinuation(final DashboardViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit tells the suspended call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return DashboardViewModel.resume(this.viewModel, this);
    }
}
