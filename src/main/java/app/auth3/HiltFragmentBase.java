/*
 * Hilt-style base for a dialog fragment. It wraps the fragment's context and layout inflater in
 * h_2 objects, builds the generated component lazily and hands ViewModel creation to Hilt's
 * default factories. Both onAttach overloads call ensureInjected and then do a component lookup.
 * injectionDone makes that lookup run at most once per instance.
 */
package app.auth3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.callbacks.ConfirmDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.h_2;

public abstract class HiltFragmentBase extends ConfirmDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Created once in ensureInjected and reused from the first attach on.
   */
  public ContextWrapper componentContext;
  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, not whether
   * injection ran. getContext reads it.
   */
  public boolean injected;
  /**
   * Volatile so that the double-checked locking in generatedComponent publishes a fully built f_2
   * to other threads.
   */
  public volatile f_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injectionDone = false;

  public final void ensureInjected() {
    if (this.componentContext == null) {
      // Only the first call builds the wrapper. Later calls keep it even if super.getContext() has
      // changed.
      this.componentContext = new h_2(super.getContext(), this);
      this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override // androidx.fragment.app.u_2
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureInjected();
    if (!this.injectionDone) {
      this.injectionDone = true;
      // Only the component's type is checked; nothing is injected into this fragment.
      ((BrokerCallback) generatedComponent()).getClass();
    }
  }

  @Override // androidx.fragment.app.u_2
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflaterOnGetLayoutInflater.cloneInContext(new h_2(layoutInflaterOnGetLayoutInflater, this));
  }

  @Override // dagger.hilt.internal.GeneratedComponentManager
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new f_2(this);
        }
      }
    }
    return this.componentManager.a();
  }

  @Override // androidx.fragment.app.u_2
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override // androidx.fragment.app.u_2
  public final Context getContext() {
    // Before attach, super.getContext() is null. With the flag false, this returns null instead of
    // wrapping a null context.
    if (super.getContext() == null && !this.injected) {
      return null;
    }
    ensureInjected();
    return this.componentContext;
  }

  @Override // androidx.fragment.app.u_2
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Passes when no wrapper exists yet or when f_2.c(wrapper) is this activity. Otherwise it
    // throws IllegalStateException with the given message.
    Preconditions.checkState(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureInjected();
    if (this.injectionDone) {
      return;
    }
    this.injectionDone = true;
    // Only the component's type is checked; nothing is injected into this fragment.
    ((BrokerCallback) generatedComponent()).getClass();
  }
}
