// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning): ML Kit's real decoder needs
// native Android libraries that don't load on the JVM; this stand-in hands decoding to ZXing core 3.5.4.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/** An image to scan: a bitmap and the clockwise rotation that makes it upright. */
public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(@NonNull Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /** Decodes the picture at the uri (file or content) through the context's content resolver. */
    @NonNull
    public static InputImage fromFilePath(@NonNull Context context, @NonNull Uri imageUri)
            throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            if (in == null) {
                throw new IOException("Cannot open " + imageUri);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not a decodable image: " + imageUri);
            }
            return new InputImage(bitmap, 0);
        }
    }

    @NonNull
    public static InputImage fromBitmap(@NonNull Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    @NonNull
    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
