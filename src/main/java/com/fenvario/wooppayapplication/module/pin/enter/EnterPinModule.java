/*
 * Final class that declares no fields, methods or bindings.
 */
package com.fenvario.wooppayapplication.module.pin.enter;

public final class EnterPinModule {
}
