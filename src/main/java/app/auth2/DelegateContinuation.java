package app.auth2;

import app.shopping.StateCollector;

/**
 * Holds the saved progress of StateCollector.collectBlockTimeout, where index, count and current persist
 * across resumptions.
 */
public final class DelegateContinuation extends w6.c_2 {
    public final StateCollector owner;
    public StateCollector delegate;
    public Integer index;
    public int count;
    public int current;
    public int state;
    public Object input;

    public DelegateContinuation(StateCollector owner, u6.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object value) {
        this.input = value;
        // Sets the top bit of state, then calls collectBlockTimeout again with null as its first
        // argument.
        this.state |= Integer.MIN_VALUE;
        return owner.collectBlockTimeout(null, this);
    }
}
