// Stand-in for the maker's SDK entry point (sdk.SdkManager): plain, no ads, no analytics upload.
// It keeps the app's configs, asks for policy consent with the SDK's dialog_policy_v3, remembers
// that consent in the application's SharedPreferences and asks with dialog_exit_v3 before leaving.
package sdk

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import callback.PrivacyListener
import com.brivatec.gremorelib.databinding.DialogExitV3Binding
import com.brivatec.gremorelib.databinding.DialogPolicyV3Binding

object SdkManager {
    const val paramChannel = "channel"
    const val paramDebug = "debug"
    const val paramExpireTime = "expire_time"

    private const val TAG = "SdkManager"
    private const val PREFS = "sdk_stand_in"
    private const val KEY_CONSENT = "privacy_agreed"

    private var app: Application? = null

    /** The configs given to [init]; only kept, nothing here acts on them. */
    private var configs: Map<String, Any> = emptyMap()

    /**
     * The user's policy consent, kept in the preferences of the Application given to [init]
     * (reads false, and writes are dropped, before [init]).
     */
    var consent: Boolean
        get() = app?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ?.getBoolean(KEY_CONSENT, false) ?: false
        set(value) {
            app?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                ?.edit()?.putBoolean(KEY_CONSENT, value)?.apply()
        }

    fun init(application: Application, configs: Map<String, Any>) {
        app = application
        this.configs = configs.toMap()
        Log.d(TAG, "init, channel ${configs[paramChannel]}")
    }

    fun onMainCreate() {
        Log.d(TAG, "onMainCreate")
    }

    fun onMainStop() {
        Log.d(TAG, "onMainStop")
    }

    fun onMainDestroy() {
        Log.d(TAG, "onMainDestroy")
    }

    fun onTabSwitch() {
        Log.d(TAG, "onTabSwitch")
    }

    /** True once the user has agreed to the policy. */
    fun shouldShowStart(): Boolean = consent

    /**
     * Asks for policy consent unless it is already remembered; waits for the user's click and
     * reports it to [listener].
     */
    fun showPrivacyDialog(activity: Activity, listener: PrivacyListener) {
        if (consent || activity.isFinishing || activity.isDestroyed) return
        val binding = DialogPolicyV3Binding.inflate(activity.layoutInflater)
        val dialog = newDialog(activity, binding.root, false)
        binding.refText.setOnClickListener { listener.onUserPolicyClick() }
        binding.refText1.setOnClickListener { listener.onPrivacyPolicyClick() }
        binding.btnAgree.setOnClickListener {
            consent = true
            dialog.dismiss()
            listener.onAgree()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            listener.onRefuse()
        }
        dialog.show()
    }

    /** Asks with the exit dialog; only its exit button finishes [activity]. */
    fun handleBackPressed(activity: Activity) {
        val binding = DialogExitV3Binding.inflate(activity.layoutInflater)
        val dialog = newDialog(activity, binding.root, true)
        binding.btnExit.setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** A title-less dialog on a transparent window showing [root]. */
    internal fun newDialog(activity: Activity, root: View, cancelable: Boolean): Dialog =
        Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCancelable(cancelable)
        }
}
