/*
 * Non-cancelable dialog that shows the hint text it is given. The close icon and the query button
 * both only dismiss it, and nothing is reported back to the caller.
 */
package com.obvetro.kuaidichaxun.express

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.obvetro.kuaidichaxun.R
import com.obvetro.kuaidichaxun.databinding.DialogExpressScanHintBinding
import extensions.setOnNoMultiClickListener

@SuppressLint("ViewConstructor")
class ExpressScanHintDialog(private val mContext: Context, private val text: String) : Dialog(mContext, R.style.MyDialogStyle) {

    private lateinit var binding: DialogExpressScanHintBinding

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initView() {
        // Inflated with no parent and used as the full content view.
        binding = DialogExpressScanHintBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_express_scan_hint, null))
        setContentView(binding.root)
        binding.tvHint.text = text
        binding.ivClose.setOnNoMultiClickListener {
            dismiss()
        }

        binding.btnQuery.setOnNoMultiClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Back presses and touches outside are ignored, so only the two buttons close it.
        setCancelable(false)
    }
}
