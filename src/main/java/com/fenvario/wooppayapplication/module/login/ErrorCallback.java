/*
 * Single hook that ErrorAdapter calls when the user taps the error card's close icon.
 */
package com.fenvario.wooppayapplication.module.login;

public interface ErrorCallback {
	void onRetry();
}
