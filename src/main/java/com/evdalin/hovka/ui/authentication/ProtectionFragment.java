package com.evdalin.hovka.ui.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.auth2.AuthViewModel;
import app.auth2.PinActionHandler;
import app.auth2.ProtectionFragmentArgs;
import app.auth2.ProtectionFragmentEntryPoint;
import app.shopping.StateCollector;
import app.ui.forms.ClickCallbackAdapter;

import com.evdalin.hovka.databinding.FragmentProtectionBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

import observers.LiveDataObserveKt;

/**
 * The lock screen: the PIN keypad (or the biometric prompt when it is enabled), the wrong-PIN message, the lockout
 * countdown and, on a wrong PIN, the intruder photo. The PIN itself lives in AuthViewModel; this screen only forwards
 * the keypad and shows AuthViewModel's state through StateCollector kind 4. It is the start destination when the app
 * opens locked, and is shown over the vault (blockBackNavigation = true) when the session times out.
 */
public final class ProtectionFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * View binding. It is non-null only between onCreateView and onDestroyView.
     */
    public FragmentProtectionBinding binding;
    /**
     * What the screen was opened for: isSubmitEnabled is true when it was put over the vault (blockBackNavigation), so
     * a successful unlock goes back to the screen underneath instead of opening the dashboard.
     */
    public ProtectionSession sessionViewModel = new ProtectionSession(false);
    /**
     * The prompt of the current biometric request; StateCollector kind 4 creates one per request.
     */
    public BiometricPrompt biometricPrompt;
    /**
     * Runs the intruder photo callbacks of CameraX, off the main thread.
     */
    public ExecutorService cameraExecutor;
    private AuthViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        ProtectionFragmentArgs args = ProtectionFragmentArgs.fromBundle(arguments != null ? arguments : new Bundle());
        sessionViewModel = new ProtectionSession(args.blockBackNavigation);
        cameraExecutor = Executors.newSingleThreadExecutor();
        // Over the vault, Back must not reveal the unlocked screen underneath: it leaves the app instead.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(args.blockBackNavigation) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProtectionBinding.inflate(inflater, container, false);
        AuthViewModel vm = getViewModel();
        // Each keypad action goes to the view model: a digit, delete one, delete all, submit.
        binding.pinBoard.setOnCharPressedCallback(new ClickCallbackAdapter(1, vm, AuthViewModel.class, "onNumberPressed", "onNumberPressed(Ljava/lang/String;)V", 0, 17));
        binding.pinBoard.setOnClearPressedCallback(new PinActionHandler(0, vm, AuthViewModel.class, "onClearNumberPressed", "onClearNumberPressed()V", 0, 0));
        binding.pinBoard.setOnClearAllPressedCallback(new PinActionHandler(0, vm, AuthViewModel.class, "onClearAllNumbersPressed", "onClearAllNumbersPressed()V", 0, 1));
        binding.pinBoard.setOnSubmitPressedCallback(new PinActionHandler(0, vm, AuthViewModel.class, "submitPin", "submitPin()V", 0, 2));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first read of delayedAction also starts watching the lockout for this view model.
        StateFlow state = (StateFlow) getViewModel().delayedAction.getValue();
        LiveDataObserveKt.observe(state, getViewLifecycleOwner(), new StateCollector(4, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        AuthViewModel vm = getViewModel();
        vm.getAnalyticsTracker().trackScreen("Protection");
        // Decides between the biometric prompt and the keypad each time the screen comes back.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> vm.resolveAuthState(continuation));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cameraExecutor.shutdown();
    }

    public AuthViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((ProtectionFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
