/*
 * Shows a confirmation screen for deleting stored data: a text input and two buttons, wired to
 * DeleteDataClickListener kinds 0 and 1, plus a text watcher on the input. It takes part in Hilt
 * by hand: attaching wraps the host context once, generatedComponent builds one
 * FragmentComponentManager, and getContext and onGetLayoutInflater hand out the wrapped context. A
 * NoteEditor view model from a lazy chain supplies uiState, observed from onViewCreated for the
 * view's lifetime, and a screen tracker used on resume.
 */
package com.evdalin.hovka.ui.main.settings.storage;


import E6.h_2;
import E6.q_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.feedback2.ViewModelLambda;

import observers.LiveDataObserveKt;

import app.ui.forms.TextChangeWatcher;

import n6.b_2;

import app.pin.FragmentLazyValue;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateCollector;
import app.shopping.StoreOwnerProvider;

import state.DeleteDataClickListener;
import state.FragmentInjector;
import app.state.NoteEditor;


public final class DeleteDataConfirmationFragment extends Fragment implements b_2 {

    public ContextWrapper componentContext;

    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * created by another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    /**
     * Lock that makes sure only one FragmentComponentManager is ever created for this instance.
     */
    public final Object componentLock = new Object();

    /**
     * Set on the first attach, so the injector step runs once per instance even when both onAttach
     * overloads run.
     */
    public boolean injected = false;

    /**
     * Recorded when the context is first wrapped; getContext uses it to decide whether to answer
     * while there is no host context.
     */
    public boolean usesHiltContext;

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onConfirmationDismissed
     * checks it first.
     */
    public Q1_2 binding;

    public final Lazy viewModel;

    public DeleteDataConfirmationFragment() {
        // NONE mode skips locking; the lazy value is shared by both ViewModelLambda suppliers and
        // the factory provider, so it is computed once.
        kotlin.Lazy parentViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentLazyValue(5, this), 25));
        this.viewModel = android.support.v4.media.session.b_2.h(this, q_2.a(NoteEditor.class), new ViewModelLambda(parentViewModel, 20), new ViewModelLambda(parentViewModel, 21),
                new DefaultViewModelFactoryProvider(this, parentViewModel, 25)
        );
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeContext();
        // super.onAttach(context) may itself call onAttach(Activity), which runs the same steps;
        // the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            // The generated injector has nothing to inject into this fragment.
            ((FragmentInjector) a()).getClass();
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        h_2.e(inflater, "inflater");
        View view = inflater.inflate(2131558470, container, false);

        // id is moved to each required view before it is checked, so the exception names the first
        // one missing.
        int id = 2131361907;
        MaterialButton button = (MaterialButton) w4.b_2.e(view, 2131361907);
        if (button != null) {
            id = 2131361935;
            TextInputLayout layout = (TextInputLayout) w4.b_2.e(view, 2131361935);
            if (layout != null) {
                id = 2131361971;
                MaterialButton button2 = (MaterialButton) w4.b_2.e(view, 2131361971);
                if (button2 != null) {
                    // The guideline and the text view are fetched without checks and not kept, so
                    // neither can stop inflation.
                    Guideline guideline = (Guideline) w4.b_2.e(view, 2131362152);
                    TextView subtitleView = (TextView) w4.b_2.e(view, 2131362433);
                    Q1_2 binding = new Q1_2((ScrollView) view, button, layout, button2);
                    this.binding = binding;

                    // Kind 0 goes to the second button and kind 1 to the first.
                    button2.setOnClickListener(new DeleteDataClickListener(this, 0));
                    button.setOnClickListener(new DeleteDataClickListener(this, 1));

                    // getEditText returns null when the layout has no EditText child; then no
                    // watcher is added.
                    EditText editText = layout.getEditText();
                    if (editText != null) {
                        // The watcher (kind 6) is handed the binding rather than this fragment.
                        editText.addTextChangedListener(new TextChangeWatcher(6, binding));
                    }

                    binding = this.binding;
                    h_2.b(binding);
                    ScrollView root = (ScrollView) binding.Y;
                    h_2.d(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get an inflater cloned over a Hilt context wrapper
        // built from the parent inflater and this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
    }

    @Override
    public final void onResume() {
        // Each resume records the screen name with the view model's tracker; the read creates the
        // view model if nothing did so earlier.
        super.onResume();
        ((NoteEditor) this.viewModel.getValue()).screenTracker.trackScreen("DeleteDataConfirmation");
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        h_2.e(view, "view");
        // Observation follows the view's lifecycle owner, so updates stop when the view is
        // destroyed and a recreated view registers anew.
        LiveDataObserveKt.observe(((NoteEditor) this.viewModel.getValue()).uiState, getViewLifecycleOwner(), new StateCollector(18, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check inside stops two threads from each creating one.
        if (this.cachedComponentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager.generatedComponent();
    }

    // Wraps the host context once so that the fragment resolves Hilt bindings through it.
    public final void initializeContext() {
        // Wraps only while no wrapper exists, so repeated attaches reuse the first one;
        // onAttach(Activity) checks that the host activity still matches it.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new dagger.hilt.android.internal.managers.h_2(context, this);
            this.usesHiltContext = a.a_2.t(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x2.e_2.p(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attachment super.getContext() is null, and null is returned unless
        // usesHiltContext was recorded; in that case the wrapper already exists and is returned
        // unchanged.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // wrapper's activity is the one now attaching; the message describes the case where it
        // does not.
        c3.a_2.i(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) a()).getClass();
        }
    }
    /**
     * The confirmation dialog's OK (StateCollector kind 18): wipes everything the app stores (folders, files, notes,
     * shopping lists, the auth log, intruder photos) in the view model's scope, so leaving the screen does not stop
     * it, then closes the manage-storage activity if it is still shown.
     */
    public final void onDeleteConfirmed() {
        NoteEditor editor = (NoteEditor) this.viewModel.getValue();
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(editor),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> editor.backupState.awaitReady(continuation));
        job.invokeOnCompletion(cause -> {
            // cause is null only when the job finished normally, so a cancelled or failed wait
            // leaves the activity open; getActivity() is checked first because requireActivity
            // throws once the fragment is detached.
            if (cause == null && getActivity() != null) {
                requireActivity().finish();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The confirmation dialog was closed (after OK or without it): the typed PIN is cleared, so another deletion
     * needs it typed again.
     */
    public final void onConfirmationDismissed() {
        Q1_2 currentBinding = this.binding;
        // A null binding means the view is already destroyed, so there is no field left to clear.
        if (currentBinding != null) {
            EditText editText = ((TextInputLayout) currentBinding.Z).getEditText();
            if (editText != null) {
                editText.setText("");
            }
        }
    }
}
