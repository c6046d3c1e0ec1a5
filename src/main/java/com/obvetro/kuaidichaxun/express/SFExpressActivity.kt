/*
 * Screen for entering a code, showing the barText passed in its starting intent. The back icon
 * finishes the screen without setting a result. The next button returns the entered code under the
 * "code" extra with RESULT_OK, but only once the input has at least three characters.
 */
package com.obvetro.kuaidichaxun.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.obvetro.kuaidichaxun.databinding.ActivitySfexpressBinding
import extensions.setOnNoMultiClickListener
import helper.ActivityHelper

class SFExpressActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivitySfexpressBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySfexpressBinding.inflate(layoutInflater)
        ActivityHelper.setupSystemBars(this)
        ActivityHelper.setupWindow(this)
        setContentView(viewBinding.root)
        initView()
    }

    private fun initView() {
        viewBinding.ivBack.setOnNoMultiClickListener {
            finish()
        }

        viewBinding.btnNext.setOnNoMultiClickListener {
            val code = viewBinding.inputCode.text

            // Empty, one-character or two-character input is ignored, and the screen stays open.
            if (TextUtils.isEmpty(code) || code.length < 3) return@setOnNoMultiClickListener

            val intent = Intent()
            // The Editable text is stored as a CharSequence extra, not as a String.
            intent.putExtra("code", code)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // If the extra is missing this is null, and the TextView then shows empty text.
        val barText = intent.getStringExtra("barText")
        viewBinding.tvBarText.setText(barText)
    }
}
