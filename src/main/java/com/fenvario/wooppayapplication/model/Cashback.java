/*
 * A News subtype with no fields or behaviour of its own.
 */
package com.fenvario.wooppayapplication.model;

public class Cashback extends News {

}
