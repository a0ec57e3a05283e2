/*
 * Full-screen host for one capture. It reads the photo type, mask and front-camera flag from its
 * intent and hands them to a CameraFragment. It then waits for that fragment to call onClose. On
 * close it persists the injected keeper through KeeperStorage and returns RESULT_OK, and the
 * caller then reads the keeper for the captured files. createIntent is the only place the three
 * extras are written, so its keys and the ones onCreate reads must stay the same.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.CameraActivityBinding
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper
import com.fenvario.wooppayapplication.module.camera.CameraCloseListener
import com.fenvario.wooppayapplication.module.identification.KeeperStorage
import javax.inject.Inject

/**
 * Hosts CameraFragment for one PhotoType. The captured files go into the keeper; the caller sees
 * RESULT_OK once the capture is accepted and judges the keeper's contents.
 */
class IdentificationCameraPhotoAndVideoActivity : AppCompatActivity(), CameraCloseListener {

    @Inject
    lateinit var identificationKeeper: IdentificationKeeper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as FenvarioApp).appComponent.injectCameraActivity(this)
        val binding = CameraActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the existing fragment, and adding another
        // one here would stack a second camera.
        if (savedInstanceState == null) {
            // Missing extras fall back to mask 0, IDENTIFICATION_PHOTO_VIDEO and a front-camera
            // flag of false.
            val fragment = CameraFragment().withArguments(
                intent.getIntExtra(EXTRA_MASK, 0),
                intent.getStringExtra(EXTRA_TYPE) ?: PhotoType.IDENTIFICATION_PHOTO_VIDEO.name,
                intent.getBooleanExtra(EXTRA_FRONT, false)
            )
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    override fun onClose() {
        KeeperStorage.saveKeeper(this, identificationKeeper, "IdentificationCameraPhotoAndVideoActivity")
        // The keeper is saved first, so it is already stored when the caller resumes. setResult
        // must come before finish for the caller to receive RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRA_TYPE = "PHOTO_TYPE"
        private const val EXTRA_MASK = "CAMERA_MASK"
        private const val EXTRA_FRONT = "FRONT_CAMERA"

        @JvmStatic
        fun createIntent(context: Context?, type: PhotoType, mask: Int, frontCamera: Boolean): Intent =
            Intent(context, IdentificationCameraPhotoAndVideoActivity::class.java)
                .putExtra(EXTRA_TYPE, type.name)
                .putExtra(EXTRA_MASK, mask)
                .putExtra(EXTRA_FRONT, frontCamera)
    }
}
