/*
 * Has no fields, so an instance carries no data from whatever it is built from.
 */
package com.fenvario.wooppayapplication.model;

public class FirebaseDeleteResponse {
}
