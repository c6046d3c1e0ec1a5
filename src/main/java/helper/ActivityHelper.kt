package helper

import android.app.Activity

/** The same window and bar setup as [ga.ActivityHelper], under the names some screens call. */
object ActivityHelper {

    fun setupWindow(activity: Activity) = ga.ActivityHelper.setupWindow(activity)

    fun initWindow(activity: Activity) = ga.ActivityHelper.setupWindow(activity)

    fun setupBars(activity: Activity) = ga.ActivityHelper.setupSystemBars(activity)

    fun initSystemBars(activity: Activity) = ga.ActivityHelper.setupSystemBars(activity)
}
