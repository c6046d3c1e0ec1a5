/*
 * Shows a static about screen. onCreate inflates the binding, applies the window and system bar
 * setup, sets the content view and then wires the back button and version text. The companion
 * start method opens the screen from a given context.
 */
package com.obvetro.kuaidichaxun.me.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obvetro.kuaidichaxun.databinding.ActivityAboutOurBinding
import helper.ActivityHelper

class AboutOurActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityAboutOurBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAboutOurBinding.inflate(layoutInflater)
        ActivityHelper.setupWindow(this)
        ActivityHelper.setupSystemBars(this)
        setContentView(viewBinding.root)
        // Runs after inflate, so the lateinit binding is set before its views are touched.
        initView()
    }

    private fun initView() {
        viewBinding.ivBack.setOnClickListener(::onBackClick)
        viewBinding.tvVersion.text = "B4.0"
    }

    private fun onBackClick(view: View?) {
        // Closing simply finishes the activity, with no result returned to the caller.
        finish()
    }

    /**
     * 界面跳转静态方法
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AboutOurActivity::class.java)
            context.startActivity(intent)
        }
    }
}
