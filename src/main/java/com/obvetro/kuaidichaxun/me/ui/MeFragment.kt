/*
 * Shows the "me" tab. onCreateView inflates the view binding and onViewCreated wires five rows to
 * the companion handlers, passing the fragment in. The handlers open web pages, the feedback and
 * about screens, or a contact dialog that is kept on the fragment. On every resume, placement
 * content for "tab_me" is loaded into the container after a 500 ms delay.
 */
package com.obvetro.kuaidichaxun.me.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvetro.kuaidichaxun.base.WebViewActivity
import com.obvetro.kuaidichaxun.databinding.FragmentMeBinding
import com.brivatec.gremorelib.oututils.ThreadUtils
import placement.PlacementLoader

class MeFragment : Fragment(){

    companion object{

        @JvmStatic
        fun create(): MeFragment = MeFragment()
        @JvmStatic
        fun onUserAgreementClick(fragment: MeFragment,view: View) {
            WebViewActivity.start(fragment.requireContext(),"http://app.example/html/user_policy.html", "用户服务协议")
        }

        fun onPrivacyPolicyClick(fragment: MeFragment,view: View) {
            WebViewActivity.start( fragment.requireContext(),"http://app.example/html/privacy_policy.html","隐私政策")
        }

        //反馈
        fun onFeedbackClick(fragment: MeFragment,view: View) {
            FeedBackActivity.start(fragment.requireContext())
        }

        //联系我们
        fun onContactClick(fragment: MeFragment,view: View) {
            // The dialog is built on the first tap only and stored on the fragment, so later taps
            // reuse the same instance.
            if (fragment.contactDialog == null){
                fragment. contactDialog = ContactOurDialog(fragment.requireContext())
            }
            // Showing only when isShowing is false means a tap while the dialog is open does not
            // show it again.
            if (fragment.contactDialog?.isShowing==false) {
                fragment.contactDialog?.showDialog()
            }
        }

        //关于我们
        fun onAboutClick(fragment: MeFragment,view: View) {
            AboutOurActivity.start( fragment.requireContext())
        }
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated and onResume, so both can read it.
     */
    lateinit var viewBinding: FragmentMeBinding
    var contactDialog: ContactOurDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.userAgreement.setOnClickListener { onUserAgreementClick(this, it) }
        viewBinding.privacyPolicy.setOnClickListener { onPrivacyPolicyClick(this, it) }
        viewBinding.feedback.setOnClickListener { onFeedbackClick(this, it) }
        viewBinding.contactUs.setOnClickListener { onContactClick(this, it) }
        viewBinding.aboutUs.setOnClickListener { onAboutClick(this, it) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and its root is returned as the fragment's view.
        viewBinding = FragmentMeBinding.inflate(layoutInflater)
        return viewBinding.root
    }
    override fun onResume() {
        super.onResume()
        // Runs 500 ms later on the UI thread. It fires on every resume, so load is called again
        // each time the tab returns to the foreground.
        ThreadUtils.runOnUiThreadDelayed({
            PlacementLoader.load(activity,viewBinding.container,"tab_me")
        },500)
    }
}
