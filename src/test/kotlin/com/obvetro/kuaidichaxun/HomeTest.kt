/*
 * Robolectric tests of the Home screen, with an express server started before each test and
 * stopped after it. They cover a clipboard number offered in a dialog, picture and camera scans
 * with their permission refusals, and the list of waybills still on the way with its re-query
 * button. Pictures are drawn in memory as Code 128 barcodes, and scan results are fed back as
 * activity results.
 */
package com.obvetro.kuaidichaxun

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.obvetro.kuaidichaxun.express.bean.ExpressBean
import com.obvetro.kuaidichaxun.home.HomeFragment
import com.obvetro.kuaidichaxun.home.ScanBarCodeActivity
import com.obvetro.kuaidichaxun.room.DBManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.ExpressServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J5 to J8: clipboard, picture and camera scans, and the Home list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {

    private lateinit var server: ExpressServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The number shown in the latest dialog, or null when no dialog is showing; this is how the
     * tests tell whether a number was offered.
     */
    private fun offeredNumber(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<EditText>(R.id.tv_express_num)?.text?.toString()

    private fun copy(text: String) = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("", text))

    /** A PNG of [number] as a Code 128 barcode, or a blank picture. */
    private fun picture(number: String?): Uri {
        val image = BufferedImage(400, 160, BufferedImage.TYPE_INT_RGB)
        // The canvas is filled white first, then the barcode is painted black. The 360 by 120 code
        // sits at offset 20 inside the 400 by 160 canvas, and a null number leaves a blank white
        // picture.
        for (x in 0 until 400) for (y in 0 until 160) image.setRGB(x, y, 0xFFFFFF)
        number?.let {
            val bars = Code128Writer().encode(it, BarcodeFormat.CODE_128, 360, 120)
            for (x in 0 until bars.width) for (y in 0 until bars.height) if (bars[x, y]) image.setRGB(x + 20, y + 20, 0)
        }
        val file = File.createTempFile("pick", ".png")
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    private fun answerPermission(main: Activity, granted: Boolean) {
        // Feeds a grant or denial straight into the activity for the last permission it requested,
        // then lets queued work run.
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        idle()
    }

    @Test
    fun clipboardNumberOpensTheDialog() {
        // Text that fails the number check must not open a dialog, and a valid SF number must be
        // offered unchanged.
        copy("hello")
        launchMain()
        idle(1100)
        assertEquals(null, offeredNumber())
        copy("SF123456789012")
        val main = launchMain()
        idle(1100)
        assertEquals("SF123456789012", offeredNumber())
    }

    @Test
    fun pictureScan() {
        val main = launchMain()
        val home = main.fragment<HomeFragment>()
        home.viewBinding.llImageBar.performClick()
        answerPermission(main, false)
        assertEquals("请开启文件读写权限", toast())

        // After the grant, a picture with a valid number and then a blank picture are picked. The
        // first must be offered in the dialog, and the blank pass must end with the latest dialog
        // showing its hint text.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        for (number in listOf("731234567890", null)) {
            idle(600)
            home.viewBinding.llImageBar.performClick()
            val pick = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture(number)))
            idle()
            if (number != null) assertEquals(number, offeredNumber())
        }
        assertEquals("请提供真实、清晰、完整的条码", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_hint)!!.text)
    }

    @Test
    fun cameraScan() {
        val main = launchMain()
        val home = main.fragment<HomeFragment>()
        home.viewBinding.llScanBar.performClick()
        answerPermission(main, false)
        assertEquals("请开启相机权限", toast())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        idle(600)
        home.viewBinding.llScanBar.performClick()
        val scan = shadowOf(main).nextStartedActivityForResult.intent
        // Under the test the scan screen finds no usable camera and closes at once with its toast.
        // The original request is then answered with a barcode, as a successful scan would do.
        val camera = open(ScanBarCodeActivity::class.java, scan)
        assertTrue(camera.isFinishing)
        assertEquals("未检测到可用的相机", toast())
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("barText", "7712345678901"))
        idle()
        assertEquals("7712345678901", offeredNumber())
    }

    @Test
    fun homeListsWaybillsOnTheWay() {
        var main = launchMain()
        // With an empty database the list has no rows and shows its empty-state view.
        assertEquals(0, main.fragment<HomeFragment>().adapter.items.size)
        assertNotNull(main.fragment<HomeFragment>().adapter.stateView?.parent)

        runBlocking {
            // One waybill in transit, one delivering and one signed; only two rows must appear, so
            // the signed waybill is left off the Home list.
            DBManager.insertAllExpress(listOf("TRANSPORT" to "7712345678901", "DELIVERING" to "731234567890", "SIGN" to "431234567890123")
                .map { (status, no) -> ExpressBean().apply { mailNo = no; cpCode = if (no.startsWith("77")) "STO" else "X"; logisticsStatus = status } })
        }
        main = launchMain()
        val home = main.fragment<HomeFragment>()
        waitFor("the list") { home.adapter.items.size == 2 }
        waitFor("the rows") { home.viewBinding.rvExpress.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first row's operator button must change that waybill's stored status to
        // DELIVERING and start another screen.
        home.viewBinding.rvExpress.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.View>(R.id.btn_express_operator)!!.performClick()
        waitFor("the re-query") { DBManager.findExpress("7712345678901", "STO")?.logisticsStatus == "DELIVERING" }
        waitFor("the detail screen") { main.started() != null }
    }
}
