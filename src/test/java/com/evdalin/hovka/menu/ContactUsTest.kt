/*
 * Tests the feedback form against a local FeedbackServer whose URL reaches the app through the
 * hovka.feedback.url system property. Each test opens the form from the menu, fills the message
 * and optional email fields through the binding, and presses the send button. It then identifies
 * the resulting dialog by searching the dialog window for a string resource's text. The After hook
 * stops the server and clears the property, so one test's endpoint does not carry into the next.
 */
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    /**
     * Held so the After hook can stop it and n5ServerErrorDialog can read what it received; null
     * when a test never starts one.
     */
    private var server: FeedbackServer? = null

    /** The feedback server's stand-in (stubs/feedbackserver); the app is pointed at it. */
    private fun serve(): FeedbackServer {
        val s = FeedbackServer(0, false)
        server = s
        // Set before the screen opens, so the app sends to this server.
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
        // On the menu this button opens ContactUsFragment, as MenuTest's button-to-screen list
        // also shows.
        Launch.shown(activity)!!.requireView().findViewById<View>(R.id.manage_storage_close_button).performClick()
        Launch.waitFor { (Launch.shown(activity) as? ContactUsFragment)?.view != null }
        return activity to Launch.shown(activity) as ContactUsFragment
    }

    private fun dialogShowing(activity: MainActivity, textId: Int): Boolean {
        // No dialog yet counts as not showing, so waitFor keeps polling.
        val d: Dialog = ShadowDialog.getLatestDialog() ?: return false
        return d.isShowing && Launch.findText(d.window!!.decorView, activity.getString(textId)) != null
    }

    /** N5: a blank message is refused; one sent without the optional email is POSTed to feedback/; the success dialog shows. */
    @Test
    fun n5SendFeedback() {
        val received = serve().received
        val (activity, contact) = openContactUs()
        val b = contact.binding
        val message = b.feedbackLayout as TextInputLayout
        // A message of only spaces counts as blank: the layout gets its error and nothing is sent.
        message.editText!!.setText("   ")
        (b.secondButton as View).performClick()
        Launch.idle()
        assertEquals(activity.getString(2132017322), message.error.toString())
        // received is still empty after idle, so the refusal happened without any request.
        assertTrue(received.isEmpty())

        message.editText!!.setText("Notes lose their title when I rotate.")
        (b.secondButton as View).performClick()
        Launch.waitFor { dialogShowing(activity, 2132017325) }
        // Exactly one request arrives; its first line must be a POST to /api/feedback/, and the
        // body carries the message as a quoted string.
        val request = received.single()
        assertTrue(request, request.startsWith("POST /api/feedback/ "))
        assertTrue(request, request.contains("\"Notes lose their title when I rotate.\""))
    }

    private fun send(server: Boolean, email: String = ""): MainActivity {
        // Without a server, the property points at a host under the reserved .invalid domain,
        // which never resolves, so sending fails to connect.
        if (server) serve() else System.setProperty("hovka.feedback.url", "http://no-such-host.invalid/api/")
        val (activity, contact) = openContactUs()
        (contact.binding.emailLayout as TextInputLayout).editText!!.setText(email)
        (contact.binding.feedbackLayout as TextInputLayout).editText!!.setText("Hello")
        (contact.binding.secondButton as View).performClick()
        return activity
    }

    /** N5: the server refuses a feedback whose email isn't an address: the error dialog shows and the form stays. */
    @Test
    fun n5ServerErrorDialog() {
        // The email has no @, so the server rejects it, though the request still reached it with
        // the email as typed.
        val activity = send(true, "me at example.org")
        Launch.waitFor { dialogShowing(activity, 2132017327) }
        assertTrue(server!!.received.single().contains("\"me at example.org\""))
        // After the error dialog the form is still the shown screen.
        assertTrue(Launch.shown(activity) is ContactUsFragment)
    }

    /** N5: a host that can't be resolved shows the no-connection dialog. */
    @Test
    fun n5NoConnectionDialog() {
        val activity = send(false)
        // Failed name resolution can be slow, so the wait allows 20 seconds.
        Launch.waitFor(20_000) { dialogShowing(activity, 2132017324) }
    }
}
