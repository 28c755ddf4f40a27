/*
 * Delegates to a wrapped provider and returns its result cast to ViewModelStoreOwner. Every branch
 * of the switch, including default, makes the same call, so the type never changes the result.
 */
package app.shopping;

import androidx.lifecycle.ViewModelStoreOwner;

import D6.a_2;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements a_2 {


	public final a_2 source;
	public final int type;

	/**
	 * The Lambda is cast to a_2 here, so one that does not implement a_2 throws ClassCastException
	 * at construction.
	 */
	public StoreOwnerProvider(Lambda action, int i) {
		super(0);
		type = i;
		this.source = (a_2) action;
	}

	@Override
	public final Object c() {
		// For example, type 7, type 23 and an unlisted type such as 99 all reach the identical
		// call.
		switch (this.type){
			case 25:
			case 14:
			case 8:
			case 19:
			case 7:
				// The wrapped provider is called again on each c() call; nothing is cached here.
				return (ViewModelStoreOwner) source.c();
			case 23:
				return (ViewModelStoreOwner) source.c();
			case 13:
				return (ViewModelStoreOwner) source.c();
			case 6:
				return (ViewModelStoreOwner) source.c();
			case 12:
				return (ViewModelStoreOwner) source.c();
			case 18:
				return (ViewModelStoreOwner) source.c();
			case 17:
				return (ViewModelStoreOwner) source.c();
			case 5:
				return (ViewModelStoreOwner) this.source.c();
			case 1:
					return (ViewModelStoreOwner) this.source.c();
			case 24:
					return (ViewModelStoreOwner) this.source.c();
			case 28:
			case 21:
			case 26:
				return (ViewModelStoreOwner) this.source.c();
			case 11:
				return (ViewModelStoreOwner) this.source.c();
			case 0:
				return (ViewModelStoreOwner) this.source.c();
			case 27:
				return (ViewModelStoreOwner) this.source.c();
			case 3:
				return (ViewModelStoreOwner) this.source.c();
			case 2:
				return (ViewModelStoreOwner) this.source.c();
			case 16:
				return (ViewModelStoreOwner) this.source.c();
			case 22:
				return (ViewModelStoreOwner) this.source.c();
			case 20:
				return (ViewModelStoreOwner) this.source.c();
			case 10:
				return (ViewModelStoreOwner) this.source.c();

			case 9:
				return (ViewModelStoreOwner) this.source.c();

			case 15:
				return (ViewModelStoreOwner) this.source.c();

			case 4:
				return (ViewModelStoreOwner) this.source.c();
			default:
				// A non-null result that is not a ViewModelStoreOwner throws ClassCastException; a
				// null result passes the cast and is returned as null.
				return (ViewModelStoreOwner) this.source.c();
		}
	}

}
