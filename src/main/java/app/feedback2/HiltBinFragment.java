/*
 * Base fragment that connects the bin fragment to Hilt dependency injection. It creates its
 * component holder lazily, wraps the host context and clones the layout inflater with wrappers
 * tied to this fragment, and injects once on the first attach. Both onAttach overloads share the
 * injected flag, so whichever runs first does the work and the other returns early. The default
 * view model factory is routed through Hilt, so view models created by the default provider can
 * receive constructor dependencies.
 */
package app.feedback2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c0_2;

import app.ui.callbacks.ConfirmDialogFragment;
import dagger.hilt.internal.Preconditions;
import com.evdalin.hovka.ui.main.menu.BinFragment;
import component.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBinFragment extends ConfirmDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Created on demand by generatedComponent under componentLock; volatile so a thread reading it
     * outside the lock sees a fully constructed value.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads can run for one attach, and this flag keeps injection to a
        // single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectorViewModel injector = (SelectorViewModel) generatedComponent();
        BinFragment fragment = (BinFragment) this;
        // The casts fail if the component is not the expected injector type or if the subclass is
        // not BinFragment; getClass only forces a null check on the component.
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first read skips synchronisation after setup, and the second
        // read inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // Runs only once, so later calls keep the first wrapper even if the base context
            // changes.
            this.componentContext = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
            // getContext uses this flag to decide whether to return the wrapper while the base
            // context is null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        return c0_2.of(DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the flag is set, as a plain Fragment does while
        // detached.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on a first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity; otherwise it throws with the message shown.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectorViewModel injector = (SelectorViewModel) generatedComponent();
        BinFragment fragment = (BinFragment) this;
        injector.getClass();
    }
}
