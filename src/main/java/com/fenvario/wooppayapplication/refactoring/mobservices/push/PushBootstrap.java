/*
 * Declares a final class with no members, holding no push logic.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.push;

public final class PushBootstrap {
}
