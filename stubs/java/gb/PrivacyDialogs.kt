// Stand-in for the maker's SDK launch policy dialog (gb.PrivacyDialogs): plain, no ads. Shows the
// SDK's dialog_policy_new and waits for the user's click.
package gb

import android.app.Activity
import com.brivatec.gremorelib.databinding.DialogPolicyNewBinding
import sdk.SdkManager
import ta.PolicyCallback

object PrivacyDialogs {
    fun showPolicy(activity: Activity, callback: PolicyCallback) {
        if (activity.isFinishing || activity.isDestroyed) return
        val binding = DialogPolicyNewBinding.inflate(activity.layoutInflater)
        val dialog = SdkManager.newDialog(activity, binding.root, false)
        binding.refText.setOnClickListener { callback.onUserAgreementClick() }
        binding.refText1.setOnClickListener { callback.onPrivacyClick() }
        binding.btnAgree.setOnClickListener {
            dialog.dismiss()
            callback.onAgree()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            callback.onCancel()
        }
        dialog.show()
    }
}
