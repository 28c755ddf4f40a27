/*
 * Holds an int progression whose stored last is snapped onto the step grid in the constructor.
 * Iteration, emptiness, equality and toString all work from the three final fields.
 */
package app.ranges;

import java.util.Iterator;

/**
 * An arithmetic progression of ints from first to last by step (a step of 0 is not allowed). last
 * is the last value actually reached, e.g. (1, 8, 3) has last 7.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        this.last = lastElement(first, last, step);
        this.step = step;
    }

    private static int mod(int a, int b) {
        // Floor modulus for a positive b. Java's % keeps the dividend's sign, so -1 % 4 is -1, and
        // adding b gives 3.
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // When start already meets or passes end, end is kept: start == end gives one value,
            // and start > end gives an empty progression.
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        // Mirror case for a negative step. For (10, 3, -4): mod(10,4)=2 and mod(3,4)=3, so
        // mod(-1,4)=3 and last is 3+3=6, reached as 10, 6.
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntProgression)) {
            return false;
        }
        IntProgression o = (IntProgression) other;
        // Any two empty progressions are equal whatever their fields, and hashCode returns -1 for
        // each of them to match.
        return (isEmpty() && o.isEmpty()) || (this.first == o.first && this.last == o.last && this.step == o.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (((this.first * 31) + this.last) * 31) + this.step;
    }

    @Override
    public String toString() {
        return this.step > 0 ? this.first + ".." + this.last + " step " + this.step : this.first + " downTo " + this.last + " step " + (-this.step);
    }
}
