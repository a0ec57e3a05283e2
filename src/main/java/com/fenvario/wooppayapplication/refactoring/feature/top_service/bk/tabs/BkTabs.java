/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.fenvario.wooppayapplication.refactoring.feature.top_service.bk.tabs;

public final class BkTabs {
}
