package com.obvetro.kuaidichaxun.utils

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.util.concurrent.atomic.AtomicInteger

object PickerPhotoUtil {

    private val nextKey = AtomicInteger()

    /**
     * Lets the user pick up to [count] images with the system picker. The launcher is registered on
     * the activity's registry at click time (not tied to a lifecycle) and unregistered once the
     * result arrives.
     */
    fun openPhotoPicker(fragment: Fragment, count: Int, callback: PhotoPickCallback) {
        val registry = fragment.requireActivity().activityResultRegistry
        val key = "photo_picker_" + nextKey.incrementAndGet()
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = if (count > 1) {
            registry.register(key, ActivityResultContracts.GetMultipleContents()) { uris ->
                launcher.unregister()
                deliver(uris.orEmpty().take(count), callback)
            }
        } else {
            registry.register(key, ActivityResultContracts.GetContent()) { uri ->
                launcher.unregister()
                deliver(listOfNotNull(uri), callback)
            }
        }
        launcher.launch("image/*")
    }

    private fun deliver(uris: List<Uri>, callback: PhotoPickCallback) {
        if (uris.isEmpty()) {
            callback.onCancel()
            return
        }
        val photos = ArrayList<Photo>()
        for (uri in uris) {
            photos.add(Photo(uri.lastPathSegment, uri, uri.path))
        }
        callback.onPhotosPicked(photos, false)
    }
}
