// AbortFlowException is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.shopping

import android.view.View
import androidx.datastore.preferences.core.Preferences
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import app.auth3.PurchaseChecker
import app.auth3.UserSecState
import app.filecopy.UserSecSettings
import mapper.IconMapper as FolderIconMapper
import app.prefs.PreferenceKeys
import app.prefs.TextPreference
import app.shopping.data.ShoppingItem
import app.shopping.data.ShoppingList
import app.vault.entity.FolderEntity
import app.vault.entity.FolderIcon
import com.evdalin.hovka.ui.main.folder.FolderFilesFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * One FlowCollector whose kind decides what owner and payload must be, all cast unchecked, so a
 * mismatched pair fails on the first emitted value. Kind 0 takes a view model and list, 1 a
 * downstream and throwable ref, 2 a predicate and result ref, 3 a BooleanRef and SharingCommand
 * collector, 4 a fragment and icon mapper, 5 a downstream and purchase checker, 6 a downstream
 * only.
 */
class ShoppingFlowCollector(
    val owner: Any?,
    val kind: Int,
    val payload: Any?
) : FlowCollector<Any?> {

    // Emits START once, as soon as the subscriber count becomes positive.
    suspend fun startOncePlainLambda(size: Int) {
        // A count of zero or less does nothing, and the flag is never reset, so a later rise from
        // 0 to 2 emits nothing more.
        if (size > 0) {
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                val downstream = payload as FlowCollector<SharingCommand>
                downstream.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Items of a shopping list: publish the empty state or the sorted items with checked/total counters.
            0 -> {
                val items = value as List<ShoppingItem>
                val section = payload as ShoppingList
                val shoppingDetail = owner as ShoppingListViewModel

                if (items.isEmpty()) {
                    shoppingDetail.flow.value = EmptyListState(section.name)
                } else {
                    // Unpurchased items sort first and the sort is stable, so bought A, open B,
                    // bought C becomes B, A, C.
                    val sortedItems = items.sortedWith(compareBy { it.purchased })
                    // Counting on the unsorted list gives the same number; with 2 of 5 purchased
                    // the state carries 2 and 5.
                    val checked = items.count { it.purchased }
                    shoppingDetail.flow.value = FilledListState(
                        section.name,
                        sortedItems,
                        checked,
                        items.size
                    )
                }
            }

            // Forwards downstream and remembers an exception thrown there.
            1 -> {
                val downstream = owner as FlowCollector<Any?>
                val throwableRef = payload as Ref.ObjectRef<Throwable?>

                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    throwableRef.element = e
                    // The exception is recorded and then rethrown, so the failure still propagates
                    // and the caller can tell it came from downstream.
                    throw e
                }
            }

            // Stores the first value matching the predicate and aborts the flow.
            2 -> {
                val predicate = owner as suspend (Any?) -> Boolean
                // Values that fail the predicate are skipped; on the first match the value is
                // saved before the abort ends collection.
                if (predicate(value)) {
                    (payload as Ref.ObjectRef<Any?>).element = value
                    // Passing this lets the catching side check that this collector caused the
                    // abort.
                    throw AbortFlowException(this)
                }
            }

            // The value is read as a subscriber count; any Number is truncated to an Int.
            3 -> startOncePlainLambda((value as Number).toInt())

            // Shows the folder's icon and name in the folder files screen.
            4 -> {
                // A null folder leaves the views unchanged.
                val folder = value as FolderEntity?
                if (folder != null) {
                    val hiltFolderFilesFragment = owner as FolderFilesFragment
                    // binding!! throws if the fragment's binding is null when a value arrives.
                    with(hiltFolderFilesFragment.binding!!) {
                        // NONE hides the icon view, yet its background is still set from the
                        // mapper.
                        folderIcon.visibility = if (folder.icon == FolderIcon.NONE) View.GONE else View.VISIBLE
                        val resfolder = payload as FolderIconMapper
                        folderIcon.setBackgroundResource(resfolder.iconRes(folder.icon))
                        titleView.text = folder.name
                    }
                }
            }

            // Combines the security settings with the premium status into UserSecState.
            5 -> {
                val containerMainState = value as UserSecSettings
                val purchaseChecker = payload as PurchaseChecker
                // first() takes only the current premium value, so a premium change alone does not
                // re-emit; each new settings value reads it again.
                val isPremium = purchaseChecker.billing.isPremium.first()

                // Each PIN flag is true when the matching PIN is non-null; the remaining flags are
                // copied as they are.
                val state = UserSecState(
                    isFreeVersion = !isPremium,
                    isStandardPinSet = containerMainState.standardPin != null,
                    isEraseDataEnabled = containerMainState.isEraseDataEnabled,
                    isErasePinSet = containerMainState.erasePin != null,
                    isFakeVaultPinSet = containerMainState.fakeVaultPin != null,
                    isShoppingListEnabled = containerMainState.isShoppingListEnabled,
                    isAntiThiefEnabled = containerMainState.isAntiThiefEnabled,
                    isBiometryEnabled = containerMainState.isBiometryEnabled
                )
                val containerState = owner as FlowCollector<UserSecState>
                containerState.emit(state)
            }

            // Maps stored preferences to the text value.
            6 -> {
                val preferences = value as Preferences
                // A missing key gives null, which is passed on unchanged.
                val text = preferences[PreferenceKeys.TEXT]
                val downstream = owner as FlowCollector<TextPreference>
                downstream.emit(TextPreference(text))
            }

            // Reports a new constraints state of the work spec.
            else -> {
                // Any kind outside 0 to 6 lands here; payload must be the WorkSpec reported to the
                // listener.
                val state = value as ConstraintsState
                (owner as OnConstraintsStateChangedListener).onConstraintsStateChanged(payload as WorkSpec, state)
            }
        }
    }
}
