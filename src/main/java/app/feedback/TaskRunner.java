package app.feedback;

import app.databinding.NoteDetailsBinding;

import B2.K_2;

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

import X1.e_2;

import R6.Q_2;
import R6.j0_2;

import N1.F_2;
import N1.G_2;

import a7.g;

import g7.p_2;
import g7.q_2;
import g7.v_2;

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

import s7.J_2;
import s7.P_2;

/** Deferred action; {@link #kind} selects what is done with {@link #target}. */
public final class TaskRunner implements D6.a_2 {
    /**
     * Values 0 to 20 each have a case; any other value runs the default branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Each branch casts target to the type it expects, so a kind paired with the wrong target
     * throws ClassCastException.
     */
    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                ArrayList factories = new ArrayList();
                ArrayList extraAdapterFactories = new ArrayList();
                p_2 urlBuilder = new p_2();
                urlBuilder.b(null, "https://feedback-api.example/api/");
                q_2 baseUrl = urlBuilder.a();
                List list = baseUrl.f;
                // An empty final path segment means the URL ended in "/"; any other ending is
                // rejected here, before anything else is built.
                if (!"".equals(list.get(list.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                K_2 converterSource = new K_2();
                factories.add(new t7.a_2(converterSource));
                v_2 callFactory = new v_2();
                e_2 callbackExecutor = J_2.a;
                s7.a_2 platform = J_2.c;
                // Explicitly added adapter factories stay ahead of the platform defaults.
                ArrayList adapterFactories = new ArrayList(extraAdapterFactories);
                List defaultAdapterFactories = platform.a(callbackExecutor);
                adapterFactories.addAll(defaultAdapterFactories);
                List defaultConverterFactories = platform.b();
                int size = defaultConverterFactories.size();
                // Capacity is exact: one fixed entry, the added factories and the defaults, e.g. 1
                // + 1 + 2 = 4.
                ArrayList converterFactories = new ArrayList(factories.size() + 1 + size);
                // Order is kept: s7.b_2(0) first, then the added factories, then the platform
                // defaults; both lists are then made unmodifiable.
                converterFactories.add(new s7.b_2(0));
                converterFactories.addAll(factories);
                converterFactories.addAll(defaultConverterFactories);
                List converters = Collections.unmodifiableList(converterFactories);
                List adapters = Collections.unmodifiableList(adapterFactories);
                defaultAdapterFactories.size();
                K_2 retrofit = new K_2(callFactory, baseUrl, converters, adapters);
                // getClass() on a null target throws NullPointerException here.
                FeedbackRemoteRepository taggedHolder = (FeedbackRemoteRepository) this.target;
                taggedHolder.getClass();
                // The interface and every interface it extends, walked breadth-first through the
                // deque, must declare no type parameters; the error names the offender and, if
                // inherited, FeedbackApi.
                if (!FeedbackApi.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                ArrayDeque arrayDeque = new ArrayDeque(1);
                arrayDeque.add(FeedbackApi.class);
                while (!arrayDeque.isEmpty()) {
                    Class<?> cls = (Class) arrayDeque.removeFirst();
                    if (cls.getTypeParameters().length != 0) {
                        StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                        sb.append(cls.getName());
                        if (cls != FeedbackApi.class) {
                            sb.append(" which is an interface of ");
                            sb.append(FeedbackApi.class.getName());
                        }
                        throw new IllegalArgumentException(sb.toString());
                    }
                    Collections.addAll(arrayDeque, cls.getInterfaces());
                }
                // When eager, every declared method that is non-static, non-synthetic and for
                // which methodPlatform.e is false goes through retrofit.f before the proxy exists.
                boolean eager = retrofit.Y;
                if (eager) {
                    s7.a_2 methodPlatform = J_2.b;
                    for (Method method : FeedbackApi.class.getDeclaredMethods()) {
                        if (!methodPlatform.e(method) && !Modifier.isStatic(method.getModifiers())) {
                            if (!method.isSynthetic()) {
                                retrofit.f(method);
                            }
                        }
                    }
                }
                // All calls on the returned FeedbackApi are routed to the P_2 handler built from
                // retrofit.
                return Proxy.newProxyInstance(FeedbackApi.class.getClassLoader(), new Class[]{FeedbackApi.class}, new P_2(retrofit));
            case 1:
                // This and the similar view-model cases launch their coroutine before wrapping and
                // returning the state field.
                ShoppingListViewModel shoppingListViewModel = (ShoppingListViewModel) this.target;
                shoppingListViewModel.getClass();
                x.r(T_2.g(shoppingListViewModel), null, 0, new ListLoadCoroutine(shoppingListViewModel, null), 3);
                return new Q_2(shoppingListViewModel.viewModelScope);
            case 2:
                ShoppingItemsViewModel shoppingItemsViewModel = (ShoppingItemsViewModel) this.target;
                shoppingItemsViewModel.getClass();
                x.r(T_2.g(shoppingItemsViewModel), null, 0, new ShoppingItemsLoadCoroutine(shoppingItemsViewModel, null), 3);
                return new Q_2(shoppingItemsViewModel.uiState);
            case 3:
                MainViewModel mainViewModel = (MainViewModel) this.target;
                mainViewModel.getClass();
                x.r(T_2.g(mainViewModel), null, 0, new MainLoadCoroutine(mainViewModel, null), 3);
                // Two coroutines are launched; both start before pendingAction is returned.
                x.r(T_2.g(mainViewModel), null, 0, new MainObserveCoroutine(mainViewModel, null), 3);
                return new Q_2(mainViewModel.pendingAction);
            case 4:
                AuthViewModel authViewModel = (AuthViewModel) this.target;
                x.r(T_2.g(authViewModel), null, 0, new ObserveSessionTimeout(authViewModel, null), 3);
                return new Q_2(authViewModel.uiState);
            case 5:
                NotificationsViewModel notificationsViewModel = (NotificationsViewModel) this.target;
                x.r(T_2.g(notificationsViewModel), null, 0, new AuthLogObserver(notificationsViewModel, null), 3);
                // Unlike the other view-model cases, the field is returned as is, without a Q_2
                // wrapper.
                return notificationsViewModel.notifications;
            case 6:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                dashboardFragment.getClass();
                new CreateFolderBottomSheet().f0(dashboardFragment.k(), "CreateFolderBottomSheet");
                return u_2.a;
            case 7:
                NoteDetailsBinding noteDetailsBinding = (NoteDetailsBinding) this.target;
                LinearLayout linearLayout = (LinearLayout) noteDetailsBinding.imageOptionsLayout;
                h_2.d(linearLayout, "imageOptionsLayout");
                LinearLayout currentLayout = (LinearLayout) noteDetailsBinding.imageOptionsLayout;
                h_2.d(currentLayout, "imageOptionsLayout");
                // 0 is View.VISIBLE and 8 is View.GONE: a visible layout becomes gone, and a gone
                // or invisible one becomes visible.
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
                // A null adapter reaches h_2.i; throw null then raises NullPointerException if
                // that call returns.
                if (binItemAdapter == null) {
                    h_2.i("fileListAdapter");
                    throw null;
                }
                // The selection is read and passed on before clearSelection runs; the adapter
                // field is null-checked again afterwards.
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
                a7.c_2 descriptorKind = a7.c_2.d;
                g[] typeParameters = new g[0];
                final Y6.c_2 polymorphicSerializer = (Y6.c_2) this.target;
                // The descriptor has no type parameters; its builder receives the serializer,
                // whose b field supplies the context.
                a7.h_2 descriptor = c3.a_2.f("kotlinx.serialization.Polymorphic", descriptorKind, typeParameters, new ActionHandler(6, polymorphicSerializer));
                J6.b_2 context2 = (J6.b_2) polymorphicSerializer.b;
                h_2.e(context2, "context");
                return new a7.b_2(descriptor, context2);
            case 14:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                x.r(T_2.g(settingsViewModel), null, 0, new PinSettingsLoadLambda(settingsViewModel, null), 3);
                return new Q_2(settingsViewModel.uiStateFlow);
            case 15:
                PinViewModel pinViewModel = ((CreatePinFragment) this.target).getPinViewModel();
                j0_2 mutableStateFlow = pinViewModel.stateFlow;
                // PinConfirmed restarts entry with 0 and false; PinEntering moves to confirmation,
                // carrying confirmBuffer's length. Any other state is left unchanged.
                if (mutableStateFlow.getValue() instanceof PinConfirmed) {
                    mutableStateFlow.i(null, new EnteringNewPin(0, false));
                } else if (mutableStateFlow.getValue() instanceof PinEntering) {
                    mutableStateFlow.i(null, new EnteringConfirmationPin(pinViewModel.confirmBuffer.length(), false));
                }
                return u_2.a;
            case 16:
                a7.h_2 serialDescriptor = (a7.h_2) this.target;
                return c7.I_2.d(serialDescriptor, serialDescriptor.i);
            case 17:
                ((androidx.activity.i_2) this.target).reportFullyDrawn();
                // This case alone returns null instead of u_2.a.
                return null;
            case 18:
                a.a_2.k((ShoppingTutorialFragment) this.target).o(R.id.nav_dashboard, false);
                return u_2.a;
            case 19:
                F_2 navController = a.a_2.k((UploadFirstFileFragment) this.target);
                // The target is the graph obtained from R.navigation.nav_dashboard; the second
                // argument is null.
                navController.v(((G_2) navController.B.getValue()).b(R.navigation.nav_dashboard), null);
                return u_2.a;
            case 20:
                p2.p_2 workContinuation = (p2.p_2) this.target;
                workContinuation.getClass();
                y2.a_2.a(workContinuation);
                return u_2.a;
            default:
                p2.t_2 workManagerHelper = (p2.t_2) this.target;
                workManagerHelper.getClass();
                String tag = s2.c_2.h0;
                Context context = workManagerHelper.d;
                // On API 34 and above, s2.a_2.b(context).cancelAll() runs before the per-job loop.
                if (Build.VERSION.SDK_INT >= 34) {
                    s2.a_2.b(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobs = s2.c_2.f(context, jobScheduler);
                // A null or empty job list skips the loop; otherwise each job's id is passed to
                // s2.c_2.b.
                if (jobs != null && !jobs.isEmpty()) {
                    Iterator it = jobs.iterator();
                    while (it.hasNext()) {
                        JobInfo jobInfo = (JobInfo) it.next();
                        s2.c_2.b(jobScheduler, jobInfo.getId());
                    }
                }
                WorkDatabase workDatabase = workManagerHelper.f;
                x2.p_2 dao = workDatabase.x();
                Y1.s_2 database = (Y1.s_2) dao.a;
                database.b();
                Y1.v_2 sharedDeleteStatement = (A5.d_2) dao.m;
                e2.j_2 statement = sharedDeleteStatement.a();
                // Nested finally blocks: k always follows c even if e throws, and the statement
                // always goes back through sharedDeleteStatement.e. q runs only when e succeeds.
                try {
                    database.c();
                    try {
                        statement.e();
                        database.q();
                    } finally {
                        database.k();
                    }
                } finally {
                    sharedDeleteStatement.e(statement);
                }
                // Reached only if the delete did not throw; it receives the same database
                // instance.
                p2.i_2.b(workManagerHelper.e, workDatabase, workManagerHelper.h);
                return u_2.a;
        }
    }
}
