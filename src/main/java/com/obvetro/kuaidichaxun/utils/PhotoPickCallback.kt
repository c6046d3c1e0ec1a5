/*
 * Receives the picked photos and the original-size flag, or a cancel.
 */
package com.obvetro.kuaidichaxun.utils

import com.huantansheng.easyphotos.models.album.entity.Photo

interface PhotoPickCallback {

    fun onPhotosPicked(photos: ArrayList<Photo>, isOriginal: Boolean)

    fun onCancel()
}
