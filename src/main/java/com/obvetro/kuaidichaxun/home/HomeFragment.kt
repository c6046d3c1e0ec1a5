/*
 * Home tab that takes a tracking number from the clipboard, the text field, the camera scan screen
 * or a picked photo read by ML Kit, confirms it in a dialog, then finds its carrier and fetches
 * its trace. Each entry path ends in showBarDialog, whose callback goes through AdGate to
 * queryMailCompany; the company observer in sub() fills the shared expressRequest and either
 * queries details at once or, for carrier "SF", opens SFExpressActivity, whose "code" result comes
 * back through onScanResult to queryExpress. The detail observer saves the parcel through
 * DBManager and opens the detail screen. Separately, the list shows stored parcels whose status is
 * in transit or delivering.
 */
package com.obvetro.kuaidichaxun.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdGate
import ads.BannerAd
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.obvetro.kuaidichaxun.R
import com.obvetro.kuaidichaxun.databinding.FragmentHomeBinding
import com.obvetro.kuaidichaxun.express.ExpressDetailActivity
import com.obvetro.kuaidichaxun.express.ExpressNumDialog
import com.obvetro.kuaidichaxun.express.ExpressScanHintDialog
import com.obvetro.kuaidichaxun.express.SFExpressActivity
import com.obvetro.kuaidichaxun.express.bean.ExpressBean
import com.obvetro.kuaidichaxun.express.bean.ReqExpressBean
import com.obvetro.kuaidichaxun.express.bean.ReqMailCompanyBean
import com.obvetro.kuaidichaxun.express.vm.ExpressViewModel
import com.obvetro.kuaidichaxun.network.StateData
import com.obvetro.kuaidichaxun.room.DBManager
import com.obvetro.kuaidichaxun.utils.ClipboardUtil
import com.obvetro.kuaidichaxun.utils.ExpressNumberChecker
import com.obvetro.kuaidichaxun.utils.LoadingDialog
import com.obvetro.kuaidichaxun.utils.PermissionRequester
import com.obvetro.kuaidichaxun.utils.PhotoPickCallback
import com.obvetro.kuaidichaxun.utils.PickerPhotoUtil
import constant.ExpressStatus
import extensions.setOnNoMultiClickListener

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var viewBinding: FragmentHomeBinding

    /**
     * Created at the end of onViewCreated and closed in onDestroyView, so each new view gets a
     * fresh client; the photo path reads it only after a click, when it is already set.
     */
    lateinit var mScanner: BarcodeScanner

    /**
     * Serves both ScanBarCodeActivity and SFExpressActivity; onScanResult tells their results
     * apart by which extra is present.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Set by queryMailCompany and read by the company observer and by queryExpress when no bean is
     * passed, so an SF phone result queries the number last looked up.
     */
    var mailNo: String? = null
    /**
     * List position of the last row re-query, or 0 when the query did not come from a row.
     */
    var position: Int = 0

    val adapter = HomeExpressAdapter()

    /**
     * Fragment-scoped instance used for the stored-parcel list; it is a separate object from
     * viewModel below, whose LiveData sub() observes, so network queries must go through
     * viewModel.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this)[ExpressViewModel::class.java]
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val dialogUtils by lazy {
        LoadingDialog(requireContext())
    }

    // 查询快递公司与快递详情使用此实例
    private var viewModel: ExpressViewModel = ExpressViewModel()

    /**
     * One request object is shared by the scan result, company lookup and list-item paths. A field
     * set by one path stays set for later queries unless overwritten. For example, a tel from the
     * SF screen stays until a list-item query replaces it with phoneCode or a company lookup
     * clears it.
     */
    private val expressRequest: ReqExpressBean = ReqExpressBean()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentHomeBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * Runs on every resume, so a valid number still on the clipboard reopens the dialog each time
     * the tab comes back.
     */
    override fun onResume() {
        super.onResume()
        // 延迟检查剪贴板
        viewBinding.root.postDelayed({
            checkClipboardText()
        }, 1000)

        // Banner placement key "tab_home" is passed on every resume.
        BannerAd.show(activity, viewBinding.adContainer, "tab_home")
    }

    /**
     * Null or empty clipboard text is ignored; only text that ExpressNumberChecker accepts opens
     * the dialog.
     */
    private fun checkClipboardText() {
        val clipboardText = ClipboardUtil.getClipboardText(requireContext())
        if (!clipboardText.isNullOrEmpty()) {
            // 检查剪贴板内容是否是快递单号
            if (ExpressNumberChecker.isExpressNumber(clipboardText)) {
                showBarDialog(clipboardText)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With camera permission, opens the scan screen; its result arrives in onScanResult.
        viewBinding.llScanBar.setOnNoMultiClickListener {
            PermissionRequester.requestCameraPermission(requireActivity()) {
                if (it) {
                    activityResultLauncher.launch(
                        Intent(
                            requireActivity(),
                            ScanBarCodeActivity::class.java
                        )
                    )
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "请开启相机权限",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
        // Typed text is only checked for being non-empty, not by ExpressNumberChecker; the local
        // mailNo shadows the field.
        viewBinding.btnQuery.setOnNoMultiClickListener {
            val mailNo = viewBinding.etMailNo.text.toString()
            if (mailNo.isNotEmpty()) {
                showBarDialog(mailNo)
            }
        }

        // The picker is opened for a single photo, and only the first picked photo is decoded.
        viewBinding.llImageBar.setOnNoMultiClickListener {
            PermissionRequester.requestStoragePermission(requireContext()) { result ->
                if (result) {
                    // 权限已通过，打开图片选择器
                    PickerPhotoUtil.openPhotoPicker(this, 1, object : PhotoPickCallback {
                        override fun onPhotosPicked(photos: ArrayList<Photo>, isOriginal: Boolean) {
                            if (photos.isEmpty()) return

                            val photo = photos[0]

                            // 将图片转换为 InputImage 进行 ML Kit 处理
                            val inputImage = InputImage.fromFilePath(requireContext(), photo.uri)

                            // 使用 ML Kit 进行条码扫描
                            mScanner.process(inputImage)
                                .addOnSuccessListener { barcodes ->
                                    var barcodeText: String? = null
                                    // Each pass overwrites barcodeText until a tracking number is
                                    // found; without one, the last barcode is offered.
                                    for (barcode in barcodes) {
                                        // 获取识别到的条形码内容
                                        barcodeText = barcode.rawValue
                                        Log.d("coco", "-LIST -barcodeText:$barcodeText-")
                                        val isExpressNumber =
                                            barcodeText?.let { ExpressNumberChecker.isExpressNumber(it) } == true
                                        if (isExpressNumber) break
                                    }
                                    // Example: barcodes [A, B, C] where only B is a tracking
                                    // number stops at B; if none qualifies, C is offered; no
                                    // barcodes leaves null and no dialog.
                                    if (barcodeText != null) {
                                        showBarDialog(barcodeText)
                                    }
                                }
                                .addOnFailureListener {
                                    // ML Kit 识别失败时，显示提示对话框
                                    ExpressScanHintDialog(requireContext(), "请提供真实、清晰、完整的条码").show()
                                }
                                .addOnCompleteListener { task ->
                                    // 识别成功但没有识别到任何条码时，显示提示对话框
                                    if (task.isSuccessful && task.result.isNullOrEmpty()) {
                                        // The complete listener fires after success too; an empty
                                        // result gives no dialog in the success listener, so this
                                        // hint is the only feedback then.
                                        ExpressScanHintDialog(requireContext(), "请提供真实、清晰、完整的条码").show()
                                    }
                                }
                        }

                        override fun onCancel() {
                            // 用户取消选择，不需要额外处理
                        }
                    })
                } else {
                    Toast.makeText(requireContext(), "请开启文件读写权限", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The empty view is shown while the filtered list is empty.
        viewBinding.rvExpress.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            adapter.isStateViewEnable = true
            
            adapter.stateView = createEmptyView()
            
            // A row tap opens details from stored data without a network query.
            adapter.setOnItemClickListener { adapter, view, position ->
                onExpressItemClick(adapter, view, position)
            }
            
            // The row button re-queries that parcel with its stored carrier and phone.
            adapter.addOnItemChildClickListener(R.id.btn_express_operator) { adapter, view, position ->
                onOperatorClick(adapter, view, position)
            }
        }

        // Registered in onViewCreated, before the fragment reaches STARTED, as the Activity Result
        // API requires.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onScanResult(result)
        }
        
        // Observers use viewLifecycleOwner, so they are removed with the view and attached again
        // for a new one.
        sub()
        getExpressData()

        _viewModel.submitQuery("all")

        // Only these four one-dimensional formats are detected, so QR codes in a picked photo are
        // not reported.
        val options =
            BarcodeScannerOptions.Builder().setBarcodeFormats(
                Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93, Barcode.FORMAT_CODABAR
            ).build()
        mScanner = BarcodeScanning.getClient(options)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        mScanner.close()
    }

    private fun onExpressItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val expressBean = adapter.getItem(position) as ExpressBean?
        expressBean?.let {
            // Passes the row's stored mailNo and cpCode.
            ExpressDetailActivity.start(requireContext(), it.mailNo!!, it.cpCode)
        }
    }

    private fun onOperatorClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val expressBean = adapter.getItem(position) as ExpressBean?
            expressBean?.let {
                // Going through queryExpress with the bean skips the company lookup, since the row
                // already holds cpCode.
                queryExpress(expressBean, position)
            }
    }

    private fun onScanResult(result: ActivityResult) {
        // Non-OK results are ignored; a "barText" extra takes precedence over "code".
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val barCode = data?.getStringExtra("barText")
            if (barCode != null) {
                showBarDialog(barCode)
                return
            }
            val tel = data?.getStringExtra("code")
            if (tel != null) {
                // The rest of expressRequest, cpCode and orderType, was set by the company
                // observer before the SF screen opened.
                expressRequest.tel = tel
                queryExpress()
            }
        }
    }

    /**
     * With a bean, four request fields are overwritten from it; without one, only mailNo is set
     * and the other fields keep their earlier values. Example: for an SF parcel the observer sets
     * cpCode "SF" and tel null, onScanResult sets tel, and this call adds mailNo and sends.
     */
    private fun queryExpress(
        expressBean: ExpressBean? = null,
        position: Int? = null
    ) {
        this.position = position ?: 0
        dialogUtils.showLoading("查询数据中")
        if (expressBean != null) {
            expressRequest.mailNo = expressBean.mailNo
            expressRequest.orderType = "desc"
            expressRequest.cpCode = expressBean.cpCode
            expressRequest.tel = expressBean.phoneCode
        } else {
            expressRequest.mailNo = mailNo
        }
        viewModel.queryExpressDetail(expressRequest)
    }

    private fun queryMailCompany(mailNo: String) {
        // Stored because the company observer reads the number from this field, not from the
        // response.
        this.mailNo = mailNo
        dialogUtils.showLoading("查询数据中")
        viewModel.queryExpressCompany(ReqMailCompanyBean(mailNo))
    }

    private fun showBarDialog(expressNumText: String) {
        // The number passed to the callback, not expressNumText, is what gets looked up, and only
        // after AdGate.check calls back.
        ExpressNumDialog(expressNumText, requireContext()) {
            AdGate.check(
                activity,
                "express_query"
            ) {
                queryMailCompany(it)
            }
        }.show()
    }

    /**
     * 创建空数据视图
     */
    private fun createEmptyView(): View {
        val inflater = LayoutInflater.from(requireContext())
        // The parent supplies layout params, while attachToRoot is false because the adapter
        // places the view itself.
        return inflater.inflate(
            R.layout.view_empty,
            viewBinding.rvExpress,
            false
        )
    }

    /**
     * 观察 ViewModel 数据变化
     */
    private fun sub() {
        viewModel.mailCompanies.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                StateData.DataStatus.SUCCESS -> {
                    // Only the first returned company is used.
                    val company = result.data?.get(0)
                    company?.let {
                        expressRequest.mailNo = mailNo
                        expressRequest.orderType = "desc"
                        expressRequest.cpCode = it.cpCode
                        // Cleared so a phone number from an earlier parcel is not sent with this
                        // one.
                        expressRequest.tel = null
                        // For "SF" the query waits for the SF screen, so loading is dismissed
                        // here; that screen's "code" extra resumes the query in onScanResult.
                        if (it.cpCode == "SF") {
                            val intent = Intent(requireContext(), SFExpressActivity::class.java)
                            intent.putExtra("barText", mailNo)
                            activityResultLauncher.launch(intent)
                            dialogUtils.dismissLoading()
                        } else {
                            queryExpress()
                        }
                    }
                }

                StateData.DataStatus.ERROR -> {
                    Toast.makeText(requireContext(),result.message,Toast.LENGTH_SHORT).show()
                    dialogUtils.dismissLoading()
                }

                else -> {

                }
            }
        }
        viewModel.expressDetail.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                StateData.DataStatus.SUCCESS -> {
                    val expressBean = result.data
                    if (expressBean != null) {
                        Log.d("coco", "后台返回：" + expressBean.logisticsTraceDetailListStr + "-")
                        // Overwrites the backend string (logged above) with the serialized list,
                        // so the stored string matches the list.
                        expressBean.logisticsTraceDetailListStr = Gson().toJson(expressBean.logisticsTraceDetailList)
                        // Kept on the saved parcel so later row re-queries send the same phone.
                        expressBean.phoneCode = expressRequest.tel
                        val traceList = expressBean.logisticsTraceDetailList
                        if (!traceList.isNullOrEmpty()) {
                            // The first trace entry's sub-status becomes the parcel's.
                            expressBean.subLogisticsStatus = traceList[0].subLogisticsStatus
                        }

                        // Matching on mailNo and cpCode and copying _id makes a re-query update
                        // the existing row rather than add a duplicate.
                        val storedExpress = DBManager.findExpress(expressBean.mailNo!!, expressBean.cpCode!!)
                        if (storedExpress != null) {
                            expressBean._id = storedExpress._id
                            DBManager.updateExpress(expressBean)
                        } else {
                            DBManager.insertExpress(expressBean)
                        }
                        dialogUtils.dismissLoading()
                        // Details open only after the parcel is saved.
                        ExpressDetailActivity.start(requireContext(), expressBean.mailNo!!, expressBean.cpCode)
                    }
                }
                StateData.DataStatus.ERROR -> {
                    Toast.makeText(requireContext(),result.message,Toast.LENGTH_SHORT).show()
                    dialogUtils.dismissLoading()
                }

                else -> {

                }
            }
        }

    }
    
    /**
     * 观察数据库中的所有快递数据，只展示两种物流状态的快递
     */
    private fun getExpressData() {
        _viewModel.allExpresses.observe(viewLifecycleOwner) { expressList ->
            val filters = ArrayList<ExpressBean>()
            for (item in expressList) {
                // Parcels in any other status stay stored but are hidden; an empty result shows
                // the empty view.
                if (item.logisticsStatus == ExpressStatus.inTransit || item.logisticsStatus == ExpressStatus.delivering) {
                    filters.add(item)
                }
            }
            adapter.submitList(filters)
        }
    }
}
