/*
 * Presents the premium purchase screen: three plan cards, a pager of tips, and purchase, restore
 * and close buttons wired to PremiumClickListener kinds. onViewCreated observes the view model's
 * premium items, last purchase and events. Each onResume records a screen view and a
 * "purchase_screen_visit" analytics event with the navigation source and days since install. The
 * class also does Hilt's fragment setup itself: a lazily built FragmentComponentManager, a wrapped
 * component context used by getContext and the layout inflater, and a one-time injection flag
 * shared by both onAttach overloads. onDestroyView cancels any countDownTimer and clears it and
 * the binding.
 */
package com.evdalin.hovka.ui.main.premium;


import observers.LiveDataObserveKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.StateFlow;

import fragments.FragmentContextUtils;

import app.folder.adapter.OptionListAdapter;
import app.premium.PremiumClickListener;
import premium.PremiumFragmentInjector;
import app.premium.PremiumStateCollector;
import app.premium.PremiumViewModel;
import premium.PurchasePremiumFragmentArgs;
import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StoreOwnerProvider;
import app.feedback2.ViewModelLambda;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evdalin.hovka.R;
import com.evdalin.hovka.ui.custom.PremiumPlanCardView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.GeneratedComponentManagerHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import viewfinder.ViewFinder;

import shared.ArchiveManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.databinding.PurchasePremiumBinding;

import app.analytics.AnalyticsTracker;

import kotlin.LazyKt;

import dagger.hilt.internal.Preconditions;

