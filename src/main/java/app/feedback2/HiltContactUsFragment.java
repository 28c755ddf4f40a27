/*
 * Does the same Hilt wiring as the bin base class, this time for the contact-us fragment. It
 * lazily builds one component holder, wraps the context and inflater, and injects exactly once
 * across the two onAttach overloads through a shared flag. Hilt's fragment view model factory
 * replaces the default one, so view models obtained normally can have constructor dependencies.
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
import com.evdalin.hovka.ui.main.menu.ContactUsFragment;
import component.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltContactUsFragment extends ConfirmDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * volatile, together with componentLock, lets generatedComponent publish a single instance
     * safely to any thread.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The flag prevents a second injection when the Activity overload of onAttach also runs
        // for the same attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        SaveListsCoroutine injector = (SaveListsCoroutine) generatedComponent();
        ContactUsFragment fragment = (ContactUsFragment) this;
        // Casting to SaveListsCoroutine and ContactUsFragment fails for any other component or
        // subclass; the getClass call only checks the component for null.
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls cheap, and the recheck under the lock makes
        // concurrent first calls share one manager.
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
            // Built once from the base context; calling it again leaves the existing wrapper in
            // place.
            this.componentContext = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        return c0_2.of(DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final Context getContext() {
        // Keeps plain Fragment behaviour of a null context while detached, unless the flag says to
        // return the wrapper anyway.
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
        // Throws if the fragment is attached again to an activity different from the one its
        // existing wrapper belongs to; a first attach always passes.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SaveListsCoroutine injector = (SaveListsCoroutine) generatedComponent();
        ContactUsFragment fragment = (ContactUsFragment) this;
        injector.getClass();
    }
}
