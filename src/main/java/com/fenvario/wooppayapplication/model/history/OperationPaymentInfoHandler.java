/*
 * checkPaymentInfo is the entry point: it takes an OperationPaymentInfo, a snapshot built from a
 * PaymentHistory, and returns an Observable that dispatches on the operation type to one on*
 * handler. Handlers either build a PaymentInfoView from local data (wallet login, billing info) or
 * fetch the source of funds or the parent operation, then turn it into a logo, title and label
 * through getInfoFromSource or getServicePicture. The result, which may be null, is emitted once
 * inside OptionalPaymentInfoView, and an exception in any handler produces that same empty result
 * rather than an error.
 */
package com.fenvario.wooppayapplication.model.history;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.internal.LinkedTreeMap;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.OperationStatusInfo;
import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.model.ServiceHolder;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.util.BillingUtils;
import com.fenvario.wooppayapplication.util.PhoneFormatter;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import javax.inject.Inject;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;

import app.network.HttpCallService;

/**
 * Resolves where the money for a history operation came from, fetching extra data over HTTP for
 * some types. httpService is set by injection in the constructor, so build this only with a
 * Context whose application is a FenvarioApp.
 */
public class OperationPaymentInfoHandler {

    /**
     * Used only by getOperationPaymentSource and getPaymentHistoryById, and stays null until the
     * injection in the constructor has run.
     */
    @Inject
    HttpCallService httpService;

    public OperationPaymentInfoHandler (final Context context) {
        ((FenvarioApp) context.getApplicationContext()).getAppComponent().inject(this);
    }

    /**
     * Person icon, with the display name as title and the phone as label.
     */
    private PaymentInfoView getIncomingTransferPaymentInfo (final String login, final String savedName) {
        return new PaymentInfoView(
                R.drawable.ic_type_person,
                savedName,
                login);
    }

    /**
     * Maps the server's source record to a view by its source string, handling only wallet, card
     * and mfs; any other value gives null. A null source string makes the String switch throw
     * NullPointerException, which checkPaymentInfo absorbs.
     */
    private PaymentInfoView getInfoFromSource (final String login, final PaymentSource paymentSource, final Context context) throws Exception {
        LinkedTreeMap data;

        switch (PaymentSource.getSource2(paymentSource)) {
            case "wallet":
                // For a wallet source, a data map with sender_login shows that sender and a map
                // without it shows an empty label. When there is no data at all, the caller's
                // login is used.
                if (PaymentSource.getData2(paymentSource) != null) {
                    LinkedTreeMap node =
                            (LinkedTreeMap) PaymentSource.getData2(paymentSource);

                    if (node.containsKey("sender_login")) {
                        return getWalletPaymentInfo((String) node.get("sender_login"), context);
                    } else {
                        return getWalletPaymentInfo("", context);
                    }

                } else {
                    return getWalletPaymentInfo(login, context);
                }
            case "card":
                final LinkedTreeMap cardData = (LinkedTreeMap) PaymentSource.getData2(paymentSource);
                String cardHash = (String) cardData.get("card_hash");

                // Only the last four characters of card_hash are kept, after a fixed masked
                // prefix. A missing card data map or hash, or a hash shorter than four characters,
                // throws and ends as an empty result. Example: a hash ending in 4821 gives the
                // prefix followed by 4821.
                final String cardNumber = "\u2022\u2022\u2022\u2022 " + cardHash.substring(cardHash.length() - 4);
                Object logoUrl;
                String bankName;

                final LinkedTreeMap card;
                if (cardData.get("bank") != null) card = (LinkedTreeMap) cardData.get("bank"); else card = null;
                if (card != null) {
                    // logo_url is used when present, otherwise the bank placeholder drawable. The
                    // title falls back to the generic card payment string.
                    logoUrl = card.get("logo_url") != null ? card.get("logo_url") : R.drawable.ic_card_bank_holder;
                    bankName = card.get("title") != null ? (String) card.get("title") : context.getString(R.string.card_payment);
                } else {
                    logoUrl = R.drawable.ic_card_bank_holder;
                    bankName = context.getString(R.string.card_payment);
                }

                return new PaymentInfoView(logoUrl, bankName, cardNumber);
            case "mfs":
                data = (LinkedTreeMap) PaymentSource.getData2(paymentSource);

                Object serviceLogoUrl = null;

                Collection<Service> mobileServices = ServiceHolder.getInstance().getMobileServiceList();
                if (mobileServices != null) {
                    // The operator name from data is compared, ignoring case, with each cached
                    // mobile service name, and findAny takes one match. No match, or no cached
                    // list, means the generic MFS icon. The label stays null for this source.
                    Service service = mobileServices
                            .stream()
                            .filter(s -> ((String) data
                                    .get("operator"))
                                    .equalsIgnoreCase(s.getName()))
                            .findAny()
                            .orElse(null);
                    serviceLogoUrl = service != null ? service.getPictureUrl() : R.drawable.ic_type_mfs;
                } else {
                    serviceLogoUrl = R.drawable.ic_type_mfs;
                }

                return new PaymentInfoView(
                        serviceLogoUrl,
                        (String) data.get("title"),
                        null);

            default:
                return null;
        }
    }

