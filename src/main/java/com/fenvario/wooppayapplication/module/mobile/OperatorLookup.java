/*
 * Looks up the mobile operator for a phone number over HTTP and reports the result to the
 * MobileOperatorView that the context must implement. onSuccess and onError are the results of the
 * request that requestOperator sends.
 */
package com.fenvario.wooppayapplication.module.mobile;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.Map;

public class OperatorLookup extends AbstractPresenter {

    private final MobileOperatorView view;
    /**
     * Stays empty until a response with an "operator" key arrives.
     */
    private String operator = "";

    public OperatorLookup(Context context, SwipeRefreshLayout refreshLayout) {
        super(context, refreshLayout);
        // The context must implement MobileOperatorView, otherwise this cast throws.
        view = (MobileOperatorView) context;
    }

    void requestOperator(String phone) {
        String url = "/operator?phone=" + phone;
        // The response is requested as a Map, which onSuccess then inspects.
        httpCallService.getDefaultVersion(null, url, this, Map.class);
    }

    public String getOperator() {
        return operator;
    }

    @Override
    public void onError(List<RequestError> errors) {
        view.onErrors(errors);
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not a Map is ignored, and no callback fires.
        if (response instanceof Map) {
            Map wrapper = (Map) response;
            if (wrapper.containsKey("operator")) {
                // String.valueOf turns a null value into the text "null", which is not empty and
                // so is reported as detected.
                operator = String.valueOf(wrapper.get("operator"));
                if (operator.isEmpty()) {
                    view.onOperatorUnknown();
                } else {
                    view.onOperatorDetected(operator);
                }
            } else {
                view.onOperatorUnknown();
            }
        }
    }

}
