package app.dialogs

import D6.a_2
import app.ui.callbacks.ConfirmDialogFragment

/**
 * Kotlin form of [ConfirmDialogFragment.showConfirmDialog]: the same dialog, with named arguments whose
 * defaults (null) leave the callback or the negative button out.
 */
fun ConfirmDialogFragment.showConfirmDialog(
    titleId: Int,
    message: String,
    positiveTextId: Int,
    onPositive: (() -> Unit)? = null,
    negativeTextId: Int? = null,
    onNegative: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    ConfirmDialogFragment.showConfirmDialog(
        this,
        titleId,
        message,
        positiveTextId,
        onPositive?.asCallback(),
        negativeTextId,
        onNegative?.asCallback(),
        onDismiss?.asCallback(),
        0,
    )
}

private fun (() -> Unit).asCallback(): a_2<Unit> {
    val block = this
    return object : a_2<Unit> {
        override fun invoke() = block()
    }
}
