/*
 * Shows one list of waybills in a RecyclerView built in code rather than from a layout file.
 * Callers push data through refreshData at any time; the list is copied and stored, and reaches
 * the adapter at once only while a view exists. onViewCreated hands over whatever was stored
 * before the view was created. Tapping a row opens ExpressDetailActivity with that row's mail
 * number and courier code, and newInstance puts a status string into the arguments.
 */
package com.obvetro.kuaidichaxun.express

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.obvetro.kuaidichaxun.databinding.ItemExpressBinding
import com.obvetro.kuaidichaxun.express.bean.ExpressBean

/** One page of the Express tab: the waybills of one category. */
class ExpressContentFragment : Fragment() {

    /**
     * Created once per fragment instance, so a recreated view reuses the same adapter, and
     * onViewCreated registers the click listener again each time.
     */
    private val adapter = ContentAdapter()

    /** The latest list, kept until the page's view exists. */
    private var list: List<ExpressBean> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@ExpressContentFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                ExpressDetailActivity.start(requireContext(), it.mailNo!!, it.cpCode)
            }
        }
        adapter.submitList(list)
    }

    fun refreshData(list: List<ExpressBean>) {
        // A copy is stored so that later changes to the caller's list do not alter what this page
        // holds or later submits.
        this.list = ArrayList(list)
        if (view != null) adapter.submitList(this.list)
    }

    class ContentAdapter : BaseQuickAdapter<ExpressBean, ContentAdapter.VH>() {

        class VH(val binding: ItemExpressBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
            VH(ItemExpressBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: VH, position: Int, item: ExpressBean?) {
            item ?: return
            /**
             * The badge shows the first character of the courier name, falling back to the code
             * and then to empty text. For example, a null name and a null code give an empty label
             * rather than an exception.
             */
            holder.binding.ivExpressName.text = (item.cpName ?: item.cpCode ?: "").take(1)
            holder.binding.tvExpressName.text = item.cpName ?: item.cpCode
            holder.binding.tvExpressNum.text = item.mailNo
            holder.binding.tvExpressStatus.text = item.logisticsStatusDesc ?: item.logisticsStatus
            holder.binding.tvExpressTime.text = item.theLastTime
        }
    }

    companion object {
        fun newInstance(status: String): ExpressContentFragment = ExpressContentFragment().apply {
            arguments = Bundle().apply { putString("status", status) }
        }
    }
}
