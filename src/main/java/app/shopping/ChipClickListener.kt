/*
 * Click handler that puts a chip's label into the text input held by a card row's iconView.
 */
package app.shopping

import android.view.View
import app.ui.binding.CardRowBinding
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout

class ChipClickListener(
    val binding: CardRowBinding,
    val chip: View,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // For any kind, the casts throw if chip is not a Chip or iconView is not a
            // TextInputLayout, and a null editText skips the update.
            0 -> (binding.iconView as TextInputLayout).editText?.setText((chip as Chip).text.toString())
            else -> (binding.iconView as TextInputLayout).editText?.setText((chip as Chip).text.toString())
        }
    }
}
