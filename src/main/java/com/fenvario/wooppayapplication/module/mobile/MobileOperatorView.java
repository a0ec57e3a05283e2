/*
 * Callbacks through which an operator lookup reports a detected operator, an unknown one, or
 * request errors.
 */
package com.fenvario.wooppayapplication.module.mobile;

import com.fenvario.wooppayapplication.model.RequestError;

import java.util.List;

interface MobileOperatorView {

    void onOperatorUnknown();

    void onOperatorDetected(String operator);

    void onErrors(List<RequestError> errors);

}
