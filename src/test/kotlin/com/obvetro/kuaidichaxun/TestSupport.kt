package com.obvetro.kuaidichaxun

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import api.ApiConfig
import com.obvetro.kuaidichaxun.room.AppDataBase
import com.obvetro.kuaidichaxun.utils.SpHelper
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sdk.SdkManager
import server.ExpressServer
import java.time.Duration

val app get() = RuntimeEnvironment.getApplication()

fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Idles the main looper until [done] holds, while the server and Room work on their threads. */
fun waitFor(what: String, done: () -> Boolean) {
    repeat(500) {
        idle(10)
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** A fresh server replacement that the app's setting points at; the database starts empty. */
fun startServer(): ExpressServer {
    val server = ExpressServer.start(0)
    ApiConfig.baseUrl = "http://127.0.0.1:${server.port()}/"
    AppDataBase.getInstance().clearAllTables()
    AppFlags.inBackground = false
    AppFlags.startedActivities = 0
    return server
}

/** MainActivity as a returning user sees it: consent given, guide seen. */
fun launchMain(): MainActivity {
    SdkManager.consent = true
    SpHelper.putBoolean("sp_show_guide", true, app)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle(100)
    return main
}

inline fun <reified T : Fragment> MainActivity.fragment(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().first()

fun dialog(): Dialog = ShadowDialog.getLatestDialog()

fun Dialog.click(id: Int) = findViewById<View>(id)!!.performClick()

fun toast(): String? = ShadowToast.getTextOfLatestToast()

fun Activity.started(): Intent? = shadowOf(this).peekNextStartedActivity()

fun <T : Activity> open(cls: Class<T>, intent: Intent?): T = Robolectric.buildActivity(cls, intent).setup().get()

/** Every activity intent this activity started so far, newest first (and forgets them). */
fun Activity.allStarted(): List<Intent> = generateSequence { shadowOf(this).nextStartedActivity }.toList()
