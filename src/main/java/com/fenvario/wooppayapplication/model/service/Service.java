/*
 * Holds one payment service both as a Room row in the services table and as a Gson-parsed JSON
 * object, with @SerializedName mapping snake_case keys onto fields. Room builds instances through
 * the full constructor. The ServiceResponse constructor copies a response into a Service,
 * including the sub-service, category and field lists, which are marked @Ignore and so live only
 * in memory. Equality goes by name alone, and isWithChildren combines the stored flag with the
 * in-memory child list.
 */
package com.fenvario.wooppayapplication.model.service;

import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

import com.fenvario.wooppayapplication.model.category.Category;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "services")
public class Service implements Serializable {
    @PrimaryKey
    private Long id;
    private String name;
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
    @SerializedName("is_simple")
    private boolean isSimple;
    @SerializedName("updated_at")
    private String updatedAt;
    private int type;
    /**
     * Stored flag taken from the data; isWithChildren also checks subServices, so read that method
     * rather than this field.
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
     * Gson parses the fast_input array through ListAdapter instead of its default list handling;
     * unlike the lists below, this one is not ignored and is kept with the row.
     */
    @JsonAdapter(ListAdapter.class)
    @SerializedName("fast_input")
    private List<FastInput> fastInputs;

    @SerializedName("children")
    @Ignore
    private List<SubService> subServices;

    /**
     * Only set from a response or through setCategories; never stored in the services table.
     */
    @Ignore
    private List<Category> categories;

    /**
     * ServiceField has its own service_fields table keyed by serviceId, so this list is kept only
     * in memory here.
     */
    @Ignore
    private List<ServiceField> fields;

    public Service(Long id, String name, Long parentId, String title, String description, String descriptionCompany,
                   String instruction, String picture, String pictureUrl, String merchant, int status,
                   boolean isSimple, String updatedAt, int type, boolean withChildren, String template,
                   String commissionInfo, int acquiringAccess, Long priority, boolean promo, List<FastInput> fastInputs) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.title = title;
        this.description = description;
        this.descriptionCompany = descriptionCompany;
        this.instruction = instruction;
        this.picture = picture;
        this.pictureUrl = pictureUrl;
        this.merchant = merchant;
        this.status = status;
        this.isSimple = isSimple;
        this.updatedAt = updatedAt;
        this.type = type;
        this.withChildren = withChildren;
        this.template = template;
        this.commissionInfo = commissionInfo;
        this.acquiringAccess = acquiringAccess;
        this.priority = priority;
        this.promo = promo;
        this.fastInputs = fastInputs;
    }

    /**
     * Copies every field of the response, including the in-memory category, child and field lists
     * that the Room constructor leaves unset.
     */
    @Ignore
    public Service(ServiceResponse serviceResponse) {
        acquiringAccess = 1;
        this.id = serviceResponse.getId();
        this.name = serviceResponse.getName();
        this.parentId = serviceResponse.getParentId();
        this.title = serviceResponse.getTitle();
        this.description = serviceResponse.getDescription();
        this.picture = serviceResponse.getPicture();
        this.pictureUrl = serviceResponse.getPictureUrl();
        this.merchant = serviceResponse.getMerchant();
        this.status = serviceResponse.getStatus();
        this.isSimple = serviceResponse.isSimple();
        this.updatedAt = serviceResponse.getUpdatedAt();
        this.type = serviceResponse.getType();
        this.withChildren = serviceResponse.isWithChildren();
        this.template = serviceResponse.getTemplate();
        this.priority = serviceResponse.getPriority();
        this.instruction = serviceResponse.getInstruction();
        this.commissionInfo = serviceResponse.getCommissionInfo();
        this.acquiringAccess = serviceResponse.getAcquiringAccess();
        this.descriptionCompany = serviceResponse.getDescriptionCompany();
        this.promo = serviceResponse.isPromo();
        this.categories = serviceResponse.getCategories();
        this.subServices = serviceResponse.getChildren();
        this.fastInputs = serviceResponse.getFastInputs();
        this.fields = serviceResponse.getFields();
    }

    /**
     * Compares names only, so two services with different ids but equal names are equal; the
     * receiver's name must be non-null, while a null or non-Service argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Service && this.name.equals(((Service) obj).name));
    }

    public int getAcquiringAccess() {
        return acquiringAccess;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getCommissionInfo() {
        // Returns null when commissionInfo is null. The pattern matches a literal
        // backslash followed by a tag, e.g. "a\<b>c" becomes "ac"; a plain "<b>" is left as is.
        if (commissionInfo == null) {
            return null;
        }
        return commissionInfo.replaceAll("\\\\<[^>]*>", "");
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionCompany() {
        return descriptionCompany;
    }

    public List<FastInput> getFastInputs() {
        return fastInputs;
    }

    public List<ServiceField> getFields() {
        return fields;
    }

    public Long getId() {
        return id;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getName() {
        return name;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getPicture() {
        return picture;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public Long getPriority() {
        return priority;
    }

    public int getStatus() {
        return status;
    }

    public List<SubService> getSubServices() {
        return subServices;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isPromo() {
        return promo;
    }

    public boolean isSimple() {
        return isSimple;
    }

    public boolean isWithChildren() {
        // True when the child list has at least one entry or the stored flag is set: flag false
        // with two children gives true, flag false with a null or empty list gives false.
        return (subServices != null && subServices.size() != 0) || withChildren;
    }

    public void setAcquiringAccess(int acquiringAccess) {
        this.acquiringAccess = acquiringAccess;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setCommissionInfo(String commissionInfo) {
        this.commissionInfo = commissionInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionCompany(String descriptionCompany) {
        this.descriptionCompany = descriptionCompany;
    }

    public void setFastInputs(List<FastInput> fastInputs) {
        this.fastInputs = fastInputs;
    }

    public void setFields(List<ServiceField> fields) {
        this.fields = fields;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public void setPromo(boolean promo) {
        this.promo = promo;
    }

    public void setSimple(boolean simple) {
        isSimple = simple;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Replacing the list changes what isWithChildren returns even when withChildren is false.
     */
    public void setSubServices(List<SubService> subServices) {
        this.subServices = subServices;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Sets only the stored flag; isWithChildren still reports true while the child list is
     * non-empty.
     */
    public void setWithChildren(boolean withChildren) {
        this.withChildren = withChildren;
    }

    @Override
    public String toString() {
        // A null name or title shows as the text null, so name "x" with no title gives "x null".
        return name + " " + title;
    }
}
