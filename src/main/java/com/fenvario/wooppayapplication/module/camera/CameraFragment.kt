package com.fenvario.wooppayapplication.module.camera

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.binding.FragmentFrontCameraPhotoBinding
import com.fenvario.wooppayapplication.common.FragmentNavigator
import java.io.File

/**
 * Photo capture with CameraX: a preview in the view finder and a JPEG in the cache dir handed to
 * onImageCaptured. Where no camera is bound, a capture fails (onCaptureFailed), as a failed capture does.
 */
abstract class CameraFragment : Fragment() {

    private var binding: FragmentFrontCameraPhotoBinding? = null
    private var imageCapture: ImageCapture? = null
    private var cameraType: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var listener: FragmentNavigator? = null

    val cameraListener: FragmentNavigator?
        get() = listener

    fun setCameraListener(cameraListener: FragmentNavigator?) {
        listener = cameraListener
    }

    fun setCameraType(selector: CameraSelector) {
        cameraType = selector
    }

    /** A new fragment of the same kind using the given lens and listener. */
    abstract fun newInstance(useFrontCamera: Boolean, cameraListener: FragmentNavigator?): CameraFragment

    abstract fun onImageCaptured(file: File?)

    /** Called before every capture. */
    abstract fun capture()

    open fun rotatePreview(preview: ImageView?) {}

    /** The listener when it takes capture results. */
    fun pop(): CameraResultListener? = listener as? CameraResultListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentFrontCameraPhotoBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val provider = ProcessCameraProvider.awaitInstance(context)
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding?.viewFinder?.surfaceProvider)
                val capture = ImageCapture.Builder().build()
                provider.unbindAll()
                provider.bindToLifecycle(viewLifecycleOwner, cameraType, preview, capture)
                imageCapture = capture
            } catch (e: Exception) {
                imageCapture = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Takes one photo; the file goes to onImageCaptured, a failure to the result listener. */
    fun takePicture() {
        capture()
        val file = File(requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        val capture = imageCapture
        if (capture == null) {
            pop()?.onCaptureFailed()
            return
        }
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    onPhotoSaved(file)
                }

                override fun onError(exception: ImageCaptureException) {
                    pop()?.onCaptureFailed()
                }
            })
    }

    /** Clears the shown photo so the preview is visible again. */
    fun resetPreview() {
        binding?.photo?.visibility = View.GONE
        capture()
    }

    private fun onPhotoSaved(file: File) {
        binding?.let {
            it.photo.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
            rotatePreview(it.photo)
            it.photo.visibility = View.VISIBLE
        }
        onImageCaptured(file)
    }
}
