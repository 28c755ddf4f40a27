package app.di;

import adapters.ShoppingListAdapter;

import app.state.StateComponent;
import app.ui.callbacks.PhotoSaveContinuation;

import maps.MapBuilder;

import collect.CollectionPreconditions;
import collect.StringBooleanMap;

import components.ComponentHolder;

import registry.Registrable;

import support.PhotoCaptureCallback;
import support.ViewModelFactory;

/**
 * Bundles the singleton and activity-retained components it was created with; viewModelCImpl
 * always points back at this same object.
 */
public final class SingletonComponentImpl
        implements PhotoSaveContinuation, StateComponent, ComponentHolder, dagger.hilt.android.internal.managers.g,
                Registrable {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final SingletonComponentImpl viewModelCImpl = this;

    public SingletonComponentImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelFactory buildViewModelFactory() {
        // The 32 here and in the builder equals the number of put calls below, so keep them in
        // step when adding or removing a key.
        CollectionPreconditions.checkNonnegative("expectedSize", 32);
        MapBuilder mapBuilder = new MapBuilder(32);
        // Every key maps to this one Boolean.TRUE value.
        Boolean enabled = Boolean.TRUE;
        mapBuilder.put("W5.b", enabled);
        mapBuilder.put("M5.k", enabled);
        mapBuilder.put("W5.p", enabled);
        mapBuilder.put("W5.C", enabled);
        mapBuilder.put("d6.f", enabled);
        mapBuilder.put("S5.j", enabled);
        mapBuilder.put("a6.p", enabled);
        mapBuilder.put("N5.i", enabled);
        mapBuilder.put("T5.M", enabled);
        mapBuilder.put("c6.h", enabled);
        mapBuilder.put("V5.l", enabled);
        mapBuilder.put("d6.i", enabled);
        mapBuilder.put("U5.v", enabled);
        mapBuilder.put("V5.S", enabled);
        mapBuilder.put("U5.F", enabled);
        mapBuilder.put("b6.g", enabled);
        mapBuilder.put("O5.w", enabled);
        mapBuilder.put("W5.J", enabled);
        mapBuilder.put("X5.n", enabled);
        mapBuilder.put("S5.s", enabled);
        mapBuilder.put("Z5.n", enabled);
        mapBuilder.put("d6.u", enabled);
        mapBuilder.put("Q5.w", enabled);
        mapBuilder.put("Y5.o", enabled);
        mapBuilder.put("S5.C", enabled);
        mapBuilder.put("b6.z", enabled);
        mapBuilder.put("M5.E", enabled);
        mapBuilder.put("N5.w", enabled);
        mapBuilder.put("b6.F", enabled);
        mapBuilder.put("d6.E", enabled);
        mapBuilder.put("U5.M", enabled);
        mapBuilder.put("d6.J", enabled);
        StringBooleanMap keys = mapBuilder.build();
        ShoppingListAdapter adapter = new ShoppingListAdapter(keys, 1);
        ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
        SingletonCImpl singletonCImpl = this.singletonCImpl;
        // Both components are passed in, so the callback reaches singleton and activity-retained
        // bindings.
        PhotoCaptureCallback componentBuilder = new PhotoCaptureCallback(singletonCImpl, activityRetainedCImpl, 25, false);
        return new ViewModelFactory(adapter, 20, componentBuilder);
    }
}
