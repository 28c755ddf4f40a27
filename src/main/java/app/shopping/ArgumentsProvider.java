/*
 * Returns either the wrapped fragment's arguments Bundle or the fragment itself, chosen by the int
 * given at construction.
 */
package app.shopping;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import D6.a_2;
import kotlin.jvm.internal.Lambda;

// Some types supply the fragment's arguments, the rest supply the fragment itself.
public final class ArgumentsProvider extends Lambda implements a_2 {

	public final int i;
	public final Fragment fragment;
	public ArgumentsProvider(int t, Fragment fragment){
		super(0);
		i = t;
		this.fragment = fragment;
	}
	@Override
	public final Object c() {
		// Types 1, 5, 11, 13, 15, 17, 19, 25 and 27 need non-null arguments and throw
		// IllegalStateException otherwise; any other type, such as 3, returns the fragment.
		switch (i){
			case 5:
			case 11:
			case 13:
			case 15:
			case 17:
			case 19:
			case 25:
			case 27:
				Bundle arguments = this.fragment.getArguments();
				if (arguments != null) {
					return arguments;
				}
				throw new IllegalStateException(V.c_2.j("Fragment ", this.fragment, " has null arguments"));
			case 1:
				arguments = this.fragment.getArguments();
				if (arguments != null) {
					return arguments;
				}
				throw new IllegalStateException(V.c_2.j("Fragment ", this.fragment, " has null arguments"));
		}
		return fragment;
	}
}
