// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning): ML Kit's real decoder needs
// native Android libraries that don't load on the JVM; this stand-in hands decoding to ZXing core 3.5.4.
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

/** Entry point that hands out barcode scanners. */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    @NonNull
    public static BarcodeScanner getClient(@NonNull BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
