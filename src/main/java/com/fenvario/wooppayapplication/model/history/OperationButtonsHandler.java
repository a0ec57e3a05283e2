/*
 * Decides which action buttons a history operation offers (repeat, add to favourites, receipt)
 * from a small snapshot of that operation. A caller builds an OperationInfo, passes it to
 * setButtonsAvailability and gets back one immutable ButtonVisibility through an Observable. The
 * flags are computed when setButtonsAvailability is called, so the Observable only carries the
 * finished result. The static helpers inside the nested classes read private fields directly,
 * which Java allows within one outer class.
 */
package com.fenvario.wooppayapplication.model.history;

import io.reactivex.rxjava3.core.Observable;

public class OperationButtonsHandler {

    private static final String WITHDRAWAL = "wp_withdrawal";
    private final static String WITHDRAWAL_TO_WATM = "withdrawal_to_watm_spec";

    static void example() {
        OperationButtonsHandler.setButtonsAvailability(null)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((visibility) ->  {
                    new StringBuilder().append("example: fav ").append(ButtonVisibility.isAddToFavEnabled2(visibility));
                    new StringBuilder().append("example: repeat ").append(ButtonVisibility.isRepeatEnabled2(visibility));
                });
    }

    /**
     * The argument must be non-null, because each static getter dereferences it before the
     * Observable is built. Repeat and favourite are considered only when the service status is 0,
     * while the receipt flag is checked separately and ignores service status. Worked case:
     * service status 0, type 206, direction "OUTGOING", description present and operation status
     * 14 give repeat true, favourite false and receipt true.
     */
    public static Observable<ButtonVisibility> setButtonsAvailability(final OperationInfo paymentOperationInfo) {

        boolean isRepeatEnabled = false;
        boolean isAddToFavEnabled = false;
        boolean isReceiptEnabled = false;

        if (OperationInfo.getServiceStatus(paymentOperationInfo) == 0) {
            if (OperationInfo.getOperationType(paymentOperationInfo) == 205) {
                isRepeatEnabled = true;
                isAddToFavEnabled = true;
            }

            // Calling equalsIgnoreCase on the literal makes a null direction simply fail the test.
            // An outgoing type 206 always allows repeat, and allows favourites only when the
            // description is empty.
            if (OperationInfo.getOperationType(paymentOperationInfo) == 206
                    && "outgoing".equalsIgnoreCase(OperationInfo.getDirection(paymentOperationInfo))) {   /// исходящие
                if (!OperationInfo.isDescNotEmpty(paymentOperationInfo)) {
                    isRepeatEnabled = true;
                    isAddToFavEnabled = true;
                } else {
                    isRepeatEnabled = true;
                }
            }

            // These ifs have no braces, so the else below pairs with the description test. A type
            // 300 operation that carries an MCC gets neither button.
            if (OperationInfo.getOperationType(paymentOperationInfo) == 300)
                if (!OperationInfo.isMccPresent(paymentOperationInfo))
                    if (!OperationInfo.isDescNotEmpty(paymentOperationInfo)) {
                        isRepeatEnabled = true;
                        isAddToFavEnabled = true;
                    } else {
                        isRepeatEnabled = true;

                    }

        }

        // The receipt needs operation status 14 and excludes types 700 and 750, whatever the
        // checks above decided.
        if (OperationInfo.getOperationStatus(paymentOperationInfo) == 14
                && OperationInfo.getOperationType(paymentOperationInfo) != 700
                && OperationInfo.getOperationType(paymentOperationInfo) != 750) {

            isReceiptEnabled = true;
        }

        // Observable.just emits this single value and then completes.
        return Observable
                .just(new ButtonVisibility(
                        isRepeatEnabled,
                        isAddToFavEnabled,
                        isReceiptEnabled));
    }

    /**
     * Immutable result whose constructor is private, so only setButtonsAvailability creates
     * instances.
     */
    public static class ButtonVisibility {
        private final boolean isRepeatEnabled;
        private final boolean isAddToFavEnabled;
        private final boolean isReceiptEnabled;

        public boolean isAddToFavEnabled() { return isAddToFavEnabled; }

        public boolean isReceiptEnabled() {
            return isReceiptEnabled;
        }

        public boolean isRepeatEnabled() {
            return isRepeatEnabled;
        }

        private ButtonVisibility(
                boolean isRepeatEnabled,
                boolean isAddToFavEnabled,
                boolean isReceiptEnabled) {
            this.isRepeatEnabled = isRepeatEnabled;
            this.isAddToFavEnabled = isAddToFavEnabled;
            this.isReceiptEnabled = isReceiptEnabled;
        }

        /**
         * Package-level static reader of the same field as isRepeatEnabled(); isAddToFavEnabled2
         * below mirrors isAddToFavEnabled() in the same way.
         */
        static boolean isRepeatEnabled2(ButtonVisibility buttonVisibility) {
            return buttonVisibility.isRepeatEnabled;
        }

        static boolean isAddToFavEnabled2(ButtonVisibility buttonVisibility) {
            return buttonVisibility.isAddToFavEnabled;
        }
    }

    /**
     * Value holder filled once by its constructor. Its static getters are how
     * setButtonsAvailability reads each field, and each of them throws NullPointerException for a
     * null argument.
     */
    public static class OperationInfo {

        private final int operationType;
        private final int serviceStatus;
        private final String serviceName;
        private final String direction;
        private final int operationStatus;
        private final boolean isMccPresent;
        private final boolean isDescNotEmpty;

        public OperationInfo(
                int operationType,
                int serviceStatus,
                String serviceName,
                String direction,
                int operationStatus,
                boolean isMccPresent,
                boolean isDescNotEmpty) {
            this.operationType = operationType;
            this.serviceStatus = serviceStatus;
            this.serviceName = serviceName;
            this.direction = direction;
            this.operationStatus = operationStatus;
            this.isMccPresent = isMccPresent;
            this.isDescNotEmpty = isDescNotEmpty;
        }

        static String getDirection(OperationInfo operationInfo) {
            return operationInfo.direction;
        }

        static boolean isDescNotEmpty(OperationInfo operationInfo) {
            return operationInfo.isDescNotEmpty;
        }

        static boolean isMccPresent(OperationInfo operationInfo) {
            return operationInfo.isMccPresent;
        }

        static int getOperationStatus(OperationInfo operationInfo) {
            return operationInfo.operationStatus;
        }

        static int getOperationType(OperationInfo operationInfo) {
            return operationInfo.operationType;
        }

        static int getServiceStatus(OperationInfo operationInfo) {
            return operationInfo.serviceStatus;
        }
    }
}
