package prefs;

import android.content.SharedPreferences;

/**
 * Something that owns a SharedPreferences file and hands it out.
 */
public interface PreferenceHost {
    SharedPreferences getPreferences();
}
