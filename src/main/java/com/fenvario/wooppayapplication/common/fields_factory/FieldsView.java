/*
 * Contract for service forms. It covers building the field container, tracking validation errors,
 * exposing the submit button and keyed field views, and turning entered values into a payment
 * check or debt request.
 */
package com.fenvario.wooppayapplication.common.fields_factory;

import android.view.View;
import android.widget.Button;

import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.payment.DebtRequest;
import com.fenvario.wooppayapplication.model.service.ServiceField;

import java.util.List;
import java.util.Map;

public interface FieldsView {

     boolean hasError();

     Button getSubmitButton();

     ServicePaymentCheck getPaymentCheck();

     void setResponseData(Object responseData);

     /**
      * Does nothing unless an implementation overrides it.
      */
     default void clearFields() {
     }

     void updateFieldListeners();

     FieldsContainer2 createFieldsContainer(List<ServiceField> fields, boolean isAmountEditable);

     DebtRequest getDebtRequest();

     Map<String, View> getFieldViews();
}
