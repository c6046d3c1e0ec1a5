/*
 * Shows the user's parcels in six status tabs on a ViewPager2, each tab title carrying a count. On
 * view creation it builds the fixed tag list, gives each tag one ExpressContentFragment page,
 * starts observing ExpressViewModel.allExpresses and then asks for the "all" query. Each emitted
 * list is split into per-status sublists in the same order as tags, the counts are recomputed, and
 * each page gets its sublist through refreshData. The tags list is shared by the adapter, the tab
 * titles and the grouping code, so its order and size fix every index used.
 */
package com.obvetro.kuaidichaxun.express

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvetro.kuaidichaxun.databinding.FragmentExpressBinding
import com.obvetro.kuaidichaxun.express.bean.ExpressBean
import com.obvetro.kuaidichaxun.express.bean.ExpressTagBean
import com.obvetro.kuaidichaxun.express.vm.ExpressViewModel
import constant.ExpressStatus

class ExpressFragment : Fragment() {

    /**
     * Created on first use, in onViewCreated, and scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ExpressViewModel::class.java] }
    private var _binding: FragmentExpressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    /** 分类标签 */
    val tags = mutableListOf<ExpressTagBean>()

    /** 快递列表 */
    val expressList = mutableListOf<ExpressBean>()

    private var adapter: FragmentStateAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExpressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
        observeExpressData()
        viewModel.submitQuery("all")
    }

    /**
     * The order here matters: position 0 is all, and positions 1 to 5 match the sublists built in
     * observeExpressData and the page statuses. Every count starts at 0.
     */
    private fun initTags() {
        tags.clear()
        tags.add(ExpressTagBean("全部", ExpressStatus.all, 0))
        tags.add(ExpressTagBean("待取件", ExpressStatus.waitPickup, 0))
        tags.add(ExpressTagBean("派送中", ExpressStatus.delivering, 0))
        tags.add(ExpressTagBean("运输中", ExpressStatus.inTransit, 0))
        tags.add(ExpressTagBean("已签收", ExpressStatus.signed, 0))
        tags.add(ExpressTagBean("其它", ExpressStatus.other, 0))
    }

    private fun initViewPager() {
        adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tags.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each page is told which status it shows; a null status throws here.
                return ExpressContentFragment.newInstance(tags[position].status!!)
            }
        }

        binding.viewPager.adapter = adapter
        // With six tags, every page stays alive around the current one, so findContentFragment can
        // reach each page when data arrives.
        binding.viewPager.offscreenPageLimit = tags.size - 1

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tags[position].descr
        }.attach()
        // Opens on the second tab, 待取件, without animation.
        binding.viewPager.setCurrentItem(1, false)
    }

    private fun initTabs() {
        initTags()
        initViewPager()
    }

    private fun observeExpressData() {
        viewModel.allExpresses.observe(viewLifecycleOwner) {
            expressList.clear()
            // A null emission throws here.
            expressList.addAll(it!!)
            // 对各种行程的快递 进行分组
            tags.forEach { item -> item.nums = 0 }
            tags[0].nums = expressList.size
            Log.d("coco", "expressList${expressList.size}${tags[0].nums}")

            val goToStationList = mutableListOf<ExpressBean>()
            val goDeliverList = mutableListOf<ExpressBean>()
            val inTransportList = mutableListOf<ExpressBean>()
            val signedList = mutableListOf<ExpressBean>()
            val otherList = mutableListOf<ExpressBean>()

            val resultList = mutableListOf<MutableList<ExpressBean>>()

            // Example: three parcels, one delivering with sub status waitPickup, one delivering
            // with another sub status and one signed, give counts 3, 1, 1, 0, 1, 0.
            expressList.forEach { item ->
                if (item.logisticsStatus == ExpressStatus.delivering) {
                    if (item.subLogisticsStatus == ExpressStatus.waitPickup) {
                        goToStationList.add(item)
                        tags[1].nums = tags[1].nums?.plus(1)
                    } else {
                        goDeliverList.add(item)
                        tags[2].nums = tags[2].nums?.plus(1)
                    }
                } else if (item.logisticsStatus == ExpressStatus.inTransit) {
                    inTransportList.add(item)
                    tags[3].nums = tags[3].nums?.plus(1)
                } else if (item.logisticsStatus == ExpressStatus.signed) {
                    signedList.add(item)
                    tags[4].nums = tags[4].nums?.plus(1)
                } else {
                    otherList.add(item)
                    tags[5].nums = tags[5].nums?.plus(1)
                }
            }
            // The order of the adds must match the tag order, because index i of resultList goes
            // to tab i and page i.
            resultList.add(expressList)
            resultList.add(goToStationList)
            resultList.add(goDeliverList)
            resultList.add(inTransportList)
            resultList.add(signedList)
            resultList.add(otherList)
            //更新tab名称，更新viewpager
            tags.forEachIndexed { index, _ ->
                binding.tabLayout.getTabAt(index)?.text = "${tags[index].descr}${tags[index].nums}"
                findContentFragment(index).refreshData(resultList[index])
            }
        }
    }

    private fun findContentFragment(index: Int): ExpressContentFragment {
        // FragmentStateAdapter tags each page with "f" plus its item id, which by default is the
        // position. The cast throws if that page has not been created yet.
        return childFragmentManager.findFragmentByTag("f$index") as ExpressContentFragment
    }
}
