package com.evdalin.hovka.settings

import android.view.View
import android.widget.TextView
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * N10: the shopping disguise setup and its tutorial. The switch is premium-only; behind the gate the setup is opened
 * by the action the settings take for a premium user.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingSetupTest {
    @Test
    fun tutorialWithThePassPhraseTurnsTheDisguiseOn() {
        val activity = Launch.openSecuritySettings()
        Launch.navHost(activity).navController.navigate(R.id.show_shopping_setup)
        Launch.waitFor { Launch.destination(activity) == R.id.shoppingSetupFragment && Launch.shown(activity)?.view != null }
        Launch.tapTo(activity, R.id.shopping_setup_start_button, R.id.shoppingTutorialFragment)

        // Step 1: create a (mock) list by name.
        Launch.view(activity, R.id.tutorial_fab).performClick()
        val nameSheet = Launch.sheet(activity, "CreateMockShoppingListBottomSheet")
        Launch.type(nameSheet, R.id.list_name_input, "Groceries")
        nameSheet.findViewById<View>(R.id.confirm_button).performClick()
        Launch.idle()
        assertEquals("Groceries", (Launch.view(activity, R.id.tutorial_mock_list) as TextView).text.toString())

        // Step 2: open the list; step 3: add an item named with the pass-phrase.
        Launch.view(activity, R.id.tutorial_mock_list).performClick()
        Launch.idle()
        Launch.view(activity, R.id.tutorial_fab).performClick()
        var itemSheet = Launch.sheet(activity, "AddMockShoppingItemBottomSheet")
        Launch.type(itemSheet, R.id.item_name_input, "Milk")
        itemSheet.findViewById<View>(R.id.add_entry_button).performClick()
        Launch.idle()
        assertEquals(activity.getString(R.string.h1_tutorial_wrong_item_name),
            itemSheet.findViewById<TextInputLayout>(R.id.item_name_input).error.toString())
        assertFalse(Launch.secSettings(activity).isShoppingListEnabled)

        Launch.type(itemSheet, R.id.item_name_input, activity.getString(R.string.description))
        itemSheet.findViewById<View>(R.id.add_entry_button).performClick()
        Launch.waitFor { Launch.secSettings(activity).isShoppingListEnabled }
        Launch.waitFor { runBlocking { activity.viewModel.appSettingsStore.data.first() }.shoppingListTutorialPassed }

        // The closing dialog leads back to the dashboard.
        Launch.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        Launch.clickDialog()
        Launch.waitFor { Launch.destination(activity) == R.id.mainFragment }
    }
}
