/*
 * Holds the views of one inflated layout in nine Object slots, so that one class can stand for
 * several layouts. inflateCard and inflateSheet inflate a layout unattached, look up each required
 * child in a fixed order and pass the results to the matching constructor; the first missing child
 * aborts with a NullPointerException naming its resource. The constructors fill the same slots
 * with different types, so a reader must know which path built an instance before casting a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewLookup;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class CardRowBinding {
    /**
     * The slots are typed Object because their content depends on the constructor. valueView, for
     * example, is a TextInputLayout after inflateSheet, a TextView after inflateCard, a
     * MaterialSwitch from the ScrollView constructor, an ImageView from the RecyclerView one and a
     * String from the String one.
     */
    public final Object actionView;
    public final Object button;
    public final Object containerLayout;
    public final Object iconView;
    /**
     * Every constructor stores the same object here and in root.
     */
    public final Object rootView;
    /** The root view again, under the name the screens read it by. */
    public final Object root;
    public final Object subtitleView;
    public final Object titleView;
    public final Object valueView;

    /**
     * Used by inflateSheet, and here the slot names do not describe the views: the three
     * TextInputLayouts land in valueView, iconView and actionView, and the second and third
     * buttons land in titleView and subtitleView.
     */
    public CardRowBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, MaterialButton materialButton2, MaterialButton materialButton3, ChipGroup chipGroup) {
        this.rootView = constraintLayout;
        this.root = constraintLayout;
        this.button = materialButton;
        this.valueView = textInputLayout;
        this.iconView = textInputLayout2;
        this.actionView = textInputLayout3;
        this.titleView = materialButton2;
        this.subtitleView = materialButton3;
        this.containerLayout = chipGroup;
    }

    /**
     * Inflates the item card with attachToRoot false, so the parent only supplies layout
     * parameters, and then requires seven children. The root is cast to MaterialCardView, so a
     * layout with a different root fails with ClassCastException.
     */
    public static CardRowBinding inflateCard(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558506, viewGroup, false);
        // Holds the ID being looked up, and each step updates it before its lookup. If the lookup
        // for 2131362104 returns null, that ID is still held here and the exception message
        // carries its resource name.
        int i7 = 2131361954;
        TextView textView = (TextView) ViewLookup.findChild(inflate, 2131361954);
        if (textView != null) {
            i7 = 2131362104;
            TextView textView2 = (TextView) ViewLookup.findChild(inflate, 2131362104);
            if (textView2 != null) {
                i7 = 2131362107;
                TextView textView3 = (TextView) ViewLookup.findChild(inflate, 2131362107);
                if (textView3 != null) {
                    i7 = 2131362174;
                    ImageView imageView = (ImageView) ViewLookup.findChild(inflate, 2131362174);
                    if (imageView != null) {
                        i7 = 2131362345;
                        MaterialButton materialButton = (MaterialButton) ViewLookup.findChild(inflate, 2131362345);
                        if (materialButton != null) {
                            i7 = 2131362631;
                            TextView textView4 = (TextView) ViewLookup.findChild(inflate, 2131362631);
                            if (textView4 != null) {
                                i7 = 2131362632;
                                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChild(inflate, 2131362632);
                                if (linearLayout != null) {
                                    // The lookup order matches the constructor: the three texts
                                    // become title, subtitle and value, followed by icon, button,
                                    // action text and container.
                                    return new CardRowBinding((MaterialCardView) inflate, textView, textView2, textView3, imageView, materialButton, textView4, linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
    }

    /**
     * Inflates the bottom-sheet layout, requires eight children and builds the binding through the
     * ConstraintLayout constructor.
     */
    public static CardRowBinding inflateSheet(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558448, viewGroup, false);
        int i7 = 2131361868;
        MaterialButton materialButton = (MaterialButton) ViewLookup.findChild(inflate, 2131361868);
        if (materialButton != null) {
            i7 = 2131361875;
            TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findChild(inflate, 2131361875);
            if (textInputLayout != null) {
                i7 = 2131361876;
                TextInputLayout textInputLayout2 = (TextInputLayout) ViewLookup.findChild(inflate, 2131361876);
                if (textInputLayout2 != null) {
                    i7 = 2131361998;
                    // The drag handle must exist, but only its presence is checked; it is not
                    // passed on and has no slot.
                    if (((BottomSheetDragHandleView) ViewLookup.findChild(inflate, 2131361998)) != null) {
                        i7 = 2131362190;
                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewLookup.findChild(inflate, 2131362190);
                        if (textInputLayout3 != null) {
                            i7 = 2131362253;
                            MaterialButton materialButton2 = (MaterialButton) ViewLookup.findChild(inflate, 2131362253);
                            if (materialButton2 != null) {
                                i7 = 2131362382;
                                MaterialButton materialButton3 = (MaterialButton) ViewLookup.findChild(inflate, 2131362382);
                                if (materialButton3 != null) {
                                    i7 = 2131362620;
                                    ChipGroup chipGroup = (ChipGroup) ViewLookup.findChild(inflate, 2131362620);
                                    if (chipGroup != null) {
                                        return new CardRowBinding((ConstraintLayout) inflate, materialButton, textInputLayout, textInputLayout2, textInputLayout3, materialButton2, materialButton3, chipGroup);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
    }

    public CardRowBinding(MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, ImageView imageView, MaterialButton materialButton, TextView textView4, LinearLayout linearLayout) {
        this.rootView = materialCardView;
        this.root = materialCardView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.iconView = imageView;
        this.button = materialButton;
        this.actionView = textView4;
        this.containerLayout = linearLayout;
    }

    /**
     * Holds no views at all: rootView and root hold the first string, titleView holds an ArrayList
     * and containerLayout holds whatever object is passed last. Code that casts these slots to
     * views must not receive an instance built here.
     */
    public CardRowBinding(String str, String str2, ArrayList arrayList, String str3, String str4, String str5, String str6, Object photoCaptureCallback) {
        this.rootView = str;
        this.root = str;
        this.button = str2;
        this.titleView = arrayList;
        this.subtitleView = str3;
        this.valueView = str4;
        this.iconView = str5;
        this.actionView = str6;
        this.containerLayout = photoCaptureCallback;
    }

    /**
     * The first switch goes to button, the next three to titleView, subtitleView and valueView,
     * the TextView to iconView, and the last two switches to actionView and containerLayout.
     */
    public CardRowBinding(ScrollView scrollView, MaterialSwitch switchView, MaterialButton materialButton2, MaterialSwitch materialSwitch, MaterialSwitch materialSwitch2, MaterialSwitch materialSwitch3, MaterialButton materialButton3, TextView textView, MaterialSwitch materialSwitch4, FrameLayout frameLayout, MaterialSwitch materialSwitch5) {
        this.rootView = scrollView;
        this.root = scrollView;
        this.button = switchView;
        this.titleView = materialSwitch;
        this.subtitleView = materialSwitch2;
        this.valueView = materialSwitch3;
        this.iconView = textView;
        this.actionView = materialSwitch4;
        this.containerLayout = materialSwitch5;
    }

    /**
     * Here valueView holds the ImageView and iconView holds the TextView, the reverse of what the
     * names suggest. The extended button goes to actionView and the RecyclerView to
     * containerLayout.
     */
    public CardRowBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView, TextView textView, ExtendedFloatingActionButton extendedFloatingActionButton, MaterialButton materialButton3, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.root = constraintLayout;
        this.button = materialButton;
        this.titleView = materialButton2;
        this.valueView = imageView;
        this.iconView = textView;
        this.actionView = extendedFloatingActionButton;
        this.subtitleView = materialButton3;
        this.containerLayout = recyclerView;
    }

    /** The item card (layout 0x7f0d006a), as the list adapters inflate it. */
    public static CardRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Delegates unchanged, so it throws the same missing-view exception as inflateCard.
        return inflateCard(layoutInflater, viewGroup);
    }
}
