/*
 * A callable bound to an N1.F_2: c() calls n() on it and returns q6.u_2.a. It also records the
 * target class, the method name, the signature popBackStack()Z, arity 0 and flags 4. These fields,
 * not actionId, decide equality and hashing, so instances built on the same target compare equal.
 */
package app.feedback2;

import app.util.StringUtils;

import java.io.Serializable;

public final class PopBackStackAction implements D6.a_2, E6.f_2, Serializable {
    public final int actionId;
    public final Object target;
    public final Class targetClass;
    public final String methodName;
    public final String methodSignature;
    public final boolean isTopLevel;
    public final int arity;
    public final int flags;

    public PopBackStackAction(N1.F_2 func, int i) {
        this.actionId = i;
        this.target = func;
        this.targetClass = N1.F_2.class;
        this.methodName = "popBackStack";
        this.methodSignature = "popBackStack()Z";
        this.isTopLevel = false;
        this.arity = 0;
        this.flags = 4;
    }

    @Override
    public final Object c() {
        // Both cases make the same call, so actionId does not change what c() does.
        switch (this.actionId) {
            case 0:
                ((N1.F_2) this.target).n();
                return q6.u_2.a;
            default:
                ((N1.F_2) this.target).n();
                return q6.u_2.a;
        }
    }

    @Override
    public final int e() {
        return this.arity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopBackStackAction)) {
            return false;
        }
        PopBackStackAction function = (PopBackStackAction) obj;
        // actionId is left out here and in hashCode, which keeps the two consistent:
        // PopBackStackAction(f, 0) equals PopBackStackAction(f, 1).
        if (this.isTopLevel != function.isTopLevel || this.arity != function.arity || this.flags != function.flags || !E6.h_2.a(this.target, function.target) || !E6.h_2.a(this.targetClass, function.targetClass) || !this.methodName.equals(function.methodName) || !this.methodSignature.equals(function.methodSignature)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.target;
        int hash = (obj != null ? obj.hashCode() : 0) * 31;
        Class cls = this.targetClass;
        // The boolean adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        // isTopLevel is always false here, so 1237 is added.
        return ((StringUtils.combineHash(StringUtils.combineHash((hash + (cls != null ? cls.hashCode() : 0)) * 31, 31, this.methodName), 31, this.methodSignature) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    public final String toString() {
        E6.q_2.a.getClass();
        return E6.r_2.a(this);
    }
}
