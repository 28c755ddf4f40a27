/*
 * Renders dashboard state flows onto the fragment's views, with kind choosing which values emit
 * expects. Kind 0 expects folder state, 1 notification state, 2 premium state, 3 a review-prompt
 * Boolean, 4 a feedback-banner Boolean, and any other value migration state. Each branch reads
 * fragment.binding through Intrinsics.checkNotNull, so a value arriving while the binding is null
 * throws a NullPointerException. The state branches throw NoWhenBranchMatchedException for a
 * subtype they do not list. emit never suspends and returns Unit on every branch that does not
 * throw.
 */
package app.dashboard;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import app.review.IndexException;
import app.review.ReportCallbackType;
import app.review.ReportTask;
import app.review.ReviewClient;
import app.review.ReviewCompleteCallback;
import app.review.ReviewCompleteListener;
import app.review.ReviewErrorMessages;
import app.review.ReviewException;
import app.review.ReviewLogger;
import app.review.ReviewService;
import app.review.ReviewTaskRunnable;
import app.ui.PhotoCaptureCallback;
import app.ui.binding.DashboardBinding;

import com.google.android.gms.common.api.Status;
import com.evdalin.hovka.ui.main.dashboard.DashboardFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.flow.FlowCollector;

public final class DashboardStateCollector implements FlowCollector {
    /**
     * Fixed at construction; selects the branch in emit and with it the type value is cast to, so
     * pairing a kind with the wrong flow ends in a ClassCastException.
     */
    public final int kind;
    /**
     * The fragment whose binding, adapter, timer and view model the branches update.
     */
    public final DashboardFragment fragment;

