package com.evdalin.hovka.startup

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.di.SingletonCImpl
import com.evdalin.hovka.HovkaApplication
import com.evdalin.hovka.R
import com.evdalin.hovka.data.AppDatabase
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private fun db() = ((RuntimeEnvironment.getApplication() as HovkaApplication).generatedComponent() as SingletonCImpl)
        .appDatabaseProvider.get() as AppDatabase

    private fun click(activity: MainActivity, id: Int) {
        Launch.shown(activity)!!.requireView().findViewById<View>(id).performClick()
        Launch.idle()
    }

    @Test
    fun wholeOnboarding() {
        val activity = Launch.start().get()
        Launch.waitFor { Launch.destination(activity) == R.id.welcomeFragment }
        click(activity, R.id.welcome_start_button)
        Launch.waitFor { Launch.destination(activity) == R.id.featuresFragment }
        click(activity, R.id.features_next_button)
        click(activity, R.id.features_next_button)
        click(activity, R.id.features_next_button)
        Launch.waitFor { Launch.destination(activity) == R.id.createFirstFolderFragment }
        val root = Launch.shown(activity)!!.requireView()
        root.findViewById<View>(R.id.folder_name_input).let { (it as? EditText ?: (it as com.google.android.material.textfield.TextInputLayout).editText!!).setText("Home") }
        val icons = root.findViewById<RecyclerView>(R.id.icons_picker)
        icons.measure(0, 0); icons.layout(0, 0, 1000, 1000)
        icons.findViewHolderForAdapterPosition(1)?.itemView?.performClick()
        Launch.idle()
        click(activity, R.id.first_folder_confirm_button)
        Launch.waitFor { Launch.destination(activity) == R.id.protectionSetupFragment }
        db().openHelper.readableDatabase.query("SELECT * FROM folder").use { c ->
            assertEquals(1, c.count)
        }
        Launch.enterPin(activity, "2468")
        Launch.enterPin(activity, "2468")
        Launch.waitFor { Launch.destination(activity) == R.id.uploadFirstFileFragment }
        click(activity, R.id.skip_button)
        Launch.waitFor { Launch.destination(activity) == R.id.nav_dashboard || Launch.destination(activity) == R.id.mainFragment }
    }
}
