/*
 * Inflates or binds the shopping-list layout and holds its views as final fields. inflate always
 * inflates without attaching, adds the root to the parent itself only when asked, and then hands
 * the root to bind. bind looks up each required view by ID through ViewFinder in a fixed order and
 * stops at the first one that is missing. The ID variable then names that view in the exception
 * message. A root that is not a ConstraintLayout fails with a ClassCastException once all seven
 * views are found.
 */
package com.evdalin.hovka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evdalin.hovka.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import views.ViewFinder;

/**
 * View binding of layout/fragment_shopping_lists (the shopping-list cover): the lists, the empty state, the select /
 * cancel / delete buttons of selection mode and the add-list button.
 */
public final class FragmentShoppingListsBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView shoppingLists;
    public final ImageView emptyListIcon;
    public final TextView emptyListText;
    public final MaterialButton selectBtn;
    public final MaterialButton cancelSelectionBtn;
    public final MaterialButton deleteSelectedBtn;
    public final ExtendedFloatingActionButton addListButton;

    public FragmentShoppingListsBinding(ConstraintLayout rootView, RecyclerView shoppingLists, ImageView emptyListIcon,
            TextView emptyListText, MaterialButton selectBtn, MaterialButton cancelSelectionBtn,
            MaterialButton deleteSelectedBtn, ExtendedFloatingActionButton addListButton) {
        this.rootView = rootView;
        this.shoppingLists = shoppingLists;
        this.emptyListIcon = emptyListIcon;
        this.emptyListText = emptyListText;
        this.selectBtn = selectBtn;
        this.cancelSelectionBtn = cancelSelectionBtn;
        this.deleteSelectedBtn = deleteSelectedBtn;
        this.addListButton = addListButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentShoppingListsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false still gives the root layout params
        // from the parent. The addView below then attaches it only on request. When attachToParent
        // is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_shopping_lists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentShoppingListsBinding bind(View rootView) {
        // id always holds the ID currently being looked up. When any lookup returns null, the
        // nested checks fall through to the throw with id naming exactly that view. For example,
        // if selectBtn is missing, id is R.id.selectBtn when the throw is reached.
        int id = R.id.shoppingLists;
        RecyclerView shoppingLists = ViewFinder.findChildViewById(rootView, id);
        if (shoppingLists != null) {
            id = R.id.emptyListIcon;
            ImageView emptyListIcon = ViewFinder.findChildViewById(rootView, id);
            if (emptyListIcon != null) {
                id = R.id.emptyListText;
                TextView emptyListText = ViewFinder.findChildViewById(rootView, id);
                if (emptyListText != null) {
                    id = R.id.selectBtn;
                    MaterialButton selectBtn = ViewFinder.findChildViewById(rootView, id);
                    if (selectBtn != null) {
                        id = R.id.cancelSelectionBtn;
                        MaterialButton cancelSelectionBtn = ViewFinder.findChildViewById(rootView, id);
                        if (cancelSelectionBtn != null) {
                            id = R.id.deleteSelectedBtn;
                            MaterialButton deleteSelectedBtn = ViewFinder.findChildViewById(rootView, id);
                            if (deleteSelectedBtn != null) {
                                id = R.id.addListButton;
                                ExtendedFloatingActionButton addListButton = ViewFinder.findChildViewById(rootView, id);
                                if (addListButton != null) {
                                    // The root is cast unchecked, so a layout whose root is
                                    // another view type throws here, not with the missing-view
                                    // message.
                                    return new FragmentShoppingListsBinding((ConstraintLayout) rootView, shoppingLists,
                                            emptyListIcon, emptyListText, selectBtn, cancelSelectionBtn,
                                            deleteSelectedBtn, addListButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing ID, which makes
        // the message point to the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
