/*
 * Builds a plain TextView that shows only the service field's title, with no input handling or
 * listeners attached.
 */
package com.fenvario.wooppayapplication.common.fields_factory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvario.wooppayapplication.model.service.ServiceField;

public class FieldViews {
    public static View createFieldView(Context context, ServiceField field) {
        TextView tv = new TextView(context);
        tv.setText(field.getTitle());
        return tv;
    }
}
