/*
 * Shows one stored waybill, identified by the mailNo and cpCode extras that start puts into the
 * launch Intent. onCreate sets up the window and the trace list, then observes the whole stored
 * table. On every emission it looks the row up again and, if the row is found, show fills in the
 * courier name, status and trace list. The trace entries come from the JSON string saved on the
 * row, parsed with Gson, and TraceAdapter draws them as a timeline.
 */
package com.obvetro.kuaidichaxun.express

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvetro.kuaidichaxun.databinding.ActivityExpressDetailBinding
import com.obvetro.kuaidichaxun.databinding.ItemExpressDetailBinding
import com.obvetro.kuaidichaxun.express.bean.ExpressBean
import com.obvetro.kuaidichaxun.express.bean.LogisticsTraceDetailBean
import com.obvetro.kuaidichaxun.room.DBManager
import helper.ActivityHelper

/** Courier, number, status and the trace list of one stored waybill. */
class ExpressDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityExpressDetailBinding
    private val adapter = TraceAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpressDetailBinding.inflate(layoutInflater)
        ActivityHelper.setupWindow(this)
        ActivityHelper.setupSystemBars(this)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.rvTrace.layoutManager = LinearLayoutManager(this)
        binding.rvTrace.adapter = adapter

        // Missing extras become empty strings rather than null, so the header and the lookup below
        // always receive a non-null value.
        val mailNo = intent.getStringExtra("mailNo") ?: ""
        val cpCode = intent.getStringExtra("cpCode") ?: ""
        binding.tvExpressNum.text = mailNo
        // The row is saved asynchronously, so the screen reads it again whenever the table changes.
        DBManager.getAllExpressLive().observe(this) {
            DBManager.findExpress(mailNo, cpCode)?.let { show(it) }
        }
    }

    private fun show(bean: ExpressBean) {
        binding.tvExpressName.text = bean.cpName ?: bean.cpCode
        binding.tvExpressStatus.text = bean.logisticsStatusDesc ?: bean.logisticsStatus
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // LogisticsTraceDetailBean objects rather than untyped maps.
        val type = object : TypeToken<List<LogisticsTraceDetailBean>>() {}.type
        val traces: List<LogisticsTraceDetailBean>? = bean.logisticsTraceDetailListStr?.let { Gson().fromJson(it, type) }
        // A row with no stored trace JSON gives an empty list, which clears entries shown for an
        // earlier emission.
        adapter.submitList(traces ?: emptyList())
    }

    class TraceAdapter : BaseQuickAdapter<LogisticsTraceDetailBean, TraceAdapter.VH>() {

        class VH(val binding: ItemExpressDetailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
            VH(ItemExpressDetailBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: VH, position: Int, item: LogisticsTraceDetailBean?) {
            item ?: return
            holder.binding.tvContent.text = item.desc
            holder.binding.tvTime.text = item.time
            // The newest entry is marked; the line below the last entry is hidden.
            holder.binding.ivStatus.isSelected = position == 0
            /**
             * With three traces, item 0 is selected, and items 0 and 1 show their connector line
             * while item 2 hides it. INVISIBLE keeps the line's space in the layout, so the rows
             * stay aligned.
             */
            holder.binding.lineStatus.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
        }
    }

    companion object {
        /**
         * cpCode may be null. The receiving getStringExtra then returns null, and onCreate turns
         * it into an empty string.
         */
        fun start(context: Context, mailNo: String, cpCode: String?) {
            val intent = Intent(context, ExpressDetailActivity::class.java)
            intent.putExtra("mailNo", mailNo)
            intent.putExtra("cpCode", cpCode)
            context.startActivity(intent)
        }
    }
}
