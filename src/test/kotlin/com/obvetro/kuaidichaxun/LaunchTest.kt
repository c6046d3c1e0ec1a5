package com.obvetro.kuaidichaxun

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun smoke() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val dialog = ShadowDialog.getLatestDialog()
        println("dialog=$dialog")
        dialog.findViewById<android.view.View>(com.brivatec.gremorelib.R.id.btn_agree)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val next = shadowOf(start).nextStartedActivity
        println("next=$next finishing=${start.isFinishing}")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("main tabs=" + main.viewBinding.navigationBar.tabViews.size)
        main.viewBinding.navigationBar.tabViews[1].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(start.isFinishing)
    }
}
