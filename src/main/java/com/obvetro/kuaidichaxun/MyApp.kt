/*
 * The Application entry point stores itself for a static context and initializes SdkManager with
 * the channel, debug and expiry settings. It also tracks whether the app is in the foreground. A
 * lifecycle callback counts started activities and marks the app as in the background when that
 * count reaches zero. The next activity start then launches StartActivity in a new task with
 * "isFromAwake" set, unless the starting activity is StartActivity itself or
 * SdkManager.shouldShowStart() returns false.
 */
package com.obvetro.kuaidichaxun

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import sdk.SdkManager

class MyApp : Application() {
    companion object {
        private var instance: MyApp? = null

        fun getInstance(): MyApp? {
            if (instance == null) {
                instance = MyApp()
            }
            return instance
        }

        /**
         * Returns the applicationContext of the stored instance, which is the running application
         * once onCreate has assigned it.
         */
        val context: Context
            get() = getInstance()!!.applicationContext
    }
    override fun onCreate() {
        super.onCreate()
        // Assigned first, so context resolves to this application during SdkManager.init and
        // afterwards.
        instance = this;
        val configs: MutableMap<String, Any> = HashMap()
        configs[SdkManager.paramChannel] = "baidu"
        configs[SdkManager.paramDebug] = false
        configs[SdkManager.paramExpireTime] = AppConfig.expireTime
        SdkManager.init(this@MyApp, configs)

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // startedActivities counts started minus stopped activities. When it falls to zero
                // the app has left the foreground and inBackground is set.
                AppFlags.startedActivities++
                if (AppFlags.inBackground
                    && activity !is StartActivity
                    && SdkManager.shouldShowStart()
                ) {
                    val intent = Intent(activity, StartActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("isFromAwake", true)
                    // The new StartActivity goes through onActivityStarted itself, but by then
                    // inBackground is false, so it cannot trigger another launch.
                    activity.startActivity(intent)
                }
                // Cleared after the check, so only the first activity start after a return from
                // the background can open StartActivity.
                AppFlags.inBackground = false
            }

            override fun onActivityStopped(activity: Activity) {
                AppFlags.startedActivities--
                if (AppFlags.startedActivities <= 0) {
                    AppFlags.inBackground = true
                    // The count is reset to 0 so that extra stop events cannot leave it negative.
                    // For example, -1 becomes 0 and the next start yields 1.
                    AppFlags.startedActivities = 0
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
