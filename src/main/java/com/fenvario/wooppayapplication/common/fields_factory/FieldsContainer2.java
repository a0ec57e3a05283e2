/*
 * Pairs a form's container view with a map from field key to that field's view, so callers can
 * reach both the layout and each input by its key.
 */
package com.fenvario.wooppayapplication.common.fields_factory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Map;

/**
 * Поля сервиса вместе с их контейнером
 */
public class FieldsContainer2 {

    private Map<String, View> fields;
    private ViewGroup view;

    public FieldsContainer2(ViewGroup view, Map<String, View> fields) {
        this.view = view;
        this.fields = fields;
    }

    public Map<String, View> getFields() {
        return fields;
    }

    public void setFields(Map<String, View> fields) {
        this.fields = fields;
    }

    public ViewGroup getView() {
        return view;
    }

    /**
     * This setter takes only a LinearLayout, while the getter returns the broader ViewGroup type.
     */
    public void setView(LinearLayout view) {
        this.view = view;
    }
}
