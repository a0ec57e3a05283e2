/*
 * Empty holder class with no members.
 */
package com.fenvario.wooppayapplication.module.login;

public final class LoginConstants {
}
