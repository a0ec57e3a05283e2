/*
 * Records a fixed-length clip from the front camera with CameraX. onViewCreated binds a preview
 * and a Recorder-backed VideoCapture to the view's lifecycle. startRecording writes a time-stamped
 * MP4 and schedules its stop RECORD_SECONDS later. The Finalize event ends each recording: it
 * clears the shared recording field and sends either the file to onVideoCaptured or a failure to
 * the result listener.
 */
package com.fenvario.wooppayapplication.module.camera

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.binding.VideoCameraBinding
import com.fenvario.wooppayapplication.common.FragmentNavigator
import java.io.File

/**
 * Short face video with CameraX (front camera, RECORD_SECONDS long) into the cache dir, handed to
 * onVideoCaptured. Where no camera is bound, a recording fails (onCaptureFailed), as a failed recording does.
 */
abstract class VideoCameraFragment : Fragment() {

    private var binding: VideoCameraBinding? = null
    /**
     * Null until binding succeeds. startRecording reports null as a failed recording.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * The running recording, shared by the Finalize callback, the delayed stop and onDestroyView.
     * It is null when nothing is recording.
     */
    private var recording: Recording? = null
    private var listener: FragmentNavigator? = null

    val cameraListener: FragmentNavigator?
        get() = listener

    fun setCameraListener(cameraListener: FragmentNavigator?) {
        listener = cameraListener
    }

    abstract fun newInstance(cameraListener: FragmentNavigator?): VideoCameraFragment

    abstract fun onVideoCaptured(file: File?)

    /** Called before every recording. */
    abstract fun capture()

    fun pop(): CameraResultListener? = listener as? CameraResultListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = VideoCameraBinding.inflate(inflater, container, false)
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
                val capture = VideoCapture.withOutput(Recorder.Builder().build())
                provider.unbindAll()
                // The lens is fixed here; unlike CameraFragment, there is no setter.
                provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview, capture)
                videoCapture = capture
            } catch (e: Exception) {
                videoCapture = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a running clip together with the view, and clears the field so a pending delayed
        // stop finds nothing.
        recording?.stop()
        recording = null
        binding = null
    }

    /** Records RECORD_SECONDS of video; the file goes to onVideoCaptured, a failure to the listener. */
    fun startRecording() {
        capture()
        val file = File(requireContext().cacheDir, "video_${System.currentTimeMillis()}.mp4")
        val capture = videoCapture
        if (capture == null) {
            pop()?.onCaptureFailed()
            return
        }
        // Audio is not enabled on this recording, so the MP4 holds video only.
        recording = capture.output
            .prepareRecording(requireContext(), FileOutputOptions.Builder(file).build())
            .start(ContextCompat.getMainExecutor(requireContext())) { event ->
                if (event is VideoRecordEvent.Finalize) {
                    recording = null
                    // Finalize is the last event of a recording. When it carries an error, no file
                    // is handed on.
                    if (event.hasError()) pop()?.onCaptureFailed() else onVideoCaptured(file)
                }
            }
        // With RECORD_SECONDS = 5, the delay is 5 × 1000L = 5000 ms. The block reads the field
        // when it runs, so nothing is stopped if the recording has already been cleared.
        Handler(Looper.getMainLooper()).postDelayed({ recording?.stop() }, RECORD_SECONDS * 1000L)
    }

    companion object {
        const val RECORD_SECONDS = 5
    }
}
