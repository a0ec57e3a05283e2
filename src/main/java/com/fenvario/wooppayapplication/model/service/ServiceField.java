/*
 * Describes one input field of a service form, parsed from JSON by Gson and stored by Room in the
 * service_fields table, linked to its service through serviceId. Room builds rows with the
 * constructor and fills buttonTitle and validations through their setters, since those columns are
 * not constructor parameters. Display flags, length bounds and a mask travel with the field, while
 * the values list is carried only in memory.
 */
package com.fenvario.wooppayapplication.model.service;

import androidx.room.PrimaryKey;
import androidx.room.Ignore;
import androidx.room.Entity;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "service_fields")
public class ServiceField {
    @PrimaryKey
    private Long id;
    private String name;
    private String title;
    private String type;
    private String mask;
    private boolean hidden;
    private boolean button;
    private boolean readonly;
    private boolean unmask;
    /**
     * Primitive ints, so a bound missing from the JSON reads as 0 rather than null.
     */
    @SerializedName("min_length")
    private int minLength;
    @SerializedName("max_length")
    private int maxLength;
    @SerializedName("is_need_send")
    private boolean isNeedSend;
    private String translate;
    private String value;

    @SerializedName("button_title")
    private String buttonTitle;

    /**
     * JSON key service_id; ties each row to a Service id so a service's fields can be stored apart
     * from the services table.
     */
    @SerializedName("service_id")
    private Long serviceId;

    @Ignore
    private ArrayList<FieldValue> values;

    /**
     * Unlike values, not ignored, so Room keeps it as a column; it is not a constructor parameter,
     * so Room fills it through setValidations.
     */
    private List<Validation> validations = null;

    /**
     * Parameter order differs from field order, with serviceId third; Room matches constructor
     * parameters to columns by name.
     */
    public ServiceField(Long id, String name, Long serviceId, String title, String type, String mask,
                        boolean hidden, boolean button, boolean readonly, boolean unmask,
                        int minLength, int maxLength, boolean isNeedSend, String translate, String value) {
        this.id = id;
        this.name = name;
        this.serviceId = serviceId;
        this.title = title;
        this.type = type;
        this.mask = mask;
        this.hidden = hidden;
        this.button = button;
        this.readonly = readonly;
        this.unmask = unmask;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.isNeedSend = isNeedSend;
        this.translate = translate;
        this.value = value;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public Long getId() {
        return id;
    }

    public String getMask() {
        return mask;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public String getName() {
        return name;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getTranslate() {
        return translate;
    }

    public String getType() {
        return type;
    }

    public List<Validation> getValidations() {
        return validations;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the field's own list, so changes the caller makes to it show up in this field.
     */
    public ArrayList<FieldValue> getValues() {
        return values;
    }

    public boolean isButton() {
        return button;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isNeedSend() {
        return isNeedSend;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public boolean isUnmask() {
        return unmask;
    }

    public void setButton(boolean button) {
        this.button = button;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedSend(boolean needSend) {
        isNeedSend = needSend;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnmask(boolean unmask) {
        this.unmask = unmask;
    }

    public void setValidations(List<Validation> validations) {
        this.validations = validations;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValues(ArrayList<FieldValue> values) {
        this.values = values;
    }
}
