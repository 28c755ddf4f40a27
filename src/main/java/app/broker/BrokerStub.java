/*
 * Abstract binder stub for FlagService implementations that passes 0 to BaseBinderStub and exposes
 * a zero DEFAULT_FLAGS constant.
 */
package app.broker;

import app.stub.BaseBinderStub;

public abstract class BrokerStub extends BaseBinderStub implements FlagService {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BrokerStub() {
        super(0);
    }
}
