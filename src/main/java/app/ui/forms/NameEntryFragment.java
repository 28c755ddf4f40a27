/*
 * Shows a name input with a confirm button, tied to a NameEntryViewModel obtained lazily. C
 * inflates the SheetFooterBinding and registers a TextChangeWatcher that updates the view model's
 * submit state as the text changes. It also registers a ClickActionListener that submits the
 * entered name. N then collects the view model's state against the lifecycle owner from r. The
 * remaining overrides wrap the context once, build a component manager lazily under a lock, and
 * use the injected flag so the component lookup in A and z runs once per instance.
 */
package app.ui.forms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.c0_2;


import observers.LiveDataObserveKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import fragments.FragmentContextUtils;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateCollector;
import app.shopping.StateValueProvider;
import app.shopping.StoreOwnerProvider;

import app.ui.binding.SheetFooterBinding;
import app.pin.ProgressUpdate;

public final class NameEntryFragment extends u3.g implements n6.b_2 {

    /**
     * Set in C and cleared in E, so it is null outside that span and any code touching it must run
     * while the view exists.
     */
    public SheetFooterBinding binding;


    /**
     * Lazily created view model backing this sheet
     */
    public final Lazy viewModel;
    public ContextWrapper hiltContext;
    public boolean hasParentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;


    public NameEntryFragment() {

        // LazyThreadSafetyMode.NONE adds no synchronization, so this lazy value must first be read
        // from a single thread. The same instance backs both StateValueProvider arguments and the
        // factory provider.
        kotlin.Lazy lazyViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new ArgumentsProvider(3, this), 2));
        this.viewModel = android.support.v4.media.session.b_2.h(this, Reflection.getOrCreateKotlinClass(NameEntryViewModel.class), new StateValueProvider(lazyViewModel, 4), new StateValueProvider(lazyViewModel, 5), new DefaultViewModelFactoryProvider(this, lazyViewModel, 2));


    }

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureHiltContext();
        // The injected flag makes the a() lookup and ProgressUpdate cast run once, even though
        // both A and z reach this step.
        if (!this.injected) {
            this.injected = true;
            ((ProgressUpdate) a()).getClass();
        }
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = SheetFooterBinding.inflateFooter(inflater, container);
        TextView editText = binding.inputLayout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TextChangeWatcher(0, this));
        }

        ClickActionListener clickAction = new ClickActionListener(this, 0, binding);
        binding.confirmButton.setOnClickListener(clickAction);
        SheetFooterBinding binding2 = binding;
        // binding was just assigned, so this check throws only if inflateFooter returned null.
        Intrinsics.checkNotNull(binding2);
        LinearLayout linearLayout2 = binding2.rootView;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
        return linearLayout2;
    }

    @Override
    public final void E() {
        super.E();
        // Clearing the binding after super.E means the fragment holds no view references after E.
        binding = null;
    }


    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        // The returned inflater is a clone whose context is built from the parent inflater and
        // this fragment, so views it inflates get that context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
    }

    @Override
    public final void N(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        NameEntryViewModel submitInProgressState = (NameEntryViewModel) this.viewModel.getValue();
        LifecycleOwner lifecycleOwner = r();
        StateCollector collection = new StateCollector(1, this);
        LiveDataObserveKt.collectWithLifecycle(submitInProgressState.state, lifecycleOwner, collection);
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second null test under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final c0_2 d() {
        return c0_2.of(DefaultViewModelFactories.getFragmentFactory(this, super.d()));
    }

    public final void ensureHiltContext() {

        if (this.hiltContext == null) {
            Context context = super.l();
            this.hiltContext = new dagger.hilt.android.internal.managers.h_2(context, this);
            // Both fields are set together on first use, and hasParentContext comes from
            // FragmentContextUtils.isContextFixDisabled applied to the base context.
            this.hasParentContext = FragmentContextUtils.isContextFixDisabled(super.l());
        }
    }

    @Override
    public final Context l() {
        // Returns null when there is no base context and the flag is false; otherwise it returns
        // the wrapper, creating it here if needed.
        if (super.l() == null && !this.hasParentContext) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }


    @Override
    public final void z(Activity activity) {
        this.F0 = true;
        ContextWrapper contextWrapper = this.hiltContext;
        boolean sameActivity = true;
        // Fails when a wrapper already exists and the value f_2.c gives for it differs from the
        // activity passed in, so one instance cannot be attached to a second activity.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.f_2.c(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            ((ProgressUpdate) a()).getClass();
        }
    }
}
