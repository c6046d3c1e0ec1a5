/*
 * Drives StartActivity and MainActivity under Robolectric and moves the main looper forward with
 * idle() so delayed posts run. It reads dialogs and started intents through the TestSupport
 * helpers. Each test that needs consent sets SdkManager.consent itself. AppFlags is reset before
 * every test.
 */
package com.obvetro.kuaidichaxun

import com.brivatec.gremorelib.R as SdkR
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.SdkManager

/** J1: the launch screen, the policy dialog and the return from the background. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * Resets AppFlags so one test's activity lifecycle does not carry into the next.
     * SdkManager.consent is not reset here.
     */
    @Before
    fun reset() {
        AppFlags.inBackground = false
        AppFlags.startedActivities = 0
    }

    @Test
    fun firstRunAsksForConsentThenOpensMain() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Advances the main looper 400 ms so the policy dialog is up before dialog() reads the
        // latest one.
        idle(400)
        val policy = dialog()
        assertTrue(policy.isShowing)
        policy.click(SdkR.id.ocz1)
        // started() only peeks, so this intent stays queued. allStarted() lists newest first, so
        // its first() below is the MainActivity intent, which was started later.
        assertEquals("隐私政策", start.started()!!.getStringExtra("title"))
        policy.click(SdkR.id.btn_agree)
        // 11 s of looper time covers the progress that runs after agreeing. StartActivity then
        // finishes and starts MainActivity.
        idle(11000)
        assertTrue(start.isFinishing)
        assertEquals(MainActivity::class.java.name, start.allStarted().first().component!!.className)
        assertTrue(SdkManager.consent)
    }

    @Test
    fun refusingClosesTheLaunchScreen() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle(400)
        // Cancelling in the policy dialog finishes StartActivity without setting consent.
        dialog().click(SdkR.id.btn_cancel)
        assertTrue(start.isFinishing)
        assertFalse(SdkManager.consent)
    }

    @Test
    fun laterRunSkipsTheDialog() {
        SdkManager.consent = true
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle(11000)
        // With consent already given, no dialog of any kind is recorded.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog())
        assertTrue(start.isFinishing)
    }

    @Test
    fun cancelledProgressOpensMainOnce() {
        SdkManager.consent = true
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Runs queued main-looper tasks one at a time until the animator exists, so it is
        // cancelled before it can end by itself. The cancel must start exactly one activity.
        while (start.progressAnimator == null) shadowOf(Looper.getMainLooper()).runOneTask()
        start.progressAnimator!!.cancel()
        assertEquals(1, start.allStarted().size)
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheLaunchScreen() {
        SdkManager.consent = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(100)
        // Stopping and restarting the same controller imitates leaving and coming back. The
        // restart is expected to start StartActivity with isFromAwake set.
        controller.pause().stop()
        controller.restart().start()
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(StartActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("isFromAwake", false))
    }
}
