package com.evdalin.hovka.settings

import android.content.Context
import android.view.View
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.host.R3Steps
import com.evdalin.hovka.ui.main.settings.storage.ManageStorageActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** X1: the system's "Manage space" entry (the manifest's manageSpaceActivity): delete all data after confirmation. */
@RunWith(RobolectricTestRunner::class)
class ManageStorageTest {
    @Test
    fun deleteAllDataAfterConfirmationWipesTheVault() {
        // Some data: a shopping list (shopping.db) made through the app, and an intruder photo file.
        val main = R3Steps.unlocked()
        Launch.navHost(main).navController.navigate(R.id.shoppingListsFragment)
        Launch.waitFor { Launch.destination(main) == R.id.shoppingListsFragment && Launch.shown(main)?.view != null }
        R3Steps.view(main, R.id.addListButton).performClick()
        val sheet = R3Steps.sheet(Launch.shown(main)!!, "CreateShoppingListBottomSheet")
        R3Steps.type(sheet, R.id.list_name_input, "Groceries")
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        Launch.waitFor { Launch.findText(R3Steps.view(main, R.id.shoppingLists), "Groceries") != null }
        val photo = File(main.getDir("ip_storage", Context.MODE_PRIVATE), "intruder.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        // The system opens the activity as declared in the manifest.
        val info = main.packageManager.getApplicationInfo(main.packageName, 0)
        assertEquals(ManageStorageActivity::class.java.name, info.manageSpaceActivityName)
        val controller = Robolectric.buildActivity(ManageStorageActivity::class.java).setup()
        val activity = controller.get()
        Launch.idle()
        activity.findViewById<View>(R.id.delete_data_button).performClick()
        Launch.idle()

        // Nothing typed: refused with an error on the field.
        activity.findViewById<View>(R.id.delete_button).performClick()
        val input = activity.findViewById<TextInputLayout>(R.id.confirmation_input_layout)
        assertNotNull(input.error)
        input.editText!!.setText("1234")
        activity.findViewById<View>(R.id.delete_button).performClick()
        Launch.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        R3Steps.clickDialog()
        Launch.waitFor { activity.isFinishing }

        assertFalse(photo.exists())
        // The vault's lists screen now shows no list.
        Launch.waitFor { Launch.findText(R3Steps.view(main, R.id.shoppingLists), "Groceries") == null }
        assertTrue(R3Steps.view(main, R.id.emptyListText).visibility == View.VISIBLE)
    }
}
