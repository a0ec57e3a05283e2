/*
 * A final class with no fields or methods, so it holds no state and does nothing.
 */
package com.fenvario.wooppayapplication.di;

public final class AppComponentBuilder {
}
