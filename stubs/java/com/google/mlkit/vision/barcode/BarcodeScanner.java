// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning): ML Kit's real decoder needs
// native Android libraries that don't load on the JVM; this stand-in hands decoding to ZXing core 3.5.4.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Reads barcodes of the formats given in its options. Decoding runs synchronously on the calling
 * thread; the returned Task is already complete (its listeners still run on the main thread).
 */
public class BarcodeScanner {
    private static final int[] MLKIT_FORMATS = {
            Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93,
            Barcode.FORMAT_CODABAR, Barcode.FORMAT_DATA_MATRIX, Barcode.FORMAT_EAN_13,
            Barcode.FORMAT_EAN_8, Barcode.FORMAT_ITF, Barcode.FORMAT_QR_CODE, Barcode.FORMAT_UPC_A,
            Barcode.FORMAT_UPC_E, Barcode.FORMAT_PDF417, Barcode.FORMAT_AZTEC
    };
    private static final BarcodeFormat[] ZXING_FORMATS = {
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC
    };

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    BarcodeScanner(@NonNull BarcodeScannerOptions options) {
        int mask = options.getFormats();
        EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < MLKIT_FORMATS.length; i++) {
            if (mask == Barcode.FORMAT_ALL_FORMATS || (mask & MLKIT_FORMATS[i]) != 0) {
                formats.add(ZXING_FORMATS[i]);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /**
     * Succeeds with the barcodes found (an empty list when there is none); fails when the image
     * cannot be read.
     */
    @NonNull
    public Task<List<Barcode>> process(@NonNull InputImage image) {
        try {
            return Tasks.forResult(decode(image));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** ZXing holds no native detector, so there is nothing to release. */
    public void close() {
    }

    private List<Barcode> decode(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int rotation = ((image.getRotationDegrees() % 360) + 360) % 360;
        if (rotation != 0) {
            pixels = rotate(pixels, width, height, rotation);
            if (rotation != 180) {
                int swap = width;
                width = height;
                height = swap;
            }
        }

        BinaryBitmap binaryBitmap =
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        List<Barcode> barcodes = new ArrayList<>();
        try {
            Result result = new MultiFormatReader().decode(binaryBitmap, hints);
            barcodes.add(new Barcode(result.getText()));
        } catch (NotFoundException e) {
            // No barcode of the asked formats: an empty, successful result.
        }
        return barcodes;
    }

    /** Turns the pixels clockwise by 90, 180 or 270 degrees so the image reads upright. */
    private static int[] rotate(int[] src, int width, int height, int rotation) {
        int[] dst = new int[src.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = src[y * width + x];
                if (rotation == 90) {
                    dst[x * height + (height - 1 - y)] = p;
                } else if (rotation == 180) {
                    dst[(height - 1 - y) * width + (width - 1 - x)] = p;
                } else {
                    dst[(width - 1 - x) * height + y] = p;
                }
            }
        }
        return dst;
    }
}
