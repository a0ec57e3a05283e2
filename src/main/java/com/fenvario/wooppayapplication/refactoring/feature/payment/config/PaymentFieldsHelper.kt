/*
 * Turns a service's field descriptions into one vertical LinearLayout of views, plus a map from
 * field name to the view and its description, and wraps both in a FieldsContainer. Each field gets
 * its view from its type: a label view, a selectable list, a plain Button, or otherwise a text
 * component. While the views are built, the last editable text component is remembered, so that
 * its keyboard "Done" action can press the pay button that was passed in.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.config

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import com.fenvario.wooppayapplication.common.fields_factory.FieldViews
import com.fenvario.wooppayapplication.common.fields_factory.debt_info.DebtSpinnerFactory
import com.fenvario.wooppayapplication.common.fields_factory.fields.ServiceFieldFactory
import com.fenvario.wooppayapplication.component.ButtonComponent
import com.fenvario.wooppayapplication.component.TextFieldComponent
import com.fenvario.wooppayapplication.model.service.ServiceField
import com.fenvario.wooppayapplication.refactoring.data.entity.Field
import com.fenvario.wooppayapplication.refactoring.data.entity.FieldsContainer

/**
 * Builds the input views of a service form, keyed by field name.
 */
object PaymentFieldsHelper {

    /**
     * Fields keep the order of serviceFields in both the layout and the map. When two fields share
     * a name, both views stay in the layout, but the map keeps only the later field, at the
     * earlier one's position.
     */
    fun createFieldsContainer(
        activity: Activity,
        serviceFields: List<ServiceField>,
        payButton: ButtonComponent?
    ): FieldsContainer {
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val fields = LinkedHashMap<String, Field>()
        // Each editable text field overwrites this. After the loop it holds the last one in list
        // order, or null when every text field is read-only or there are none.
        var lastText: TextFieldComponent? = null
        for (serviceField in serviceFields) {
            // As in the XML form: txn_id and hidden fields get no view.
            if ("txn_id" == serviceField.name || serviceField.isHidden) continue
            val view: View = when {
                "label" == serviceField.type -> FieldViews.createFieldView(activity, serviceField)
                "select_one" == serviceField.type -> DebtSpinnerFactory.createFieldSpinner(activity, serviceField)
                serviceField.isButton -> Button(activity).apply {
                    text = serviceField.buttonTitle ?: serviceField.title
                }
                else -> ServiceFieldFactory.createFieldComponent(activity, serviceField, false).also {
                    // Read-only components are never chosen for the "Done" shortcut.
                    if (serviceField.isReadonly) it.setReadonly() else lastText = it
                }
            }
            layout.addView(view)
            fields[serviceField.name] = Field(view, serviceField)
        }
        // "Done" on the keyboard of the last editable field presses the pay button.
        if (payButton != null) {
            // Nothing is attached when no editable text field exists. For any other action, or
            // while the pay button is disabled, the listener returns false, so the keyboard
            // handles the action as usual.
            lastText?.textInputEditText?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && payButton.isEnabled) {
                    payButton.performClick()
                    true
                } else {
                    false
                }
            }
        }
        return FieldsContainer(layout, fields)
    }
}
