package com.fenvario.wooppayapplication.refactoring.data.entity

import android.view.ViewGroup

/**
 * The input views of a service form by field name, and the layout holding them.
 */
class FieldsContainer(val view: ViewGroup, val fields: Map<String, Field>)
