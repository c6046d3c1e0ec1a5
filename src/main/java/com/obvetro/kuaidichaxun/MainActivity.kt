/*
 * Hosts the three bottom tabs (home, express, me) and orders the startup prompts. onCreate binds
 * the layout, notifies SdkManager, builds the tabs and then asks SceneHelper for the "home_page"
 * scene. Only the callback of that scene shows the guide dialog and the privacy dialog, and
 * refusing the privacy dialog finishes the activity. Create, stop, destroy, tab switches and back
 * presses are forwarded to SdkManager. onNewIntent shows the scene again only when the activity
 * had been stopped.
 */
package com.obvetro.kuaidichaxun

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callback.PrivacyListener
import callback.SceneCallback
import com.obvetro.kuaidichaxun.base.WebViewActivity
import com.obvetro.kuaidichaxun.databinding.ActivityMainBinding
import com.obvetro.kuaidichaxun.express.ExpressFragment
import com.obvetro.kuaidichaxun.home.HomeFragment
import com.obvetro.kuaidichaxun.me.ui.MeFragment
import com.obvetro.kuaidichaxun.utils.SpHelper
import com.next.easynavigation.view.EasyNavigationBar
import helper.ActivityHelper
import sdk.SceneHelper
import sdk.SdkManager
import kotlin.system.exitProcess

class MainActivity : FragmentActivity() {
    /**
     * Starts at 0, the home tab. onTabSelectEvent compares against it so that tapping the tab
     * already shown sends no event.
     */
    private var selectedTab = 0

    /**
     * Set true in onCreate and onResume and false in onStop. onNewIntent relies on it to tell
     * whether the screen had been stopped.
     */
    private var isVisible = false
    lateinit var viewBinding: ActivityMainBinding

    private var hintDialog: AppHintDialog? = null
    private var exitDialog: ExitDialog? = null

    //需要显示的fragment的集合
    private var fragments: MutableList<Fragment> = ArrayList()

    //未选中icon
    private val unselectedIcons = intArrayOf(
        R.mipmap.ic_home,
        R.mipmap.ic_express,
        R.mipmap.ic_me
    )

    //选中后icon
    private val selectedIcons = intArrayOf(
        R.mipmap.ic_home_choice,
        R.mipmap.ic_express_choice,
        R.mipmap.ic_me_choice
    )

    //定义底部标签的文字
    private val titles = arrayOf("首页", "快递", "我的")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        SdkManager.onMainCreate()
        // Window and system-bar setup runs after the binding is inflated but before setContentView
        // attaches it.
        ActivityHelper.setupWindow(this)
        ActivityHelper.setupSystemBars(this)
        setContentView(viewBinding.root)

        setupTabs()
        isVisible = true
        // The dialogs wait for this callback whatever flag it reports, because flag is never read.
        SceneHelper.showSceneWithCallback(this, "home_page", object : SceneCallback() {
            override fun onResult(flag: Boolean)  {
                // The guide appears only while the flag is false, and AppHintDialog sets it to
                // true from either of its buttons.
                if (!SpHelper.getBoolean("sp_show_guide", this@MainActivity)) {
                    AppHintDialog(this@MainActivity).showDialog()
                }
                // The privacy dialog is requested right after the guide's show call, not after the
                // guide closes.
                SdkManager.showPrivacyDialog(this@MainActivity, object :
                    PrivacyListener() {
                    override fun onPrivacyPolicyClick() {
                        // Both policy links open WebViewActivity, passing the page address in the
                        // "url" extra and the heading in the "title" extra.
                        val intent = Intent()
                        intent.putExtra("url", "http://app.example/html/31quanpingtaikuaidi/privacy_policy.html")
                        intent.putExtra("title", "隐私政策")
                        intent.setClass(this@MainActivity, WebViewActivity::class.java)
                        this@MainActivity.startActivity(intent)
                    }

                    override fun onUserPolicyClick() {
                        val intent = Intent()
                        intent.putExtra("url", "http://app.example/html/31quanpingtaikuaidi/user_policy.html")
                        intent.putExtra("title", "用户协议")
                        intent.setClass(this@MainActivity, WebViewActivity::class.java)
                        this@MainActivity.startActivity(intent)
                    }

                    override fun onRefuse() {
                    // Refusing the privacy terms closes the main screen.
                    finish()
                    }
                })
            }
        });
    }

    override fun onDestroy() {
        super.onDestroy()
        SdkManager.onMainDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // If the new intent arrives while the activity is still visible, no scene is shown.
        if (!isVisible) {
            SceneHelper.showScene(this, "home_page");
        }
    }

    override fun onResume() {
        super.onResume()
        isVisible = true
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("coco", "onRestart")
    }

    override fun onStop() {
        super.onStop()
        SdkManager.onMainStop()
        isVisible = false
    }

    /**
     * Builds the navigation bar from the three parallel arrays and the fragment list, with fixed
     * text colors, sizes and scrolling turned off.
     */
    fun setupTabs() {
        fragments.add(HomeFragment())
        fragments.add(ExpressFragment())
        fragments.add(MeFragment())
        viewBinding.navigationBar
            .titleItems(titles)
            .fragmentList(fragments)
            .fragmentManager(this.supportFragmentManager)
            .selectIconItems(selectedIcons)
            .normalIconItems(unselectedIcons)
            .canScroll(false)
            .mode(0)
            .selectTextColor(Color.parseColor("#426FF7"))
            .normalTextColor(Color.parseColor("#000000"))
            .iconSize(24f)
            .tabTextSize(16)
            .scaleType(ImageView.ScaleType.CENTER_INSIDE)
            .build()
        viewBinding.navigationBar.setOnTabClickListener(object : EasyNavigationBar.OnTabClickListener {
            override fun onTabSelectEvent(view: View?, position: Int): Boolean {
                // For example, tapping tab 2 while on tab 0 sets selectedTab to 2, sends "tab_my"
                // and calls onTabSwitch. Tapping tab 2 again changes nothing here.
                if (selectedTab != position) {
                    selectedTab = position
                    // Any position other than 1 or 2 is reported as "tab_home".
                    val eventId = when (selectedTab) {
                        1 -> "tab_express"
                        2 -> "tab_my"
                        else -> "tab_home"
                    }
                    SceneHelper.onEvent(this@MainActivity, eventId)
                    SdkManager.onTabSwitch()
                }
                return false
            }

            override fun onTabReSelectEvent(view: View?, position: Int): Boolean {
                return false
            }
        })
    }

    fun showExitDialog() {
        exitDialog = ExitDialog(this)
        // Index 1 finishes the activity and then ends the process with exitProcess(0). Indexes 2
        // and 3 both show the "exit_dialog" scene, and any other value is ignored.
        exitDialog!!.setBackCallback { index ->
            when (index) {
                1 -> {
                    finish()
                    exitProcess(0)
                }
                2 -> SceneHelper.showScene(this, "exit_dialog")
                3 -> SceneHelper.showScene(this, "exit_dialog")
            }
        }
        exitDialog?.showDialog()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so SdkManager alone decides what the back key does.
        SdkManager.handleBackPressed(this);
    }

    companion object Starter {

        /**
         * 启动MainActivity
         *
         * @param context 上下文
         */
        fun start(context: Context) {
            // Builds an explicit intent for MainActivity and starts it from the given context.
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
