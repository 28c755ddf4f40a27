package x2;

import android.view.View;

/**
 * View binding of the onboarding feature pages: logo, the page pager and the row of indicator
 * dots. Fields are filled in by the fragment that inflates the layout; each is read back with a
 * cast to its view type.
 */
public final class MediaResolver {
    public Object rootView;
    public Object logo;
    public Object pager;
    public Object indicators;

    public View getRoot() {
        return (View) rootView;
    }
}
