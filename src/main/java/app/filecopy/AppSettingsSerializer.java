/*
 * Converts AppSettings to and from the encoded form field by field. The static block registers the
 * five field names in a fixed order that gives each one its index, and both c and b go by those
 * indices. c collects the values it meets and sets a bit per field in a seen mask, then leaves the
 * rest to the defaults of AppSettings' seen-mask constructor. b writes a field only when it
 * differs from that default, unless the output asks for defaults. INSTANCE is the only instance.
 */
package app.filecopy;

public final class AppSettingsSerializer implements c7.u_2 {
    public static final AppSettingsSerializer INSTANCE;
    private static final a7.g descriptor;

    static {
        AppSettingsSerializer serializer = new AppSettingsSerializer();
        INSTANCE = serializer;
        // The count 5 must match the number of names registered below.
        c7.K_2 generatedDescriptor = new c7.K_2("com.example.app.data.store.AppSettings", serializer, 5);
        generatedDescriptor.j("startupPassed", true);
        generatedDescriptor.j("shoppingListTutorialPassed", true);
        generatedDescriptor.j("lastTimeAskedForReview", true);
        generatedDescriptor.j("feedbackPromptCanceled", true);
        generatedDescriptor.j("appliedMigrationLevel", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Y6.a_2[] a() {
        c7.c_2 booleanSerializer = c7.c_2.a;
        return new Y6.a_2[]{booleanSerializer, booleanSerializer, c7.C_2.a, booleanSerializer, c7.z_2.a};
    }

    @Override
    public final Object c(f7.l_2 decoder) {
        E6.h_2.e(decoder, "decoder");
        final a7.g descriptor = d();
        final f7.l_2 input = decoder.L(descriptor);
        boolean _startupPassed = false;
        boolean _shoppingListTutorialPassed = false;
        // Start values are placeholders: a field whose bit stays clear in _seen1 gets the
        // constructor's default instead, e.g. -1 for lastTimeAskedForReview rather than this 0.
        long _lastTimeAskedForReview = 0L;
        boolean _feedbackPromptCanceled = false;
        int _appliedMigrationLevel = 0;
        int _seen1 = 0;
        boolean loop = true;
        while (loop) {
            // -1 ends the loop, and an index the descriptor does not define throws Y6.f_2; a
            // repeated index overwrites the earlier value.
            int index = input.N(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    _startupPassed = input.M(descriptor, 0);
                    _seen1 |= 0x1;
                    break;
                case 1:
                    _shoppingListTutorialPassed = input.M(descriptor, 1);
                    _seen1 |= 0x2;
                    break;
                case 2:
                    _lastTimeAskedForReview = input.V(input.Y(descriptor, 2));
                    _seen1 |= 0x4;
                    break;
                case 3:
                    _feedbackPromptCanceled = input.M(descriptor, 3);
                    _seen1 |= 0x8;
                    break;
                case 4:
                    _appliedMigrationLevel = input.U(input.Y(descriptor, 4));
                    _seen1 |= 0x10;
                    break;
                default:
                    throw new Y6.f_2(index);
            }
        }
        return new AppSettings(_seen1, _startupPassed, _shoppingListTutorialPassed, _lastTimeAskedForReview, _feedbackPromptCanceled, _appliedMigrationLevel);
    }

    @Override
    public final a7.g d() {
        return descriptor;
    }

    @Override
    public final void b(b7.b_2 encoder, Object obj) {
        AppSettings value = (AppSettings) obj;
        E6.h_2.e(encoder, "encoder");
        E6.h_2.e(value, "value");
        a7.g desc = this.d();
        b7.a_2 output = encoder.b(desc);
        boolean encodeDefaults = output.r(this.d());
        if (encodeDefaults || value.startupPassed) {
            output.D(desc, 0, value.startupPassed);
        }

        encodeDefaults = output.r(this.d());
        if (encodeDefaults || value.shoppingListTutorialPassed) {
            output.D(desc, 1, value.shoppingListTutorialPassed);
        }

        encodeDefaults = output.r(this.d());
        // The test uses -1, the decode default, so an unset time is omitted and reads back as -1
        // instead of 0.
        if (encodeDefaults || value.lastTimeAskedForReview != -1L) {
            output.d(desc, 2, value.lastTimeAskedForReview);
        }

        encodeDefaults = output.r(this.d());
        if (encodeDefaults || value.feedbackPromptCanceled) {
            output.D(desc, 3, value.feedbackPromptCanceled);
        }

        encodeDefaults = output.r(this.d());
        if (encodeDefaults || value.appliedMigrationLevel != 0) {
            output.s(4, value.appliedMigrationLevel, desc);
        }

        output.n(desc);
    }
}
