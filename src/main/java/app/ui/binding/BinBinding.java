package app.ui.binding;

/**
 * View holder filled field by field by the screens that share this name: the bin, the shopping
 * tutorial and the shopping items screen. Each screen sets the views of its own layout and reads
 * them back with a cast; fields of another screen's layout stay null.
 */
public final class BinBinding {
    // Common to several layouts.
    public Object root;
    public Object rootView;
    public Object recyclerView;
    public Object progressIndicator;
    public Object actionButton;
    public Object fab;
    public Object imageView;
    public Object titleView;

    // Bin (fragment_bin).
    public Object contentTypeFab;
    public Object encryptionFilterFab;
    public Object fileIconIv;
    public Object mainFragmentInfoTitleTv;
    public Object mainFragmentTopTitleTv;
    public Object thirdButton;
    public Object fourthButton;
    public Object explanationText;
    public Object cancelBtn;
    public Object restoreSelectedBtn;
    public Object deleteSelectedBtn;
    public Object statusText;
    public Object emptyListIcon;
    public Object emptyListText;

    // Shopping tutorial.
    public Object subtitleView;
    public Object textView;
    public Object firstCheckBox;
    public Object secondCheckBox;
    public Object checkBox;
    public Object sourceText;
    public Object mockIcon;
    public Object mockText;
    public Object emptyListMockIcon;
    public Object emptyListMockText;

    // Shopping items.
    public Object imageLabel;
    public Object progressLabel;
    public Object bottomLabel;

    // The shopping items screen's views under the names its state collector reads (StateCollector kind 0).
    public android.widget.TextView getTitle() {
        return (android.widget.TextView) bottomLabel;
    }

    public androidx.recyclerview.widget.RecyclerView getShoppingListItems() {
        return (androidx.recyclerview.widget.RecyclerView) recyclerView;
    }

    public com.google.android.material.progressindicator.LinearProgressIndicator getListProgress() {
        return (com.google.android.material.progressindicator.LinearProgressIndicator) progressIndicator;
    }

    public android.widget.TextView getListProgressText() {
        return (android.widget.TextView) progressLabel;
    }
}