    private PaymentSource getOperationPaymentSource (final long operationId, final Context context) throws JSONException, IOException {
        // Synchronous call whose response comes back directly as a PaymentSource, so it runs on
        // whatever thread checkPaymentInfo was subscribed on.
        return (PaymentSource) httpService.executeGet("/history/source/" + operationId, PaymentSource.class, context);
    }

    private PaymentHistory getPaymentHistoryById (final long operationId, final Context context) throws JSONException, IOException {
        // Asks only for title and service, the two fields that the cashback and refund views read.
        final String endpoint = String.format("/history/%d?fields=title,service", operationId);
        return (PaymentHistory) httpService.executeGet(
                endpoint, PaymentHistory.class, context);
    }

    /**
     * Falls back to the wallet header drawable when there is no service, or when its picture URL
     * is null or empty.
     */
    private Object getServicePicture(final Service service) {
        if(service == null || TextUtils.isEmpty(service.getPictureUrl())) {
            return R.drawable.ic_fenvario_wallet_header;
        }

        return service.getPictureUrl();
    }

    private PaymentInfoView getWalletPaymentInfo (final String login, final Context context) {
        return new PaymentInfoView(
                R.drawable.ic_fenvario_wallet_header,
                context.getString(R.string.fenvario_wallet),
                login);
    }

    /**
     * A subject whose first character is an ASCII letter counts as an MFS sender rather than a
     * phone number. An empty string would throw here, so the caller checks the length first.
     */
    private boolean isMFSOperation(String fromSubject) {
        String first = fromSubject.substring(0,1);
        return first.matches("[a-zA-Z]");
    }

    /**
     * Nothing runs until subscription; the chosen handler, HTTP calls included, then runs
     * synchronously on the subscribing thread, so the caller picks the thread with subscribeOn.
     * Dispatch: 100 goes to emission, 203, 205 and 206 to transfer, 300 and 334 to payment, and
     * 700 and 750 each to their own handler. Any other type emits an empty view.
     */
    public Observable<OptionalPaymentInfoView> checkPaymentInfo (
            final OperationPaymentInfo operationPaymentInfo,
            final Context context) {

        return Observable.create(emitter -> {
            PaymentInfoView view = null;

            try {
                if (OperationPaymentInfo.getType2(operationPaymentInfo) == 100) {
                    view = onEmissionOperation(operationPaymentInfo);
                } else if (OperationPaymentInfo.getType2(operationPaymentInfo) == 203 ||
                        OperationPaymentInfo.getType2(operationPaymentInfo) == 205 ||
                        OperationPaymentInfo.getType2(operationPaymentInfo) == 206) {
                    view = onTransferOperation(operationPaymentInfo, context);
                } else if (OperationPaymentInfo.getType2(operationPaymentInfo) == 300 ||
                        OperationPaymentInfo.getType2(operationPaymentInfo) == 334) {
                    view = onPaymentOperation(operationPaymentInfo, context);
                } else if (OperationPaymentInfo.getType2(operationPaymentInfo) == 700) {
                    view = onCashbackOperation(operationPaymentInfo, context);
                } else if (OperationPaymentInfo.getType2(operationPaymentInfo) == 750) {
                    view = onRefundOperation(operationPaymentInfo, context);
                }
            } catch (Exception ex) {
                emitter.isDisposed();
            }

            // Reached after success or after an exception; in the exception case view is still
            // null, because the assignment never happened. Exactly one item is emitted and then
            // completion, unless the subscriber has already disposed.
            if (!emitter.isDisposed()) {
                emitter.onNext(new OptionalPaymentInfoView(view));
                emitter.onComplete();
            }
        });
    }

