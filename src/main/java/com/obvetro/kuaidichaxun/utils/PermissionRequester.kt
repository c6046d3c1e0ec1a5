/*
 * Asks for runtime permissions on behalf of the screens. The two public entry points pick the
 * camera or the image-reading permission with its explanation texts, and both go through one
 * request path. That path answers true at once when the permission is granted. Otherwise it walks
 * the context chain to a ComponentActivity, shows the explanation dialog and registers a one-shot
 * launcher under a fresh key. It answers once Android reports the user's choice.
 */
package com.obvetro.kuaidichaxun.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obvetro.kuaidichaxun.PermissionExplainDialog
import java.util.concurrent.atomic.AtomicInteger

object PermissionRequester {

    /**
     * The counter makes each registration key unique, so overlapping requests don't replace each
     * other's launcher in the registry.
     */
    private val nextKey = AtomicInteger()

    fun requestCameraPermission(activity: Activity, callback: (Boolean) -> Unit) {
        request(activity, Manifest.permission.CAMERA, "相机权限说明", "用于扫描快递单条码，识别快递单号", callback)
    }

    /** READ_MEDIA_IMAGES from Android 13 (API 33) on, READ_EXTERNAL_STORAGE before. */
    fun requestStoragePermission(context: Context, callback: (Boolean) -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        request(context, permission, "存储权限说明", "用于读取相册中的快递单图片，识别条码", callback)
    }

    /**
     * Answers true at once when [permission] is granted. Otherwise shows the explanation dialog,
     * asks Android through the activity's result registry (registered at click time, unregistered
     * after the answer), dismisses the dialog and answers with the user's choice.
     */
    private fun request(
        context: Context,
        permission: String,
        title: String,
        text: String,
        callback: (Boolean) -> Unit
    ) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
            return
        }
        val activity = findActivity(context)
        // Without an activity there is no result registry, so the request is answered as denied
        // without prompting.
        if (activity == null) {
            callback(false)
            return
        }
        val dialog = PermissionExplainDialog(activity, title, text)
        dialog.show()
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register(
            "permission_" + nextKey.incrementAndGet(),
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher.unregister()
            dialog.dismiss()
            callback(granted == true)
        }
        launcher.launch(permission)
    }

    /**
     * Unwraps ContextWrapper layers, such as a themed wrapper, until an activity appears; a plain
     * application context ends the walk with null.
     */
    private fun findActivity(context: Context): ComponentActivity? {
        var current: Context? = context
        while (current != null) {
            if (current is ComponentActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
