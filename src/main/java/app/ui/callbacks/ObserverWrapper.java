/*
 * Adapts one single-argument callback to listener and function interfaces from Play services
 * tasks, AndroidX, CameraX and Play Billing, so it can be passed wherever any of them is expected.
 */
package app.ui.callbacks;

import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Every interface method forwards to the same callback, and kind does not change onSuccess().
 */
public final class ObserverWrapper implements com.google.android.gms.tasks.OnSuccessListener, androidx.arch.core.util.Function,
        androidx.camera.core.impl.utils.futures.AsyncFunction, com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    public final int kind;
    public final D6.l_2 callback;

    public ObserverWrapper(int kind, D6.l_2 cb) {
        this.kind = kind;
        this.callback = cb;
    }

    @Override
    public void onSuccess(Object obj) {
        D6.l_2 cb = this.callback;
        switch (this.kind) {
            case 0 -> {
                cb.b(obj);
            }
            default -> {
                cb.b(obj);
            }
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult result) {
        // The billing result is passed through unchanged, and no response code is checked here.
        this.callback.b(result);
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object p0) {
        D6.l_2 cb = this.callback;
        // The callback is null-checked and its return is cast to ListenableFuture, which throws
        // ClassCastException if the callback returns any other type.
        E6.h_2.e(cb, "$tmp0");
        return (com.google.common.util.concurrent.ListenableFuture) cb.b(p0);
    }

    /**
     * This is not an interface method, so callers must call it directly; it casts the callback's
     * return to ProcessCameraProvider.
     */
    public ProcessCameraProvider applyAsCameraProvider(Object input) {
        D6.l_2 cb = this.callback;
        E6.h_2.e(cb, "$tmp0");
        return (ProcessCameraProvider) cb.b(input);
    }
}
