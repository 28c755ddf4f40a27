/*
 * Runs one deferred action selected by kind on target, casting target to the class that case
 * expects, so a kind paired with the wrong object fails with ClassCastException only when c() is
 * called. Most view-model cases hand the model through T_2.g to x.r together with a new coroutine
 * object bound to that model, then return a Q_2 wrapping one of the model's state fields. The
 * remaining cases act on fragments, views, navigation, serialization descriptors or WorkManager,
 * and most of them return u_2.a.
 */
package app.feedback;

import app.databinding.NoteDetailsBinding;


import E6.h_2;

import app.auth2.AuthViewModel;
import app.auth2.ObserveSessionTimeout;

import app.feedback2.ComputeStatusContinuation;
import app.feedback2.ContactUsViewModel;
import app.feedback2.MenuViewModel;
import app.feedback2.ObserveDeletedNotesContinuation;

import app.folder.FolderEntityLoader;
import app.folder.FolderSyncer;

import app.folder.adapter.BinItemAdapter;

import app.pin.EnteringConfirmationPin;
import app.pin.EnteringNewPin;
import app.pin.PinConfirmed;
import app.pin.PinEntering;
import app.pin.PinViewModel;

import app.pin.check.PinSettingsLoadLambda;
import app.pin.check.SettingsViewModel;

import app.premium.DataLoader;
import app.premium.PremiumViewModel;

import app.shopping.ListLoadCoroutine;
import app.shopping.ShoppingListViewModel;

import app.ui.callbacks.MainLoadCoroutine;
import app.ui.callbacks.MainObserveCoroutine;
import app.ui.callbacks.MainViewModel;

import app.ui.forms.ActionHandler;
import app.ui.forms.ShoppingItemsLoadCoroutine;
import app.ui.forms.ShoppingItemsViewModel;

import com.evdalin.hovka.remote.FeedbackRemoteRepository;

import app.vault.AuthLogObserver;
import app.vault.CreateFolderBottomSheet;
import app.vault.NotificationsViewModel;

import O6.x;


import R6.Q_2;
import R6.j0_2;

import N1.F_2;
import N1.G_2;



import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.widget.LinearLayout;

import androidx.lifecycle.T_2;
import androidx.work.impl.WorkDatabase;

import com.evdalin.hovka.R;
import com.evdalin.hovka.ui.main.dashboard.DashboardFragment;
import com.evdalin.hovka.ui.main.menu.BinFragment;
import com.evdalin.hovka.ui.main.settings.pin.CreatePinFragment;
import com.evdalin.hovka.ui.main.settings.security.ShoppingTutorialFragment;
import com.evdalin.hovka.ui.startup.UploadFirstFileFragment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import q6.u_2;


