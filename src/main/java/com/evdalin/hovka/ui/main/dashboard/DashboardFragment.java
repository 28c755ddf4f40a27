/*
 * Shows the dashboard screen. onCreateView inflates the layout, requires most of its child views,
 * wraps them in a DashboardBinding, fills a folder list through a FolderListAdapter and wires six
 * buttons and cards to DashboardClickListener. Once the view exists, onViewCreated subscribes six
 * DashboardStateCollector instances to the view model's state holders and event stream under the
 * view lifecycle owner. The rest of the class ties the fragment to a Hilt component by building a
 * wrapped context once, creating a FragmentComponentManager lazily and routing layout inflation
 * and the view-model factory through them. onDestroyView cancels any held countdown timer and
 * drops the binding.
 */
package com.evdalin.hovka.ui.main.dashboard;


import E6.q_2;

import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateValueProvider;
import app.shopping.StoreOwnerProvider;

import app.ui.forms.ActionHandler;

import handlers.FolderCallback;

import app.folder.adapter.FolderListAdapter;

import R6.h0_2;

import app.dashboard.DashboardClickListener;
import app.dashboard.DashboardEntryPoint;
import app.dashboard.DashboardStateCollector;
import app.dashboard.DashboardViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import n6.b_2;

import observers.LiveDataObserveKt;

import a.a_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.ui.decoration.ListItemDecoration;


import app.ui.binding.DashboardBinding;

/**
 * Dashboard screen. The binding and folder adapter are rebuilt in onCreateView and the binding is
 * set to null in E, so code that touches binding must run only while the view exists.
 */
public final class DashboardFragment extends Fragment implements b_2 {
    /**
     * Assigned only while still null, by initContextWrapper, so once built the same wrapper is
     * what getContext returns.
     */
    public ContextWrapper componentContext;
    /**
     * Set from a_2.t together with componentContext; getContext reads it when the superclass
     * reports no context.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so a thread that sees it non-null in the unlocked check also sees the fully built
     * manager; creation itself happens under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only between a successful onCreateView and onDestroyView; code that runs outside
     * that window finds null here.
     */
    public DashboardBinding binding;
    /**
     * Replaced with a new adapter on every onCreateView; onDestroyView leaves it in place.
     */
    public FolderListAdapter foldersAdapter;
    /**
     * Null when no timer is held; onDestroyView cancels any held timer and clears this field.
     */
    public CountDownTimer countDownTimer;
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first call of either onAttach overload, so the DashboardEntryPoint cast
     * runs once per instance even when both overloads are called.
     */
    public boolean injected = false;
    public final Lazy viewModel$delegate;

