/*
 * Builds a tutorial screen by inflating a layout, requiring fifteen views and assembling a
 * BinBinding in which several fields point at the same view, so that tutorial steps can address
 * each view by its role. Three views get ShoppingTutorialClickListener kinds 0, 1 and 2, each
 * bound to this fragment. A SecurityViewModel comes from a lazy chain built in the constructor and
 * is first read in onResume, where it records the screen view. The binding is non-null only from
 * onCreateView until onDestroyView.
 */
package com.evdalin.hovka.ui.main.settings.security;


import E6.h_2;
import E6.q_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.BinBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.feedback2.ViewModelLambda;

import app.pin.FragmentLazyValue;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.auth3.HiltFragmentBase;
import app.auth3.SecurityViewModel;
import app.auth3.ShoppingTutorialClickListener;

import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StoreOwnerProvider;

import w4.b_2;


public final class ShoppingTutorialFragment extends HiltFragmentBase {

    /**
     * Filled only in onCreateView and nulled in onDestroyView, so callers must check it before use
     * once the view may be gone.
     */
    public BinBinding binding;

    /**
     * Holds the SecurityViewModel lazily; nothing here creates it before onResume reads it.
     */
    public final Lazy viewModel;

    public ShoppingTutorialFragment() {
        // LazyThreadSafetyMode.NONE skips locking, so the first read must happen on one thread,
        // which the main-thread lifecycle calls satisfy.
        kotlin.Lazy parentViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentLazyValue(4, this), 24));
        // The same lazy value feeds both ViewModelLambda suppliers (kinds 18 and 19) and the
        // factory provider, so all three share one computed value instead of each building their
        // own.
        this.viewModel = android.support.v4.media.session.b_2.h(this, q_2.a(SecurityViewModel.class), new ViewModelLambda(parentViewModel, 18), new ViewModelLambda(parentViewModel, 19),
                new DefaultViewModelFactoryProvider(this, parentViewModel, 24)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id;
        h_2.e(inflater, "inflater");
        View view = inflater.inflate(2131558488, container, false);

        // id always names the view about to be checked, so the exception at the end reports the
        // first one that was missing.
        id = 2131362014;
        ImageView imageView = (ImageView) b_2.e(view, 2131362014);
        if (imageView != null) {
            id = 2131362015;
            TextView titleView = (TextView) b_2.e(view, 2131362015);
            if (titleView != null) {
                // The guideline is fetched without a check and is never kept, so a layout without
                // it still inflates.
                Guideline guideline = (Guideline) b_2.e(view, 2131362152);
                id = 2131362255;
                TextView subtitleView = (TextView) b_2.e(view, 2131362255);
                if (subtitleView != null) {
                    id = 2131362288;
                    MaterialButton actionButton = (MaterialButton) b_2.e(view, 2131362288);
                    if (actionButton != null) {
                        id = 2131362302;
                        // Despite its variable name, this is the ExtendedFloatingActionButton; it
                        // later fills both actionButton and fab in the binding, while the real
                        // progress bar is progressIndicator2.
                        ExtendedFloatingActionButton progressIndicator = (ExtendedFloatingActionButton) b_2.e(view, 2131362302);
                        if (progressIndicator != null) {
                            id = 2131362433;
                            // This text view and the three after it are required but only checked
                            // for presence; they are not stored anywhere.
                            if (((TextView) b_2.e(view, 2131362433)) != null) {
                                id = 2131362470;
                                TextView textView = (TextView) b_2.e(view, 2131362470);
                                if (textView != null) {
                                    id = 2131362472;
                                    if (((TextView) b_2.e(view, 2131362472)) != null) {
                                        id = 2131362474;
                                        if (((TextView) b_2.e(view, 2131362474)) != null) {
                                            id = 2131362475;
                                            if (((TextView) b_2.e(view, 2131362475)) != null) {
                                                id = 2131362476;
                                                if (((TextView) b_2.e(view, 2131362476)) != null) {
                                                    id = 2131362616;
                                                    MaterialCheckBox firstCheckBox = (MaterialCheckBox) b_2.e(view, 2131362616);
                                                    if (firstCheckBox != null) {
                                                        id = 2131362617;
                                                        MaterialCheckBox secondCheckBox = (MaterialCheckBox) b_2.e(view, 2131362617);
                                                        if (secondCheckBox != null) {
                                                            id = 2131362618;
                                                            // The third check box must exist but is not kept;
                                                            // only the first two reach the binding.
                                                            if (((MaterialCheckBox) b_2.e(view, 2131362618)) != null) {
                                                                id = 2131362619;
                                                                LinearProgressIndicator progressIndicator2 = (LinearProgressIndicator) b_2.e(view, 2131362619);
                                                                if (progressIndicator2 != null) {
                                                                    ScrollView scrollView = (ScrollView) view;

                                                                    BinBinding binding = new BinBinding();
                                                                    binding.rootView = scrollView;
                                                                    binding.imageView = imageView;
                                                                    binding.titleView = titleView;
                                                                    binding.subtitleView = subtitleView;
                                                                    // binding.actionButton receives the floating button,
                                                                    // not the MaterialButton found above, which only
                                                                    // gets a click listener.
                                                                    binding.actionButton = progressIndicator;
                                                                    binding.textView = textView;
                                                                    binding.firstCheckBox = firstCheckBox;
                                                                    binding.secondCheckBox = secondCheckBox;
                                                                    binding.progressIndicator = progressIndicator2;
                                                                    // The tutorial steps (ClickCallbackAdapter 24, then
                                                                    // ShoppingTutorialClickListener 2) read the same views
                                                                    // under the names of their role: the empty-list
                                                                    // placeholder, the created mock list (its row, tapped
                                                                    // to open it), the first step's check box and the FAB.
                                                                    binding.emptyListMockIcon = imageView;
                                                                    binding.mockIcon = imageView;
                                                                    binding.emptyListMockText = titleView;
                                                                    binding.mockText = titleView;
                                                                    binding.explanationText = subtitleView;
                                                                    binding.sourceText = subtitleView;
                                                                    binding.checkBox = firstCheckBox;
                                                                    binding.fab = progressIndicator;
                                                                    // The field is published only after every binding
                                                                    // field is filled, so readers never see a partly
                                                                    // built binding.
                                                                    this.binding = binding;

                                                                    // Kind 0 goes to the MaterialButton, kind 1 to the
                                                                    // floating button and kind 2 to the subtitle text
                                                                    // view.
                                                                    actionButton.setOnClickListener(new ShoppingTutorialClickListener(this, 0));
                                                                    progressIndicator.setOnClickListener(new ShoppingTutorialClickListener(this, 1));
                                                                    subtitleView.setOnClickListener(new ShoppingTutorialClickListener(this, 2));

                                                                    // The root is read back from the binding, where it
                                                                    // was stored as the inflated ScrollView, and
                                                                    // returned to the framework.
                                                                    ScrollView root = (ScrollView) this.binding.rootView;
                                                                    h_2.d(root, "getRoot(...)");
                                                                    return root;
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
        // Reached when any required lookup returned null; the message carries the resource name of
        // the id recorded last.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the old views; any listener that reads it after this sees
        // null.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so returning to this screen records it again; the getValue call
        // creates the view model on first use.
        super.onResume();
        ((SecurityViewModel) this.viewModel.getValue()).analyticsTracker.trackScreen("Shopping:Tutorial");
    }
}
