/*
 * Resolves a lazily held ViewModelStoreOwner and returns either its ViewModelStore or its default
 * CreationExtras, depending on the type.
 */
package app.shopping;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import D6.a_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class StateValueProvider extends Lambda implements a_2 {
	public final int type;
	public final Lazy stateFlow;

	public StateValueProvider(Lazy sf, int i) {
		super(0);
		type = i;
		this.stateFlow = sf;
	}

	// Even types supply the view-model store, the rest supply the default creation extras.
	@Override
	public final Object c() {
		switch (this.type) {
			case 0:
			case 2:
			case 4:
			case 6:
			case 8:
			case 10:
			case 12:
			case 14:
			case 16:
			case 18:
			case 20:
			case 22:
			case 24:
			case 26:
			case 28:
				// The Lazy is read on every call to c(); the cast throws ClassCastException if its
				// value is not a ViewModelStoreOwner.
				return ((ViewModelStoreOwner) this.stateFlow.getValue()).getViewModelStore();
			// Odd types and any value outside the listed ones, such as 30 or -2, land here; an
			// owner that does not implement HasDefaultViewModelProviderFactory yields
			// CreationExtras.Empty.
			default :
				ViewModelStoreOwner state = (ViewModelStoreOwner) this.stateFlow.getValue();
				HasDefaultViewModelProviderFactory factory;
				if (state instanceof HasDefaultViewModelProviderFactory) {
					factory = (HasDefaultViewModelProviderFactory) state;
				} else {
					factory = null;
				}

				return factory != null ? factory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
		}
	}
}
