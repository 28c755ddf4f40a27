package com.evdalin.hovka.ui.main.settings.storage;

import W.c_2;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.i_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.c0_2;

import app.ui.callbacks.ActivityCallback;

import d1.H_2;

import dagger.hilt.android.internal.managers.d_2;

import app.di.SingletonComponentImpl;

import java.util.Map;

import l6.a_2;
import l6.e_2;

import n6.b_2;

import o2.G_2;

import x2.j_2;
import x2.r_2;

/**
 * Hosts the manage-storage layout and supplies Hilt-aware view model creation plus a retained
 * component holder.
 */
public final class ManageStorageActivity extends FragmentActivity implements b_2 {

    public volatile dagger.hilt.android.internal.managers.b_2 cachedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public H_2 viewModel;

    public ManageStorageActivity() {
        super();
        k(new ActivityCallback(this, 1));
    }

    @Override
    public final Object a() {
        return componentManager().a();
    }

    // Wraps the default factory so that Hilt can create injected view models.
    @Override
    public final c0_2 d() {
        c0_2 store = super.d();
        r_2 factories = ((SingletonComponentImpl) G_2.n(a_2.class, this)).a();
        // getClass() throws NullPointerException here if super.d() returned null, before the
        // factory is built.
        store.getClass();
        j_2 photoCaptureCallback = (j_2) factories.Z;
        Map map = (Map) factories.Y;
        return new e_2(map, store, photoCaptureCallback);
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
        H_2 viewModel = this.viewModel;
        if (viewModel != null) {
            // Cleared so the retained holder does not keep this instance's extras; the next
            // onCreate fills it again, because it sets Y only while Y is null.
            viewModel.Y = null;
        }
    }

    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        // Same double-checked locking as in the fragment: one manager per activity, even when the
        // first calls are concurrent.
        if (this.cachedComponentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void injectOnCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application does not implement b_2, viewModel stays null, which is why
        // onDestroy checks it.
        if (this.getApplication() instanceof b_2) {
            dagger.hilt.android.internal.managers.b_2 componentManager = (dagger.hilt.android.internal.managers.b_2) this.componentManager().f0;
            i_2 store = (i_2) componentManager.Z;
            H_2 viewModel = ((d_2) new c_2(store, new H0.c_2(1, (i_2) componentManager.f0)).u(d_2.class)).e;
            this.viewModel = viewModel;
            // The retained holder gets this activity's creation extras only once.
            if (viewModel.Y == null) {
                viewModel.Y = this.e();
            }
        }
    }
}
