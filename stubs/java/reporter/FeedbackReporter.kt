// Stand-in for the maker's SDK feedback reporter (reporter.FeedbackReporter): plain, no
// analytics. It posts the text to the app's feedback service at ApiConfig's base URL.
package reporter

import android.util.Log
import api.ApiConfig
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

object FeedbackReporter {
    private const val TAG = "FeedbackReporter"

    /** POSTs {"text": text} to "feedback/report" on a background thread; failures are logged. */
    fun report(text: String) {
        Thread {
            try {
                val url = URL(ApiConfig.getBaseUrl() + "feedback/report")
                val conn = url.openConnection() as HttpURLConnection
                try {
                    conn.requestMethod = "POST"
                    conn.doOutput = true
                    conn.connectTimeout = 5000
                    conn.readTimeout = 5000
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    val body = JSONObject().put("text", text).toString()
                    conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                    Log.d(TAG, "feedback/report answered ${conn.responseCode}")
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                Log.w(TAG, "feedback/report failed", e)
            }
        }.start()
    }
}
