package app.util

import java.util.Locale

/**
 * A file size for the lists: bytes below 1 KB, otherwise KB, MB or GB with one decimal
 * (1024-based), e.g. "512 B", "1.5 MB".
 */
fun formatFileSize(size: Long): String {
    if (size < 1024) return "$size B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = size / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
