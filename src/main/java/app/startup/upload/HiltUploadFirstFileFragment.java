/*
 * Hooks the upload-first-file screen into Hilt. On attach it wraps the context once and builds the
 * fragment component, casting it to the screen's injector (Progress, which declares nothing).
 * getContext, layout inflation and the default view-model factory are all routed through Hilt.
 * initContext creates the context wrapper, which both onAttach overloads and getContext share, and
 * generatedComponent creates the component manager lazily under componentLock.
 */
package app.startup.upload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.injection.ComponentHolder;
import app.ui.callbacks.ConfirmDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.evdalin.hovka.ui.startup.UploadFirstFileFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltUploadFirstFileFragment extends ConfirmDialogFragment
    implements ComponentHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean usesParentContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would keep a wrapper tied to the old one, so
    // this check fails instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    // Both onAttach overloads can run for one attach; the injected flag makes injection happen
    // only once.
    if (!injected) {
      injected = true;
      Progress component = (Progress) generatedComponent();
      UploadFirstFileFragment fragment = (UploadFirstFileFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      Progress component = (Progress) generatedComponent();
      UploadFirstFileFragment fragment = (UploadFirstFileFragment) this;
      component.getClass();
    }
  }

  public final void initContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      // usesParentContext records whether Hilt's getContext fix is disabled; getContext reads it
      // while the fragment has no context of its own.
      usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater over a wrapper gives views inflated here the fragment's Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates the component manager once, under a lock, and returns its component. */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock keeps two racing threads from creating two
        // managers; the field being volatile lets the other thread see it.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // While detached this returns null, unless the fix is disabled, in which case the earlier
    // wrapper is still returned.
    if (super.getContext() == null && !usesParentContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }
}
