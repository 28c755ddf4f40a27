/*
 * Multi-type list adapter for ListItemInput rows: c picks a view type from each item's kind and
 * photo, g inflates the matching layout and wraps it in a holder, and f binds the item through
 * TimedHolder.bind. The two must stay in step, since c returns 0 to 3 and g has a branch for
 * exactly those values. One SelectionState is created with the adapter and handed to every
 * add-item holder, so those holders share it.
 */
package app.folder.adapter;

import X1.E_2;
import X1.n0_2;
import app.media5.ListItemInput;
import app.shopping.ShoppingItemDiffCallback;
import app.ui.binding.InfoRowBinding;
import app.ui.forms.ActionHandler;
import app.ui.forms.ClickCallbackAdapter;
import app.ui.selection.SelectionState;
import bindings.ArchiveManager;
import bindings.PhotoCaptureCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdalin.hovka.R;
import com.evdalin.hovka.ui.custom.RoundedImageView;

public final class FileItemAdapter extends E_2 {

    /**
     * A single static diff callback, built with code 7, serves every instance of this adapter and
     * is passed to the superclass constructor.
     */
    public static final ShoppingItemDiffCallback diffCallback = new ShoppingItemDiffCallback(7);
    public final D6.l_2 clickListener;
    public final SelectionState selectionState;

    public FileItemAdapter(ClickCallbackAdapter clickListener) {
        super(diffCallback);
        this.clickListener = clickListener;
        this.selectionState = new SelectionState(0);
    }

    @Override
    public int c(int position) {
        ListItemInput item = (ListItemInput) h(position);
        // Kind ordinal 0 maps to view type 0 and 1 to 1. Kind 2 splits on whether the item carries
        // a photo: 2 (the image row) with one, 3 (the text row) without. A new kind needs a case here and a branch in g, or this
        // throws.
        switch (item.kind.ordinal()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return item.photo == null ? 3 : 2;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Each branch inflates with attachToRoot false and then looks up every required child. A null
     * lookup throws NullPointerException carrying the resource name of the missing id, so a layout
     * edit that drops or renames one of these ids fails as soon as the holder is created.
     */
    @Override
    public n0_2 g(ViewGroup parent, int viewType) {
        E6.h_2.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0: the upload row, a LinearLayout root holding the upload_button text.
        if (viewType == 0) {
            View inflate = inflater.inflate(R.layout.upload_button, parent, false);

            TextView uploadButton = w4.b_2.e(inflate, R.id.upload_button);
            if (uploadButton == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.upload_button)));
            }
            return new InfoRowHolder(new PhotoCaptureCallback((LinearLayout) inflate, uploadButton, 5, false));
        }
        // Type 1: the add-item row; this is the only branch whose holder receives the adapter's
        // SelectionState.
        if (viewType == 1) {
            View inflate2 = inflater.inflate(R.layout.add_item, parent, false);

            TextView addItemEditor = w4.b_2.e(inflate2, R.id.item_title);
            if (addItemEditor != null) {
                TextView addItemButton = w4.b_2.e(inflate2, R.id.add_item_button);
                if (addItemButton != null) {
                    return new AuthTypeHolder(new InfoRowBinding((LinearLayout) inflate2, addItemEditor, addItemButton), this.selectionState);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.add_item_button)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.item_title)));
        }
        // Type 2 (kind 2 with a photo): title, rounded image and action text; the holder also gets
        // an ActionHandler built with code 4 and this adapter.
        if (viewType == 2) {
            View inflate3 = inflater.inflate(R.layout.premium_list_item, parent, false);

            TextView premiumTitle = w4.b_2.e(inflate3, R.id.item_title);
            if (premiumTitle != null) {
                RoundedImageView premiumIcon = w4.b_2.e(inflate3, R.id.item_image);
                if (premiumIcon != null) {
                    TextView actionButton = w4.b_2.e(inflate3, R.id.add_item_button);
                    if (actionButton != null) {
                        return new InfoRowHolder(new ArchiveManager((ConstraintLayout) inflate3, premiumTitle, premiumIcon, 13, false), new ActionHandler(4, this));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.add_item_button)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.item_image)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.item_title)));
        }
        // Type 3 (kind 2 without a photo): add_item_button must exist for creation to succeed,
        // although only the title and subtitle go into the binding.
        if (viewType == 3) {
            View inflate4 = inflater.inflate(R.layout.row_pair_item, parent, false);

            TextView rowLabel = w4.b_2.e(inflate4, R.id.item_title);
            if (rowLabel != null) {
                TextView rowLabel2 = w4.b_2.e(inflate4, R.id.item_subtitle);
                if (rowLabel2 != null) {
                    TextView rowValue = w4.b_2.e(inflate4, R.id.add_item_button);
                    if (rowValue != null) {
                        return new InfoRowHolder(new InfoRowBinding((LinearLayout) inflate4, rowLabel, rowLabel2));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(R.id.add_item_button)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(R.id.item_subtitle)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(R.id.item_title)));
        }
        // Reached for any view type outside 0 to 3, which c does not return.
        throw new kotlin.NotImplementedError("Implement viewHolder for the new item type");
    }

    /**
     * Casts the holder to TimedHolder, so every holder that g creates must be one; the value of
     * h(position) is cast to ListItemInput, the same type c reads.
     */
    @Override
    public void f(n0_2 holder, int position) {
        TimedHolder timedHolder = (TimedHolder) holder;
        Object item = h(position);
        E6.h_2.d(item, "getItem(...)");
        timedHolder.bind((ListItemInput) item);
    }
}
