/*
 * Callback that the status child fragments use to ask their parent sheet to open identification.
 */
package com.fenvario.wooppayapplication.module.status;

public interface IdentificationListener {
    void openIdentification();
}