/** Deferred action; {@link #kind} selects what is done with {@link #target}. */
public final class TaskRunner implements D6.a_2 {
    /**
     * Branch selector: 0 through 20 each have their own case, and every other value, negative ones
     * included, takes the default branch, which treats target as a WorkManagerImpl.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime class has to match what that kind's case casts
     * to.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a bad kind and target pair only surfaces later, inside
     * c().
     */
    public TaskRunner(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                FeedbackRemoteRepository taggedHolder = (FeedbackRemoteRepository) this.target;
                // The discarded getClass() call makes a null target throw NullPointerException
                // before the field access below.
                taggedHolder.getClass();
                // The Retrofit client is built once, by the repository's own lazy.
                return taggedHolder.feedbackApi.getValue();
            case 1:
                ShoppingListViewModel shoppingListViewModel = (ShoppingListViewModel) this.target;
                shoppingListViewModel.getClass();
                // x.r receives the model via T_2.g, a fresh ListLoadCoroutine for the same model
                // and the constant 3; only after that is the model's flow wrapped in Q_2 and
                // returned.
                x.r(T_2.g(shoppingListViewModel), null, 0, new ListLoadCoroutine(shoppingListViewModel, null), 3);
                return new Q_2(shoppingListViewModel.flow);
            case 2:
                ShoppingItemsViewModel shoppingItemsViewModel = (ShoppingItemsViewModel) this.target;
                shoppingItemsViewModel.getClass();
                x.r(T_2.g(shoppingItemsViewModel), null, 0, new ShoppingItemsLoadCoroutine(shoppingItemsViewModel, null), 3);
                return new Q_2(shoppingItemsViewModel.uiState);
            case 3:
                MainViewModel mainViewModel = (MainViewModel) this.target;
                mainViewModel.getClass();
                x.r(T_2.g(mainViewModel), null, 0, new MainLoadCoroutine(mainViewModel, null), 3);
                // Two coroutines go to x.r, the load one first and the observe one second, before
                // pendingAction is wrapped.
                x.r(T_2.g(mainViewModel), null, 0, new MainObserveCoroutine(mainViewModel, null), 3);
                return new Q_2(mainViewModel.pendingAction);
            case 4:
                AuthViewModel authViewModel = (AuthViewModel) this.target;
                // Unlike cases 1 to 3, there is no getClass() call before the target is used.
                x.r(T_2.g(authViewModel), null, 0, new ObserveSessionTimeout(authViewModel, null), 3);
                return new Q_2(authViewModel.uiState);
            case 5:
                NotificationsViewModel notificationsViewModel = (NotificationsViewModel) this.target;
                x.r(T_2.g(notificationsViewModel), null, 0, new AuthLogObserver(notificationsViewModel, null), 3);
                // The notifications field is returned as it is, not wrapped in Q_2 as the other
                // view-model cases do.
                return notificationsViewModel.notifications;
            case 6:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                dashboardFragment.getClass();
                // A new sheet instance is built on every call and passed to f0 with the
                // dashboard's child fragment manager and the tag string.
                new CreateFolderBottomSheet().f0(dashboardFragment.getChildFragmentManager(), "CreateFolderBottomSheet");
                return u_2.a;
            case 7:
                shared.ValueHolder noteDetailsBinding = (shared.ValueHolder) this.target;
                LinearLayout linearLayout = (LinearLayout) noteDetailsBinding.headerLayout;
                h_2.d(linearLayout, "imageOptionsLayout");
                // Both reads take the same headerLayout field, so linearLayout and currentLayout
                // are one view.
                LinearLayout currentLayout = (LinearLayout) noteDetailsBinding.headerLayout;
                h_2.d(currentLayout, "imageOptionsLayout");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE: a visible layout gives hidden
                // false and is set to 8, while a gone or invisible one gives hidden true and is
                // set to 0, so the layout toggles.
                boolean hidden = !(currentLayout.getVisibility() == 0);
                linearLayout.setVisibility(!hidden ? 8 : 0);
                return u_2.a;
            case 8:
                FolderSyncer folderSyncer = (FolderSyncer) this.target;
                x.r(T_2.g(folderSyncer), null, 0, new FolderEntityLoader(folderSyncer, null), 3);
                return new Q_2(folderSyncer.stateFlow);
            case 9:
                BinFragment binFragment = (BinFragment) this.target;
                ContactUsViewModel binViewModel = binFragment.getBinViewModel();
                BinItemAdapter binItemAdapter = binFragment.fileListAdapter;
                // A null adapter reaches h_2.i and then throw null, which raises
                // NullPointerException; the same check is repeated for the second read below.
                if (binItemAdapter == null) {
                    h_2.i("fileListAdapter");
                    throw null;
                }
                // The selected items go through r6.i_2.i0 to processSelection before
                // clearSelection runs below, so the view model receives the selection as it stood.
                binViewModel.processSelection(r6.i_2.i0(binItemAdapter.selectedItems));
                BinItemAdapter binItemAdapter2 = binFragment.fileListAdapter;
                if (binItemAdapter2 != null) {
                    binItemAdapter2.clearSelection();
                    return u_2.a;
                }
                h_2.i("fileListAdapter");
                throw null;
            case 10:
                ContactUsViewModel contactUsViewModel = (ContactUsViewModel) this.target;
                // Same pattern as the other view-model cases: a coroutine bound to the model goes
                // to x.r, then sendResultFlow is wrapped.
                x.r(T_2.g(contactUsViewModel), null, 0, new ObserveDeletedNotesContinuation(contactUsViewModel, null), 3);
                return new Q_2(contactUsViewModel.sendResultFlow);
            case 11:
                MenuViewModel menuViewModel = (MenuViewModel) this.target;
                menuViewModel.getClass();
                x.r(T_2.g(menuViewModel), null, 0, new ComputeStatusContinuation(menuViewModel, null), 3);
                return new Q_2(menuViewModel.mutableUiState);
            case 12:
                PremiumViewModel premiumViewModel = (PremiumViewModel) this.target;
                premiumViewModel.getClass();
                x.r(T_2.g(premiumViewModel), null, 0, new DataLoader(premiumViewModel, null), 3);
                return new Q_2(premiumViewModel.premiumItemsState);
            case 13:
                // The library's own polymorphic descriptor (kotlinx.serialization).
                return ((kotlinx.serialization.PolymorphicSerializer) this.target).getDescriptor();
            case 14:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                x.r(T_2.g(settingsViewModel), null, 0, new PinSettingsLoadLambda(settingsViewModel, null), 3);
                return new Q_2(settingsViewModel.uiStateFlow);
            case 15:
                PinViewModel pinViewModel = ((CreatePinFragment) this.target).getPinViewModel();
                j0_2 mutableStateFlow = pinViewModel.stateFlow;
                // PinConfirmed restarts entry with EnteringNewPin(0, false); PinEntering moves to
                // EnteringConfirmationPin carrying the current confirmBuffer length; any other
                // state is left unchanged.
                if (mutableStateFlow.getValue() instanceof PinConfirmed) {
                    mutableStateFlow.i(null, new EnteringNewPin(0, false));
                } else if (mutableStateFlow.getValue() instanceof PinEntering) {
                    mutableStateFlow.i(null, new EnteringConfirmationPin(pinViewModel.confirmBuffer.length(), false));
                }
                return u_2.a;
            case 16:
                kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = (kotlinx.serialization.internal.PluginGeneratedSerialDescriptor) this.target;
                // The library computes the hash from the descriptor together with its type
                // parameter descriptors.
                return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl(serialDescriptor, serialDescriptor.getTypeParameterDescriptors$kotlinx_serialization_core());
            case 17:
                ((androidx.activity.ComponentActivity) this.target).reportFullyDrawn();
                return null;
            case 18:
                // This branch passes the id R.id.nav_dashboard, whereas case 19 passes the
                // R.xml.nav_dashboard resource through G_2.b.
                a.a_2.k((ShoppingTutorialFragment) this.target).o(R.id.nav_dashboard, false);
                return u_2.a;
            case 19:
                F_2 navController = a.a_2.k((UploadFirstFileFragment) this.target);
                navController.v(((G_2) navController.B.getValue()).b(R.xml.nav_dashboard), null);
                return u_2.a;
            case 20:
                // run() is invoked directly, so the enqueue work happens on the thread that calls
                // c().
                new androidx.work.impl.utils.EnqueueRunnable((androidx.work.impl.WorkContinuationImpl) this.target).run();
                return u_2.a;
            default:
                // WorkManagerImpl.rescheduleEligibleWork: cancels the platform jobs, resets the
                // scheduled work in the database and schedules it again.
                ((androidx.work.impl.WorkManagerImpl) this.target).rescheduleEligibleWork();
                return u_2.a;
        }
    }
}
