/*
 * Runs the two courier lookups against the remote API and posts each outcome into a StateLiveData
 * supplied by the caller, and also hands out the database DAO for stored waybills. Each query
 * builds an ExpressApi from the current base URL and awaits the call. On Success the payload is
 * converted into a bean, and success is posted only when its success flag is true; otherwise error
 * code -100 is posted. On Failure the response's own code and message are posted unchanged.
 */
package com.obvetro.kuaidichaxun.express.vm

import android.util.Log
import androidx.lifecycle.LiveData
import api.ApiConfig
import api.ExpressApi
import api.ServiceCreator
import com.google.gson.Gson
import com.obvetro.kuaidichaxun.express.bean.ExpressBean
import com.obvetro.kuaidichaxun.express.bean.MailCompanyBean
import com.obvetro.kuaidichaxun.express.bean.ReqExpressBean
import com.obvetro.kuaidichaxun.express.bean.ReqMailCompanyBean
import com.obvetro.kuaidichaxun.express.bean.RespExpressBean
import com.obvetro.kuaidichaxun.express.bean.RespMailCompanyBean
import com.obvetro.kuaidichaxun.network.StateLiveData
import com.obvetro.kuaidichaxun.network.utils.MoshiUtils
import com.obvetro.kuaidichaxun.room.AppDataBase
import com.obvetro.kuaidichaxun.room.ExpressDao
import response.ApiResponse

object ExpressRepository {

    /**
     * A new ServiceCreator is built on every call with the base URL read at that moment, rather
     * than being held in a field.
     */
    fun getApi(): ExpressApi =
        ServiceCreator(ApiConfig.getBaseUrl()).create(ExpressApi::class.java)

    /**
     * Fetched once, when the object is first used, and shared by both DAO accessors.
     */
    private val expressDao = AppDataBase.getInstance().expressDao()

    suspend fun queryExpressCompany(
        reqData: ReqMailCompanyBean,
        data: StateLiveData<MutableList<MailCompanyBean>>,
    ) {
        when (val result = getApi().queryExpressCompany(reqData)) {
            is ApiResponse.Success -> {
                // The untyped payload is written back to JSON with Moshi, then read into
                // RespMailCompanyBean with Gson, so only fields whose names match survive.
                val value = MoshiUtils.moshi.adapter(Any::class.java).toJson(result.data) ?: ""
                val respBean = Gson().fromJson(value, RespMailCompanyBean::class.java)
                // A null bean and a success flag that is false or null all end in the -100 error.
                if (respBean?.success == true) {
                    data.postSuccess(respBean.expressCompanyList)
                } else {
                    data.postError(-100, "查询异常，请检查")
                }
            }

            is ApiResponse.Failure -> data.postError(result.code, result.message)
        }
    }

    suspend fun queryExpressDetail(
        reqData: ReqExpressBean,
        data: StateLiveData<ExpressBean>,
    ) {
        when (val result = getApi().queryExpressDetail(reqData)) {
            is ApiResponse.Success -> {
                Log.d("coco", "queryExpressDetail:${Gson().toJson(result.data.logisticsTrace)}")
                // A null flag counts as failure, just like false.
                if (result.data.success == true) {
                    //拿到轨迹
                    val logisticsTraceBean = Gson().fromJson(
                        Gson().toJson(result.data.logisticsTrace),
                        ExpressBean::class.java
                    )
                    Log.d("coco", "-----${logisticsTraceBean?.cpUrl}")
                    data.postSuccess(logisticsTraceBean)
                } else {
                    // The server's msg is preferred; the fixed message is used only when msg is
                    // null.
                    val msg = result.data.msg ?: "查询异常，请检查"
                    data.postError(-100, msg)
                }
            }

            is ApiResponse.Failure -> data.postError(result.code, result.message)
        }
    }

    fun getExpressDao(): ExpressDao = expressDao

    /**
     * Returns the DAO's observable list; ExpressViewModel.allExpresses observes it.
     */
    fun getAllExpressList() = expressDao.getAllExpressLive()

}
