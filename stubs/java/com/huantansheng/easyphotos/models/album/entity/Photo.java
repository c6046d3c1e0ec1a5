// Small replacement of EasyPhotos' Photo (com.huantansheng.easyphotos; no registry serves it),
// written from its callers: a picked picture with its uri.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public Uri uri;

    public Photo(Uri uri) {
        this.uri = uri;
    }
}