    /**
     * Builds only the lazy delegate; no view model exists until getViewModel is first called.
     */
    public DashboardFragment() {
        ArgumentsProvider ownerProducer = new ArgumentsProvider(10, this);
        // LazyThreadSafetyMode.NONE does no locking, so this owner must first be read from a
        // single thread, as fragment code on the main thread is.
        kotlin.Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer, 8));
        viewModel$delegate = android.support.v4.media.session.b_2.h(this, q_2.a(DashboardViewModel.class),
                new StateValueProvider(owner, 16), new StateValueProvider(owner, 17),
                new DefaultViewModelFactoryProvider(this, owner, 8));
    }

    /**
     * The first call makes the delegate create the view model; later calls return the same object
     * the delegate holds.
     */
    public final DashboardViewModel getViewModel() {
        return (DashboardViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Called from both onAttach overloads and from getContext; the null test means the wrapper and
     * the flag are taken only once, from whatever context the superclass holds at that moment.
     */
    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = a_2.t(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The cast checks that the component can inject this fragment.
            ((DashboardEntryPoint) a()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // being attached; a fragment reattached to a different activity makes it false.
        c3.a_2.i(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DashboardEntryPoint) a()).getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass has no context and the flag is false; otherwise it
        // makes sure the wrapper exists and returns it in place of the raw context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a context that FragmentComponentManager builds for this
        // fragment, so views inflated through it, including the layout in onCreateView, see that
        // context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Whatever x2.e_2.p returns for the superclass factory becomes the default factory for
        // view models obtained from this fragment.
        return x2.e_2.p(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment's container receives the returned
        // root instead.
        View view = inflater.inflate(2131558469, container, false);
        // missingId follows each required lookup so that the exception names the first missing
        // view; several views are only checked for presence and never kept in the binding.
        int missingId = 2131361863;
        TextView headerText = (TextView) w4.b_2.e(view, 2131361863);
        if (headerText != null) {
            missingId = 2131361883;
            if ((ImageView) w4.b_2.e(view, 2131361883) != null) {
                missingId = 2131361884;
                if ((TextView) w4.b_2.e(view, 2131361884) != null) {
                    missingId = 2131361991;
                    MaterialButton foldersButton = (MaterialButton) w4.b_2.e(view, 2131361991);
                    if (foldersButton != null) {
                        missingId = 2131362132;
                        RecyclerView foldersList = (RecyclerView) w4.b_2.e(view, 2131362132);
                        if (foldersList != null) {
                            missingId = 2131362135;
                            if ((LinearLayout) w4.b_2.e(view, 2131362135) != null) {
                                missingId = 2131362141;
                                if ((TextView) w4.b_2.e(view, 2131362141) != null) {
                                    missingId = 2131362144;
                                    MaterialCardView offerCard = (MaterialCardView) w4.b_2.e(view, 2131362144);
                                    if (offerCard != null) {
                                        missingId = 2131362145;
                                        MaterialButton offerButton = (MaterialButton) w4.b_2.e(view, 2131362145);
                                        if (offerButton != null) {
                                            // Looked up with no null check and without moving
                                            // missingId, so the layout may omit it without
                                            // reaching the exception; the lookup at 600 is treated
                                            // the same way.
                                            Guideline guideline = (Guideline) w4.b_2.e(view, 2131362152);
                                            missingId = 2131362166;
                                            ImageView headerIcon = (ImageView) w4.b_2.e(view, 2131362166);
                                            if (headerIcon != null) {
                                                missingId = 2131362167;
                                                if ((TextView) w4.b_2.e(view, 2131362167) != null) {
                                                    missingId = 2131362200;
                                                    MaterialCardView statusCard = (MaterialCardView) w4.b_2.e(view,
                                                            2131362200);
                                                    if (statusCard != null) {
                                                        missingId = 2131362202;
                                                        TextView statusText = (TextView) w4.b_2.e(view, 2131362202);
                                                        if (statusText != null) {
                                                            missingId = 2131362250;
                                                            ConstraintLayout progressContainer = (ConstraintLayout) w4.b_2.e(view,
                                                                    2131362250);
                                                            if (progressContainer != null) {
                                                                missingId = 2131362251;
                                                                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) w4.b_2.e(view,
                                                                        2131362251);
                                                                if (progressIndicator != null) {
                                                                    missingId = 2131362315;
                                                                    MaterialButton storageButton = (MaterialButton) w4.b_2.e(view,
                                                                            2131362315);
                                                                    if (storageButton != null) {
                                                                        missingId = 2131362316;
                                                                        TextView storageText = (TextView) w4.b_2.e(view,
                                                                                2131362316);
                                                                        if (storageText != null) {
                                                                            TextView optionalText = (TextView) w4.b_2.e(view,
                                                                                    2131362319);
                                                                            missingId = 2131362320;
                                                                            if ((TextView) w4.b_2.e(view, 2131362320)
                                                                                    != null) {
                                                                                missingId = 2131362386;
                                                                                MaterialCardView planCard = (MaterialCardView) w4.b_2.e(view,
                                                                                        2131362386);
                                                                                if (planCard != null) {
                                                                                    missingId = 2131362387;
                                                                                    TextView planTitleText = (TextView) w4.b_2.e(view,
                                                                                            2131362387);
                                                                                    if (planTitleText != null) {
                                                                                        missingId = 2131362388;
                                                                                        TextView planPriceText = (TextView) w4.b_2.e(view,
                                                                                                2131362388);
                                                                                        if (planPriceText != null) {
                                                                                            missingId = 2131362389;
                                                                                            TextView planTimerText = (TextView) w4.b_2.e(view,
                                                                                                    2131362389);
                                                                                            if (planTimerText != null) {
                                                                                                missingId = 2131362399;
                                                                                                LinearProgressIndicator planProgressIndicator = (LinearProgressIndicator) w4.b_2.e(view,
                                                                                                        2131362399);
                                                                                                if (planProgressIndicator != null) {
                                                                                                    missingId = 2131362460;
                                                                                                    MaterialButton upgradeButton = (MaterialButton) w4.b_2.e(view,
                                                                                                            2131362460);
                                                                                                    if (upgradeButton != null) {
                                                                                                        missingId = 2131362615;
                                                                                                        if ((TextView) w4.b_2.e(view, 2131362615)
                                                                                                                != null) {
                                                                                                            // Built only after every required view passed; the
                                                                                                            // root is cast to ConstraintLayout, so a layout with
                                                                                                            // another root type fails here with
                                                                                                            // ClassCastException rather than the
                                                                                                            // NullPointerException below.
                                                                                                            this.binding = new DashboardBinding((ConstraintLayout) view,
                                                                                                                    headerText, foldersButton, foldersList, offerCard,
                                                                                                                    offerButton, headerIcon, statusCard, statusText,
                                                                                                                    progressContainer, progressIndicator, storageButton,
                                                                                                                    storageText, planCard, planTitleText, planPriceText,
                                                                                                                    planTimerText, planProgressIndicator, upgradeButton);
                                                                                                            // Each new view gets a fresh adapter whose two
                                                                                                            // handlers hold this fragment; the previous view's
                                                                                                            // adapter is simply replaced.
                                                                                                            this.foldersAdapter = new FolderListAdapter(new ActionHandler(5, this),
                                                                                                                    new FolderCallback(6, this));
                                                                                                            DashboardBinding binding = this.binding;
                                                                                                            FolderListAdapter adapter = this.foldersAdapter;
                                                                                                            RecyclerView list = binding.foldersList;
                                                                                                            list.setAdapter(adapter);
                                                                                                            // The list is new with each inflation, so the
                                                                                                            // decoration is added once per list and does not
                                                                                                            // accumulate across view recreations.
                                                                                                            list.addItemDecoration(new ListItemDecoration());
                                                                                                            TypedValue value = new TypedValue();
                                                                                                            // requireContext throws IllegalStateException when
                                                                                                            // the fragment has no context; during onCreateView
                                                                                                            // it is attached, so the tertiary colour resolves
                                                                                                            // from the current theme with references followed.
                                                                                                            requireContext().getTheme().resolveAttribute(com.google.android.material.R.attr.colorTertiary, value, true);
                                                                                                            ColorStateList tint = ColorStateList.valueOf(value.data);
                                                                                                            binding.headerIcon.setImageTintList(tint);
                                                                                                            // Each target gets its own index from 0 to 5
                                                                                                            // together with this fragment; the index is the only
                                                                                                            // thing telling the six listeners apart, so keep the
                                                                                                            // pairings when moving buttons.
                                                                                                            binding.upgradeButton.setOnClickListener(new DashboardClickListener(this, 0));
                                                                                                            binding.storageButton.setOnClickListener(new DashboardClickListener(this, 1));
                                                                                                            binding.planCard.setOnClickListener(new DashboardClickListener(this, 2));
                                                                                                            binding.statusCard.setOnClickListener(new DashboardClickListener(this, 3));
                                                                                                            binding.offerButton.setOnClickListener(new DashboardClickListener(this, 4));
                                                                                                            binding.foldersButton.setOnClickListener(new DashboardClickListener(this, 5));
                                                                                                            // Returns the same ConstraintLayout that was
                                                                                                            // inflated and stored as the binding root.
                                                                                                            return this.binding.root;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a required lookup returned null; the binding is not assigned on this
        // path, and the message carries missingId's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has returned, so the binding is set before any subscription
        // starts. Each subscription uses getViewLifecycleOwner(), which ties it to this view
        // instance; a recreated view subscribes again here with new collectors. Each state holder
        // comes from a lazy field's getValue() and is cast to h0_2, which throws
        // ClassCastException for a holder of another type.
        LiveDataObserveKt.observe((h0_2) getViewModel().foldersState.getValue(), getViewLifecycleOwner(),
                new DashboardStateCollector(this, 0));
        LiveDataObserveKt.observe((h0_2) getViewModel().storageState.getValue(), getViewLifecycleOwner(),
                new DashboardStateCollector(this, 1));
        LiveDataObserveKt.observe((h0_2) getViewModel().premiumState.getValue(), getViewLifecycleOwner(),
                new DashboardStateCollector(this, 2));
        LiveDataObserveKt.observe((h0_2) getViewModel().offerState.getValue(), getViewLifecycleOwner(),
                new DashboardStateCollector(this, 3));
        DashboardViewModel viewModel = getViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        DashboardStateCollector collector = new DashboardStateCollector(this, 4);
        // events is passed directly rather than through a getValue() call; its collector takes
        // index 4, between the state collectors 3 and 5.
        LiveDataObserveKt.observe(viewModel.events, owner, collector);
        LiveDataObserveKt.observe((h0_2) getViewModel().statusState.getValue(), getViewLifecycleOwner(),
                new DashboardStateCollector(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including each return to this screen, not only on first display.
        getViewModel().analytics.logScreen("Dashboard");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further ticks and the finish callback, so a running timer cannot call
        // back after this view and its binding are gone.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        // Clearing the field means the next view starts with no timer held, and the cancel above
        // never runs twice on the same timer.
        this.countDownTimer = null;
        // Cleared last. From here binding stays null until onCreateView runs again.
        binding = null;
    }
}
