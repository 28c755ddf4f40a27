/*
 * Converts AccountInfo to and from six named elements, in the order fixed by the descriptor built
 * in the static block. b writes each field under its element index but leaves out a field still at
 * its default, and c reads elements in whatever order the input gives until index -1, records each
 * in a bit mask and passes that mask with the values to AccountInfo's constructor. a returns one
 * serializer per element and d exposes the shared descriptor.
 */
package app.filecopy;

import c7.K_2;
import c7.V_2;

public final class AccountInfoSerializer implements c7.u_2 {
    public static final AccountInfoSerializer instance;

    private static final a7.g descriptor;

    @Override
    public Y6.a_2[] a() {
        V_2 stringSerializer = V_2.a;
        c7.c_2 booleanSerializer = c7.c_2.a;
        c7.C_2 longSerializer = c7.C_2.a;
        // Entries follow element indexes 0 to 5; the three nullable string elements (2, 3 and 4)
        // wrap V_2.a through z.c_2.r and Y6.a_2.of.
        return new Y6.a_2[]{stringSerializer, booleanSerializer, Y6.a_2.of(z.c_2.r(stringSerializer)), Y6.a_2.of(z.c_2.r(stringSerializer)), Y6.a_2.of(z.c_2.r(stringSerializer)), longSerializer};
    }

    @Override
    public void b(b7.b_2 encoder, Object value) {
        AccountInfo info = (AccountInfo) value;
        E6.h_2.e(encoder, "encoder");
        E6.h_2.e(info, "value");
        a7.g descriptor = AccountInfoSerializer.descriptor;
        b7.a_2 output = encoder.b(descriptor);
        // Each field is written unless output.r(descriptor) is false and the value equals its
        // default: the empty string for id, false for isPremium, null for the three strings and 0
        // for welcomeOfferValidUntil.
        if (!output.r(descriptor) && E6.h_2.a(info.id, "")) {

        } else {
            output.o(descriptor, info.id);
        }

        if (!output.r(descriptor) && !info.isPremium) {

        } else {
            output.D(descriptor, 1, info.isPremium);
        }

        if (!output.r(descriptor) && info.purchaseToken == null) {

        } else {
            output.B(descriptor, 2, V_2.a, info.purchaseToken);
        }

        if (!output.r(descriptor) && info.orderId == null) {

        } else {
            output.B(descriptor, 3, V_2.a, info.orderId);
        }

        if (!output.r(descriptor) && info.originalPurchaseJson == null) {

        } else {
            output.B(descriptor, 4, V_2.a, info.originalPurchaseJson);
        }

        if (!output.r(descriptor) && info.welcomeOfferValidUntil == 0) {

        } else {
            output.d(descriptor, 5, info.welcomeOfferValidUntil);
        }

        output.n(descriptor);
    }

    @Override
    public Object c(f7.l_2 decoder) {
        E6.h_2.e(decoder, "decoder");
        a7.g descriptor = AccountInfoSerializer.descriptor;

        f7.l_2 input = decoder.L(descriptor);

        boolean z = true;
        // bit mask of the elements that were read
        int value10 = 0;
        boolean value2 = false;
        String value3 = null;

        long value4 = 0L;
        String value6 = null;
        String value7 = null;
        String value8 = null;
        // Loops until input.N returns -1; elements may come in any order or not at all, and an
        // index outside 0 to 5 throws Y6.f_2 carrying that index.
        do {
            int index;
            index = input.N(descriptor);

            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    value3 = input.W(input.Y(descriptor, 0));
                    // Element k sets bit 1 << k, so reading only elements 1 and 5 leaves the mask
                    // at 2 | 32 = 34.
                    value10 |= 1;
                    break;
                case 1:
                    value2 = input.M(descriptor, 1);
                    value10 |= 2;
                    break;
                case 2:
                    value6 = (String) input.P(descriptor, 2, V_2.a, value6);
                    value10 |= 4;
                    break;
                case 3:
                    value7 = (String) input.P(descriptor, 3, V_2.a, value7);
                    value10 |= 8;
                    break;
                case 4:
                    value8 = (String) input.P(descriptor, 4, V_2.a, value8);
                    value10 |= 16;
                    break;
                case 5:

                    value4 = input.V(input.Y(descriptor, 5));
                    value10 |= 32;
                    break;
                default:
                    throw new Y6.f_2(index);
            }
        } while (z);


        // Local names do not follow element order: value3 is id (0), value2 isPremium (1), value6,
        // value7 and value8 the strings (2 to 4), value4 welcomeOfferValidUntil (5).
        return new AccountInfo(value10, value3, value2, value6, value7, value8, value4);
    }

    @Override
    public a7.g d() {
        return descriptor;
    }

    static {
        AccountInfoSerializer companionObject = new AccountInfoSerializer();
        instance = companionObject;
        // The order of the j calls below must match the indexes 0 to 5 used in a, b and c; 6 is
        // the element count and each name is passed true.
        K_2 serialDescriptor = new K_2("com.example.vault.data.store.AccountInfo", companionObject, 6);
        serialDescriptor.j("id", true);
        serialDescriptor.j("isPremium", true);
        serialDescriptor.j("purchaseToken", true);
        serialDescriptor.j("orderId", true);
        serialDescriptor.j("originalPurchaseJson", true);
        serialDescriptor.j("welcomeOfferValidUntil", true);
        descriptor = serialDescriptor;
    }
}
