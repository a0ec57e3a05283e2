/*
 * Runs the identity-camera screen as a fragment. onCreate reads the photo type, camera facing and
 * mask resource from the arguments and builds a CameraPresenter with this fragment as its view, so
 * the presenter exists before onViewCreated starts it. Button taps go to the presenter, which
 * calls back through the CameraScreen methods. Those callbacks post their view changes or run them
 * on the UI thread, so they can be called from any thread. showPreview turns one CameraState into
 * header text, colors, hint, shutter icon and the choice of take, retake or error layout.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentCameraPhotoAndVideoBinding
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.ToolbarHelper
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper
import com.fenvario.wooppayapplication.module.camera.CameraCloseListener
import javax.inject.Inject

class CameraFragment : Fragment(), CameraScreen {

    /**
     * Filled by appComponent.inject(this) in onCreate; reading it before that throws, since it is
     * lateinit.
     */
    @Inject
    lateinit var identificationKeeper: IdentificationKeeper

    private lateinit var binding: FragmentCameraPhotoAndVideoBinding
    private lateinit var presenter: CameraPresenter
    private lateinit var fenvarioApp: FenvarioApp

    /**
     * The click handler disables the shutter before each capture, and showPreview enables it again
     * only on DONE or ERROR, so IDLE leaves it as it was. Does nothing once the fragment is
     * detached and activity is null.
     */
    private fun setButtonEnabled(enable: Boolean) {
        activity?.runOnUiThread {
            binding.takePhoto.isEnabled = enable
        }
    }

    /**
     * The cast requires the host activity to be an AppCompatActivity, or it throws
     * ClassCastException.
     */
    private fun setStatusBarColor(color: Int) {
        activity?.apply {
            ToolbarHelper.setStatusBarColor(this as AppCompatActivity, color)
        }
    }

    /**
     * Hands closing to the host, which must implement CameraCloseListener, or the cast throws.
     */
    override fun showCapturing() {
        activity?.apply {
            (this as CameraCloseListener).onClose()
        }
    }

    /**
     * cameraMask is a drawable resource id. Posting it defers the change until the view's message
     * queue runs it.
     */
    override fun showStatusText(cameraMask: Int) {
        binding.cameraMask.post { binding.cameraMask.setImageResource(cameraMask) }
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    override fun close() {
        activity?.apply {
            runOnUiThread {
                finish()
            }
        }
    }

    /**
     * Uses replace, so the child container holds at most one fragment at a time.
     */
    override fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * The state's color is a resource id, resolved once to a color value and shared by the status
     * bar and header. Example: DONE enables the shutter and shows only retakePhotoLayout.
     * IN_PROGRESS hits the else branch, so it keeps whatever layouts were visible before.
     */
    override fun showPreview(state: CameraState) {
        binding.root.post {
            with(binding) {
                headerText.setText(state.titleRes)

                val statusBarColorFromColor = ContextCompat.getColor(activity as AppCompatActivity, state.color)

                setStatusBarColor(statusBarColorFromColor)
                header.setBackgroundColor(statusBarColorFromColor)

                instruction.setText(state.hintRes)
                takePhoto.setImageResource(state.iconRes)

                when (state.state) {
                    RecordingState.IDLE -> {
                        takePhotoLayout.visibility = View.VISIBLE
                        retakePhotoLayout.visibility = View.GONE
                        errorLayout.visibility = View.GONE
                    }
                    RecordingState.DONE -> {
                        setButtonEnabled(true)
                        takePhotoLayout.visibility = View.GONE
                        retakePhotoLayout.visibility = View.VISIBLE
                        errorLayout.visibility = View.GONE
                    }
                    RecordingState.ERROR -> {
                        setButtonEnabled(true)
                        takePhotoLayout.visibility = View.GONE
                        retakePhotoLayout.visibility = View.GONE
                        errorLayout.visibility = View.VISIBLE
                    }
                    else -> Unit // no op!
                }
            }
        }
    }

    /**
     * The back button stands in for the progress indicator: it is visible only while show is true.
     */
    override fun setProgressVisible(show: Boolean) {
        binding.backPress.post {
            binding.backPress.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments == null && arguments!!.isEmpty) return
        fenvarioApp = activity!!.application as FenvarioApp
        fenvarioApp.appComponent.inject(this)

        // valueOf throws IllegalArgumentException if the string is not a PhotoType name, and a
        // missing string throws NullPointerException.
        val photoType = PhotoType.valueOf(arguments!!.getString(CAMERA_INTENT)!!)
        // An absent key reads as false here and as 0 for the mask.
        val frontCamera = arguments!!.getBoolean(FRONT_CAMERA)
        val mask = arguments!!.getInt(CAMERA_MASK)
        presenter = CameraPresenter(
            type = photoType,
            isFront = frontCamera,
            mask = mask,
            view = this,
            fenvarioApp = fenvarioApp
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCameraPhotoAndVideoBinding.inflate(inflater)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts before the listeners are attached, so taps can only reach it after
        // start has run.
        presenter.start()

        binding.takePhoto.setOnClickListener {
            setButtonEnabled(false)
            presenter.onTakeClicked()
        }
        // The retake button and tryAgain in the error layout both go through the same presenter
        // call.
        binding.retakePhoto.setOnClickListener {
            presenter.onRetakeClicked()
        }
        binding.proceed.setOnClickListener {
            presenter.onPreviousClicked()
        }
        binding.backPress.setOnClickListener {
            presenter.onBackClicked()
        }
        binding.tryAgain.setOnClickListener {
            presenter.onRetakeClicked()
        }
    }

    /**
     * Returns a new instance, not this one. The keys must match the ones onCreate reads back.
     */
    fun withArguments(cameraMask: Int, cameraIntent: String, frontCamera: Boolean): CameraFragment {
        val args = Bundle().apply {
            putString(CAMERA_INTENT, cameraIntent)
            putBoolean(FRONT_CAMERA, frontCamera)
            putInt(CAMERA_MASK, cameraMask)
        }
        return CameraFragment().apply {
            arguments = args
        }
    }

    companion object {
        private const val CAMERA_MASK = "CAMERA_MASK"
        private const val CAMERA_INTENT = "CAMERA_INTENT"
        private const val FRONT_CAMERA = "FRONT_CAMERA"
    }
}
