/*
 * Collects an email and a feedback text and sends them from a button, with a progress indicator on
 * screen. onCreateView checks each required view, keeps the two text layouts, the indicator and
 * the send button in a NoteDetailsBinding, restores both texts from saved state, and then wires
 * the back and send buttons. onSaveInstanceState writes the texts under "email" and "feedback",
 * the same keys onCreateView reads back. onViewCreated subscribes to the view model's state and
 * events. The view model, typed BinViewModel, is reached through getContactViewModel.
 */
package com.evdalin.hovka.ui.main.menu;

import shared.NoteDetailsBinding;

import observers.LiveDataObserveKt;

import kotlinsupport.KClassFactory;

import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StoreOwnerProvider;

import app.feedback2.BinViewModel;
import app.feedback2.HiltContactUsFragment;
import app.feedback2.SendClickListener;
import app.feedback2.SendStateObserver;
import app.feedback2.ViewModelLambda;

import app.ui.forms.TextChangeWatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import views.ViewFinder;

import kotlin.LazyKt;

public final class ContactUsFragment extends HiltContactUsFragment {
    public NoteDetailsBinding binding;
    public final kotlin.Lazy viewModel;

    public ContactUsFragment() {
        ArgumentsProvider ownerProducer = new ArgumentsProvider(23, this);
        // NONE mode: the owner Lazy does no locking, so it must be read from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer, 16));
        viewModel = android.support.v4.media.session.b_2.h(this, KClassFactory.getKotlinClass(BinViewModel.class),
                new ViewModelLambda(owner, 2), new ViewModelLambda(owner, 3),
                new DefaultViewModelFactoryProvider(this, owner, 16));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558466, container, false);
        // id tracks the view being checked, so the final exception names the missing view; if the
        // progress indicator is absent, id holds the value set just before its lookup, and every
        // earlier lookup has succeeded.
        int id = 2131362009;
        if ((TextView) ViewFinder.findChildViewById(rootView, 2131362009) != null) {
            id = 2131362010;
            if ((TextInputEditText) ViewFinder.findChildViewById(rootView, 2131362010) != null) {
                id = 2131362011;
                TextInputLayout contactUsEmailLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, 2131362011);
                if (contactUsEmailLayout != null) {
                    id = 2131362102;
                    if ((TextInputEditText) ViewFinder.findChildViewById(rootView, 2131362102) != null) {
                        id = 2131362103;
                        TextInputLayout contactUsFeedbackTextLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, 2131362103);
                        if (contactUsFeedbackTextLayout != null) {
                            // Both guidelines are optional: they are not null-checked and are not
                            // stored.
                            Guideline guidelineContactUsStart = (Guideline) ViewFinder.findChildViewById(rootView, 2131362153);
                            Guideline guidelineContactUsTop = (Guideline) ViewFinder.findChildViewById(rootView, 2131362154);
                            id = 2131362288;
                            // Held as a plain View because only a click listener is set on it; the
                            // MaterialButton cast still fails if the view has another type.
                            View navigateBackButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362288);
                            if (navigateBackButton != null) {
                                id = 2131362399;
                                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewFinder.findChildViewById(rootView,
                                        2131362399);
                                if (progressIndicator != null) {
                                    id = 2131362430;
                                    if ((TextView) ViewFinder.findChildViewById(rootView, 2131362430) != null) {
                                        id = 2131362433;
                                        if ((TextView) ViewFinder.findChildViewById(rootView, 2131362433) != null) {
                                            id = 2131362459;
                                            View contactUsButtonSend = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362459);
                                            if (contactUsButtonSend != null) {
                                                ScrollView rootView1 = (ScrollView) rootView;
                                                // Only five views are kept; the two
                                                // TextInputEditText children are checked here but
                                                // later reached through their layouts' getEditText.
                                                NoteDetailsBinding contactBinding = new NoteDetailsBinding(0);
                                                contactBinding.rootView = rootView1;
                                                contactBinding.emailLayout = contactUsEmailLayout;
                                                contactBinding.feedbackLayout = contactUsFeedbackTextLayout;
                                                contactBinding.progressIndicator = progressIndicator;
                                                contactBinding.secondButton = contactUsButtonSend;
                                                this.binding = contactBinding;
                                                // savedInstanceState is null on first creation and,
                                                // on recreation, holds what onSaveInstanceState
                                                // wrote; each key is checked separately, so one
                                                // missing entry does not stop the other from being
                                                // restored.
                                                if (savedInstanceState != null) {
                                                    String feedbackSaved = savedInstanceState.getString("feedback");
                                                    if (feedbackSaved != null) {
                                                        // TextInputLayout.getEditText returns null when the
                                                        // layout has no EditText child, hence the check
                                                        // before setText.
                                                        EditText feedbackEditText = contactUsFeedbackTextLayout.getEditText();
                                                        if (feedbackEditText != null) {
                                                            feedbackEditText.setText(feedbackSaved);
                                                        }
                                                    }
                                                    String emailSaved = savedInstanceState.getString("email");
                                                    if (emailSaved != null) {
                                                        EditText emailEditText = contactUsEmailLayout.getEditText();
                                                        if (emailEditText != null) {
                                                            emailEditText.setText(emailSaved);
                                                        }
                                                    }
                                                }
                                                // SendClickListener kind 0 goes on the back button
                                                // and kind 1 on the send button below; the kind
                                                // number is all that tells them apart.
                                                navigateBackButton.setOnClickListener(new SendClickListener(this, 0));
                                                // The watcher is added after the saved text is
                                                // restored, so restoring does not fire it; it is
                                                // given the whole binding rather than a single view.
                                                EditText feedbackEditText = contactUsFeedbackTextLayout.getEditText();
                                                if (feedbackEditText != null) {
                                                    feedbackEditText.addTextChangedListener(new TextChangeWatcher(4, contactBinding));
                                                }
                                                contactUsButtonSend.setOnClickListener(new SendClickListener(this, 1));
                                                NoteDetailsBinding currentBinding = this.binding;
                                                ScrollView rootView2 = (ScrollView) currentBinding.rootView;
                                                return rootView2;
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Once this is null, onSaveInstanceState writes nothing, because the text fields are gone
        // with the view.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a "ContactUs" screen view on every resume.
        getContactViewModel().analytics.trackScreen("ContactUs");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // A fragment on the back stack can have state saved after its view is destroyed; binding
        // is then null and no keys are written for that save.
        NoteDetailsBinding binding0 = this.binding;
        if (binding0 != null) {
            EditText feedbackEditText = ((TextInputLayout) binding0.feedbackLayout).getEditText();
            // String.valueOf turns the Editable into a plain String for the Bundle; the email
            // below is saved the same way.
            outState.putString("feedback", String.valueOf(feedbackEditText != null ? feedbackEditText.getText() : null));
            EditText emailEditText = ((TextInputLayout) binding0.emailLayout).getEditText();
            outState.putString("email", String.valueOf(emailEditText != null ? emailEditText.getText() : null));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Both observers are bound to the view lifecycle owner: kind 0 observes state and kind 1
        // observes events.
        BinViewModel contactViewModel = getContactViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        SendStateObserver stateObserver = new SendStateObserver(this, 0);
        LiveDataObserveKt.observe(contactViewModel.state, lifecycleOwner, stateObserver);
        BinViewModel contactViewModel1 = getContactViewModel();
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        SendStateObserver eventObserver = new SendStateObserver(this, 1);
        LiveDataObserveKt.observe(contactViewModel1.events, lifecycleOwner1, eventObserver);
    }

    /**
     * The first call computes the view model through the Lazy; later calls return the same
     * instance.
     */
    public final BinViewModel getContactViewModel() {
        return (BinViewModel) viewModel.getValue();
    }
}
