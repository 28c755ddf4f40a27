/*
 * Attaching runs in a fixed order: the base class attaches, initContext builds the context
 * wrapper, then inject asks generatedComponent for the component. The component manager and the
 * wrapper are each made once and kept in fields. getContext, onGetLayoutInflater and the
 * view-model factory all go through this fragment, so lookups reach its component.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of the PIN-setup onboarding screen (ProtectionSetupFragment): builds its component once,
 * wraps its context so that views inflated here resolve through this fragment, and gives it the
 * confirm dialog of ConfirmDialogFragment. Same pattern as HiltUploadFirstFileFragment.
 */
public abstract class HiltProtectionSetupFragment extends ConfirmDialogFragment implements ComponentHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean usesParentContext;

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment reattached to another activity would keep a wrapper bound to the old
    // one, so this check fails fast instead of reusing it.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  /** Injection runs once, even if both onAttach overloads run; the screen has no injected fields. */
  private void inject() {
    if (!injected) {
      injected = true;
      ((UploadEntryPoint) generatedComponent()).getClass();
    }
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // The wrapper is built once from the first base context, and later calls keep it. The
      // parent-context flag is read at the same moment.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets another thread see a fully built manager,
    // and the lock stops two managers from being created.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // Before attach there is no base context, so null is returned unless the parent-context flag
    // is set. Otherwise the wrapper is built on demand.
    if (super.getContext() == null && !usesParentContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }
}
