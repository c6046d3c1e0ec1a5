/*
 * Runs a live barcode scan. onCreate checks for a camera; startCamera then waits on the main
 * thread for the CameraX provider and binds a back-camera preview plus a frame analyzer to this
 * screen's lifecycle. The analyzer turns each frame into a bitmap on a background thread and hands
 * it to readFrame. readFrame's success listener runs on the main thread, returns the first
 * non-empty value and finishes, while the delivered flag blocks any second result. Every failure
 * to get or bind the camera goes to closeWithoutCamera, and onDestroy releases the binding, the
 * executor and the scanner.
 */
package com.obvetro.kuaidichaxun.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.obvetro.kuaidichaxun.databinding.ViewPreviewViewBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Camera scan: a CameraX preview plus frame analysis. The first barcode read is returned as the
 * "barText" extra with RESULT_OK. Without a usable camera it says so and closes with RESULT_CANCELED.
 */
class ScanBarCodeActivity : AppCompatActivity() {

    private lateinit var viewBinding: ViewPreviewViewBinding

    // Same formats as HomeFragment's picture path.
    private val scanner: BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(
            Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93, Barcode.FORMAT_CODABAR
        ).build()
    )

    /**
     * A single thread runs the analyzer; it is shut down in onDestroy.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private var cameraProvider: ProcessCameraProvider? = null

    // Set on the main thread once a result is returned, so only the first read counts.
    private var delivered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ViewPreviewViewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // A device without any camera gets the toast and RESULT_CANCELED before any camera work
        // starts.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            closeWithoutCamera()
            return
        }
        startCamera()
    }

    private fun startCamera() {
        val future = try {
            ProcessCameraProvider.getInstance(this)
        } catch (e: Exception) {
            closeWithoutCamera()
            return
        }
        // The listener runs on the main thread once the provider is ready; if the screen is
        // already finishing or destroyed by then, nothing is bound.
        future.addListener({
            if (isFinishing || isDestroyed) return@addListener
            try {
                val provider = future.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(viewBinding.previewView.surfaceProvider)
                // KEEP_ONLY_LATEST drops frames that arrive while one is still open, so a slow
                // scan never builds a queue of stale frames.
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(analysisExecutor) { imageProxy ->
                    val bitmap = try {
                        imageProxy.toBitmap()
                    } catch (e: Exception) {
                        // A frame that can't be converted must be closed here, because the
                        // completion listener below is never attached; an unclosed proxy would
                        // stop further frames.
                        imageProxy.close()
                        return@setAnalyzer
                    }
                    // The proxy is closed only when the scan task completes, success or failure,
                    // which holds back the next frame until this scan ends, so scans never
                    // overlap.
                    readFrame(bitmap, imageProxy.imageInfo.rotationDegrees)
                        .addOnCompleteListener { imageProxy.close() }
                }
                // Earlier bindings are cleared before binding, and the lifecycle binding then
                // starts and stops the camera with the screen.
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                cameraProvider = provider
            } catch (e: Exception) {
                closeWithoutCamera()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Reads one frame with the same scanner as the picture path. The first non-empty raw value is
     * returned to the caller as "barText" and the screen closes.
     */
    fun readFrame(bitmap: Bitmap, rotation: Int): Task<List<Barcode>> {
        return scanner.process(InputImage.fromBitmap(bitmap, rotation))
            .addOnSuccessListener { barcodes ->
                val value = barcodes.firstNotNullOfOrNull { barcode -> barcode.rawValue?.takeIf { it.isNotEmpty() } }
                // Several frames can finish after the first hit before finish takes effect; the
                // flag lets only one result through.
                if (value != null && !delivered) {
                    delivered = true
                    setResult(Activity.RESULT_OK, Intent().putExtra("barText", value))
                    finish()
                }
            }
    }

    private fun closeWithoutCamera() {
        // The guard keeps repeated calls from showing a second toast or setting the result again.
        if (isFinishing) return
        Toast.makeText(this, "未检测到可用的相机", Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Unbinding first stops new frames before the executor and the scanner they use are closed.
     */
    override fun onDestroy() {
        cameraProvider?.unbindAll()
        cameraProvider = null
        analysisExecutor.shutdown()
        scanner.close()
        super.onDestroy()
    }
}
