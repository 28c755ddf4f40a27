/*
 * Drives one shopping list's item screen: a list is created on the lists screen and opened, then
 * items are added, checked and deleted, and finally the pass-phrase is entered as an item name.
 * Small helpers find the items list, read the progress label, climb from a text view to its row,
 * and add an item through the bottom sheet. Each progress check formats the same string resource
 * with checked count, total and percent, so the assertions follow the resource's format rather
 * than literal text.
 */
package com.evdalin.hovka.shopping

import android.view.View
import android.widget.TextView
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** P2: a shopping list's items, opened from the lists screen (see ShoppingListsTest for how that is reached). */
@RunWith(RobolectricTestRunner::class)
class ShoppingItemsTest {
    private fun list(activity: MainActivity) = Launch.view(activity, R.id.shopping_items_list)
    private fun progress(activity: MainActivity) = (Launch.view(activity, R.id.list_progress_text) as TextView).text.toString()

    /**
     * Climbs from the matching text view until its parent is the list itself, giving the row, so
     * that row-level controls such as the checkbox and menu button can be found; a name not in the
     * list fails at the !!.
     */
    private fun row(activity: MainActivity, name: String): View {
        var v: View = Launch.findText(list(activity), name)!!
        while ((v.parent as View).id != R.id.shopping_items_list) v = v.parent as View
        return v
    }

    private fun addItem(activity: MainActivity, name: String) {
        Launch.view(activity, R.id.add_entry_button).performClick()
        val sheet = Launch.sheet(activity, "AddShoppingItemBottomSheet")
        Launch.type(sheet, R.id.item_name_input, name)
        // The two plus taps are what the later check for an amount of 2.0 relies on.
        sheet.findViewById<View>(R.id.plus_button).performClick()
        sheet.findViewById<View>(R.id.plus_button).performClick()
        sheet.findViewById<View>(R.id.add_entry_button).performClick()
        Launch.idle()
    }

    @Test
    fun addToggleDeleteItemsThenThePassPhraseOpensTheLock() {
        val activity = Launch.openShoppingLists()
        Launch.newShoppingList(activity, "Groceries")
        // Clicks the text's parent when that parent is a View, and the text itself otherwise.
        Launch.findText(Launch.view(activity, R.id.shoppingLists), "Groceries")!!.let { (it.parent as? View ?: it).performClick() }
        Launch.waitFor { Launch.destination(activity) == R.id.shoppingItemsFragment && Launch.shown(activity)?.view != null }
        Launch.waitFor { Launch.view(activity, R.id.empty_list_text).visibility == View.VISIBLE }
        assertEquals("Groceries", (Launch.view(activity, R.id.shopping_items_title) as TextView).text.toString())

        addItem(activity, "Milk")
        addItem(activity, "Bread")
        // Both names must be shown before the progress label is compared.
        Launch.waitWithClock { Launch.findText(list(activity), "Bread") != null && Launch.findText(list(activity), "Milk") != null }
        // Progress arguments are checked, total, percent: nothing checked out of 2 items gives 0
        // percent.
        assertEquals(activity.getString(R.string.shopping_list_fragment_items_progress, 0, 2, 0), progress(activity))
        assertEquals("2.0", (row(activity, "Milk").findViewById<TextView>(R.id.amount)).text.toString())

        // Checking an item counts it.
        row(activity, "Milk").findViewById<View>(R.id.purchased).performClick()
        // One of 2 items checked gives 50 percent.
        Launch.waitFor { progress(activity) == activity.getString(R.string.shopping_list_fragment_items_progress, 1, 2, 50) }

        // Delete through the item's menu.
        row(activity, "Bread").findViewById<View>(R.id.z_delete_item).performClick()
        Launch.idle()
        // The popup's click listener is called directly with the menu's delete item instead of
        // tapping a menu row.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener
            .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.delete))
        Launch.waitWithClock { Launch.findText(list(activity), "Bread") == null }
        // With unchecked Bread deleted, 1 checked out of 1 item gives 100 percent.
        Launch.waitFor { progress(activity) == activity.getString(R.string.shopping_list_fragment_items_progress, 1, 1, 100) }

        // The pass-phrase typed as an item leads to the lock screen, and adds nothing.
        addItem(activity, activity.getString(R.string.description))
        // Only the destination is checked here; the list is not read again after the pass-phrase
        // entry.
        Launch.waitFor { Launch.destination(activity) == R.id.protectionFragment }
    }
}
