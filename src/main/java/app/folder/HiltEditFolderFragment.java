/*
 * Base class that wires EditFolderFragment into Hilt. When the fragment attaches, it stores a
 * ContextWrapper made from the fragment's context, creates componentManager lazily and runs a
 * one-time injection step guarded by a flag. getContext and the layout inflater both hand out
 * wrapped contexts, and the view-model factory comes from Hilt's DefaultViewModelFactories. Both
 * onAttach overloads call injectIfNeeded before the injection step, so the wrapper exists before
 * the component is asked for.
 */
package app.folder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.callbacks.ConfirmDialogFragment;
import com.evdalin.hovka.ui.main.folder.EditFolderFragment;

public abstract class HiltEditFolderFragment extends ConfirmDialogFragment implements n6.b_2 {
    /**
     * Created once, from the context the superclass reports, and non-null after the first attach.
     */
    public ContextWrapper wrappedContext;
    /**
     * Result of Hilt's FragmentGetContextFix check. When it is true, getContext keeps returning
     * the wrapper even after the superclass context is gone.
     */
    public boolean contextFromParent;
    /**
     * Volatile so that the unlocked null check in a() sees a fully published manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the injection step run once, even though both onAttach overloads reach it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            FolderEntryPoint injector = (FolderEntryPoint) a();
            EditFolderFragment editFolderFragment = (EditFolderFragment) this;
            // The injection step only calls getClass on the entry point obtained from a().
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper built from it and this fragment, so layouts inflate
        // against that wrapper.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the manager is created at most once, even if several threads
        // call a() together.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void injectIfNeeded() {
        if (this.wrappedContext == null) {
            Context context = super.getContext();
            this.wrappedContext = new dagger.hilt.android.internal.managers.h_2(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached this returns null, unless contextFromParent is set. In
        // that case the wrapper is created or reused and returned.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        }
        injectIfNeeded();
        return this.wrappedContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.wrappedContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when the stored
        // wrapper resolves to this same activity. The message covers the case where it resolves to
        // another one.
        c3.a_2.i(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            FolderEntryPoint injector = (FolderEntryPoint) a();
            EditFolderFragment editFolderFragment = (EditFolderFragment) this;
            injector.getClass();
        }
    }
}
