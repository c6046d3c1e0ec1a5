/*
 * Loads the page named by the "url" extra in a WebView, under a title bar that shows the "title"
 * extra. start fills both extras, and the back key first steps back through the page's history
 * before closing the screen.
 */
package com.obvetro.kuaidichaxun.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.obvetro.kuaidichaxun.databinding.ActivityWebViewBinding
import helper.ActivityHelper

/** Shows the page of the "url" extra under a title bar with the "title" extra. */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        ActivityHelper.setupWindow(this)
        ActivityHelper.setupSystemBars(this)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = intent.getStringExtra("title")
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        binding.webView.webViewClient = WebViewClient()
        // Without a url extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    /**
     * The system back key walks the page history; the ivBack icon closes the screen at once.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
