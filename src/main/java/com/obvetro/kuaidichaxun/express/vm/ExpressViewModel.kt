/*
 * Holds the screen state for courier lookups: two StateLiveData fields receive network results,
 * and allExpresses mirrors the stored waybills. The query methods launch in viewModelScope, so
 * they are cancelled when the ViewModel is cleared, and pass their field to ExpressRepository,
 * which posts into it. allExpresses emits nothing until submitQuery has set queryInput at least
 * once.
 */
package com.obvetro.kuaidichaxun.express.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvetro.kuaidichaxun.express.bean.ExpressBean
import com.obvetro.kuaidichaxun.express.bean.MailCompanyBean
import com.obvetro.kuaidichaxun.express.bean.ReqExpressBean
import com.obvetro.kuaidichaxun.express.bean.ReqMailCompanyBean
import com.obvetro.kuaidichaxun.network.StateLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExpressViewModel : ViewModel() {

    val mailCompanies = StateLiveData<MutableList<MailCompanyBean>>()
    val expressDetail = StateLiveData<ExpressBean>()

    /**
     * Only its changes matter: each new value re-triggers allExpresses.
     */
    private val queryInput = MutableLiveData<String>()
    /**
     * The query string is not used: each new value of queryInput swaps in a fresh observation of
     * the full list of stored waybills.
     */
    val allExpresses: LiveData<MutableList<ExpressBean>> = Transformations.switchMap(queryInput) {
        ExpressRepository.getAllExpressList()
    }

    /**
     * viewModelScope runs on the main dispatcher, which is why setting value directly here is
     * allowed.
     */
    fun submitQuery(data: String): Job = viewModelScope.launch {
        queryInput.value = data
    }


    /**
     * Each call starts its own coroutine and earlier ones are not cancelled, so a later post
     * overwrites an earlier one.
     */
    fun queryExpressCompany(reqExpressBean: ReqMailCompanyBean) {
        viewModelScope.launch {
            ExpressRepository.queryExpressCompany(
                reqExpressBean,
                mailCompanies,
            )
        }
    }

    fun queryExpressDetail(reqExpressBean: ReqExpressBean) {
        viewModelScope.launch {
            ExpressRepository.queryExpressDetail(
                reqExpressBean,
                expressDetail,
            )
        }
    }
}
