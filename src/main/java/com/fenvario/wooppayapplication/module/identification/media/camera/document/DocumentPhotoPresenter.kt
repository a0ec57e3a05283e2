/*
 * Handles one captured file for identity verification, using the injected IdentificationKeeper as
 * the shared record. Subclasses decide which keeper field gets the file through setDocumentPhoto
 * and clearDocumentPhoto. onPhotoCaptured stores the file, saves the whole keeper through
 * KeeperStorage, then notifies the view. The keeper is injected in init, so it is usable as soon
 * as construction finishes.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera.document

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.LifecycleListener
import com.fenvario.wooppayapplication.model.identification.DocType
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper
import com.fenvario.wooppayapplication.model.identification.Resident
import com.fenvario.wooppayapplication.module.identification.KeeperStorage
import com.fenvario.wooppayapplication.util.AnalyticsLogger
import java.io.File
import javax.inject.Inject

abstract class DocumentPhotoPresenter(activity: Activity, val view: DocumentPhotoView) : LifecycleListener {

    @Inject
    lateinit var identificationKeeper: IdentificationKeeper

    /**
     * Kept only for the KeeperStorage save.
     */
    private val context: Context = activity

    init {
        (activity.application as FenvarioApp).appComponent.inject(this)
    }

    /**
     * Returns a fixed display label per DocType for residents. The inner when has no else, so
     * every DocType value needs its own branch here.
     */
    fun getDocumentTypeLabel(): String {
        // Anyone who is not a resident is labelled with a foreign passport
        var type = when (identificationKeeper.person) {
            is Resident -> when (identificationKeeper.resident.docType) {
                DocType.ID_CARD -> "Удостоверение личности"
                DocType.RESIDENT_CARD -> "Вид на жительство"
                DocType.PASSPORT -> "Паспорт гражданина РК"
                DocType.FOREIGNER -> "Паспорт иностранного гражданина"
                DocType.EGOV -> "Биометрика"
            }
            else -> "Паспорт иностранного гражданина"
        }
        return type
    }

    /**
     * Subclasses write the file into their own keeper field; a null file is passed through as is.
     */
    abstract fun setDocumentPhoto(photo: File?)
    abstract fun clearDocumentPhoto()

    fun clearPhoto() {
        clearDocumentPhoto()
    }

    /**
     * Saving comes after setDocumentPhoto so that the persisted keeper already holds the new file,
     * and the view is told only after the save.
     */
    fun onPhotoCaptured(image: File?) {
        setDocumentPhoto(image)
        KeeperStorage.saveKeeper(context, identificationKeeper, "IdentificationDocumentPhotoPresenter")
        view.onDocumentPhotoReady()
    }

    /**
     * Writes the keeper into the bundle under KEEPER_DATA; nothing happens when the bundle is
     * null.
     */
    override fun onSetup(context: Context, savedInstanceState: Bundle?) {
        savedInstanceState?.putParcelable("KEEPER_DATA", identificationKeeper)
    }

    override fun onTeardown(context: Context, savedInstanceState: Bundle?) {
    }

    /**
     * Sends the three values as document_type, type and result parameters under the given event
     * name.
     */
    fun sendPhotoEvent(eventName: String, documentType: String, type: String, result: String, fenvarioApp: FenvarioApp){
        AnalyticsLogger.logEvent(
            eventName,
            mapOf("document_type" to documentType, "type" to type, "result" to result),
            fenvarioApp
        )

    }
    interface DocumentPhotoView {
        fun onDocumentPhotoReady()
    }
}
