package com.evdalin.hovka.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.google.android.material.textfield.TextInputLayout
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
        val main = Launch.openShoppingLists()
        Launch.newShoppingList(main, "Groceries")
        val photo = File(main.getDir("ip_storage", Context.MODE_PRIVATE), "intruder.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        // The system starts the activity the manifest names, by its own intent.
        val name = main.packageManager.getApplicationInfo(main.packageName, 0).manageSpaceActivityName
        val intent = Intent().setClassName(main.packageName, name)
        val activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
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
        Launch.clickDialog()
        Launch.waitFor { activity.isFinishing }

        assertFalse(photo.exists())
        // The vault's lists screen now shows no list.
        Launch.waitFor { Launch.findText(Launch.view(main, R.id.shoppingLists), "Groceries") == null }
        assertTrue(Launch.view(main, R.id.emptyListText).visibility == View.VISIBLE)
    }
}
