// Stand-in for Play Billing's internal immutable list (com.google.android.gms.internal.play_billing, ImmutableList
// copyOf), which the Play Billing stand-in doesn't ship: u(list) gives an unmodifiable copy.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class B_2 {
    private B_2() {
    }

    public static <E> List<E> u(Collection<? extends E> elements) {
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }
}
