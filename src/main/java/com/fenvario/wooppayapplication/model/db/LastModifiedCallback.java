/*
 * Callback interface that reports a saved last-modified summary or delivers one loaded record.
 */
package com.fenvario.wooppayapplication.model.db;

import com.fenvario.wooppayapplication.model.SummaryLastModified;

public interface LastModifiedCallback {
    void onSaveLastModified();
    void onSelectOne(SummaryLastModified summaryLastModified);
}
