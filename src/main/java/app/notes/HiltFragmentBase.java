/*
 * Base for a Hilt-injected note details fragment. generatedComponent lazily builds one
 * FragmentComponentManager under double-checked locking. initializeComponentContext wraps the host
 * context once, and getContext and the layout inflater hand that wrapper to callers. Both onAttach
 * overloads set up the wrapper and then fetch the generated injector on the first attach only; the
 * Activity overload also refuses re-attachment to a different activity. The default ViewModel
 * factory is wrapped by Hilt's fragment factory.
 */
package app.notes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.callbacks.ConfirmDialogFragment;
import dagger.hilt.internal.Preconditions;
import com.evdalin.hovka.ui.main.note.NoteDetailsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase extends ConfirmDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initializeComponentContext and never cleared, so later getContext calls
     * return this same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix flag; when it is true, getContext keeps returning the
     * wrapper even after the parent context becomes null.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so repeated onAttach calls fetch the injector only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before the component is requested below.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component does not implement the generated injector
            // type.
            NoteDetailsFragment_GeneratedInjector injector = (NoteDetailsFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException for any subclass other than NoteDetailsFragment.
            NoteDetailsFragment fragment = (NoteDetailsFragment) this;
            // The injector has nothing to set; it only has to be present.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the parent inflater bound to a new wrapper built from that inflater
        // and this fragment, so inflated views get that context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check inside the lock keeps two racing threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Runs only on the first call; later calls keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the parent has no context and the recorded flag is false, which
        // is the case before the first attach; otherwise the wrapper is created if needed and
        // returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must resolve to this same activity, otherwise an
        // IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            NoteDetailsFragment_GeneratedInjector injector = (NoteDetailsFragment_GeneratedInjector) generatedComponent();
            NoteDetailsFragment fragment = (NoteDetailsFragment) this;
            // The injector has nothing to set; it only has to be present.
            injector.getClass();
        }
    }
}
