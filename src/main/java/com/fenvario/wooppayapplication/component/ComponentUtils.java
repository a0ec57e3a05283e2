/*
 * A final class with no members, so it holds no state or behavior.
 */
package com.fenvario.wooppayapplication.component;

public final class ComponentUtils {}
