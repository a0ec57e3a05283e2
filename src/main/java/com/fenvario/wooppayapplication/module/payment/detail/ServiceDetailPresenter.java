/*
 * Loads the service named at construction and builds its payment fields into the screen. The
 * constructor looks up the title, content, logo and root views and starts loading at once: when
 * the requested or pushed name does not match the service in ProfileKeeper, ServiceNameLoader
 * fetches it and onServiceLoaded stores it; otherwise the stored service is used. Certain service
 * types and the p2p name are redirected to other activities, while the rest have their fields
 * fetched by ServiceFieldPresenter, which answers through onGetFields or the error callbacks.
 * Fetched fields are prefilled from history, favorite or QR data, built through the
 * ServiceFieldsView callback, added to the root layout and kept by name in fieldViews; error
 * callbacks and onGetFields also report to analytics through logEvent.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsBuilder;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsContainer2;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.p2p.P2pActivity;
import com.fenvario.wooppayapplication.module.promo.ServiceIcons;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.module.transfer.TransferActivity;
import com.fenvario.wooppayapplication.module.withdrawal.atm.AtmWithdrawalActivity;
import com.fenvario.wooppayapplication.module.withdrawal.card.WithdrawalActivity;
import com.fenvario.wooppayapplication.util.UiThreadHelper;


import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;


import analytics.service.AnalyticsTracker;
import analytics.service.ProfileEvent;

public class ServiceDetailPresenter implements ServiceNameCallback, ServiceLoadCallback {

    private static final String TAG = "PaymentDetailServiceW";
    private final ProfileKeeper profileKeeper;
    private final BaseActivity activity;
    private final ServiceFieldsView callback;
    private final boolean fromHistory;
    private final boolean fromFavorite;
    private final boolean fromQr;
    private final String serviceName;
    private final TextView titleView;
    private final View contentView;
    private final ImageView logoView;
    private final LinearLayout rootLayout;
    /**
     * Field loader created once in the constructor with this object as its callback; loadService's
     * local variable of the same name is a separate ServiceNameLoader.
     */
    private final ServiceFieldPresenter serviceLoader;

    /**
     * Starts empty and is replaced by the built container's field views in showService; callers
     * look views up by field name such as amount, game_amount or outcome_amount.
     */
    private Map<String, View> fieldViews = new HashMap<>();

    public ServiceDetailPresenter(ProfileKeeper profileKeeper, BaseActivity activity,
                                  ServiceFieldsView callback, String serviceName,
                                  boolean fromHistory, boolean fromFavorite, boolean fromQr) {
        this.profileKeeper = profileKeeper;
        this.activity = activity;
        this.callback = callback;

        this.fromHistory = fromHistory;
        this.fromFavorite = fromFavorite;
        this.fromQr = fromQr;
        this.serviceName = serviceName;

        // Views are found in the activity's current layout, so its content view must be set before
        // this presenter is built.
        titleView = activity.findViewById(R.id.serviceName);
        contentView = activity.findViewById(R.id.content);
        logoView = activity.findViewById(R.id.payment_service_logo);
        rootLayout = activity.findViewById(R.id.root);

        serviceLoader = new ServiceFieldPresenter(activity, this, null);

        //start flow
        loadService();
    }

    /**
     * Runs from the constructor. The reload path fetches the service by name and clears the push
     * and link names so a later load is not steered by them; otherwise the stored service is used
     * unless redirectByType sends the user elsewhere.
     */
    private void loadService() {
        if (needsServiceReload()) {
            ServiceNameLoader serviceLoader = new ServiceNameLoader(activity, this, null);
            serviceLoader.load(serviceName);
            profileKeeper.setServiceNameFromPush(null);
            profileKeeper.setServiceNameFromLink(null);
        } else { //load image & fields for current service
            // needsServiceReload is false only when a service is stored under serviceName, so
            // getService is non-null on this branch.
            if (!redirectByType()) {
                //start flow for correct service
                serviceLoader.loadServiceField(profileKeeper.getService().getName());
                callback.setEnabled2(isStandardTemplate());
            }
        }
    }

    /**
     * Nothing happens without a stored service, and null fields update only the logo and title.
     * The order after building matters: the container's views are saved and added to the root,
     * reset then wires the submit button that buildFields just created, and submit comes last.
     */
    private void showService(final List<ServiceField> serviceFields) {
        if (profileKeeper.getService() != null) {
            Service service = profileKeeper.getService();
            if (service.getPictureUrl() != null) {
                ServiceIcons.loadServiceIcon(serviceName, service.getPictureUrl(), activity, logoView);
            } else {
                logoView.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_service_icon_holder, null));
            }
            titleView.setText(service.getTitle());

            if (serviceFields != null) {
                FieldsContainer2 clientFrag = callback.buildFields(service,serviceFields);
                fieldViews = clientFrag.getFields();

                rootLayout.addView(clientFrag.getView());
                callback.reset();
                callback.submit();

            }
        }
    }

    /**
     * Checks run in order and the first match wins: type 9 opens WithdrawalActivity, the name p2p
     * in any case opens P2pActivity, type 16 opens AtmWithdrawalActivity and type 8 opens
     * TransferActivity, the last two with the history and favorite flags. A match finishes this
     * activity and returns true so callers skip loading fields.
     */
    private boolean redirectByType() {
        if (profileKeeper.getService().getType() == 9) {
            activity.startActivity(new Intent(activity, WithdrawalActivity.class));
            activity.finish();
            return true;
        } else if ("p2p".equalsIgnoreCase(profileKeeper.getService().getName())) {
            activity.startActivity(new Intent(activity, P2pActivity.class));
            activity.finish();
            return true;
        } else if (profileKeeper.getService().getType() == 16) {
            activity.startActivity(new Intent(activity, AtmWithdrawalActivity.class)
                    .putExtra("FROM_FAVORITE", fromFavorite)
                    .putExtra("FROM_HISTORY", fromHistory));
            activity.finish();
            return true;
        } else if (profileKeeper.getService().getType() == 8) {
            activity.startActivity(new Intent(activity, TransferActivity.class)
                    .putExtra("FROM_FAVORITE", fromFavorite)
                    .putExtra("FROM_HISTORY", fromHistory));
            activity.finish();
            return true;
        }
        return false;
    }

    /**
     * && binds tighter than ||, so this is true when a non-empty push name differs from the stored
     * service or none is stored, or when no service is stored or its name differs from
     * serviceName. With a stored service named water, serviceName water and no push name, it is
     * false; a push name gas makes it true.
     */
    private boolean needsServiceReload() {
        return profileKeeper.getServiceNameFromPush() != null &&
                profileKeeper.getServiceNameFromPush().length() > 0 &&
                (profileKeeper.getService() == null ||
                        !profileKeeper.getServiceNameFromPush().equals(profileKeeper.getService().getName())) ||
                (profileKeeper.getService() == null || !serviceName.equals(profileKeeper.getService().getName()));
    }

    private void showChangeFailed() {
        Toast.makeText(
                activity,
                activity.getString(R.string.change_failed),
                Toast.LENGTH_SHORT).show();
        // Shows the toast and then leaves the screen through the back action.
        activity.onBackPressed();
    }

    private void showFailedDialog() {
        new ClientStatusBottomSheetHolder().show(activity.getSupportFragmentManager(), "dialog");
    }

    private void showFieldsAndContent(List fields) {
        showService(fields);
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the dialog registered under the same id before finishing the activity.
     */
    private void onUnsupportedConfirmed(String messageID, DialogInterface dialog, int id) {
        activity.getDialogController().closeDialog(activity, messageID);
        activity.finish();
    }

    private void showUnsupportedDialog() {
        // A random id ties the dialog controller's open and close calls together; the dialog is
        // not cancelable, so only the button dismisses it.
        final String messageID = UUID.randomUUID().toString();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.Fenvario_AlertDialog)
                .setMessage(R.string.service_unsupported_message)
                .setPositiveButton(R.string.acv_back,(dialog, id) ->
                        onUnsupportedConfirmed(messageID, dialog, id)
                )
                .setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        activity.getDialogController().openDialog(activity, alertDialog, messageID);
    }

    private void logEvent(String result, String errorMessage) {
        AnalyticsTracker.sendServiceOpen((new ProfileEvent((FenvarioApp) activity.getApplication(), profileKeeper, result, errorMessage, serviceName)));
    }

    /**
     * Matches values to fields by name and skips missing or null ones; date fields lose every dot.
     * The payment history is cleared afterwards in all cases, even for null values or the favorite
     * path, so history prefill happens once.
     */
    private void fillFieldValues(Map<String, Object> fieldValues, List<ServiceField> serviceFields) {
        if (fieldValues != null) {
            for (ServiceField serviceField : serviceFields) {
                Object value = fieldValues.get(serviceField.getName());
                if (value != null) {
                    if (serviceField.getType().equals("date")) {
                        serviceField.setValue(String.valueOf(value).replaceAll("\\.", ""));
                    } else {
                        serviceField.setValue(String.valueOf(value));
                    }
                }
            }
        }
        profileKeeper.setPaymentHistory(null);
    }

    /**
     * ServiceNameLoader callback
     */

    @Override
    public void onError(String errorMsg) {
        // A failed ServiceNameLoader lookup is only logged in this callback.
        logEvent("error", errorMsg);
    }

    @Override
    public void onServiceLoaded(Service service) {
        // Stored before redirectByType because that method reads the service from ProfileKeeper.
        profileKeeper.setService(service);
        if (!redirectByType()) {
            serviceLoader.loadServiceField(service.getName());
            callback.setEnabled2(isStandardTemplate());
        }
    }

    /**
     * Error code 1196 shows the client status sheet and skips the amount check for that error.
     * Errors on the amount field are shown on the amount view on the UI thread; others are not
     * shown. The first message, or a fixed text when the list is null or empty, is logged.
     */
    @Override
    public void onLoadFieldsError(List<RequestError> serviceFieldErrors) {
        if (activity != null && serviceFieldErrors != null) {
            for (RequestError serviceFieldError : serviceFieldErrors) {

                if (serviceFieldError.getErrorCode() == 1196) {
                    UiThreadHelper.runOnUiThread(activity, this::showFailedDialog);
                    continue;
                }

                if (serviceFieldError.getField().equals("amount")) {
                    // Skipped when no "amount" view has been built yet.
                    UiThreadHelper.runOnUiThread(activity, () -> {
                        TextFieldComponent amountTextView = (TextFieldComponent) fieldViews.get("amount");
                        if (amountTextView != null) {
                            amountTextView.setError(serviceFieldError.getMessage());
                        }
                    });
                }
            }
        }

        if (serviceFieldErrors != null && !serviceFieldErrors.isEmpty()) {
            logEvent("error", serviceFieldErrors.get(0).getMessage());
        } else {
            logEvent("error", "errors null or empty");
        }
    }

    /**
     * Shows the unsupported-service dialog on the UI thread, then logs.
     */
    @Override
    public void onServiceUnavailable() {
        if (activity != null) {
            activity.runOnUiThread(this::showUnsupportedDialog);
        }

        logEvent("error", "serviceUnavailable()");
    }

    /**
     * Logs the first error, then shows the change_failed toast and leaves the screen on the UI
     * thread.
     */
    @Override
    public void onServiceLoadError(List<RequestError> serviceFieldErrors) {
        if (serviceFieldErrors != null && !serviceFieldErrors.isEmpty()) {
            logEvent("error", serviceFieldErrors.get(0).getMessage());
        } else {
            logEvent("error", "errors null or empty");
        }
        if (activity != null) {
            activity.runOnUiThread(this::showChangeFailed);
        }


    }

    public Map<String, View> getFieldViews() {
        return fieldViews;
    }

    /**
     * SIMPLE when no service is stored, otherwise derived from the service template.
     */
    public FieldsBuilder.FieldsType getTemplateType() {
        if (profileKeeper.getService() == null) {
            return FieldsBuilder.FieldsType.SIMPLE;
        }
        return FieldsBuilder.fromTemplate(profileKeeper.getService().getTemplate());
    }

    /**
     * false only for TAX_INFO and DEBT_INFO templates; BALANCE_INFO and SIMPLE count as standard.
     */
    public boolean isStandardTemplate() {
        return !(getTemplateType() == FieldsBuilder.FieldsType.TAX_INFO || getTemplateType() == FieldsBuilder.FieldsType.DEBT_INFO);
    }

    @Override
    public void onGetFields(List<ServiceField> fields) {
        // Prefill runs on the calling thread before the UI task so the fields are built with their
        // values already set.
        prefillFields(fields);
        if (activity != null) {
            activity.runOnUiThread(() ->
                    showFieldsAndContent(fields)
            );
        }
        logEvent("open", "");
    }

    /**
     * History takes precedence over favorite values, and QR data is applied on top of either. A QR
     * amount is used only when present and nonzero, its order id fills both order_id and num, and
     * the QR service is cleared afterwards so it is used once.
     */
    public void prefillFields(List<ServiceField> fields) {
        if (fromHistory && profileKeeper.getPaymentHistory() != null) {
            fillFieldValues(profileKeeper.getPaymentHistory().getFieldValues(), fields);
        } else if (fromFavorite && profileKeeper.getFavorite() != null) {
            fillFieldValues(profileKeeper.getFavorite().getValues(), fields);
        }
        if (fromQr && profileKeeper.getQrService() != null) {
            for (ServiceField field : fields) {
                if (field.getName().equals("amount") && profileKeeper.getQrService().getAmount() != null && profileKeeper.getQrService().getAmount().doubleValue() != 0.0) {
                    field.setValue(String.valueOf(profileKeeper.getQrService().getAmount()));
                }
                if (field.getName().equals("order_id") && profileKeeper.getQrService().getOrderId() != null) {
                    field.setValue(profileKeeper.getQrService().getOrderId());
                }
                if (field.getName().equals("num") && profileKeeper.getQrService().getOrderId() != null) {
                    field.setValue(profileKeeper.getQrService().getOrderId());
                }
            }
            profileKeeper.setQrService(null);
        }
    }


}
