/*
 * Plays one decrypted video in a media3 PlayerView. The view model and the navigation arguments
 * are both resolved lazily. onViewCreated reads the UUID from the arguments, starts a
 * DecryptFileCoroutine for it and collects the view model's videoState for as long as the view
 * lives. onCreateView builds a new ExoPlayer for each view, and onDestroyView releases the player
 * held by the PlayerView before dropping the binding. The Hilt plumbing creates one
 * FragmentComponentManager under a lock, wraps the base context once on the first attach, and runs
 * the injection step at most once.
 */
package com.evdalin.hovka.ui.main.file;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.media3.common.Player;


import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateCollector;
import app.shopping.StateValueProvider;
import app.shopping.StoreOwnerProvider;

import coroutines.CoroutineBuildersKt;

import androidx.media3.exoplayer.ExoPlayer;

import app.media4.VideoDetailsArgs;
import videodetails.VideoDetailsEntryPoint;
import app.media4.DecryptFileCoroutine;
import app.media4.VideoEncryptionViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioTrack;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.ui.PlayerView;

import com.evdalin.hovka.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import components.GeneratedComponentManagerHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import navsupport.ArchiveManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import navsupport.PhotoOutputOptions;

import kotlin.LazyKt;

import views.ViewFinder;

import observers.LiveDataObserveKt;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;






public final class VideoDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Assigned in onCreateView to the player it attaches to the PlayerView; onDestroyView releases
     * that player through the PlayerView and leaves this field unchanged.
     */
    public ExoPlayer player;
    public final ArchiveManager args;
    /**
     * Non-null only from onCreateView to onDestroyView; onDestroyView asserts it is non-null, so
     * it must not run without a prior successful onCreateView.
     */
    public PhotoOutputOptions binding;
    public final kotlin.Lazy viewModel;

    public VideoDetailsFragment() {
        super();

        // NONE gives an unsynchronized lazy, so it must only be read from one thread; the three
        // providers below share this one instance, so they resolve the same owner.
        Lazy lazyVM = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new ArgumentsProvider(16, this), 11));
        viewModel = b_2.h(this, Reflection.getOrCreateKotlinClass(VideoEncryptionViewModel.class),
                new StateValueProvider(lazyVM, 22),
                new StateValueProvider(lazyVM, 23),
                new DefaultViewModelFactoryProvider(this, lazyVM, 11));

        // Resolved on the first getValue, in onViewCreated, where the id field of the arguments is
        // read.
        args = new ArchiveManager(Reflection.getOrCreateKotlinClass(VideoDetailsArgs.class),
                new ArgumentsProvider(15, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_video_details, container, false);
        // Holds the id that was being looked up, so the exception at the end can name the missing
        // view.
        int i = R.id.player_view;

        // The PlayerView is the only required child; when it is absent, control falls through to
        // the throw.
        PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(root, R.id.player_view);
        if (playerView != null) {
            // The binding's content field is the PlayerView, which onDestroyView reads back to
            // find the player.
            binding = new PhotoOutputOptions((ConstraintLayout) root, playerView, 5, false);
            // Each view creation gets a new player, so a view created again after onDestroyView never reuses
            // a released one.
            ExoPlayer pl = new ExoPlayer.Builder(requireContext()).build();
            playerView.setPlayer(pl);
            player = pl;

            PhotoOutputOptions binding = this.binding;
            // The binding was assigned just above, so this check passes on this path.
            Intrinsics.checkNotNull(binding);

            ConstraintLayout root_ = (ConstraintLayout) binding.root;

            Intrinsics.checkNotNullExpressionValue(root_, "getRoot(...)");
            return root_;
        }
        // Reached only when the player view is missing; the message carries that id's resource
        // name, not the raw number.
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        PhotoOutputOptions binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // The player is taken from the view rather than the field; the null check covers a view
        // that no longer holds a player.
        Player playerBase = ((PlayerView) binding.content).getPlayer();
        if (playerBase != null) {
            playerBase.release();
        }

        // Cleared last, after the release, because the player was reached through the binding.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(new h_2(baseLayoutInflater, this));
    }

    @Override
    public final void onResume() {
        // The screen is logged on every resume, so coming back from the background logs it again.
        super.onResume();
        ((VideoEncryptionViewModel) viewModel.getValue()).screenLogger.logScreen("VideoDetails");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        kotlin.Lazy lazyVM = viewModel;
        // The first read creates the view model through the providers set up in the constructor.
        VideoEncryptionViewModel vm = (VideoEncryptionViewModel) lazyVM.getValue();
        UUID id = ((VideoDetailsArgs) args.getValue()).id;

        // Decryption starts on every view creation, so a view that is created again launches the
        // coroutine again for the same id.
        CoroutineBuildersKt.launch(T_2.g(vm), null, 0, new DecryptFileCoroutine(vm, id, null), 3);

        VideoEncryptionViewModel vm_ = (VideoEncryptionViewModel) lazyVM.getValue();
        androidx.lifecycle.LifecycleOwner vmOwner = getViewLifecycleOwner();
        StateCollector observer = new StateCollector(11, this);
        // Tied to the view lifecycle owner, so collection stops when the view is destroyed and
        // matches the binding's lifetime.
        LiveDataObserveKt.collectWithLifecycle(vm_.videoState, vmOwner, observer);
    }

    public ContextWrapper contextWrapper;
    public boolean useHiltContext;

    @Override
    public final Context getContext() {
        // Detached with the flag false gives null; with the flag true, the wrapper is returned
        // even after detach.
        if (super.getContext() == null && !useHiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextwrapper = contextWrapper;
        // A retained fragment reattached to a different activity fails here, because the wrapper
        // was built on the first activity's context.
        Preconditions.checkState(contextwrapper == null || FragmentComponentManager.findActivity(contextwrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
        // run.
        if (!injected) {
            injected = true;
            ((VideoDetailsEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((VideoDetailsEntryPoint) generatedComponent()).getClass();
        }
    }

    /**
     * Double-checked creation: volatile makes the assignment visible to other threads, and the
     * lock keeps two threads from each building a manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    FragmentComponentManager componentManager_ = new FragmentComponentManager((Fragment) this);
                    componentManager = componentManager_;
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Built only once, so later attaches keep the context wrapped on the first call.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new h_2(context, this);
            useHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models obtained with the default factory go through
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
