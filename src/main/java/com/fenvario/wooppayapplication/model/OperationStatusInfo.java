/*
 * Stateless static predicates that classify an operation by its integer status code and its
 * direction string. The status sets overlap: 15 and 20 count as both failed and finished, while 14
 * is the only success and is also finished.
 */
package com.fenvario.wooppayapplication.model;

public class OperationStatusInfo {

    /**
     * Example: status 14, type 1 and cashback 2.5 give true; the same call with type 750 or with
     * cashback 0.0 gives false.
     */
    public static boolean isCashbackAvailable(int status, int type, double cashbackAmount) {
        return isOperationFinished(status) && type != 750 && cashbackAmount != 0.0;
    }

    public static boolean isOperationFailed(int status) {
        return status == 13
                || status == 15
                || status == 17
                || status == 18
                || status == 20;
    }

    public static boolean isOperationFinished(int status) {
        return status == 14
                || status == 15
                || status == 20;
    }

    /**
     * Comparing from the literal side makes a null direction return false instead of throwing.
     */
    public static boolean isOperationIncoming(String direction) {
        return "incoming".equals(direction);
    }

    public static boolean isOperationOutgoing(String direction) {
        return "outgoing".equals(direction);
    }

    public static boolean isOperationSuccess(int status) {
        return status == 14;
    }

    public static boolean isOperationWaiting(int status) {
        return status == 11
                || status == 12
                || status == 19;
    }
}
