package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the app's Preferences DataStore. */
object PreferenceKeys {
    @JvmField
    val TEXT: Preferences.Key<String> = stringPreferencesKey("text")
}
