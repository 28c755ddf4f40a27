package app.auth2

import app.ui.callbacks.CoroutineBlock
import kotlin.coroutines.Continuation

// The lock screen's coroutine bodies, as the Java callers start them (ObserveSessionTimeout stands beside
// its function).

class PinAuthFlow(viewModel: AuthViewModel, completion: Continuation<*>?) :
    CoroutineBlock({ pinAuthFlow(viewModel) })

class CheckBiometricState(viewModel: AuthViewModel, completion: Continuation<*>?) :
    CoroutineBlock({ checkBiometricState(viewModel) })

class ReportBiometricsDisabled(viewModel: AuthViewModel, completion: Continuation<*>?) :
    CoroutineBlock({ reportBiometricsDisabled(viewModel) })
