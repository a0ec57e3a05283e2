/*
 * Empty final class with no fields or methods; an instance carries no data.
 */
package com.fenvario.wooppayapplication.model.history;

public final class EmptyHistoryMarker {
}
