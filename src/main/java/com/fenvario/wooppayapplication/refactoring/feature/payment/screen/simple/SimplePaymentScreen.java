/*
 * Empty final class with no members or behaviour of its own.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple;

public final class SimplePaymentScreen {
}
