package app.prefs

/** The stored text preference; null when it was never stored. */
data class TextPreference(val text: String?)
