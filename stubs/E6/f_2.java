// Bridges kotlin.jvm.internal.FunctionBase: e() = getArity().
package E6;

import kotlin.jvm.internal.FunctionBase;

public interface f_2 extends FunctionBase {
    int e();

    @Override
    default int getArity() {
        return e();
    }
}
