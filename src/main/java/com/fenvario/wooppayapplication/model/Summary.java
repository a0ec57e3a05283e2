/*
 * Groups the configuration sections that Gson reads from one response. The ids come from id, the
 * URLs from url, last-modified data from last_modified and update details from url_app_info, plus
 * a free-form data map.
 */
package com.fenvario.wooppayapplication.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class Summary {

    @SerializedName("id")
    private SummaryId id;
    private SummaryUrl url;
    @SerializedName("last_modified")
    private SummaryLastModified summaryLastModified;
    @SerializedName("url_app_info")
    private UpdateAppInfo updateAppInfo;
    private Map<String, Object> data;

    /**
     * Every field stays null until it is parsed or set.
     */
    public Summary() {
    }

    /**
     * Leaves updateAppInfo and data null.
     */
    public Summary(SummaryId id, SummaryUrl url, SummaryLastModified summaryLastModified) {
        this.id = id;
        this.url = url;
        this.summaryLastModified = summaryLastModified;
    }

    /**
     * Leaves only data null.
     */
    public Summary(SummaryId id, SummaryUrl url, SummaryLastModified summaryLastModified, UpdateAppInfo updateAppInfo) {
        this.id = id;
        this.url = url;
        this.summaryLastModified = summaryLastModified;
        this.updateAppInfo = updateAppInfo;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public SummaryId getId() {
        return id;
    }

    public SummaryLastModified getSummaryLastModified() {
        return summaryLastModified;
    }

    public UpdateAppInfo getUpdateAppInfo() {
        return updateAppInfo;
    }

    public SummaryUrl getUrl() {
        return url;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setId(SummaryId id) {
        this.id = id;
    }

    public void setSummaryLastModified(SummaryLastModified summaryLastModified) {
        this.summaryLastModified = summaryLastModified;
    }

    public void setUpdateAppInfo(UpdateAppInfo updateAppInfo) {
        this.updateAppInfo = updateAppInfo;
    }

    public void setUrl(SummaryUrl url) {
        this.url = url;
    }
}
