/*
 * Collects feedback text and a contact, checks that both are filled in, and on submit passes the
 * two joined with '#' to FeedbackReporter, then closes. It also builds a request path:
 * submitFeedback shows a loading dialog and sends a FeedbackRequest through the view model.
 * observeFeedback, registered in onCreate, watches that view model's live data to hide the loading
 * dialog and toast the outcome.
 */
package com.obvetro.kuaidichaxun.me.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.obvetro.kuaidichaxun.databinding.ActivityFeedBackBinding
import com.obvetro.kuaidichaxun.me.AppViewModel
import com.obvetro.kuaidichaxun.network.StateData
import com.obvetro.kuaidichaxun.utils.DeviceUtils
import com.obvetro.kuaidichaxun.utils.LoadingDialog
import helper.ActivityHelper
import model.FeedbackRequest
import reporter.FeedbackReporter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FeedBackActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityFeedBackBinding
    var viewModel = AppViewModel()

    /**
     * Lazy, so the loading dialog is created only the first time it is used.
     */
    private val dialogUtils: LoadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityFeedBackBinding.inflate(layoutInflater)
        ActivityHelper.setupWindow(this)
        ActivityHelper.setupSystemBars(this)
        setContentView(viewBinding.root)
        bindClickListeners()
        // Observing with this activity as owner delivers updates only while it is at least started
        // and drops the observer when it is destroyed.
        observeFeedback()
    }

    fun bindClickListeners() {
        viewBinding.ivBack.setOnClickListener(::onCloseClick)
        viewBinding.btnSubmit.setOnClickListener(::onSubmitClick)
    }
    @SuppressLint("HardwareIds")
    fun submitFeedback() {
        dialogUtils.showLoading("正在处理")
        val req = FeedbackRequest()
        // '#' joins content and contact into one string, e.g. "slow app" and "123" become "slow
        // app#123".
        val msgContent=viewBinding.etContent.text.toString()+"#"+viewBinding.etContact.text.toString()
        req.setDeviceId(DeviceUtils.getDeviceId(this))
        req.setContent(msgContent)
        // Ten random alphanumeric characters followed by the UTC timestamp, so two requests made
        // in the same second still differ by their prefix.
        req.setRequestId(randomString(10)+currentTimestamp())
        req.setPackageName("com.hbly.quanpingtaikd")
        req.setVersion("B4.0")
        viewModel.feedBack(req)
    }

    fun currentTimestamp() : String {
        // Literal T and Z plus the UTC zone give an ISO 8601 style time to the second; a new
        // formatter is built on each call.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.CHINA)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    private fun randomString(length: Int): String {
        // 62 candidate characters; each position draws one independently.
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..length)
            .map { chars.random() }
            .joinToString("")
    }

    fun observeFeedback() {
        viewModel.feedLiveData.observe(this){
            when(it.status){
                StateData.DataStatus.SUCCESS -> {
                    dialogUtils.dismissLoading()
                    val data=it.getDataNoError()
                    // A success with null data shows no toast, though the loading dialog is
                    // already hidden.
                    if (data!=null){
                        // Only code 1 together with status "ok" counts as accepted and closes the
                        // screen; any other response keeps the form open and shows the server
                        // message, or a generic failure text when it is null.
                        if (data.getCode()==1&&data.getStatus()=="ok"){
                            Toast.makeText(this,"反馈成功",Toast.LENGTH_SHORT).show()
                            finish()
                        }else{
                            Toast.makeText(this,data.getMsg()?:"反馈失败",Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                StateData.DataStatus.ERROR -> {
                    dialogUtils.dismissLoading()
                    Toast.makeText(this,it.getErrorMessage(),Toast.LENGTH_SHORT).show()
                }
                else -> {

                }
            }
        }
    }

    private fun onCloseClick(view: View?) {
        finish()
    }

    private fun onSubmitClick(view: View?) {
        // isBlank treats whitespace-only input as empty; content is checked before contact, so
        // only the first missing field is reported.
        if (viewBinding.etContent.text.toString().isBlank()) {
            Toast.makeText(this, "反馈内容不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        if (viewBinding.etContact.text.toString().isBlank()){
            Toast.makeText(this, "请填写联系方式", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(this, "我们已经收到您的反馈!", Toast.LENGTH_SHORT).show()
        // Reports the same '#'-joined string that submitFeedback builds, then finishes at once
        // without waiting for any result.
        FeedbackReporter.report(viewBinding.etContent.text.toString()+"#"+viewBinding.etContact.text.toString())

        finish()
    }

    /**
     * 界面跳转静态方法
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FeedBackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
