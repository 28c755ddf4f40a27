// Bridges Play Billing's check in BillingFlowParams.Builder.build(): every product's parameters must be
// given.
package B2;

import java.util.function.Consumer;

public final class D_2 implements Consumer<Object> {
    @Override
    public void accept(Object productDetailsParams) {
        if (productDetailsParams == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
