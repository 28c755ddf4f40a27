/*
 * Iterates an int progression from first toward last by step, handing out values through a() while
 * hasNext() reports whether any remain.
 */
package app.ranges;

import java.util.NoSuchElementException;

import r6.v_2;

public final class IntProgressionIterator extends v_2 {
    public final int end;
    public boolean hasNextValue;
    public int nextValue;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasNext = true;
        // The progression is empty when step is positive and first > last, or when step is
        // non-positive and first < last; for example (5, 1, 1) yields nothing.
        if (step <= 0 ? first < last : first > last) {
            hasNext = false;
        }
        this.hasNextValue = hasNext;
        // An empty iterator starts at last, so a() hits the end check and throws.
        this.nextValue = !hasNext ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int a() {
        int value = this.nextValue;
        // Stopping relies on nextValue landing exactly on end: (1, 5, 2) yields 1, then 3, then 5,
        // and clears hasNextValue.
        if (value != this.end) {
            this.nextValue = this.step + value;
            return value;
        }
        if (!this.hasNextValue) {
            throw new NoSuchElementException();
        }
        this.hasNextValue = false;
        return value;
    }
}
