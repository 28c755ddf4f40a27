/*
 * Shows a sheet where the user types a name for a new folder and picks its icon, then hands both
 * to FolderViewModel when the button is pressed. The constructor prepares a FolderViewModel that
 * is resolved on first use. B reads the parent id from the arguments. C inflates the layout, fills
 * a five-column icon grid, wires the text watcher and a CreateFolderClickListener, and copies the
 * parent id into the view model, so B must run before C. N then collects the view model's state
 * for the view lifecycle, while A, z, G, l and a share one wrapper context and one component
 * holder per instance.
 */
package app.vault;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.c0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.UUID;

import app.folder.adapter.IconPickerAdapter;
import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateCollector;
import app.shopping.StateValueProvider;
import app.shopping.StoreOwnerProvider;
import app.ui.binding.SheetFooterBinding;
import app.ui.forms.TextChangeWatcher;
import icons.IconCache;
import app.util.FlowCollectors;

public final class CreateFolderBottomSheet extends u3.g implements n6.b_2 {
    /**
     * Created at most once by a(). It is volatile so that the unlocked first read in a() never
     * sees a half-built instance.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    /**
     * The monitor for a()'s second, locked check. It is final so every thread locks the same
     * object.
     */
    public final Object componentLock;
    /**
     * Set in ensureContextWrapper from the base context. When it is true, l() returns the wrapper
     * even after super.l() has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Set to true by whichever of A or z runs first, so the component lookup in those methods
     * happens only once per instance.
     */
    public boolean injected;
    /**
     * Holds a value only between C and E. E sets it back to null, so any code reading it outside
     * that window must handle null.
     */
    public SheetFooterBinding binding;
    /**
     * Resolved on the first getValue() call, not in the constructor. C, N and
     * CreateFolderClickListener all read this same instance.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Null when there is no argument bundle or it has no "parentFolderId" entry. C copies whatever
     * value is here into the view model.
     */
    public UUID parentFolderId;
    /**
     * Built once by ensureContextWrapper and returned by l(). z compares the activity behind it
     * with the activity being attached.
     */
    public ContextWrapper contextWrapper;

    public CreateFolderBottomSheet() {
        this.componentLock = new Object();
        this.injected = false;
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(7, this);
        // LazyThreadSafetyMode.NONE skips synchronization, so this owner lazy must only be read
        // from a single thread.
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProvider(argumentsProvider, 5));
        // Every provider passed here wraps the same owner lazy, so the view model is looked up
        // against a single owner.
        this.viewModel = android.support.v4.media.session.b_2.h(this, E6.q_2.a(FolderViewModel.class), new StateValueProvider(lazy, 10), new StateValueProvider(lazy, 11), new DefaultViewModelFactoryProvider(this, lazy, 5));
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        // The wrapper must exist before the lookup below. The call does nothing if z has already
        // built it.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast and the getClass() call fail fast: a component of the wrong type throws
            // ClassCastException, and a null one throws NullPointerException.
            UnitValue unitValue = (UnitValue) this.a();
            unitValue.getClass();
        }
    }

    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        // Reads the parent folder id from the fragment arguments.
        this.parentFolderId = Build.VERSION.SDK_INT >= 33 ? (this.h0 != null ? this.h0.getSerializable("parentFolderId", UUID.class) : null) : (UUID) (this.h0 != null ? this.h0.getSerializable("parentFolderId") : null);
        UUID unusedFolderId = (UUID) (this.h0 != null ? this.h0.getSerializable("parentFolderId") : null);
    }

    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        E6.h_2.e(layoutInflater, "inflater");
        // Inflated without attaching it to viewGroup; the root view returned at the end is
        // attached by the caller.
        View inflate = layoutInflater.inflate(2131558449, viewGroup, false);
        // i records the id being looked up, so the exception at the end names the first required
        // view that was missing.
        int i = 2131361951;
        MaterialButton materialButton = (MaterialButton) w4.b_2.e(inflate, 2131361951);
        if (materialButton != null) {
            i = 2131361998;
            // The drag handle is only checked for presence; it is not kept in the binding.
            if (((BottomSheetDragHandleView) w4.b_2.e(inflate, 2131361998)) != null) {
                i = 2131362134;
                TextInputLayout textInputLayout = (TextInputLayout) w4.b_2.e(inflate, 2131362134);
                if (textInputLayout != null) {
                    i = 2131362165;
                    RecyclerView recyclerView = (RecyclerView) w4.b_2.e(inflate, 2131362165);
                    if (recyclerView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        this.binding = new SheetFooterBinding(linearLayout, materialButton, textInputLayout, recyclerView);
                        // The adapter is built over this icon set and then filled from the keys of
                        // its iconMap.
                        IconCache iconSet = new IconCache(1);
                        IconPickerAdapter iconPickerAdapter = new IconPickerAdapter(iconSet);
                        U();
                        // Five icons per row.
                        recyclerView.setLayoutManager(new GridLayoutManager(U(), 5));
                        recyclerView.setAdapter(iconPickerAdapter);
                        iconPickerAdapter.i(r6.i_2.j0(iconSet.iconMap.keySet()));
                        TextView editText = textInputLayout.getEditText();
                        // getEditText can return null, so the watcher is only added when an edit
                        // text exists.
                        if (editText != null) {
                            editText.addTextChangedListener(new TextChangeWatcher(1, this));
                        }
                        // Variant 0 selects the create-folder branch of the shared listener, which
                        // reads the name and the selected icon from this binding and adapter at
                        // click time.
                        materialButton.setOnClickListener(new CreateFolderClickListener(this, this.binding, iconPickerAdapter, 0));
                        ((FolderViewModel) this.viewModel.getValue()).parentFolderId = this.parentFolderId;
                        SheetFooterBinding sheetFooterBinding = this.binding;
                        E6.h_2.b(sheetFooterBinding);
                        LinearLayout linearLayout2 = sheetFooterBinding.rootView;
                        E6.h_2.d(linearLayout2, "getRoot(...)");
                        return linearLayout2;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; i holds that view's id, which
        // is turned into its resource name for the message.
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
        // fragment, so views inflated through it get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void N(View view) {
        E6.h_2.e(view, "view");
        // Collection follows the lifecycle returned by r(), and each state is passed to
        // StateCollector(7, this).
        FlowCollectors.collectWithLifecycle(((FolderViewModel) this.viewModel.getValue()).state, r(), new StateCollector(7, this));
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

    /** Closes the sheet once the folder is created (the state collector calls it). */
    public final void dismissSheet() {
        dismiss();
    }

    /**
     * Does nothing after the first call. The wrapper and disableGetContextFix are set together
     * from the same base context.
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
        // Returns null only when the base context is missing and the flag is false; otherwise the
        // wrapper is built if needed and returned.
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
        // If a wrapper already exists, the condition requires that its underlying activity is the
        // one now being attached; attaching to a different activity fails it with the message
        // shown.
        c3.a_2.i(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            UnitValue unitValue = (UnitValue) this.a();
            unitValue.getClass();
        }
    }
}
