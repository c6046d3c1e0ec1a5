package api

import com.obvetro.kuaidichaxun.network.utils.MoshiUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit services for [baseUrl]. Suspend functions returning ApiResponse or ApiResult
 * never throw: errors come back as their failure cases.
 */
class ServiceCreator(baseUrl: String) {

    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(MoshiUtils.moshi))
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        /** One client for all services, so its connection pool and threads are shared. */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()
        }
    }
}
