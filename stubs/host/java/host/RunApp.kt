// Host stand-in: starts the app as Android would, under Robolectric. It resolves the manifest's
// launcher entry, launches that activity under MyApp with the server replacement running, agrees
// in the policy dialog, waits out the progress, opens each tab of MainActivity and writes a PNG of
// every screen it passes to target/screens/.
package host

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import api.ApiConfig
import com.obvetro.kuaidichaxun.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.ExpressServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    private val dir = File("target/screens").apply { mkdirs() }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun shot(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$name.png")
    }

    private fun shot(dialog: Dialog, name: String) = shot(dialog.window!!.decorView, name)

    @Test
    fun run() {
        val server = ExpressServer.start(0)
        ApiConfig.baseUrl = "http://127.0.0.1:${server.port()}/"
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val start = Robolectric.buildActivity(launcher, launch).setup().get()
        idle(100)
        shot(start.window.decorView, "1-launch")
        idle(400)
        ShadowDialog.getLatestDialog()?.let { policy ->
            shot(policy, "2-policy")
            policy.findViewById<View>(com.brivatec.gremorelib.R.id.btn_agree)!!.performClick()
        }
        idle(1500)
        shot(start.window.decorView, "3-progress")
        idle(10000)
        val next = shadowOf(start).nextStartedActivity
        println("launch screen finished: ${start.isFinishing}, next: ${next?.component?.className}")
        // Unlike Android, which starts the next activity itself once the launch screen asks for
        // it, Robolectric only records the intent, so this run builds MainActivity from that
        // recorded intent by hand.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle(1000)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { shot(it, "4-guide") }
        main.viewBinding.navigationBar.tabList.forEachIndexed { index, tab ->
            tab.performClick()
            idle(1500)
            shot(main.window.decorView, "${5 + index}-tab-${tab.contentDescription}")
        }
        server.stop()
    }
}
