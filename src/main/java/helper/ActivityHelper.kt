package helper

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/** Window and system bar setup shared by the screens. */
object ActivityHelper {

    /** White window background; the keyboard resizes the content instead of covering it. */
    fun setupWindow(activity: Activity) {
        activity.window.setBackgroundDrawableResource(android.R.color.white)
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    fun lockOrientation(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** White status bar with dark icons. */
    @Suppress("DEPRECATION")
    fun setupSystemBars(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
