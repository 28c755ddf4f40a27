package com.evdalin.hovka.ui

import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun freshInstallStartsOnboarding() {
        val activity = Launch.start().get()
        assertEquals(R.id.welcomeFragment, Launch.destination(activity))
    }

    @Test
    fun pinSetStartsOnLockScreen() {
        val activity = Launch.startLocked("1234").get()
        Launch.waitFor { Launch.destination(activity) == R.id.protectionFragment }
    }
}
