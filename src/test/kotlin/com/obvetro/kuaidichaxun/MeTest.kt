/*
 * Clicks each entry of the Me tab from a launched MainActivity, then exercises the feedback screen
 * both through its submit button and through submitFeedback(). After each entry's click,
 * allStarted() drains the queue, so the next first() is that click's intent. The feedback test
 * sends to the ExpressServer from startServer(). Replies and the server's record arrive off the
 * main thread, so those checks poll with waitFor.
 */
package com.obvetro.kuaidichaxun

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.obvetro.kuaidichaxun.base.WebViewActivity
import com.obvetro.kuaidichaxun.me.ui.AboutOurActivity
import com.obvetro.kuaidichaxun.me.ui.FeedBackActivity
import com.obvetro.kuaidichaxun.me.ui.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10 and J11: the Me tab's entries and the feedback screen. */
@RunWith(RobolectricTestRunner::class)
class MeTest {

    @Test
    fun entriesOpenTheirScreens() {
        val main = launchMain()
        main.viewBinding.navigationBar.tabList[2].performClick()
        val me = main.fragment<MeFragment>().viewBinding
        me.userAgreement.performClick()
        // open() builds the started screen from the captured intent so its title can be read.
        val page = open(WebViewActivity::class.java, main.allStarted().first())
        assertEquals("用户服务协议", page.findViewById<TextView>(R.id.tv_title)!!.text)
        me.privacyPolicy.performClick()
        assertEquals("隐私政策", main.allStarted().first().getStringExtra("title"))
        me.feedback.performClick()
        assertEquals(FeedBackActivity::class.java.name, main.allStarted().first().component!!.className)
        me.aboutUs.performClick()
        val about = open(AboutOurActivity::class.java, main.allStarted().first())
        assertEquals("B4.0", about.findViewById<TextView>(R.id.tv_version)!!.text)

        me.contactUs.performClick()
        // The copy button puts the contact address on the system clipboard; it is read back as the
        // clip's first item.
        dialog().click(R.id.btn_copy_email)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("contact@mail.example", clip.getItemAt(0).text)
    }

    @Test
    fun feedbackIsCheckedReportedAndSubmitted() {
        val server = startServer()
        val screen = open(FeedBackActivity::class.java, null)
        val content = screen.findViewById<EditText>(R.id.et_content)!!
        val contact = screen.findViewById<EditText>(R.id.et_contact)!!
        val submit = screen.findViewById<TextView>(R.id.btn_submit)!!
        // Three clicks check the order of validation: empty content first, then a missing contact,
        // then success, which also finishes the screen.
        submit.performClick()
        assertEquals("反馈内容不能为空", toast())
        content.setText("查不到物流")
        submit.performClick()
        assertEquals("请填写联系方式", toast())
        contact.setText("13800001234")
        submit.performClick()
        assertEquals("我们已经收到您的反馈!", toast())
        assertTrue(screen.isFinishing)
        // The server keeps what it received. Content and contact arrive as one string joined by #.
        waitFor("the report") { server.received() == listOf("查不到物流#13800001234") }

        val refused = open(FeedBackActivity::class.java, null)
        // Called directly with empty content, the empty-content toast is awaited with waitFor
        // rather than read at once, and the screen stays open.
        refused.submitFeedback()
        waitFor("the refusal") { toast() == "反馈内容不能为空" }
        assertFalse(refused.isFinishing)

        val accepted = open(FeedBackActivity::class.java, null)
        accepted.findViewById<EditText>(R.id.et_content)!!.setText("很好用")
        // On this path, content without a contact is accepted: the success toast shows and the
        // screen finishes.
        accepted.submitFeedback()
        waitFor("the success") { toast() == "反馈成功" }
        assertTrue(accepted.isFinishing)
        server.stop()
    }
}
