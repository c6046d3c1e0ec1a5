/*
 * Fills Home list rows from stored waybills through view binding. Each holder keeps its inflated
 * binding. onBindViewHolder writes the texts from an ExpressBean, preferring the readable courier
 * name and status description over their codes.
 */
package com.obvetro.kuaidichaxun.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.obvetro.kuaidichaxun.databinding.ItemHomeExpressBinding
import com.obvetro.kuaidichaxun.express.bean.ExpressBean

/** Home list rows: courier, number, status and the latest trace, with a re-query button. */
class HomeExpressAdapter : BaseQuickAdapter<ExpressBean, HomeExpressAdapter.VH>() {

    class VH(val binding: ItemHomeExpressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(ItemHomeExpressBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: ExpressBean?) {
        item ?: return
        /**
         * The badge takes the first character of the courier name, else of the code, else of an
         * empty string, so a waybill with neither shows a blank badge.
         */
        holder.binding.ivExpressName.text = (item.cpName ?: item.cpCode ?: "").take(1)
        holder.binding.tvExpressName.text = item.cpName ?: item.cpCode
        holder.binding.tvExpressNum.text = item.mailNo
        holder.binding.tvExpressStatus.text = item.logisticsStatusDesc ?: item.logisticsStatus
        holder.binding.tvExpressContent.text = item.theLastMessage
    }
}
