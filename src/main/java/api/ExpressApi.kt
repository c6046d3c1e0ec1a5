/*
 * Declares the express-query POSTs; each suspends and returns an ApiResponse holding either the
 * decoded bean or a failure built by ResultCallAdapterFactory.
 */
package api

import com.obvetro.kuaidichaxun.express.bean.ReqExpressBean
import com.obvetro.kuaidichaxun.express.bean.ReqMailCompanyBean
import com.obvetro.kuaidichaxun.express.bean.RespExpressBean
import com.obvetro.kuaidichaxun.express.bean.RespMailCompanyBean
import response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The express-query service: courier lookup by number, and a waybill's traces.
 */
interface ExpressApi {
    /**
     * These paths are relative to the base URL, which Retrofit requires to end in a slash.
     */
    @POST("express/company")
    suspend fun queryExpressCompany(@Body req: ReqMailCompanyBean): ApiResponse<RespMailCompanyBean>

    @POST("express/detail")
    suspend fun queryExpressDetail(@Body req: ReqExpressBean): ApiResponse<RespExpressBean>
}
