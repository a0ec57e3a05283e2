/*
 * Contract for a view that builds the input fields of a Service from a list of ServiceField into a
 * FieldsContainer2, and can then reset, submit, enable or disable them.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import com.fenvario.wooppayapplication.common.fields_factory.FieldsContainer2;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceField;

import java.util.List;

public interface ServiceFieldsView {
    FieldsContainer2 buildFields(Service service, List<ServiceField> fields);
    void reset();
    void submit();
    void setEnabled2(boolean enabled);
}
