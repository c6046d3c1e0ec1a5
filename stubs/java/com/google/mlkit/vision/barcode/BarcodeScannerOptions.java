// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning): ML Kit's real decoder needs
// native Android libraries that don't load on the JVM; this stand-in hands decoding to ZXing core 3.5.4.
package com.google.mlkit.vision.barcode;

/** The barcode formats a scanner looks for, as a bit mask of Barcode.FORMAT_* (0 means all). */
public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    int getFormats() {
        return formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int mask = format;
            for (int f : moreFormats) {
                mask |= f;
            }
            formats = mask;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