    public DashboardStateCollector(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                DashboardFragment dashboardFragment = this.fragment;
                FoldersState foldersState = (FoldersState)value;
                // Loading shows the progress indicator and hides the folder list, and Loaded
                // reverses both, so exactly one of the two is visible after either state.
                if (Intrinsics.areEqual(foldersState, FoldersLoading.INSTANCE)) {
                    DashboardBinding binding = dashboardFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View progressIndicator = binding.progressIndicator;
                    Intrinsics.checkNotNullExpressionValue(progressIndicator, "progressIndicator");
                    progressIndicator.setVisibility(View.VISIBLE);
                    View folderList = binding.folderList;
                    Intrinsics.checkNotNullExpressionValue(folderList, "folderList");
                    folderList.setVisibility(View.GONE);
                }
                else if (foldersState instanceof FoldersLoaded) {
                    ListAdapter foldersAdapter = dashboardFragment.foldersAdapter;
                    // A null adapter throws UninitializedPropertyAccessException, so loaded
                    // folders must not arrive before the fragment assigns foldersAdapter.
                    if (foldersAdapter != null) {
                        foldersAdapter.submitList(((FoldersLoaded) foldersState).folders);
                        DashboardBinding binding2 = dashboardFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        View progressIndicator2 = binding2.progressIndicator;
                        Intrinsics.checkNotNullExpressionValue(progressIndicator2, "progressIndicator");
                        progressIndicator2.setVisibility(View.GONE);
                        View folderList2 = binding2.folderList;
                        Intrinsics.checkNotNullExpressionValue(folderList2, "folderList");
                        folderList2.setVisibility(View.VISIBLE);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("foldersAdapter");
                        throw null;
                    }
                }
                else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 1:
                DashboardFragment dashboardFragment2 = this.fragment;
                NotificationsState notificationsState = (NotificationsState)value;
                // Hidden and Empty both hide the count badge; they differ only in the button
                // visibility set below, which Empty keeps visible.
                if (Intrinsics.areEqual(notificationsState, NotificationsHidden.INSTANCE)) {
                    DashboardBinding binding3 = dashboardFragment2.binding;
                    Intrinsics.checkNotNull(binding3);
                    View notificationsCount = binding3.notificationsCount;
                    Intrinsics.checkNotNullExpressionValue(notificationsCount, "notificationsCount");
                    notificationsCount.setVisibility(View.GONE);
                }
                else if (Intrinsics.areEqual(notificationsState, NotificationsEmpty.INSTANCE)) {
                    DashboardBinding binding4 = dashboardFragment2.binding;
                    Intrinsics.checkNotNull(binding4);
                    View notificationsCount2 = binding4.notificationsCount;
                    Intrinsics.checkNotNullExpressionValue(notificationsCount2, "notificationsCount");
                    notificationsCount2.setVisibility(View.GONE);
                }
                else if (notificationsState instanceof NotificationsCount) {
                    DashboardBinding binding5 = dashboardFragment2.binding;
                    Intrinsics.checkNotNull(binding5);
                    int count = ((NotificationsCount) notificationsState).count;
                    TextView notificationsCount3 = binding5.notificationsCount;
                    // Counts above 9 show a fixed string resource instead of digits, so 12 shows
                    // that resource while 9 shows "9". A count of 0 or below still shows its own
                    // digits.
                    if (count > 9) {
                        notificationsCount3.setText(2132017599);
                    }
                    else {
                        notificationsCount3.setText(String.valueOf(count));
                    }
                    Intrinsics.checkNotNullExpressionValue(notificationsCount3, "notificationsCount");
                    notificationsCount3.setVisibility(View.VISIBLE);
                }
                else {
                    throw new NoWhenBranchMatchedException();
                }
                // Button visibility is set after the badge and is GONE only for Hidden, so an
                // Empty state shows the button with no badge.
                DashboardBinding binding6 = dashboardFragment2.binding;
                Intrinsics.checkNotNull(binding6);
                View notificationsBtn = binding6.notificationsBtn;
                Intrinsics.checkNotNullExpressionValue(notificationsBtn, "notificationsBtn");
                int visibility;
                if (Intrinsics.areEqual(notificationsState, NotificationsHidden.INSTANCE)) {
                    visibility = View.GONE;
                }
                else {
                    visibility = View.VISIBLE;
                }
                notificationsBtn.setVisibility(visibility);
                return unit;
            case 2:
                boolean b = false;
                DashboardFragment dashboardFragment3 = this.fragment;
                PremiumState premiumState = (PremiumState)value;
                // Loading hides both banners but leaves activePremiumStatus as it was.
                if (Intrinsics.areEqual(premiumState, PremiumLoading.INSTANCE)) {
                    DashboardBinding binding7 = dashboardFragment3.binding;
                    Intrinsics.checkNotNull(binding7);
                    View premiumBanner = binding7.premiumBanner;
                    Intrinsics.checkNotNullExpressionValue(premiumBanner, "premiumBanner");
                    premiumBanner.setVisibility(View.GONE);
                    DashboardBinding binding8 = dashboardFragment3.binding;
                    Intrinsics.checkNotNull(binding8);
                    View limitedOfferBanner = binding8.limitedOfferBanner;
                    Intrinsics.checkNotNullExpressionValue(limitedOfferBanner, "limitedOfferBanner");
                    limitedOfferBanner.setVisibility(View.GONE);
                }
                else if (premiumState instanceof PremiumPromoState) {
                    DashboardBinding binding9 = dashboardFragment3.binding;
                    Intrinsics.checkNotNull(binding9);
                    View activePremiumStatus = binding9.activePremiumStatus;
                    Intrinsics.checkNotNullExpressionValue(activePremiumStatus, "activePremiumStatus");
                    activePremiumStatus.setVisibility(View.GONE);
                    View limitedOfferBanner2 = binding9.limitedOfferBanner;
                    Intrinsics.checkNotNullExpressionValue(limitedOfferBanner2, "limitedOfferBanner");
                    limitedOfferBanner2.setVisibility(View.GONE);
                    // The banner title is drawn at random from these four string resources on each
                    // promo emission, so repeated emissions can change the title.
                    Integer[] elements = { 2132017619, 2132017616, 2132017617, 2132017618 };
                    Set set = ArraysKt.toSet(elements);
                    Random default1 = Random.Default;
                    Intrinsics.checkNotNullParameter(default1, "random");
                    // The set is built from four distinct literals, so this empty check never
                    // fires here; it belongs to the generic random-pick path.
                    if (set.isEmpty()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    // nextInt(size) yields an index from 0 to 3 for the four titles.
                    int randomIndex = default1.nextInt(set.size());
                    // When the set is not a List, the element is found by walking its iterator
                    // below.
                    boolean isList = set instanceof List;
                    Object randomElement;
                    pick: {
                        if (isList) {
                            randomElement = ((List) set).get(randomIndex);
                        }
                        else {
                            IndexException e4 = new IndexException(randomIndex);
                            if (!isList) {
                                if (randomIndex < 0) {
                                    e4.throwIndex(randomIndex);
                                    throw null;
                                }
                                // Walks the iterator while counting positions, so index 2 returns
                                // the third element in iteration order. If the walk ends without a
                                // match, IndexException reports the index as out of range.
                                Iterator iterator = set.iterator();
                                int i = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    final int n = i + 1;
                                    if (randomIndex == i) {
                                        randomElement = next;
                                        break pick;
                                    }
                                    i = n;
                                }
                                e4.throwIndex(randomIndex);
                                throw null;
                            }
                            List list = (List)set;
                            if (randomIndex < 0 || randomIndex >= list.size()) {
                                e4.throwIndex(randomIndex);
                                throw null;
                            }
                            randomElement = list.get(randomIndex);
                        }
                    }
                    int iValue = ((Number) randomElement).intValue();
                    // The picked value is a string resource id, resolved here to the title text.
                    String string = dashboardFragment3.getString(iValue);
                    binding9.premiumBannerTitle.setText(string);
                    View premiumBannerTrial = binding9.premiumBannerTrial;
                    Intrinsics.checkNotNullExpressionValue(premiumBannerTrial, "premiumBannerTrial");
                    final PremiumPromoState premiumPromoState = (PremiumPromoState) premiumState;
                    int visibility2;
                    // Without a trial, the trial label becomes INVISIBLE rather than GONE, so it
                    // keeps its space in the layout.
                    if (premiumPromoState.trialAvailable) {
                        visibility2 = View.VISIBLE;
                    }
                    else {
                        visibility2 = View.INVISIBLE;
                    }
                    premiumBannerTrial.setVisibility(visibility2);
                    String price = premiumPromoState.price;
                    b = premiumPromoState.trialAvailable;
                    TextView premiumBannerSubtitle = binding9.premiumBannerSubtitle;
                    // The subtitle uses one of two string resources depending on trial
                    // availability, each formatted with the price as its only argument.
                    if (b) {
                        premiumBannerSubtitle.setText(dashboardFragment3.getString(2132017622, new Object[] { price }));
                    }
                    else {
                        premiumBannerSubtitle.setText(dashboardFragment3.getString(2132017620, new Object[] { price }));
                    }
                    View premiumBanner2 = binding9.premiumBanner;
                    Intrinsics.checkNotNullExpressionValue(premiumBanner2, "premiumBanner");
                    premiumBanner2.setVisibility(View.VISIBLE);
                }
                else if (Intrinsics.areEqual(premiumState, PremiumActive.INSTANCE)) {
                    DashboardBinding binding10 = dashboardFragment3.binding;
                    Intrinsics.checkNotNull(binding10);
                    View activePremiumStatus2 = binding10.activePremiumStatus;
                    Intrinsics.checkNotNullExpressionValue(activePremiumStatus2, "activePremiumStatus");
                    activePremiumStatus2.setVisibility(View.VISIBLE);
                    View premiumBanner3 = binding10.premiumBanner;
                    Intrinsics.checkNotNullExpressionValue(premiumBanner3, "premiumBanner");
                    premiumBanner3.setVisibility(View.GONE);
                    View limitedOfferBanner3 = binding10.limitedOfferBanner;
                    Intrinsics.checkNotNullExpressionValue(limitedOfferBanner3, "limitedOfferBanner");
                    limitedOfferBanner3.setVisibility(View.GONE);
                }
                else if (premiumState instanceof OfferCountdownState) {
                    // A countdown offer shows only the limited-offer banner, hiding both the promo
                    // banner and the active-premium status.
                    DashboardBinding binding11 = dashboardFragment3.binding;
                    Intrinsics.checkNotNull(binding11);
                    View premiumBanner4 = binding11.premiumBanner;
                    Intrinsics.checkNotNullExpressionValue(premiumBanner4, "premiumBanner");
                    premiumBanner4.setVisibility(View.GONE);
                    View activePremiumStatus3 = binding11.activePremiumStatus;
                    Intrinsics.checkNotNullExpressionValue(activePremiumStatus3, "activePremiumStatus");
                    activePremiumStatus3.setVisibility(View.GONE);
                    View limitedOfferBanner4 = binding11.limitedOfferBanner;
                    Intrinsics.checkNotNullExpressionValue(limitedOfferBanner4, "limitedOfferBanner");
                    limitedOfferBanner4.setVisibility(View.VISIBLE);
                    // Any running timer is cancelled first, so after repeated emissions only one
                    // countdown updates the banner.
                    CountDownTimer countDownTimer = dashboardFragment3.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The remaining time is endTime minus the current clock in milliseconds, so an
                    // endTime 90,000 ms ahead gives a 90-second countdown that ticks once a
                    // second.
                    long endTime = ((OfferCountdownState) premiumState).endTime - System.currentTimeMillis();
                    // Kind 0 makes the timer write to the dashboard binding and, when it finishes,
                    // clear the fragment's countDownTimer and hand off an offer reload.
                    dashboardFragment3.countDownTimer = new OfferCountdownTimer(binding11, dashboardFragment3, endTime, 0).start();
                }
                else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 3:
                // A false emission does nothing; only true starts the review request.
                if (((Boolean) value).booleanValue()) {
                    DashboardFragment dashboardFragment4 = this.fragment;
                    Context context = dashboardFragment4.getContext();
                    // Uses the application context when one is returned and otherwise keeps the
                    // fragment's own context.
                    Context context2 = context.getApplicationContext();
                    if (context2 != null) {
                        context = context2;
                    }
                    PhotoCaptureCallback photoCaptureCallback = new PhotoCaptureCallback(new ReviewClient(context));
                    ReviewClient reviewClient = (ReviewClient) photoCaptureCallback.delegate;
                    Object[] args = { reviewClient.packageName };
                    ReviewLogger reviewLogger = ReviewClient.logger;
                    reviewLogger.d("requestInAppReview (%s)", args);
                    ReviewService reviewService = reviewClient.service;
                    ReportTask task;
                    // Without a review service, the task is created already failed with a
                    // ReviewException carrying status -1, so the same completion listener is
                    // attached below in both paths.
                    if (reviewService == null) {
                        Object[] args2 = new Object[0];
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", ReviewLogger.formatMessage(reviewLogger.tag, "Play Store app is either not installed or not the official version", args2));
                        }
                        Locale locale = Locale.getDefault();
                        Integer errorCode = -1;
                        HashMap messages = ReviewErrorMessages.messages;
                        Integer errorKey = -1;
                        // The message text is looked up under code -1; if the table has no entry
                        // for it, the text after the colon is empty.
                        String format = String.format(locale, "Review Error(%d): %s", errorCode,
                                !messages.containsKey(errorKey) ? ""
                                : (String) messages.get(errorKey)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + (String) ReviewErrorMessages.codeNames.get(errorKey) + ")");
                        Status status = new Status(-1, format);
                        ReviewException cause = new ReviewException(status);
                        task = new ReportTask();
                        task.setException(cause);
                    }
                    else {
                        // With a service, the request runnable is posted to the service's handler,
                        // and the task is taken from the callback that the runnable and the
                        // listener share.
                        ReportCallbackType reviewTaskCallback = new ReportCallbackType();
                        ReviewCompleteListener listener = new ReviewCompleteListener(reviewClient, reviewTaskCallback, reviewTaskCallback);
                        ReviewTaskRunnable runnable = new ReviewTaskRunnable(reviewService, reviewTaskCallback, reviewTaskCallback, listener);
                        reviewService.getHandler().post(runnable);
                        task = reviewTaskCallback.task;
                    }
                    Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                    // The completion callback receives the wrapper around the review client and
                    // the fragment.
                    task.addOnCompleteListener(new ReviewCompleteCallback(photoCaptureCallback, 10, dashboardFragment4));
                    DashboardViewModel viewModel = dashboardFragment4.getViewModel();
                    final Boolean value2 = Boolean.FALSE;
                    final R6.j0_2 reviewPrompt = viewModel.reviewPrompt;
                    reviewPrompt.getClass();
                    // After the request is started and its listener attached, false is passed to
                    // the view model's reviewPrompt through i, with null as the first argument.
                    reviewPrompt.i(null, value2);
                }
                return unit;
            case 4:
                final DashboardFragment dashboardFragment5 = this.fragment;
                b = (Boolean) value;
                final DashboardBinding binding12 = dashboardFragment5.binding;
                Intrinsics.checkNotNull(binding12);
                final View giveFeedbackBanner = binding12.giveFeedbackBanner;
                Intrinsics.checkNotNullExpressionValue(giveFeedbackBanner, "giveFeedbackBanner");
                int visibility3;
                // 0 and 8 are View.VISIBLE and View.GONE, so true shows the feedback banner and
                // false removes it from the layout.
                if (b) {
                    visibility3 = 0;
                }
                else {
                    visibility3 = 8;
                }
                giveFeedbackBanner.setVisibility(visibility3);
                return unit;
            default:
                final DashboardFragment dashboardFragment6 = this.fragment;
                final MigrationState migrationState = (MigrationState)value;
                if (migrationState instanceof InProgressState) {
                    final DashboardBinding binding13 = dashboardFragment6.binding;
                    Intrinsics.checkNotNull(binding13);
                    final View migrationContainer = binding13.migrationContainer;
                    Intrinsics.checkNotNullExpressionValue(migrationContainer, "migrationContainer");
                    migrationContainer.setVisibility(View.VISIBLE);
                    final DashboardBinding binding14 = dashboardFragment6.binding;
                    Intrinsics.checkNotNull(binding14);
                    final InProgressState inProgressState = (InProgressState)migrationState;
                    // A progress of 0 switches the bar to indeterminate; any other value, such as
                    // 40, leaves it determinate and shows 40.
                    b = (inProgressState.progress == 0);
                    binding14.migrationProgress.setIndeterminate(b);
                    final DashboardBinding binding15 = dashboardFragment6.binding;
                    Intrinsics.checkNotNull(binding15);
                    binding15.migrationProgress.setProgress(inProgressState.progress);
                }
                else {
                    // Any migration state other than InProgress or Done throws; Done hides the
                    // container, since 8 is View.GONE.
                    if (!Intrinsics.areEqual(migrationState, MigrationDone.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final DashboardBinding binding16 = dashboardFragment6.binding;
                    Intrinsics.checkNotNull(binding16);
                    final View migrationContainer2 = binding16.migrationContainer;
                    Intrinsics.checkNotNullExpressionValue(migrationContainer2, "migrationContainer");
                    migrationContainer2.setVisibility(8);
                }
                return unit;
        }
    }
}
