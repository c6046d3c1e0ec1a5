package com.obvetro.kuaidichaxun.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.util.concurrent.atomic.AtomicInteger

object PickerPhotoUtil {

    private val nextKey = AtomicInteger()

    /**
     * Lets the user pick an image with the system picker (the app asks for one, [count] 1). The
     * launcher is registered on the activity's registry at click time (not tied to a lifecycle)
     * and unregistered once the result arrives.
     */
    fun openPhotoPicker(fragment: Fragment, count: Int, callback: PhotoPickCallback) {
        val key = "photo_picker_" + nextKey.incrementAndGet()
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = fragment.requireActivity().activityResultRegistry
            .register(key, ActivityResultContracts.GetContent()) { uri ->
                launcher.unregister()
                if (uri == null) callback.onCancel() else callback.onPhotosPicked(arrayListOf(Photo(uri)), false)
            }
        launcher.launch("image/*")
    }
}
