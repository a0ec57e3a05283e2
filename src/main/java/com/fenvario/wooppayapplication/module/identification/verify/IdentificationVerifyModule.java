/*
 * Declares an empty final class with no members or behavior.
 */
package com.fenvario.wooppayapplication.module.identification.verify;

public final class IdentificationVerifyModule {
}
