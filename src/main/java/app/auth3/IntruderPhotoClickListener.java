/*
 * Routes taps on the intruder-photo setup screen by action. Actions 0 and 1 go back, and 2 either
 * starts the feature when camera permission is held or requests that permission. Any other value
 * opens this app's system settings page. The permission request and settings paths raise the
 * SubscriptionManager's isRefreshing flag when its state is ACTIVE.
 */
package app.auth3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.T_2;

import com.evdalin.hovka.ui.main.settings.security.IntruderPhotoSetupFragment;

import app.coroutines.CoroutineBuildersKt;
import app.security.SubscriptionManager;
import app.security.SubscriptionState;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.content.PermissionChecker;

public final class IntruderPhotoClickListener implements View.OnClickListener {
  public final int action;
  public final IntruderPhotoSetupFragment fragment;

  public IntruderPhotoClickListener(IntruderPhotoSetupFragment intruderPhotoSetupFragment, int i) {
    this.action = i;
    this.fragment = intruderPhotoSetupFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return;
      case 1:
        IntruderPhotoSetupFragment intruderPhotoSetupFragment = this.fragment;
        NavHostFragment.findNavController(intruderPhotoSetupFragment).navigateUp();
        return;
      case 2:
        IntruderPhotoSetupFragment intruderPhotoSetupFragment2 = this.fragment;
        // 0 is PackageManager.PERMISSION_GRANTED. Only then is LockScreenAction launched, and
        // navigation back follows at once without waiting for the coroutine.
        if (PermissionChecker.checkSelfPermission(intruderPhotoSetupFragment2.requireContext(), "android.permission.CAMERA") == 0) {
          IntruderPhotoViewModel intruderPhotoViewModel = (IntruderPhotoViewModel) intruderPhotoSetupFragment2.viewModel$delegate.getValue();
          CoroutineBuildersKt.launch(T_2.g(intruderPhotoViewModel), null, 0, new LockScreenAction(intruderPhotoViewModel, null), 3);
          NavHostFragment.findNavController(intruderPhotoSetupFragment2).navigateUp();
          return;
        }
        // Without the permission the fragment stays on screen, and no coroutine is started here.
        intruderPhotoSetupFragment2.resultLauncher.launch("android.permission.CAMERA");
        SubscriptionManager sessionManager2 = ((IntruderPhotoViewModel) intruderPhotoSetupFragment2.viewModel$delegate.getValue()).sessionManager;
        // The flag is set only when the state is ACTIVE. Other states leave it untouched.
        if (sessionManager2.state == SubscriptionState.ACTIVE) {
          sessionManager2.isRefreshing = true;
          return;
        }
        return;
      default:
        IntruderPhotoSetupFragment intruderPhotoSetupFragment3 = this.fragment;
        intruderPhotoSetupFragment3.getClass();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The "package" URI holding this app's package name makes the settings screen open on this
        // app's details.
        intent.setData(Uri.fromParts("package", intruderPhotoSetupFragment3.requireContext().getPackageName(), null));
        intruderPhotoSetupFragment3.startActivity(intent);
        SubscriptionManager sessionManager3 = ((IntruderPhotoViewModel) intruderPhotoSetupFragment3.viewModel$delegate.getValue()).sessionManager;
        if (sessionManager3.state == SubscriptionState.ACTIVE) {
          sessionManager3.isRefreshing = true;
          return;
        }
        return;
    }
  }
}
