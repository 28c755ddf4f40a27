/*
 * Fixed-content list adapter with two modes set by the constructor's type. Type 0 lists three
 * pairs of title and description string ids in search_filter_item rows. Type 1 lists four drawable
 * icons in premium_item frames, titled from the premium_items_title string array. The same type
 * picks the data in the constructor and the layout and holder in g and f, so for types 0 and 1 the
 * holder from g matches the data f reads.
 */
package app.folder.adapter;

import X1.N_2;
import X1.n0_2;
import app.premium.PremiumFrameHolder;
import bindings.ArchiveManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdalin.hovka.R;

import java.util.List;

public final class OptionListAdapter extends N_2 {

    public final List items;
    public final int type;

    /**
     * Type 1 gets the four icon drawables, and any other type gets the three premium feature
     * pairs.
     */
    public OptionListAdapter(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.items = r6.j_2.L(new Integer[]{
                        Integer.valueOf(R.drawable.ic_circle_filled),
                        Integer.valueOf(R.drawable.leaf_circle_filled),
                        Integer.valueOf(R.drawable.ic_pencil),
                        Integer.valueOf(R.drawable.importance)
                });
                break;
            default:
                this.items = r6.j_2.L(new q6.f_2[]{new q6.f_2(Integer.valueOf(R.string.premium_cloud_title), Integer.valueOf(R.string.premium_cloud_description)), new q6.f_2(Integer.valueOf(R.string.premium_edit_title), Integer.valueOf(R.string.premium_edit_description)), new q6.f_2(Integer.valueOf(R.string.premium_encryption_title), Integer.valueOf(R.string.premium_encryption_description))});
                break;
        }
    }

    /**
     * Both branches return the list size: 3 for type 0 and 4 for type 1.
     */
    @Override
    public int a() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void f(n0_2 holder, int position) {
        switch (this.type) {
            case 0:
                // Type 0: each entry's X and Y are read as Numbers and set as string resource ids,
                // X into firstView and Y into secondView.
                ScrollItemHolder scrollItemHolder = (ScrollItemHolder) holder;
                ((TextView) scrollItemHolder.binding.firstView).setText(((Number) ((q6.f_2) this.items.get(position)).X).intValue());
                int intValue = ((Number) ((q6.f_2) this.items.get(position)).Y).intValue();
                TextView textView = (TextView) scrollItemHolder.binding.secondView;
                textView.setText(intValue);
                return;
            default:
                // Type 1: the title is the entry of premium_items_title at this position, so that
                // array needs at least four entries or this throws ArrayIndexOutOfBoundsException.
                // The icon is the drawable id stored at the same position.
                PremiumFrameHolder premiumFrameHolder = (PremiumFrameHolder) holder;
                String str = premiumFrameHolder.a.getResources().getStringArray(R.array.premium_items_title)[position];
                E6.h_2.d(str, "get(...)");
                int intValue2 = ((Number) this.items.get(position)).intValue();
                app.databinding.ArchiveManager archiveManager = premiumFrameHolder.binding;
                TextView textView2 = archiveManager.title;
                textView2.setText(str);
                ImageView imageView = archiveManager.icon;
                imageView.setImageResource(intValue2);
                return;
        }
    }

    /**
     * Both branches inflate with attachToRoot false and throw NullPointerException naming the
     * first required child id that is missing.
     */
    @Override
    public n0_2 g(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                E6.h_2.e(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_filter_item, parent, false);

                TextView row_label = w4.b_2.e(inflate, R.id.row_label);
                if (row_label != null) {
                    TextView row_label2 = w4.b_2.e(inflate, R.id.row_label2);
                    if (row_label2 != null) {
                        // This is bindings.ArchiveManager, built with the ScrollView root, the two
                        // labels, 11 and false; the other branch uses the different
                        // app.databinding.ArchiveManager.
                        return new ScrollItemHolder(new ArchiveManager((ScrollView) inflate, row_label, row_label2, 11, false));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.row_label2)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.row_label)));
            default:
                E6.h_2.e(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_item, parent, false);

                ImageView premium_icon = w4.b_2.e(inflate2, R.id.premium_icon);
                if (premium_icon != null) {
                    TextView premium_title = w4.b_2.e(inflate2, R.id.premium_title);
                    if (premium_title != null) {
                        // app.databinding.ArchiveManager with the FrameLayout root, icon and
                        // title; f reads its title and icon fields.
                        return new PremiumFrameHolder(new app.databinding.ArchiveManager((FrameLayout) inflate2, premium_icon, premium_title));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.premium_title)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.premium_icon)));
        }
    }
}
