/*
 * Holds a one-element int array with the planTitle attribute resource id.
 */
package app.di;

// Attribute resource ids.
public abstract class ResourceIds {
    public static final int[] resourceIds = new int[]{com.evdalin.hovka.R.attr.planTitle};
}
