/*
 * Wraps each security-screen action as a CoroutineBlock whose body calls one suspend method of the
 * given view model, so a Java caller can start the action by passing just the view model; the
 * wrappers keep no state of their own.
 */
package app.auth3

import app.security.SubscriptionStore
import app.ui.callbacks.CoroutineBlock
import kotlin.coroutines.Continuation

// The security screens' coroutine bodies, as the Java callers start them.

class PinTypeAction(viewModel: PurchaseChecker, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.pinTypeAction() })

class FakePinAction(viewModel: PurchaseChecker, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.fakePinAction() })

class EraseDataAction(viewModel: PurchaseChecker, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.eraseDataAction() })

class BiometricsAction(viewModel: PurchaseChecker, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.biometricsAction() })

class VerifyPinAction(viewModel: PurchaseChecker, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.verifyPinAction() })

class VerifyBiometricAction(viewModel: PurchaseChecker, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.verifyBiometricAction() })

/**
 * Unlike the blocks above, this one runs on an IntruderPhotoViewModel, and the next one on a
 * SecurityViewModel.
 */
class LockScreenAction(viewModel: IntruderPhotoViewModel, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.lockScreenAction() })

class WipeStorageAction(viewModel: SecurityViewModel, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.wipeStorageAction() })

/**
 * Gives SecurityViewModel the same security name that PurchaseChecker exposes, read from its
 * securitySettings.
 */
internal val SecurityViewModel.security: SubscriptionStore get() = securitySettings
