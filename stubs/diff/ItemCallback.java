// Bridges androidx.recyclerview.widget.DiffUtil.ItemCallback (for items of any type).
package diff;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ItemCallback extends DiffUtil.ItemCallback<Object> {
}
