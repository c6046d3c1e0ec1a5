/*
 * Shows a dialog whose copy button puts a fixed contact email on the clipboard and whose close
 * icon just closes it. onCreate inflates the layout, binds both buttons and makes the dialog
 * non-cancelable. Both buttons go through dismissDialog, which dismisses first and then calls the
 * optional back listener with true. A caller sets the listener before showDialog to learn when the
 * dialog closed.
 */
package com.obvetro.kuaidichaxun.me.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvetro.kuaidichaxun.R
import com.obvetro.kuaidichaxun.databinding.DialogContactOurBinding
import extensions.setOnNoMultiClickListener

@SuppressLint("ViewConstructor")
class ContactOurDialog(private val mContext: Context) : Dialog(mContext, R.style.MyDialogStyle) {
    /**
     * Stays null until setBackListener is called; while null, dismissDialog only dismisses.
     */
    private var backListener: ((Boolean) -> Unit)? = null
    private lateinit var binding: DialogContactOurBinding

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initView() {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_contact_our, null)
        binding = DialogContactOurBinding.bind(view)
        setContentView(binding.root)
        binding.btnCopyEmail.apply {
            setOnNoMultiClickListener {
                copyEmail()
                // The copy runs before the dismiss, so the clipboard is set by the time the
                // listener fires.
                dismissDialog(true)
            }
        }
        binding.ivClose.apply {
            setOnNoMultiClickListener { dismissDialog(true) }
        }
    }

    private fun copyEmail() {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "",
            "contact@mail.example"
        )
        clipboard.setPrimaryClip(clip)
    }

    /**
     * 关闭弹窗
     */
    private fun dismissDialog(back: Boolean) {
        dismiss()
        // Always called with true by both buttons in this class.
        backListener?.invoke(back)
    }

    /**
     * 弹窗的回退监听
     */
    fun setBackListener(back: (Boolean) -> Unit) {
        this.backListener = back
    }

    /**
     * 显示弹窗
     */
    fun showDialog() {
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Non-cancelable, so the back key and outside touches do nothing; only the two buttons
        // close it.
        setCancelable(false)
    }
}
