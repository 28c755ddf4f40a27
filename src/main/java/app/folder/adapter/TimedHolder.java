/*
 * Base for list holders bound from a ListItemInput. It provides one shared helper that renders a
 * timestamp as a 24-hour clock time.
 */
package app.folder.adapter;

import E6.h_2;
import X1.n0_2;
import app.media5.ListItemInput;

import android.view.View;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class TimedHolder extends n0_2 {

    public TimedHolder(@NonNull View root) {
        super(root);
    }

    public abstract void bind(ListItemInput itemInput);

    public static String formatTime(long time) {
        // HH is the 24-hour field, so an afternoon time reads like 14:05:09. A new formatter is
        // built on each call, using the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String formatted = dateFormat.format(new Date(time));
        h_2.d(formatted, "format(...)");
        return formatted;
    }
}
