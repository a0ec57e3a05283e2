/*
 * Camera screen for scanning payment QR codes, which can also decode a QR image picked from the
 * gallery. A zxing CaptureManager drives the camera scan and receives each lifecycle event
 * forwarded from this activity; a picked image is loaded and decoded with BitmapUtils, and its
 * text is returned to the caller as a "SCAN_RESULT" extra before the activity finishes. A help
 * overlay and a torch toggle sit on top of the scanner, with the torch state tracked through the
 * scanner's torch listener.
 */
package com.fenvario.wooppayapplication.module.qr;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.util.BitmapUtils;

import app.ui.binding.ScanQrBinding;

import javax.inject.Inject;

public class ScanQrActivity extends BaseActivity {

    @Inject
    ProfileKeeper profileKeeper;
    private static final String TAG = "ScanQrActivity";
    /**
     * Request code that ties the gallery pick back to onActivityResult.
     */
    private static final int PICK_IMAGE_REQUEST = 1;

    /**
     * Mirrors the scanner's torch as reported by its listener; toggleTorch reads it to decide
     * which way to switch.
     */
    private boolean torchOn;
    private CaptureManager barcodeCapture;
    private ScanQrBinding binding;
    private FenvarioApp app;

    /**
     * Static so the anonymous listener in onCreate can write the flag; it only records state and
     * does not switch the light.
     */
    static void setTorchState(ScanQrActivity scanQrActivity, boolean torchState) {
        scanQrActivity.torchOn = torchState;
    }

    private void hideOverlay() {
        binding.infoDialog.setVisibility(View.GONE);
    }

    private void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    private void onShowOverlayClick(View v) {
        showOverlay();
    }

    private void onHideOverlayClick(View v) {
        hideOverlay();
    }

    private void onTorchClick(View view) {
        toggleTorch();
    }

    private void onGalleryClick(View v) {
        pickImageFromGallery();
    }

    private void showOverlay() {
        binding.infoDialog.setVisibility(View.VISIBLE);
    }

    /**
     * Switching the light only triggers the listener, which then updates torchOn.
     */
    private void toggleTorch() {
        if (torchOn) {
            binding.barcodeScanner.setTorchOff();
        } else {
            binding.barcodeScanner.setTorchOn();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns silently; any other non-OK result for the gallery request shows
        // the read error.
        if (resultCode == RESULT_CANCELED) return;
        if ((requestCode == PICK_IMAGE_REQUEST)) {
            if (resultCode == RESULT_OK && data != null) {
                Bitmap qrBitmap = BitmapUtils.loadBitmap(data.getData(), this);
                if (qrBitmap == null) {
                    Toast.makeText(this, getString(R.string.qr_read_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                String qrResult = BitmapUtils.decodeQrCode(qrBitmap);
                // An empty decoded string counts as no QR found.
                if (qrResult.isEmpty()) {
                    Toast.makeText(this, getString(R.string.qr_read_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The zxing capture flow returns camera scans under the same "SCAN_RESULT" key, so
                // the caller reads both sources alike.
                setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", qrResult));
                finish();
            } else {
                Toast.makeText(this, getString(R.string.qr_read_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open help overlay and leaves the screen only when the overlay is
        // hidden.
        if (binding.infoDialog.getVisibility() == View.VISIBLE) {
            hideOverlay();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Initializes the UI and starts barcode decoding.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        binding = ScanQrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        app = (FenvarioApp) getApplication();
        // Fills the injected profileKeeper field through the app component.
        app.getAppComponent().inject(this);
        barcodeCapture = new CaptureManager(this, binding.barcodeScanner);
        // Scan options come from the launching intent and any saved state, and must be read before
        // decode starts the camera scan.
        barcodeCapture.initializeFromIntent(getIntent(), icicle);
        barcodeCapture.decode();

        // Devices without a flash lose the torch button, so toggleTorch is reachable only where a
        // flash exists.
        if (!hasFlash()) {
            binding.flash.setVisibility(View.GONE);
        }

        binding.barcodeScanner.setTorchListener(new DecoratedBarcodeView.TorchListener() {
            @Override
            public void onTorchOff() {
                setTorchState(ScanQrActivity.this, false);
            }

            @Override
            public void onTorchOn() {
                setTorchState(ScanQrActivity.this, true);
            }
        });
        binding.barcodeScanner.getViewFinder().setLaserVisibility(false);
        binding.qrInfoButton.setOnClickListener(v -> onShowOverlayClick(v));
        binding.includeQrInfoFragment.buttonContinue.setOnClickListener(v -> onHideOverlayClick(v));
        binding.flash.setOnClickListener(v -> onTorchClick(v));
        binding.qrFromGallery.setOnClickListener(v -> onGalleryClick(v));
    }

    /**
     * Releases the resources associated with the barcode capture.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        barcodeCapture.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first; only keys it does not handle reach the default
        // handling.
        return binding.barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }


    /**
     * Pauses the barcode capture.
     */
    @Override
    protected void onPause() {
        super.onPause();
        barcodeCapture.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the camera through the capture manager, matching the forwarding in onPause and
        // onDestroy.
        barcodeCapture.onResume();
    }
}
