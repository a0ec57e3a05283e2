/*
 * Pairs a form view with an optional ServiceField and reads the name, read-only flag and value
 * through it.
 */
package com.fenvario.wooppayapplication.refactoring.data.entity

import android.view.View
import com.fenvario.wooppayapplication.model.service.ServiceField

/**
 * A service field together with the view that edits it.
 */
class Field(val view: View, val serviceField: ServiceField?) {
    val name: String? get() = serviceField?.name
    /**
     * Without a ServiceField, the field counts as editable.
     */
    val isReadonly: Boolean get() = serviceField?.isReadonly ?: false
    val value: String? get() = serviceField?.value
}
