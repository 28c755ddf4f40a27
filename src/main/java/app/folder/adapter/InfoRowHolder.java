/*
 * Binds three kinds of timed list rows, chosen by constructor overload. Kind 0 is a header showing
 * the entry's day. Kind 1 is a text row whose permission marker is swapped for a localized
 * message. Kind 2 is an image row tinted by its active flag. Only kind 2 registers a click
 * listener, which passes the given action handler together with this holder.
 */
package app.folder.adapter;

import E6.h_2;
import app.media5.ListItemInput;
import app.ui.binding.InfoRowBinding;
import app.ui.forms.ActionHandler;
import app.ui.forms.ClickActionListener;
import bindings.ArchiveManager;
import bindings.PhotoCaptureCallback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdalin.hovka.ui.custom.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class InfoRowHolder extends TimedHolder {

    public final Object binding;
    /**
     * The numbering does not follow constructor order: ArchiveManager gives 2 and InfoRowBinding
     * gives 1. bind casts the stored binding by this value.
     */
    public final int kind;

    // 0 - date header
    // 1 - text row with time, the missing permission marker shown as a message
    // 2 - tinted image row with time

    public InfoRowHolder(@NonNull PhotoCaptureCallback infoRowBinding) {
        super((LinearLayout) infoRowBinding.root);
        this.kind = 0;
        this.binding = infoRowBinding;
    }

    public InfoRowHolder(@NonNull ArchiveManager infoRowBinding, @NonNull ActionHandler clickAction) {
        super((ConstraintLayout) infoRowBinding.root);
        this.kind = 2;
        this.binding = infoRowBinding;
        // Only this kind sets a click listener. The other two kinds do not react to taps through
        // this class.
        a.setOnClickListener(new ClickActionListener(clickAction, 5, this));
    }

    public InfoRowHolder(@NonNull InfoRowBinding infoRowBinding) {
        super(infoRowBinding.rootLayout);
        this.kind = 1;
        this.binding = infoRowBinding;
    }

    @Override
    public void bind (ListItemInput itemInput) {
        switch (kind) {
            case 0: {
                // The pattern gives a two-digit day, the full month name and a four-digit year in
                // the device locale. A new formatter is built on every bind.
                String pattern = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date(itemInput.time));
                ((TextView) ((PhotoCaptureCallback)this.binding).text).setText(pattern);
                break;
            }
            case 1: {
                String headerText = itemInput.text;
                // Only the exact marker "missing_permission" is swapped for a string resource. Any
                // other text, including empty text, is shown as given.
                if (h_2.a(headerText, "missing_permission")) {
                    Context context = this.a.getContext();
                    String string = context.getString(2132017209);
                    ((InfoRowBinding)this.binding).valueView.setText(string);
                } else {
                    ((InfoRowBinding)this.binding).valueView.setText(headerText);
                }
                String headerLabelText = TimedHolder.formatTime(itemInput.time);
                ((InfoRowBinding)this.binding).labelView.setText(headerLabelText);
                break;
            }
            default: {
                ArchiveManager archiveBinding = (ArchiveManager)this.binding;

                ConstraintLayout rootView = (ConstraintLayout) archiveBinding.root;
                // Active rows get the theme's colorControlHighlight and others get colorSurface.
                // resolveAttribute is called with resolveRefs set to true, so data holds the final
                // color value.
                int labelAttribute = itemInput.active ? androidx.appcompat.R.attr.colorControlHighlight : com.google.android.material.R.attr.colorSurface;
                TypedValue labelValue = new TypedValue();
                Resources.Theme labelTheme = this.a.getContext().getTheme();
                labelTheme.resolveAttribute(labelAttribute, labelValue, true);
                ColorStateList name = ColorStateList.valueOf(labelValue.data);
                rootView.setBackgroundTintList(name);

                RoundedImageView ivArchiveIcon = (RoundedImageView) archiveBinding.image;
                ivArchiveIcon.setImageBitmap(itemInput.bitmap);

                TextView tvArchiveTime = (TextView) archiveBinding.text;
                String archiveTimeText = TimedHolder.formatTime(itemInput.time);
                tvArchiveTime.setText(archiveTimeText);
            }
        }
    }
}
