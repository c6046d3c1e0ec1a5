/*
 * Runs the query flow end to end. A number typed on HomeFragment opens a number dialog, and its
 * query button sends the request to the ExpressServer started before each test. The result opens
 * ExpressDetailActivity and is saved through DBManager. SF waybills first go to SFExpressActivity
 * for the phone's last four digits, and the test feeds that result back with receiveResult. Server
 * replies and database writes come on other threads, so assertions poll with waitFor. The last
 * test calls ExpressRepository directly to reach its error branches.
 */
package com.obvetro.kuaidichaxun

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvetro.kuaidichaxun.express.ExpressDetailActivity
import com.obvetro.kuaidichaxun.express.SFExpressActivity
import com.obvetro.kuaidichaxun.express.bean.ExpressBean
import com.obvetro.kuaidichaxun.express.bean.ReqExpressBean
import com.obvetro.kuaidichaxun.express.vm.ExpressRepository
import com.obvetro.kuaidichaxun.home.HomeFragment
import com.obvetro.kuaidichaxun.network.StateData
import com.obvetro.kuaidichaxun.network.StateLiveData
import com.obvetro.kuaidichaxun.room.AppDataBase
import com.obvetro.kuaidichaxun.room.DBManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ExpressServer

/** J3 and J4: a typed number is looked up, queried, saved and shown; SF asks the phone digits. */
@RunWith(RobolectricTestRunner::class)
class QueryTest {

    /**
     * Each test gets a fresh server from startServer(). That call also empties the database and
     * points ApiConfig.baseUrl at the server.
     */
    private lateinit var server: ExpressServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Types a number, clicks query, lets the number dialog appear and confirms it without editing.
     */
    private fun typeAndQuery(main: MainActivity, number: String) {
        val home = main.fragment<HomeFragment>()
        home.viewBinding.etMailNo.setText(number)
        home.viewBinding.btnQuery.performClick()
        idle()
        dialog().click(R.id.btn_query)
    }

    /**
     * Counts every row of the express table with a raw query; use closes the cursor.
     */
    private fun rowCount(): Int =
        AppDataBase.getInstance().query("SELECT * FROM ${DBManager.TABLE_NAME}", null).use { it.count }

    private fun detailOf(main: Activity): ExpressDetailActivity {
        // First waits for a peek to show the detail screen was started. Then it consumes that
        // intent and builds the screen from it.
        waitFor("the detail screen") { main.started()?.component?.className == ExpressDetailActivity::class.java.name }
        return open(ExpressDetailActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun typedNumberIsQueriedSavedAndShown() {
        val main = launchMain()
        val home = main.fragment<HomeFragment>()
        home.viewBinding.etMailNo.setText("YT1234567890123")
        home.viewBinding.btnQuery.performClick()
        idle()
        val numberDialog = dialog()
        val field = numberDialog.findViewById<EditText>(R.id.tv_express_num)!!
        assertEquals("YT1234567890123", field.text.toString())
        // The update-info button makes the number field editable. An empty number then keeps the
        // dialog open when query is clicked.
        numberDialog.click(R.id.btn_update_info)
        assertTrue(field.isEnabled)
        field.setText("")
        numberDialog.click(R.id.btn_query)
        assertTrue(numberDialog.isShowing)
        field.setText("YT1234567890123")
        idle(600)
        numberDialog.click(R.id.btn_query)

        val detail = detailOf(main)
        // The status text is filled only once the waybill has loaded, so the name, number and
        // trace are checked after it.
        waitFor("the saved waybill") { detail.findViewById<TextView>(R.id.tv_express_status)!!.text.isNotEmpty() }
        assertEquals("圆通速递", detail.findViewById<TextView>(R.id.tv_express_name)!!.text)
        assertEquals("YT1234567890123", detail.findViewById<TextView>(R.id.tv_express_num)!!.text)
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.rv_trace)!!.adapter!!.itemCount)
        val saved = DBManager.findExpress("YT1234567890123", "YT")!!
        assertEquals("TRANSPORT", saved.logisticsStatus)

        // Querying the same number again must update the saved row, not add one: one row remains,
        // with the same _id.
        typeAndQuery(main, "YT1234567890123")
        detailOf(main)
        waitFor("the update") { rowCount() == 1 && DBManager.findExpress("YT1234567890123", "YT")!!._id == saved._id }
    }

    @Test
    fun unknownNumberShowsTheLookupError() {
        val main = launchMain()
        typeAndQuery(main, "12345")
        // A number the lookup cannot place ends in this toast.
        waitFor("the error toast") { toast() == "查询异常，请检查" }
    }

    @Test
    fun sfWaybillAsksForThePhoneDigits() {
        val main = launchMain()
        typeAndQuery(main, "SF123456789012")
        // For SF the app starts SFExpressActivity for a result instead of the detail screen. The
        // wait is polled because the lookup reply comes off the main thread.
        waitFor("the SF screen") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(SFExpressActivity::class.java.name, request.component!!.className)

        val back = open(SFExpressActivity::class.java, request)
        back.findViewById<android.view.View>(R.id.iv_back)!!.performClick()
        // Back without entering digits returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).resultCode)

        val sf = open(SFExpressActivity::class.java, request)
        assertEquals("SF123456789012", sf.findViewById<TextView>(R.id.tv_bar_text)!!.text.toString())
        sf.findViewById<EditText>(R.id.editCode)!!.setText("0000")
        // The typed digits show one per box; with "0000", txtCode4 holds the fourth, 0.
        assertEquals("0", sf.findViewById<TextView>(R.id.txtCode4)!!.text)
        sf.findViewById<android.view.View>(R.id.btn_next)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(sf).resultCode)
        // Hands the SF screen's result, with code 0000, to main, which queries with it. The server
        // refuses those digits and this toast appears.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(sf).resultIntent)
        waitFor("the server's refusal") { toast() == "手机号后四位不正确" }

        // A result carrying 1234 is accepted: the detail screen opens and the waybill is saved
        // with phoneCode 1234.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("code", "1234"))
        val detail = detailOf(main)
        waitFor("the SF waybill") { DBManager.findExpress("SF123456789012", "SF")?.phoneCode == "1234" }
        waitFor("its status") { detail.findViewById<TextView>(R.id.tv_express_status)!!.text.isNotEmpty() }
    }

    /**
     * Calls the repository directly on a StateLiveData. idle() runs pending main-looper work
     * before value is read.
     */
    @Test
    fun repositoryErrorBranches() {
        val data = StateLiveData<ExpressBean>()
        val req = ReqExpressBean().apply { mailNo = "SF000000000000"; cpCode = "SF"; orderType = "desc" }
        runBlocking { ExpressRepository.queryExpressDetail(req, data) }
        idle()
        assertEquals(StateData.DataStatus.ERROR, data.value!!.status)
        // An SF number the server has no record of comes back as ERROR with this message.
        assertEquals("未查询到该快递单号的物流信息", data.value!!.message)

        // With the server stopped the request itself fails, and the error carries code -1 instead
        // of a server message.
        server.stop()
        runBlocking { ExpressRepository.queryExpressDetail(req, data) }
        idle()
        assertEquals(StateData.DataStatus.ERROR, data.value!!.status)
        assertEquals(-1, data.value!!.code)
    }
}
