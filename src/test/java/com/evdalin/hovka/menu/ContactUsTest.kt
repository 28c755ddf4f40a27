package com.evdalin.hovka.menu

import android.app.Dialog
import android.view.View
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.MainActivity
import com.evdalin.hovka.ui.main.menu.ContactUsFragment
import com.google.android.material.textfield.TextInputLayout
import feedbackserver.FeedbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    private var server: FeedbackServer? = null

    /** The feedback server's stand-in (stubs/feedbackserver); the app is pointed at it. */
    private fun serve(): FeedbackServer {
        val s = FeedbackServer(0, false)
        server = s
        System.setProperty("hovka.feedback.url", s.url())
        return s
    }

    @After
    fun stop() {
        server?.stop()
        System.clearProperty("hovka.feedback.url")
    }

    private fun openContactUs(): Pair<MainActivity, ContactUsFragment> {
        val activity = Launch.openMenu()
        Launch.shown(activity)!!.requireView().findViewById<View>(R.id.manage_storage_close_button).performClick()
        Launch.waitFor { (Launch.shown(activity) as? ContactUsFragment)?.view != null }
        return activity to Launch.shown(activity) as ContactUsFragment
    }

    private fun dialogShowing(activity: MainActivity, textId: Int): Boolean {
        val d: Dialog = ShadowDialog.getLatestDialog() ?: return false
        return d.isShowing && Launch.findText(d.window!!.decorView, activity.getString(textId)) != null
    }

    /** N5: a blank message is refused; a sent one is POSTed to feedback/ with the email and message; the success dialog shows. */
    @Test
    fun n5SendFeedback() {
        val received = serve().received
        val (activity, contact) = openContactUs()
        val b = contact.binding
        val message = b.feedbackLayout as TextInputLayout
        val email = b.emailLayout as TextInputLayout
        message.editText!!.setText("   ")
        (b.secondButton as View).performClick()
        Launch.idle()
        assertEquals(activity.getString(2132017322), message.error.toString())
        assertTrue(received.isEmpty())

        email.editText!!.setText("me@example.org")
        message.editText!!.setText("The bin is great")
        (b.secondButton as View).performClick()
        Launch.waitFor { dialogShowing(activity, 2132017325) }
        val request = received.single()
        assertTrue(request, request.startsWith("POST /api/feedback/ "))
        assertTrue(request, request.contains("\"me@example.org\"") && request.contains("\"The bin is great\""))
    }

    private fun send(server: Boolean): MainActivity {
        if (server) serve() else System.setProperty("hovka.feedback.url", "http://no-such-host.invalid/api/")
        val (activity, contact) = openContactUs()
        (contact.binding.feedbackLayout as TextInputLayout).editText!!.setText("Hello")
        (contact.binding.secondButton as View).performClick()
        return activity
    }

    /** N5: the server refuses a feedback without an email: the error dialog shows and the form stays. */
    @Test
    fun n5ServerErrorDialog() {
        val activity = send(true)
        Launch.waitFor { dialogShowing(activity, 2132017327) }
        assertTrue(Launch.shown(activity) is ContactUsFragment)
    }

    /** N5: a host that can't be resolved shows the no-connection dialog. */
    @Test
    fun n5NoConnectionDialog() {
        val activity = send(false)
        Launch.waitFor(20_000) { dialogShowing(activity, 2132017324) }
    }
}
