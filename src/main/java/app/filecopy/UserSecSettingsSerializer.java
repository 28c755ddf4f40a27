/*
 * Converts UserSecSettings to and from nine named elements whose indexes 0 to 8 follow the field
 * declarations and the descriptor's j calls. b writes only fields that differ from their defaults
 * unless output.r(descriptor) is true, and c reads elements in any order until index -1, building
 * the bit mask that the mask constructor of UserSecSettings turns back into values or defaults.
 * ReadSettingsJob and WriteSettingsJob reach it through UserSecSettings.Companion.
 */
package app.filecopy;

import c7.K_2;
import c7.V_2;

public final class UserSecSettingsSerializer implements c7.u_2 {
    public static final UserSecSettingsSerializer instance;
    private static final a7.g descriptor;

    @Override
    public Y6.a_2[] a() {
        V_2 stringSerializer = V_2.a;
        c7.c_2 booleanSerializer = c7.c_2.a;
        // One entry per element index: 0, 2 and 3 wrap V_2.a, and 6 wraps c7.z_2.a, through
        // z.c_2.r and Y6.a_2.of, matching the String and Integer fields; 1, 4, 7 and 8 use
        // c7.c_2.a and 5 uses c7.z_2.a directly.
        return new Y6.a_2[]{Y6.a_2.of(z.c_2.r(stringSerializer)), booleanSerializer, Y6.a_2.of(z.c_2.r(stringSerializer)), Y6.a_2.of(z.c_2.r(stringSerializer)), booleanSerializer, c7.z_2.a, Y6.a_2.of(z.c_2.r(c7.z_2.a)), booleanSerializer, booleanSerializer};
    }

    @Override
    public void b(b7.b_2 encoder, Object value) {
        UserSecSettings self = (UserSecSettings) value;
        E6.h_2.e(encoder, "encoder");
        E6.h_2.e(self, "value");
        a7.g descriptor = UserSecSettingsSerializer.descriptor;
        b7.a_2 output = encoder.b(descriptor);
        // When output.r(descriptor) is false, null strings, a null blockingTimerLeft, false
        // booleans and zero failedAuthAttempts are left out; these are exactly the defaults the
        // mask constructor puts back.
        if (!output.r(descriptor) && self.standardPin == null) {

        } else {
            output.B(descriptor, 0, V_2.a, self.standardPin);
        }
        if (!output.r(descriptor) && !self.isEraseDataEnabled) {

        } else {
            output.D(descriptor, 1, self.isEraseDataEnabled);
        }
        if (!output.r(descriptor) && self.erasePin == null) {

        } else {
            output.B(descriptor, 2, V_2.a, self.erasePin);
        }
        if (!output.r(descriptor) && self.fakeVaultPin == null) {

        } else {
            output.B(descriptor, 3, V_2.a, self.fakeVaultPin);
        }
        if (!output.r(descriptor) && !self.isBiometryEnabled) {

        } else {
            output.D(descriptor, 4, self.isBiometryEnabled);
        }
        if (!output.r(descriptor) && self.failedAuthAttempts == 0) {

        } else {
            // This call takes the index first and the descriptor last, unlike the other writes
            // here.
            output.s(5, self.failedAuthAttempts, descriptor);
        }
        if (!output.r(descriptor) && self.blockingTimerLeft == null) {

        } else {
            output.B(descriptor, 6, c7.z_2.a, self.blockingTimerLeft);
        }
        if (!output.r(descriptor) && !self.isAntiThiefEnabled) {

        } else {
            output.D(descriptor, 7, self.isAntiThiefEnabled);
        }
        if (!output.r(descriptor) && !self.isShoppingListEnabled) {

        } else {
            output.D(descriptor, 8, self.isShoppingListEnabled);
        }
        output.n(descriptor);
    }

    @Override
    public Object c(f7.l_2 decoder) {
        E6.h_2.e(decoder, "decoder");
        a7.g descriptor = UserSecSettingsSerializer.descriptor;
        f7.l_2 input = decoder.L(descriptor);
        boolean z = true;
        String value = null;
        String value2 = null;
        boolean value3 = false;
        boolean value4 = false;
        Integer value5 = null;
        int value6 = 0;
        String value7 = null;
        boolean value8 = false;
        boolean value9 = false;
        // bit mask of the elements that were read
        int index = 0;
        do {
            // index2 is the element index from input.N, kept apart from the mask in index; -1 ends
            // the loop and a value outside 0 to 8 throws Y6.f_2.
            int index2 = input.N(descriptor);
            switch(index2) {
                case -1:
                    z = false;

                    break;
                case 0:
                    value = (String) input.P(descriptor, 0, V_2.a, value);
                    index |= 1;

                    break;
                case 1:
                    value3 = input.M(descriptor, 1);
                    index |= 2;

                    break;
                case 2:
                    value2 = (String) input.P(descriptor, 2, V_2.a, value2);
                    index |= 4;

                    break;
                case 3:
                    value7 = (String) input.P(descriptor, 3, V_2.a, value7);
                    index |= 8;

                    break;
                case 4:
                    value4 = input.M(descriptor, 4);
                    index |= 16;
                    break;
                case 5:

                    value6 = input.U(input.Y(descriptor, 5));
                    index |= 32;
                    break;
                case 6:

                    value5 = (Integer) input.P(descriptor, 6, c7.z_2.a, value5);
                    index |= 64;
                    break;
                case 7:

                    value8 = input.M(descriptor, 7);
                    index |= 128;
                    break;
                case 8:
                    value9 = input.M(descriptor, 8);
                    index |= 256;
                    break;
                default:
                    throw new Y6.f_2(index2);
            }

        } while(z);

        // Locals are named out of element order: value (0), value3 (1), value2 (2), value7 (3),
        // value4 (4), value6 (5), value5 (6), value8 (7), value9 (8), and they are passed in that
        // order. If only elements 1 and 6 arrive, index is 2 | 64 = 66, so just isEraseDataEnabled
        // and blockingTimerLeft keep decoded values.
        return new UserSecSettings(index, value, value3, value2, value7, value4, value6, value5, value8, value9);
    }

    @Override
    public a7.g d() {
        return descriptor;
    }

    static {
        UserSecSettingsSerializer serializer = new UserSecSettingsSerializer();
        instance = serializer;
        // The j calls must stay in field order, since each position is the index used in a, b and
        // c; 9 is the element count and each name is passed true.
        K_2 builder = new K_2("com.example.vault.data.store.UserSecSettings", serializer, 9);
        builder.j("standardPin", true);
        builder.j("isEraseDataEnabled", true);
        builder.j("erasePin", true);
        builder.j("fakeVaultPin", true);
        builder.j("isBiometryEnabled", true);
        builder.j("failedAuthAttempts", true);
        builder.j("blockingTimerLeft", true);
        builder.j("isAntiThiefEnabled", true);
        builder.j("isShoppingListEnabled", true);
        descriptor = builder;
    }
}
