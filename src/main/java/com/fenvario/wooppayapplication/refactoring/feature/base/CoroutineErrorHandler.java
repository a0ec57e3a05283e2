/*
 * Callback for errors raised in a coroutine, given both the failing coroutine's context and the
 * throwable.
 */
package com.fenvario.wooppayapplication.refactoring.feature.base;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineErrorHandler {
    void handleError(@NotNull CoroutineContext context, @NotNull Throwable throwable);
}
