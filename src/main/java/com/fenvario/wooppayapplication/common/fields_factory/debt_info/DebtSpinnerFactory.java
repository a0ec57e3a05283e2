/*
 * Builds a Spinner for a service field whose options are the field's FieldValue list. The spinner
 * is tagged with the field name and preselects the field's current value when one is set.
 */
package com.fenvario.wooppayapplication.common.fields_factory.debt_info;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.service.FieldValue;
import com.fenvario.wooppayapplication.model.service.ServiceField;

public class DebtSpinnerFactory {

    public static Spinner createFieldSpinner(Context context, ServiceField field) {
        Spinner spinner = new Spinner(context);
        spinner.setVerticalScrollBarEnabled(true);

        // The adapter is backed by field.getValues() itself, so spinner positions match that
        // list's indices.
        final ArrayAdapter<FieldValue> adapter = new ArrayAdapter<>(context, R.layout.debt_spinner_item, field.getValues());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The tag holds the field name, so the spinner can be matched back to its field.
        spinner.setTag(field.getName());

        if (field.getValue() != null) {
            // The lookup value carries only the key, so the match depends on how FieldValue
            // compares for equality. If no option matches, indexOf returns -1.
            FieldValue defaultValue = new FieldValue();
            defaultValue.setKey(field.getValue());

            spinner.setSelection(field.getValues().indexOf(defaultValue));
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FieldValue item = (FieldValue) parent.getItemAtPosition(position);
                new StringBuilder().append("KEY: ")
                        .append(item.getKey())
                        .append(", VALUE: ")
                        .append(item.getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        return spinner;
    }

}
