package app.viewmodel;

/**
 * The call a suspended view-model method was waiting on when it suspended, kept in its continuation
 * (ViewModelCallContinuation.pendingCall) while the method is away.
 */
public final class PendingCall {
}
