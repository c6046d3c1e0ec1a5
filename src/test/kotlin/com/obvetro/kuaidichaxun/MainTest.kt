/*
 * Checks MainActivity's tabs, its first-run guide and policy dialogs, and the exit dialog on back
 * press. Tests that want first-run dialogs build the activity directly. The others use launchMain,
 * where consent is given and the guide is marked seen. Which dialog is latest depends on
 * SdkManager.consent and the sp_show_guide preference each test sets.
 */
package com.obvetro.kuaidichaxun

import com.brivatec.gremorelib.R as SdkR
import com.obvetro.kuaidichaxun.express.ExpressFragment
import com.obvetro.kuaidichaxun.home.HomeFragment
import com.obvetro.kuaidichaxun.me.ui.MeFragment
import com.obvetro.kuaidichaxun.utils.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sdk.SdkManager

/** J2: the main screen's tabs, its first-run dialogs and the back press. */
@RunWith(RobolectricTestRunner::class)
class MainTest {

    @Test
    fun tabsSwitchFragments() {
        val main = launchMain()
        // tabList holds the tab views in display order, each labelled by its contentDescription.
        // Index 1 is the express tab and index 2 the Me tab.
        val tabs = main.viewBinding.navigationBar.tabList
        assertEquals(listOf("首页", "快递", "我的"), tabs.map { it.contentDescription })
        assertTrue(main.fragment<HomeFragment>().isResumed)
        tabs[1].performClick()
        // Idles 100 ms so the fragment change from the click has run before isResumed is read.
        idle(100)
        assertTrue(main.fragment<ExpressFragment>().isResumed)
        assertFalse(main.fragment<HomeFragment>().isResumed)
        tabs[2].performClick()
        idle(100)
        assertTrue(main.fragment<MeFragment>().isResumed)
    }

    @Test
    fun guideShowsOnTheFirstRunOnly() {
        SdkManager.consent = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(100)
        val guide = dialog()
        assertTrue(guide.isShowing)
        guide.click(R.id.btn_start)
        assertFalse(guide.isShowing)
        // Closing the guide stores sp_show_guide as true. That stored value is what keeps the
        // second MainActivity from showing the guide.
        assertTrue(SpHelper.getBoolean("sp_show_guide", app))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(100)
        // dialog() still returns the latest dialog, the closed guide. Its not showing means no new
        // dialog was opened.
        assertFalse(dialog().isShowing)
    }

    @Test
    fun policyDialogLinksAndRefusal() {
        // Only the guide is marked seen; consent is not set in this test, so the policy dialog is
        // the latest one.
        SpHelper.putBoolean("sp_show_guide", true, app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(100)
        val policy = dialog()
        policy.click(SdkR.id.ocz)
        assertTrue(main.started()!!.getStringExtra("url")!!.endsWith("user_policy.html"))
        policy.click(SdkR.id.btn_cancel)
        assertTrue(main.isFinishing)
    }

    @Test
    fun backPressAsksBeforeLeaving() {
        val main = launchMain()
        main.onBackPressed()
        val exit = dialog()
        // Cancel dismisses the exit dialog and leaves the activity running. The second back press
        // opens a new dialog whose exit button finishes it.
        exit.click(SdkR.id.btn_cancel)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        dialog().click(SdkR.id.btn_exit)
        assertTrue(main.isFinishing)
    }
}
