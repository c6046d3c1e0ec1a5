// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning): ML Kit's real decoder needs
// native Android libraries that don't load on the JVM; this stand-in hands decoding to ZXing core 3.5.4.
package com.google.mlkit.vision.barcode.common;

import androidx.annotation.Nullable;

/** One barcode read from an image. Callers read its raw text through {@link #getRawValue()}. */
public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    @Nullable
    private final String rawValue;

    public Barcode(@Nullable String rawValue) {
        this.rawValue = rawValue;
    }

    /** The raw text of the barcode. */
    @Nullable
    public String getRawValue() {
        return rawValue;
    }
}
