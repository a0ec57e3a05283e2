package com.fenvario.wooppayapplication.model;

/** Reply of /payment/native/transfer-to-card-continue. */
public class CashoutToCardContinueResponse {
}
