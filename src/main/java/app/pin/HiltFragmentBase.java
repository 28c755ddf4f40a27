/*
 * Base of the PIN-creation fragment that connects it to Hilt. a() lazily builds one
 * FragmentComponentManager and returns its generated component. onAttach creates a context wrapper
 * once and runs the injection step once. The layout inflater and the default ViewModel factory are
 * then routed through that wrapper and e_2. Once a wrapper exists, getContext returns it in place
 * of the host context.
 */
package app.pin;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.ConfirmDialogFragment;

import com.evdalin.hovka.ui.main.settings.pin.CreatePinFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import n6.b_2;

import x2.e_2;

public abstract class HiltFragmentBase extends ConfirmDialogFragment implements b_2 {
    /**
     * volatile supports the double-checked creation in a(), so threads that skip the lock still
     * see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * While true, getContext keeps returning the wrapper even after the host context has become
     * null.
     */
    public boolean contextWrapperValid;
    public boolean injected = false;

    @Override
    public final Object a() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the wrapper was not marked valid;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextWrapperValid) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach always passes because no wrapper exists yet. Any later attach must come
        // from the same activity, because the wrapper is built once and never replaced.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        c3.a_2.i(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes the injection step run once, even across both onAttach overloads
        // and repeated attaches.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            ProgressUpdate component = (ProgressUpdate) a();
            CreatePinFragment fragment = (CreatePinFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            ProgressUpdate component = (ProgressUpdate) a();
            CreatePinFragment fragment = (CreatePinFragment) this;
        }
    }

    public final void initContextWrapper() {
        // The wrapper is created only on the first call; later calls keep it even if the host
        // context changes, which is why onAttach checks the activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperValid = a_2.t(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapping context so that views inflated by this fragment
        // see the Hilt-wrapped context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.p(this, super.getDefaultViewModelProviderFactory());
    }
}
