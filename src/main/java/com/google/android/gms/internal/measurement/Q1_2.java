package com.google.android.gms.internal.measurement;

import android.view.View;

/**
 * View binding of the delete-all-data confirmation (the shrinker put it in this package): Y is
 * the root ScrollView, Z the TextInputLayout where the PIN is typed, and the cancel and delete
 * buttons.
 */
public final class Q1_2 {
    public final Object Y;
    public final Object cancelButton;
    public final Object Z;
    public final Object deleteButton;

    public Q1_2(View root, View cancelButton, View inputLayout, View deleteButton) {
        this.Y = root;
        this.cancelButton = cancelButton;
        this.Z = inputLayout;
        this.deleteButton = deleteButton;
    }

    public View getRoot() {
        return (View) Y;
    }
}
