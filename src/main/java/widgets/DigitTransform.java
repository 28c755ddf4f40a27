package widgets;

import kotlin.jvm.functions.Function1;

/**
 * Maps each entered PIN position to the mask shown in place of the digit (PinBoardView shows one dot per digit, the
 * digits themselves are never shown).
 */
public final class DigitTransform implements Function1<Object, CharSequence> {
    public final int kind;

    public DigitTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Object position) {
        return "\u2022";
    }
}
