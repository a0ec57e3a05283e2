/*
 * Declares the single callback that presenters use to hand a failed call's server errors to a
 * screen.
 */
package com.fenvario.wooppayapplication.module;

import com.fenvario.wooppayapplication.model.RequestError;

import java.util.List;

/**
 * Base of the screens' view interfaces: presenters pass the request errors of a failed call here.
 */
public interface ErrorView {
    void showError(List<RequestError> errors);
}
