/*
 * Names three component sizes, ordered small, medium and large.
 */
package com.fenvario.wooppayapplication.refactoring.view.component;

public enum ComponentSize {
    SMALL,
    MEDIUM,
    LARGE,
}
