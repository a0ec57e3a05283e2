/*
 * Empty final class with no members, annotations or behaviour.
 */
package com.fenvario.wooppayapplication.module.search;

public final class SearchModule {
}
