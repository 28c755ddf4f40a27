/*
 * Launches the app once under Robolectric and reports what it shows. start builds the launcher
 * activity and lets the main looper run. It then prints class names and the result of destination,
 * gathers the shown texts with collectTexts, and finally lays out and draws the decor view into a
 * PNG. Both helpers only read the fragment and view trees and change neither.
 */
package com.evdalin.hovka;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`): starts the app as Android would, under
 * Robolectric — the application from the manifest, then the manifest's launcher activity — prints what the
 * screen shows (the current destination and its visible texts) and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // This runs before the activity is built, so anything it installs is in place when the
        // application and activity start.
        com.evdalin.hovka.host.HostKeyStore.install();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded by name from the launch intent, so the test follows whichever
        // activity the package manager resolves.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible in that order.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling drains the work posted to the main thread, so navigation and any posted UI
        // updates settle before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("destination: " + destination(activity));
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("visible texts:" + texts);
        int w = 480, h = 960;
        // EXACTLY specs force the decor view to 480 by 960 pixels, whatever the emulated screen
        // size is.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        // Layout has to follow measure before draw; otherwise the views would draw at their
        // unlaid-out size.
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target directory must
        // already exist or FileOutputStream throws.
        File out = new File("target/start.png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Returns the first NavHostFragment's current destination name, plus the simple class name of
     * its primary child fragment when one is set. Otherwise it returns a parenthesized marker for
     * a non-fragment activity, a host with no destination, or an activity with no host.
     */
    static String destination(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return "(no navigation)";
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                NavDestination d = ((NavHostFragment) f).getNavController().getCurrentDestination();
                if (d == null) return "(none)";
                androidx.fragment.app.Fragment shown = f.getChildFragmentManager().getPrimaryNavigationFragment();
                return d.getDisplayName() + (shown != null ? " (" + shown.getClass().getSimpleName() + ")" : "");
            }
        }
        return "(no nav host)";
    }

    static void collectTexts(View v, StringBuilder out) {
        // An INVISIBLE or GONE view cuts off its whole subtree, so only views whose ancestors are
        // all visible get collected.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, and each text goes on its own indented line in depth-first view
        // order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append("\n  ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