public final class PurchasePremiumFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in generatedComponent cannot publish a half-built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set in initComponentContext. It lets getContext still return the wrapper when the superclass
     * context is null.
     */
    public boolean contextIsHilt;
    /**
     * Both onAttach overloads can run for one attach; this flag makes the component request happen
     * only once.
     */
    public boolean injected = false;
    public PurchasePremiumBinding binding;
    public final kotlin.Lazy viewModel;
    public final ArchiveManager navArgs;
    public CountDownTimer countDownTimer;
    /**
     * Built once by initComponentContext and reused by getContext.
     */
    public ContextWrapper componentContext;

    public PurchasePremiumFragment() {
        ArgumentsProvider ownerProducer = new ArgumentsProvider(28, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer, 19));
        // The factory provider and both ViewModelLambda instances share ownerLazy, so they resolve
        // against one store owner.
        viewModel = b_2.h(this, Reflection.getOrCreateKotlinClass(PremiumViewModel.class), new ViewModelLambda(ownerLazy, 8), new ViewModelLambda(ownerLazy, 9), new DefaultViewModelFactoryProvider(this, ownerLazy, 19));
        navArgs = new ArchiveManager(Reflection.getOrCreateKotlinClass(PurchasePremiumFragmentArgs.class), new ArgumentsProvider(27, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first gives super.getContext a value before initComponentContext wraps it.
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        // The flag is set before the component is requested; the cast throws if the component is
        // not a PremiumFragmentInjector.
        this.injected = true;
        ((PremiumFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater passed in comes from onGetLayoutInflater, so the inflated views get the
        // component context.
        View inflate = inflater.inflate(R.layout.purchase_premium, container, false);
        // i10 tracks the view currently being looked up, so the exception at the end names the
        // first required view that is missing.
        int i10 = R.id.closeButton;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.closeButton);
        if (materialButton != null) {
            i10 = R.id.restoreButton;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.restoreButton);
            if (materialButton2 != null) {
                i10 = R.id.tipsViewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(inflate, R.id.tipsViewPager);
                if (viewPager2 != null) {
                    // The guidelines are optional in this layout.
                    Guideline guideline = (Guideline) ViewFinder.findChildViewById(inflate, R.id.topGuide);
                    Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(inflate, R.id.topGuide2);
                    i10 = R.id.premiumtTitle;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.premiumtTitle);
                    if (textView != null) {
                        i10 = R.id.premiumSubtitle;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.premiumSubtitle);
                        if (textView2 != null) {
                            i10 = 2131362288;
                            MaterialButton materialButton3 = (MaterialButton) ViewFinder.findChildViewById(inflate, 2131362288);
                            if (materialButton3 != null) {
                                i10 = R.id.footerText;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.footerText);
                                if (textView3 != null) {
                                    i10 = R.id.monthlyPrice;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.monthlyPrice);
                                    if (textView4 != null) {
                                        i10 = R.id.monthlySaving;
                                        // monthlySaving must exist, but the binding does not keep
                                        // it.
                                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.monthlySaving)) != null) {
                                            i10 = R.id.monthlyTrialInfo;
                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R.id.monthlyTrialInfo);
                                            if (textView5 != null) {
                                                i10 = R.id.monthlyYearSavings;
                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, R.id.monthlyYearSavings);
                                                if (textView6 != null) {
                                                    i10 = R.id.premiumPlanMonthly;
                                                    PremiumPlanCardView premiumPlanCardView = (PremiumPlanCardView) ViewFinder.findChildViewById(inflate, R.id.premiumPlanMonthly);
                                                    if (premiumPlanCardView != null) {
                                                        i10 = R.id.premiumPlanYearly;
                                                        PremiumPlanCardView premiumPlanCardView2 = (PremiumPlanCardView) ViewFinder.findChildViewById(inflate, R.id.premiumPlanYearly);
                                                        if (premiumPlanCardView2 != null) {
                                                            i10 = R.id.premiumPlanForever;
                                                            PremiumPlanCardView premiumPlanCardView3 = (PremiumPlanCardView) ViewFinder.findChildViewById(inflate, R.id.premiumPlanForever);
                                                            if (premiumPlanCardView3 != null) {
                                                                i10 = R.id.purchaseButton;
                                                                MaterialButton materialButton4 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.purchaseButton);
                                                                if (materialButton4 != null) {
                                                                    // The layout root must be a ScrollView or this cast
                                                                    // throws.
                                                                    this.binding = new PurchasePremiumBinding((ScrollView) inflate, materialButton, materialButton2, viewPager2, textView, textView2, materialButton3, textView3, textView4, textView5, textView6, premiumPlanCardView, premiumPlanCardView2, premiumPlanCardView3, materialButton4);
                                                                    // Listener kinds: 0 goes to the button looked up by
                                                                    // numeric id, 1 to close, 2 to the yearly plan, 3 to
                                                                    // forever, 4 to monthly, 5 to restore and 6 to
                                                                    // purchase.
                                                                    materialButton3.setOnClickListener(new PremiumClickListener(this, 0));
                                                                    materialButton.setOnClickListener(new PremiumClickListener(this, 1));
                                                                    premiumPlanCardView2.setOnClickListener(new PremiumClickListener(this, 2));
                                                                    premiumPlanCardView3.setOnClickListener(new PremiumClickListener(this, 3));
                                                                    premiumPlanCardView.setOnClickListener(new PremiumClickListener(this, 4));
                                                                    materialButton2.setOnClickListener(new PremiumClickListener(this, 5));
                                                                    materialButton4.setOnClickListener(new PremiumClickListener(this, 6));
                                                                    viewPager2.setAdapter(new OptionListAdapter(1));
                                                                    // ViewPager2 keeps up to four pages built on each
                                                                    // side of the current one, so swiping through nearby
                                                                    // tips does not rebuild them.
                                                                    viewPager2.setOffscreenPageLimit(4);
                                                                    PurchasePremiumBinding purchasePremiumBinding = this.binding;
                                                                    Intrinsics.checkNotNull(purchasePremiumBinding);
                                                                    ScrollView scrollView = (ScrollView) purchasePremiumBinding.root;
                                                                    Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                                                    return scrollView;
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
        // getResourceName turns the last id stored in i10 into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            // Cancelling stops a running timer from ticking on after its views are gone.
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with Hilt's wrapper context lets views inflated by this fragment
        // reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        PremiumViewModel viewModel = getViewModel();
        // Throws at the check below if the arguments carry no source.
        String str = ((PurchasePremiumFragmentArgs) navArgs.getValue()).source;
        Intrinsics.checkNotNullParameter(str, "source");
        AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
        // The source is stored on the shared tracker, so events that PremiumViewModel logs later
        // can use it.
        analyticsTracker.source = str;
        analyticsTracker.trackScreen("PurchasePremium");
        FirebaseAnalytics analytics = analyticsTracker.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("source", str);
        bundle.putLong("days_installed", ((Number) analyticsTracker.daysInstalled.getValue()).longValue());
        // Logged on every resume, so returning to the screen from the background counts as another
        // visit.
        analytics.logEvent("purchase_screen_visit", bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // premiumItems is itself lazy; getValue resolves it to the StateFlow being observed. All
        // three observers stop with the view lifecycle.
        LiveDataObserveKt.observe((StateFlow) getViewModel().premiumItems.getValue(), getViewLifecycleOwner(), new PremiumStateCollector(this, 0));
        LiveDataObserveKt.observe(getViewModel().lastPurchase, getViewLifecycleOwner(), new PremiumStateCollector(this, 1));
        LiveDataObserveKt.observe(getViewModel().events, getViewLifecycleOwner(), new PremiumStateCollector(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checking again inside the lock means two threads that both passed the first
                // check still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final PremiumViewModel getViewModel() {
        return (PremiumViewModel) this.viewModel.getValue();
    }

    public final void initComponentContext() {
        // The early return means the wrapper is built at most once; contextIsHilt is worked out
        // from the context present at that moment.
        if (this.componentContext != null) {
            return;
        }
        // super.getContext is used to avoid calling the overridden getContext below.
        Context superContext = super.getContext();
        this.componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
        this.contextIsHilt = FragmentContextUtils.isHiltContext(super.getContext());
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models built through it get their
        // dependencies from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and that context was not a Hilt
        // context. After detach with contextIsHilt true, it still returns the existing wrapper.
        if (super.getContext() == null && !this.contextIsHilt) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A re-attach must be to the same activity the wrapper was built for; otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // When hosted by an activity, super.onAttach(context) calls this overload, so injection
        // usually happens here first and the Context overload then returns early.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PremiumFragmentInjector) generatedComponent()).getClass();
    }
}
