/*
 * Lists the notifications held by NotificationsViewModel in a sheet and shows a photo dialog for
 * one of them. C inflates the layout and attaches a FileItemAdapter whose item clicks go to the
 * view model's onIntruderPhotoClicked. N then collects dialogEvents and pendingDialog through
 * NotificationsObserver variants 0 and 1. The dialog field is shared: the observer sets it, the
 * dismiss listener clears it, and I() dismisses any dialog still open. Context wrapping, the
 * component holder and the one-time injected step follow the same pattern as
 * CreateFolderBottomSheet.
 */
package app.vault;

import R6.O_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.c0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import app.folder.adapter.FileItemAdapter;
import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateValueProvider;
import app.shopping.StoreOwnerProvider;
import app.ui.binding.ListSheetBinding;
import app.ui.callbacks.PhotoSaveContinuation;
import app.ui.forms.ClickCallbackAdapter;
import app.ui.list.ItemSpacingDecoration;
import app.util.FlowCollectors;

public final class NotificationsFragment extends u3.g implements n6.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean disableGetContextFix;
    public boolean injected;
    /**
     * Holds a value only between C and E.
     */
    public ListSheetBinding binding;
    /**
     * Set in C. NotificationsObserver throws through E6.h_2.i if a list arrives while it is still
     * unset.
     */
    public FileItemAdapter notificationsAdapter;
    /**
     * Set by NotificationsObserver after show() and cleared by NotificationDialogDismissListener;
     * otherwise null.
     */
    public f.f_2 dialog;
    /**
     * Resolved on first getValue(). C, I, J, N and the dialog click listener share this instance.
     */
    public final kotlin.Lazy viewModel;
    public ContextWrapper contextWrapper;

    public NotificationsFragment() {
        this.componentLock = new Object();
        this.injected = false;
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(8, this);
        // LazyThreadSafetyMode.NONE skips synchronization, so this owner lazy must only be read
        // from a single thread.
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProvider(argumentsProvider, 6));
        this.viewModel = android.support.v4.media.session.b_2.h(this, E6.q_2.a(NotificationsViewModel.class), new StateValueProvider(lazy, 12), new StateValueProvider(lazy, 13), new DefaultViewModelFactoryProvider(this, lazy, 6));
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        // The wrapper must exist before the lookup below.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast and the getClass() call fail fast if the component is null or of another
            // type.
            PhotoSaveContinuation photoSaveContinuation = (PhotoSaveContinuation) this.a();
            photoSaveContinuation.getClass();
        }
    }

    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        E6.h_2.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558451, viewGroup, false);
        // i records the id being looked up, so the exception at the end names the first missing
        // view.
        int i = 2131361904;
        // The button and the drag handle below are only checked for presence; neither is kept.
        if (((MaterialButton) w4.b_2.e(inflate, 2131361904)) != null) {
            i = 2131361998;
            if (((BottomSheetDragHandleView) w4.b_2.e(inflate, 2131361998)) != null) {
                i = 2131362311;
                RecyclerView recyclerView = (RecyclerView) w4.b_2.e(inflate, 2131362311);
                if (recyclerView != null) {
                    this.binding = new ListSheetBinding((LinearLayout) inflate, 4, recyclerView);
                    // Item clicks are forwarded to onIntruderPhotoClicked on the view model
                    // resolved here.
                    this.notificationsAdapter = new FileItemAdapter(new ClickCallbackAdapter(1, (NotificationsViewModel) this.viewModel.getValue(), NotificationsViewModel.class, "onIntruderPhotoClicked", "onIntruderPhotoClicked(Lcom/example/hovka/data/NotificationData;)V", 0, 18));
                    ListSheetBinding listSheetBinding = this.binding;
                    E6.h_2.b(listSheetBinding);
                    FileItemAdapter fileItemAdapter = this.notificationsAdapter;
                    if (fileItemAdapter != null) {
                        RecyclerView recyclerView2 = (RecyclerView) listSheetBinding.list;
                        recyclerView2.setAdapter(fileItemAdapter);
                        // Adds spacing between list items; a new decoration is added each time the
                        // view is created.
                        recyclerView2.addItemDecoration(new ItemSpacingDecoration());
                        ListSheetBinding listSheetBinding2 = this.binding;
                        E6.h_2.b(listSheetBinding2);
                        LinearLayout linearLayout = (LinearLayout) listSheetBinding2.root;
                        E6.h_2.d(linearLayout, "getRoot(...)");
                        return linearLayout;
                    }
                    E6.h_2.i("listAdapter");
                    throw null;
                }
            }
        }
        // Reached only when one of the lookups above returned null; i is turned into that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void E() {
        super.E();
        // Any callback that runs after this must not assume the binding is still set.
        this.binding = null;
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.G(bundle);
        // The inflater is cloned over a wrapper context built from the original inflater and this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void I() {
        // Sets F0 instead of calling super, then dismisses any open photo dialog; the dismiss
        // listener then clears the field.
        this.F0 = true;
        f.u_2 alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public final void J() {
        this.F0 = true;
        ((NotificationsViewModel) this.viewModel.getValue()).analyticsTracker.trackScreen("Notifications");
    }

    @Override
    public final void N(View view) {
        E6.h_2.e(view, "view");
        // Variant 0 submits each emitted list to the adapter created in C, so C must have run
        // first.
        FlowCollectors.collectWithLifecycle((O_2) ((NotificationsViewModel) this.viewModel.getValue()).dialogEvents.getValue(), r(), new NotificationsObserver(this, 0));
        // Variant 1 opens a photo dialog for each non-null pendingDialog value.
        FlowCollectors.collectWithLifecycle(((NotificationsViewModel) this.viewModel.getValue()).pendingDialog, r(), new NotificationsObserver(this, 1));
    }

    @Override
    public final Object a() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        // Only the manager is cached; its a() is called again each time.
        return this.componentManager.a();
    }

    @Override
    public final c0_2 d() {
        return x2.e_2.p(this, super.d());
    }

    /**
     * Does nothing after the first call; the wrapper and the flag are set together.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.l();
            this.contextWrapper = new dagger.hilt.android.internal.managers.h_2(context, this);
            this.disableGetContextFix = a.a_2.t(super.l());
        }
    }

    @Override
    public final Context l() {
        // Returns null only when the base context is missing and the flag is false.
        if (super.l() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void z(Activity activity) {
        this.F0 = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper exists, the condition requires that its activity is the one now being
        // attached.
        c3.a_2.i(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PhotoSaveContinuation photoSaveContinuation = (PhotoSaveContinuation) this.a();
            photoSaveContinuation.getClass();
        }
    }
}
