/*
 * Robolectric tests that drive three dialogs through their buttons and check the effects. They
 * cover the policy dialog's links, its delayed agree answer and its refuse path, the
 * permission-setting dialog's three answers, and the exit dialog's second option.
 */
package com.obvetro.kuaidichaxun

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obvetro.kuaidichaxun.utils.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sdk.SceneHelper

/** J12: the dialogs offered to callers. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun policyDialogAgreeAndRefuse() {
        val host = activity()
        val policy = PolicyDialog(host)
        var agreed: Boolean? = null
        policy.setBackCallback { agreed = it }
        policy.showDialog()
        // Every ClickableSpan in the notice is tapped, and the started activities must carry the
        // two page titles in this order.
        val text = policy.findViewById<TextView>(R.id.btn_look)!!.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).forEach { it.onClick(host.window.decorView) }
        assertEquals(listOf("隐私政策", "用户协议"), host.allStarted().map { it.getStringExtra("title") })
        policy.click(R.id.btn_agree)
        assertNotNull(policy.findViewById<ImageView>(R.id.check_view)!!.drawable)
        assertTrue(SpHelper.getBoolean("sp_show_privacy", app))
        // After agree, the callback must not have fired by 900 ms but must have fired by 1100 ms,
        // so the dialog answers after a delay between the two.
        idle(900)
        assertEquals(null, agreed)
        idle(200)
        assertEquals(true, agreed)
        assertFalse(policy.isShowing)

        val refused = PolicyDialog(host)
        refused.showDialog()
        // Refusing must finish the host activity.
        refused.click(R.id.btn_refuse)
        assertTrue(host.isFinishing)
    }

    @Test
    fun permissionSettingChoicesCallBack() {
        val dialog = PermissionSettingDialog(activity())
        var answers = 0
        dialog.setOnBackListener { answers++ }
        for (id in listOf(R.id.tv_allow_app, R.id.tv_allow_user_app, R.id.tv_refuse)) {
            // The dialog is shown again for each button; each one must close it and call the
            // listener once, three calls in all.
            dialog.showDialog()
            dialog.click(id)
            assertFalse(dialog.isShowing)
        }
        assertEquals(3, answers)
    }

    @Test
    fun exitDialogOptionTwoShowsTheScene() {
        val main = launchMain()
        main.showExitDialog()
        dialog().click(R.id.option_two)
        assertEquals("exit_dialog", SceneHelper.lastScene)
        assertFalse(dialog().isShowing)
    }
}
