/*
 * Describes a service in two roles: Gson fills it from server JSON using the SerializedName keys,
 * and Room fills it from a services row together with related rows. Room loads the two Relation
 * lists by matching this id against serviceId in ServiceField rows and against parentId in
 * SubService rows. categories is ignored by Room and has to be set separately after a read.
 * getService hands the whole object to the Service constructor to get the form that is stored and
 * passed on.
 */
package com.fenvario.wooppayapplication.model.service;

import androidx.room.Ignore;
import androidx.room.Relation;
import com.fenvario.wooppayapplication.model.category.Category;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A service as the server sends it and as it is read back from services, with its fields
 * (service_fields by serviceId) and children (sub_services by parentId).
 */
public class ServiceResponse {
    /**
     * Boxed, so a missing id stays null rather than 0; both Relation lists below are matched
     * against this value, so it must be set before Room can attach fields or children.
     */
    private Long id;
    private String name;
    /**
     * Read from the JSON key parent_id; being a Long, it is null when that key is absent rather
     * than 0.
     */
    @SerializedName("parent_id")
    private Long parentId;
    private String title;
    private String description;
    @SerializedName("description_company")
    private String descriptionCompany;
    private String instruction;
    private String picture;
    @SerializedName("picture_url")
    private String pictureUrl;
    private String merchant;
    private int status;
    /**
     * The field is named isSimple while its setter is setSimple; Gson reads it only from the key
     * is_simple and otherwise leaves it false.
     */
    @SerializedName("is_simple")
    private boolean isSimple;
    @SerializedName("updated_at")
    private String updatedAt;
    private int type;
    /**
     * Has no SerializedName, so Gson reads it only from a key spelled exactly withChildren; when
     * absent it stays false.
     */
    private boolean withChildren;
    private String template;
    @SerializedName("commission_info")
    private String commissionInfo;
    @SerializedName("acquiring_access")
    private int acquiringAccess;
    private Long priority;
    private boolean promo;
    /**
     * ListAdapter replaces Gson's default list reading here, so a fast_input value that is present
     * but not an array gives an empty list instead of an error; an absent key leaves the field
     * null.
     */
    @JsonAdapter(ListAdapter.class)
    @SerializedName("fast_input")
    private List<FastInput> fastInputs;
    /**
     * Room fills this with every ServiceField whose serviceId equals this id, giving an empty list
     * when none match.
     */
    @Relation(parentColumn = "id", entityColumn = "serviceId")
    private List<ServiceField> fields;
    /**
     * Room fills this with every SubService whose parentId equals this id; each child can later
     * become a Service through convertToService.
     */
    @Relation(parentColumn = "id", entityColumn = "parentId")
    private List<SubService> children;
    /**
     * Room skips this field, so after a database read it is null until setCategories is called.
     */
    @Ignore
    private List<Category> categories;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionCompany() {
        return descriptionCompany;
    }

    public void setDescriptionCompany(String descriptionCompany) {
        this.descriptionCompany = descriptionCompany;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSimple() {
        return isSimple;
    }

    public void setSimple(boolean isSimple) {
        this.isSimple = isSimple;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isWithChildren() {
        return withChildren;
    }

    public void setWithChildren(boolean withChildren) {
        this.withChildren = withChildren;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getCommissionInfo() {
        return commissionInfo;
    }

    public void setCommissionInfo(String commissionInfo) {
        this.commissionInfo = commissionInfo;
    }

    public int getAcquiringAccess() {
        return acquiringAccess;
    }

    public void setAcquiringAccess(int acquiringAccess) {
        this.acquiringAccess = acquiringAccess;
    }

    public Long getPriority() {
        return priority;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public boolean isPromo() {
        return promo;
    }

    public void setPromo(boolean promo) {
        this.promo = promo;
    }

    public List<FastInput> getFastInputs() {
        return fastInputs;
    }

    /**
     * Replaces whatever ListAdapter produced; null is accepted and is then what getFastInputs
     * returns.
     */
    public void setFastInputs(List<FastInput> fastInputs) {
        this.fastInputs = fastInputs;
    }

    public List<ServiceField> getFields() {
        return fields;
    }

    public void setFields(List<ServiceField> fields) {
        this.fields = fields;
    }

    public List<SubService> getChildren() {
        return children;
    }

    public void setChildren(List<SubService> children) {
        this.children = children;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * This response as the Service that is stored and passed on.
     */
    public Service getService() {
        // Creates a new Service on every call by passing this whole object to its constructor,
        // which decides which values are taken over.
        return new Service(this);
    }
}
