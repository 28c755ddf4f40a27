// Bridges kotlin.jvm.internal.Reflection.renderLambdaToString (a = render a function object).
package E6;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;

public final class r_2 {
    private r_2() {
    }

    public static String a(FunctionBase function) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(function);
    }

    public static String a(Lambda lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }
}
