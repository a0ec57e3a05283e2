/*
 * Outcome callback for a preload step, success or failure, carrying no payload.
 */
package com.fenvario.wooppayapplication.module.preloader;

public interface PreloadListener {

      void onSuccess();

      void onFailure();
}
