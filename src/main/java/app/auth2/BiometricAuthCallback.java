/*
 * Routes the three overridden w4.b_2 callbacks to the fragment's AuthViewModel. k turns an error
 * code and text into a message handed to D4.b_2.a().b. l and m each build a coroutine-style action
 * (ReportBiometricsDisabled or CheckBiometricState) for the view model and pass it to x.r together
 * with T_2.g(viewModel).
 */
package app.auth2;

import O6.x;

import androidx.lifecycle.T_2;

import com.evdalin.hovka.ui.authentication.ProtectionFragment;

public final class BiometricAuthCallback extends w4.b_2 {
    public final ProtectionFragment fragment;

    public BiometricAuthCallback(ProtectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void k(int errorCode, CharSequence errString) {
        E6.h_2.e(errString, "errString");

        fragment.getViewModel();

        // The message is built from the text form of errString, so errorCode 7 with text "Too many
        // attempts" yields "Biometry authentication error: [7] - [Too many attempts]".
        String error = errString.toString();
        E6.h_2.e(error, "errString");

        D4.b_2.a().b(
                "Biometry authentication error: [" + errorCode + "] - [" + error + "]"
        );
    }

    @Override
    public final void l() {
        AuthViewModel viewModel = fragment.getViewModel();
        x.r(
                T_2.g(viewModel),
                null,
                0,
                new ReportBiometricsDisabled(
                        viewModel,
                        null
                ),
                3
        );
    }

    @Override
    public final void m(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        // The AuthenticationResult itself is not read further; only the fact that this callback
        // ran triggers the state check.
        E6.h_2.e(result, "result");

        AuthViewModel viewModel = fragment.getViewModel();
        x.r(
                T_2.g(viewModel),
                null,
                0,
                new CheckBiometricState(
                        viewModel,
                        null
                ),
                3
        );
    }
}
