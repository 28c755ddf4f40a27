package app.media4

import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.DetailScreenBinding

// The picker layout's views under the names the picker's state observer uses.

/** The permission notice. */
internal val DetailScreenBinding.missingPermissionContainer get() = detailsLayout

/** The overlay behind the progress, success and error cards. */
internal val DetailScreenBinding.loadingBackground get() = contentFrame

internal val DetailScreenBinding.progressCard get() = secondaryCard

internal val DetailScreenBinding.successCard get() = tertiaryCard

internal val DetailScreenBinding.errorCard get() = primaryCard

/** Shows [items] in the picker's list adapter (the fragment keeps its adapters untyped). */
@Suppress("UNCHECKED_CAST")
internal fun Any?.submitList(items: List<*>) = (this as ListAdapter<Any?, *>).submitList(items as List<Any?>)
