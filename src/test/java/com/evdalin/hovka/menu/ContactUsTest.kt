package com.evdalin.hovka.menu

import android.app.Dialog
import android.view.View
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.MainActivity
import com.evdalin.hovka.ui.main.menu.ContactUsFragment
import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    private val received = CopyOnWriteArrayList<String>()
    private var server: HttpServer? = null

    /** A local feedback server answering [status] to every request; the app is pointed at it. */
    private fun serve(status: Int) {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/api/") { ex ->
            received += ex.requestMethod + " " + ex.requestURI.path + " " + ex.requestBody.readBytes().decodeToString()
            val body = "{}".toByteArray()
            ex.sendResponseHeaders(status, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        s.start()
        server = s
        System.setProperty("hovka.feedback.url", "http://127.0.0.1:${s.address.port}/api/")
    }

    @After
    fun stop() {
        server?.stop(0)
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
        serve(200)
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

    private fun send(status: Int?): MainActivity {
        if (status != null) serve(status) else System.setProperty("hovka.feedback.url", "http://no-such-host.invalid/api/")
        val (activity, contact) = openContactUs()
        (contact.binding.feedbackLayout as TextInputLayout).editText!!.setText("Hello")
        (contact.binding.secondButton as View).performClick()
        return activity
    }

    /** N5: the server's error answer shows the error dialog and the form stays. */
    @Test
    fun n5ServerErrorDialog() {
        val activity = send(500)
        Launch.waitFor { dialogShowing(activity, 2132017327) }
        assertTrue(Launch.shown(activity) is ContactUsFragment)
    }

    /** N5: a host that can't be resolved shows the no-connection dialog. */
    @Test
    fun n5NoConnectionDialog() {
        val activity = send(null)
        Launch.waitFor(20_000) { dialogShowing(activity, 2132017324) }
    }
}
