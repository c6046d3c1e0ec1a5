/*
 * Robolectric test of the Express tab. It stores six waybills in the database, opens the tab and
 * checks each tab title with its count and each page's row count. It also checks that a row click
 * starts the detail screen, and that a detach and reattach rebuilds the same six tabs.
 */
package com.obvetro.kuaidichaxun

import androidx.recyclerview.widget.RecyclerView
import com.obvetro.kuaidichaxun.express.ExpressDetailActivity
import com.obvetro.kuaidichaxun.express.ExpressFragment
import com.obvetro.kuaidichaxun.express.bean.ExpressBean
import com.obvetro.kuaidichaxun.room.DBManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9: six category tabs with counts, each page listing its own waybills. */
@RunWith(RobolectricTestRunner::class)
class ExpressTabTest {

    @Test
    fun tabsCountAndListTheirWaybills() {
        startServer().stop()
        // Each pair is logisticsStatus to subLogisticsStatus, and the expected counts follow from
        // them. DELIVERING with STA_INBOUND counts as waiting for pickup, not delivering. The two
        // TRANSPORT entries make in transit 2, and FAILED lands in the last tab.
        val stored = listOf("DELIVERING" to "STA_INBOUND", "DELIVERING" to "DELIVERING", "TRANSPORT" to "TRANSPORT",
            "TRANSPORT" to "TRANSPORT", "SIGN" to "SIGN", "FAILED" to "FAILED")
        runBlocking {
            DBManager.insertAllExpress(stored.mapIndexed { i, (status, sub) ->
                ExpressBean().apply { mailNo = "7712345678${90 + i}"; cpCode = "STO"; logisticsStatus = status; subLogisticsStatus = sub }
            })
        }
        val main = launchMain()
        main.viewBinding.navigationBar.tabList[1].performClick()
        val express = main.fragment<ExpressFragment>()
        val expected = listOf("全部6", "待取件1", "派送中1", "运输中2", "已签收1", "其它1")
        waitFor("the counts") { (0 until 6).map { express.binding.tabLayout.getTabAt(it)!!.text } == expected }
        // Opening the tab selects the page at index 1, not the all page.
        assertEquals(1, express.binding.viewPager.currentItem)
        val pages = (0 until 6).map { express.childFragmentManager.findFragmentByTag("f$it")!!.view as RecyclerView }
        waitFor("the pages") { pages.map { it.adapter!!.itemCount } == listOf(6, 1, 1, 2, 1, 1) }

        // Page 3 holds the two TRANSPORT rows; clicking its first row must start the detail
        // screen.
        waitFor("the rows") { pages[3].findViewHolderForAdapterPosition(0) != null }
        pages[3].findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ExpressDetailActivity::class.java.name, main.started()!!.component!!.className)

        main.supportFragmentManager.beginTransaction().detach(express).commitNow()
        main.supportFragmentManager.beginTransaction().attach(express).commitNow()
        waitFor("the counts again") { (0 until 6).map { express.binding.tabLayout.getTabAt(it)?.text } == expected }
        assertEquals(6, express.tags.size)
    }
}