    /**
     * externalId must parse as a long, so a null or non-numeric value throws and yields an empty
     * result. The operation it names is fetched and shown with its service picture and title, and
     * no label.
     */
    private PaymentInfoView onCashbackOperation (final OperationPaymentInfo operationPaymentInfo, final Context context) throws Exception {
        final long operationId = Long.parseLong(OperationPaymentInfo.getExternalId2(operationPaymentInfo));

        final PaymentHistory originalPayment = getPaymentHistoryById(operationId, context);

        return new PaymentInfoView(
                getServicePicture(originalPayment.getService()),
                originalPayment.getTitle(),
                null);
    }

    /**
     * Null billing info, a null operationType, or an operationType other than the card P2P and
     * card ATM types all give null.
     */
    private PaymentInfoView onEmissionOperation (final OperationPaymentInfo operationPaymentInfo) {
        if (OperationPaymentInfo.getBillingInfo2(operationPaymentInfo) == null) {
            return null;
        }

        String senderName;
        String senderCard;

        if (OperationPaymentInfo.getOperationType2(operationPaymentInfo) != null) {
            if (OperationPaymentInfo.getOperationType2(operationPaymentInfo).equalsIgnoreCase(PaymentOperationTypeEnum.WOOP_CARD_P2P.getType())) {
                final P2PInfo p2pInfo = (P2PInfo) OperationPaymentInfo.getBillingInfo2(operationPaymentInfo);
                senderName = p2pInfo.getSenderCardName();
                senderCard = p2pInfo.getSenderCardMask();
                // Keeps the last four characters of the sender card mask, after the same fixed
                // masked prefix used for cards.
                senderCard = "\u2022\u2022\u2022\u2022 " + senderCard.substring(senderCard.length() - 4);

                return new PaymentInfoView(R.drawable.ic_type_person, senderName, senderCard);
            } else if (OperationPaymentInfo.getOperationType2(operationPaymentInfo).equalsIgnoreCase(PaymentOperationTypeEnum.WOOP_CARD_ATM.getType())) {
                // ATM top-ups show a fixed title with the ATM icon and no label.
                return new PaymentInfoView(R.drawable.ic_type_atm, "\u041f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435 \u0441 \u0410\u0422\u041c", null);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * An MCC operation is shown as paid from the wallet under the caller's login, with no network
     * call; anything else needs the source lookup.
     */
    private PaymentInfoView onPaymentOperation (final OperationPaymentInfo operationPaymentInfo, final Context context) throws Exception {
        if (OperationPaymentInfo.isMccOperation2(operationPaymentInfo)) {
            return getWalletPaymentInfo(OperationPaymentInfo.getLogin2(operationPaymentInfo), context);
        } else {
            final PaymentSource paymentSource = getOperationPaymentSource(
                    OperationPaymentInfo.getOperationId2(operationPaymentInfo), context);

            return getInfoFromSource(operationPaymentInfo.getLogin(), paymentSource, context);
        }
    }

    private PaymentInfoView onRefundOperation (final OperationPaymentInfo operationPaymentInfo, final Context context) throws Exception {
        // Shows the parent operation, fetched by parentId, in the same form that
        // onCashbackOperation uses.
        final PaymentHistory originalPayment = getPaymentHistoryById(OperationPaymentInfo.getParentId2(operationPaymentInfo), context);

        return new PaymentInfoView(
                getServicePicture(originalPayment.getService()),
                originalPayment.getTitle(),
                null);
    }

    /**
     * Type 203 goes to the source lookup only when operationType equals the card payment type,
     * ignoring case; any other 203 yields null. Type 205 is always the wallet under the caller's
     * login.
     */
    private PaymentInfoView onTransferOperation (final OperationPaymentInfo operationPaymentInfo, final Context context) throws Exception {

        if (OperationPaymentInfo.getType2(operationPaymentInfo) == 203 &&
                OperationPaymentInfo.getOperationType2(operationPaymentInfo) != null &&
                OperationPaymentInfo.getOperationType2(operationPaymentInfo).equalsIgnoreCase(PaymentOperationTypeEnum.CARD_PAYMENT.getType())) {

            PaymentSource paymentSource = getOperationPaymentSource(OperationPaymentInfo.getOperationId2(operationPaymentInfo), context);
            return getInfoFromSource(operationPaymentInfo.getLogin(), paymentSource, context);
        } else if (OperationPaymentInfo.getType2(operationPaymentInfo) == 205) {
            return getWalletPaymentInfo(operationPaymentInfo.getLogin(), context);
        } else if (OperationPaymentInfo.getType2(operationPaymentInfo) == 206) {

            // paymentHistory must be non-null here. The local shortcut needs an address-transfer
            // service and a non-empty subjectFrom that does not start with a letter; if any test
            // fails, the source is fetched over HTTP instead.
            if ((OperationPaymentInfo.getPaymentHistory2(operationPaymentInfo).getService() != null)
                    && (BillingUtils.isAddressTransfer(OperationPaymentInfo.getPaymentHistory2(operationPaymentInfo).getService().getName()))
                    && (OperationPaymentInfo.getPaymentHistory2(operationPaymentInfo).getSubjectFrom() != null)
                    && (OperationPaymentInfo.getPaymentHistory2(operationPaymentInfo).getSubjectFrom().length() > 0)
                    && (!isMFSOperation(operationPaymentInfo.getPaymentHistory().getSubjectFrom()))
            ) {

                String senderPhone = PhoneFormatter.normalizePhone(OperationPaymentInfo.getPaymentHistory2(operationPaymentInfo).getSubjectFrom());
                final String sourceOfPayment = context.getString(R.string.fenvario_wallet);
                // The title defaults to the wallet name. It is replaced by the sender's full name
                // only for incoming transfers whose billing info yields a non-empty name, and the
                // normalized sender phone becomes the label.
                String savedName = sourceOfPayment;

                if (OperationStatusInfo.isOperationIncoming(OperationPaymentInfo.getPaymentHistory2(operationPaymentInfo).getDirection())) {
                    String senderFio = BillingUtils.getSenderFio(OperationPaymentInfo.getBillingInfo2(operationPaymentInfo));

                    if (!senderFio.isEmpty()) {
                        savedName = senderFio;
                    }
                }

                return getIncomingTransferPaymentInfo(senderPhone, savedName);

            } else {
                PaymentSource paymentSource = getOperationPaymentSource(OperationPaymentInfo.getOperationId2(operationPaymentInfo), context);
                return getInfoFromSource(operationPaymentInfo.getLogin(), paymentSource, context);
            }
        } else {
            return null;
        }

    }

    /**
     * Immutable snapshot of the PaymentHistory fields the handlers need, taken at construction,
     * with the login stored in normalized phone form. Each field has a public getter and a
     * package-level static reader ending in 2, and both return the same value.
     */
    public static class OperationPaymentInfo {
        private final int type;
        private final long operationId;
        private final long parentId;
        @Nullable private final Map<String, Object> billingInfo;
        private final String login;
        private final String externalId;
        private final String operationType;
        private final boolean isMccOperation;

        private final PaymentHistory paymentHistory;

        public OperationPaymentInfo (final PaymentHistory paymentHistory, final String login) {
            this.paymentHistory = paymentHistory;
            this.login = PhoneFormatter.normalizePhone(login);
            this.billingInfo = paymentHistory.getBillingInfo();
            this.type = paymentHistory.getType();
            this.operationId = paymentHistory.getId();
            this.parentId = paymentHistory.getParentId();
            this.externalId = paymentHistory.getExternalId();
            this.operationType = paymentHistory.getOperationType();

            // Billing info must be present and hold an mcc key, the same test OperationInfoHandler
            // uses to show its MCC row.
            this.isMccOperation = paymentHistory.getBillingInfo() != null && paymentHistory.getBillingInfo().containsKey("mcc");
        }

        @Nullable
        public Map<String, Object> getBillingInfo () {
            return billingInfo;
        }

        public String getExternalId () {
            return externalId;
        }

        public String getLogin () {
            return login;
        }

        public long getOperationId () {
            return operationId;
        }

        public String getOperationType () {
            return operationType;
        }

        public long getParentId () {
            return parentId;
        }

        public PaymentHistory getPaymentHistory () {
            return paymentHistory;
        }

        public int getType () {
            return type;
        }

        public boolean isMccOperation () {
            return isMccOperation;
        }

        static Map getBillingInfo2(OperationPaymentInfo operationPaymentInfo) {
            return operationPaymentInfo.billingInfo;
        }

        static String getExternalId2(OperationPaymentInfo operationPaymentInfo) {
            return operationPaymentInfo.externalId;
        }

        static boolean isMccOperation2(OperationPaymentInfo operationPaymentInfo) {
            return operationPaymentInfo.isMccOperation;
        }

        static long getOperationId2(OperationPaymentInfo operationPaymentInfo) {
            return operationPaymentInfo.operationId;
        }

        static long getParentId2(OperationPaymentInfo operationPaymentInfo) {
            return operationPaymentInfo.parentId;
        }

        static PaymentHistory getPaymentHistory2(OperationPaymentInfo operationPaymentInfo) {
            return operationPaymentInfo.paymentHistory;
        }

        static int getType2(OperationPaymentInfo operationPaymentInfo) {
            return operationPaymentInfo.type;
        }

        static String getLogin2(OperationPaymentInfo operationPaymentInfo) {
            return operationPaymentInfo.login;
        }

        static String getOperationType2(OperationPaymentInfo operationPaymentInfo) {
            return operationPaymentInfo.operationType;
        }
    }

    /**
     * Lets a missing view travel through the Observable, because RxJava does not allow null items.
     */
    public static class OptionalPaymentInfoView {
        @Nullable
        private final PaymentInfoView view;

        public OptionalPaymentInfoView (@Nullable final PaymentInfoView view) {
            this.view = view;
        }

        @Nullable
        public PaymentInfoView getView () {
            return view;
        }
    }

    /**
     * logo holds either a drawable resource id boxed as Integer or a picture URL object, so
     * consumers must check its type; title and label may be null. The constructor is private, so
     * only this handler creates instances.
     */
    public static class PaymentInfoView {
        @NonNull private final Object logo;
        @Nullable private final String title;
        @Nullable private final String label;

        public String getLabel () {
            return label;
        }

        public Object getLogo () {
            return logo;
        }

        public String getTitle () {
            return title;
        }

        private PaymentInfoView (@NonNull final Object logo, @Nullable final String title, @Nullable final String label) {
            this.logo = logo;
            this.title = title;
            this.label = label;
        }
    }

    /**
     * Response of the history source request, created by httpService.executeGet. The handlers read
     * data as a LinkedTreeMap whose keys depend on the source kind.
     */
    private static class PaymentSource {

        private final Object data;
        private final String source;

        private PaymentSource (final String source, final Object data) {
            this.source = source;
            this.data = data;
        }

        static Object getData2(PaymentSource paymentSource) {
            return paymentSource.data;
        }

        static String getSource2(PaymentSource paymentSource) {
            return paymentSource.source;
        }

        public Object getData () {
            return data;
        }

        public String getSource () {
            return source;
        }
    }

    /**
     * The SerializedName annotations bind these fields to the sender_card_mask and
     * sender_card_name keys.
     */
    private static class P2PInfo extends WpCardBillingInfo {
        @SerializedName("sender_card_mask")
        private String senderCardMask;

        @SerializedName("sender_card_name")
        private String senderCardName;

        public P2PInfo(int mcc, String senderCardMask, String senderCardName) {
            super(mcc);
            this.senderCardMask = senderCardMask;
            this.senderCardName = senderCardName;
        }

        public String getSenderCardMask() {
            return senderCardMask;
        }

        public String getSenderCardName() {
            return senderCardName;
        }

        public void setSenderCardMask(String senderCardMask) {
            this.senderCardMask = senderCardMask;
        }

        public void setSenderCardName(String senderCardName) {
            this.senderCardName = senderCardName;
        }
    }

    /**
     * Base type holding the mcc code, which P2PInfo extends.
     */
    private static class WpCardBillingInfo {
        private int mcc;

        public WpCardBillingInfo(int mcc) {
            this.mcc = mcc;
        }

        public int getMcc() {
            return mcc;
        }

        public void setMcc(int mcc) {
            this.mcc = mcc;
        }
    }
}
