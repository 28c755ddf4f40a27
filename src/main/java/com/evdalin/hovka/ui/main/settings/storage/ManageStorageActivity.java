package com.evdalin.hovka.ui.main.settings.storage;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.ActivityCallback;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;




import n6.b_2;



/**
 * Hosts the manage-storage layout and supplies Hilt-aware view model creation plus a retained
 * component holder.
 */
public final class ManageStorageActivity extends FragmentActivity implements b_2 {

    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder viewModel;

    public ManageStorageActivity() {
        super();
        addOnContextAvailableListener(new ActivityCallback(this, 1));
    }

    @Override
    public final Object a() {
        return componentManager().generatedComponent();
    }

    // Wraps the default factory so that Hilt can create injected view models.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Do not add super.onCreate here; injectOnCreate already calls it before it touches the
        // retained holder.
        this.injectOnCreate(savedInstanceState);
        setContentView(2131558429);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModel = this.viewModel;
        if (viewModel != null) {
            // Cleared so the retained holder does not keep this instance's extras; the next
            // onCreate fills it again, because it sets the extras only while the holder is invalid.
            viewModel.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Same double-checked locking as in the fragment: one manager per activity, even when the
        // first calls are concurrent.
        if (this.cachedComponentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void injectOnCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a Hilt component holder, viewModel stays null, which is why
        // onDestroy checks it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder viewModel = this.componentManager().getSavedStateHandleHolder();
            this.viewModel = viewModel;
            // The retained holder gets this activity's creation extras only once.
            if (viewModel.isInvalid()) {
                viewModel.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }
}
