package com.evdalin.hovka.shopping

import android.view.View
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * P1: the shopping-list cover. It is the start screen only for a premium user with the disguise on, so here it is
 * opened over the unlocked vault, by its destination.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListsTest {
    private fun row(activity: MainActivity, name: String): View {
        var v: View = Launch.findText(Launch.view(activity, R.id.shoppingLists), name)!!
        while ((v.parent as View).id != R.id.shoppingLists) v = v.parent as View
        return v
    }

    @Test
    fun createSelectDeleteAndOpenLists() {
        val activity = Launch.openShoppingLists()
        Launch.waitFor { Launch.view(activity, R.id.emptyListText).visibility == View.VISIBLE }

        Launch.newShoppingList(activity, "Groceries")
        Launch.newShoppingList(activity, "Hardware")
        assertEquals(View.GONE, Launch.view(activity, R.id.emptyListText).visibility)

        // Select one list and delete it.
        Launch.view(activity, R.id.selectBtn).performClick()
        Launch.idle()
        row(activity, "Hardware").findViewById<View>(R.id.selection_box).performClick()
        Launch.view(activity, R.id.deleteSelectedBtn).performClick()
        Launch.waitFor { Launch.findText(Launch.view(activity, R.id.shoppingLists), "Hardware") == null }
        assertNotNull(Launch.findText(Launch.view(activity, R.id.shoppingLists), "Groceries"))
        assertEquals(View.VISIBLE, Launch.view(activity, R.id.addListButton).visibility)

        // A tap opens the list's items.
        row(activity, "Groceries").performClick()
        Launch.waitFor { Launch.destination(activity) == R.id.shoppingItemsFragment && Launch.shown(activity)?.view != null }
        assertNotNull(Launch.shown(activity)!!.requireArguments().getSerializable("listId"))
    }
}
