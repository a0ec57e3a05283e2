/*
 * Holds one saved payment template: a title, the linked service and its id, a loose map of field
 * values, and server bookkeeping such as status, position and timestamps. getAccount and
 * getFavoriteAmount read the values map to pull out the account and a total amount.
 * getFavoriteBody packs title, service id and values into a FavoriteAdd. Equality and hashCode
 * both rest on the id and title pair.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Ignore;

import com.fenvario.wooppayapplication.model.service.Service;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

public class Favorite {
    private int position;
    private String amount;
    private int status;
    private int type;
    /**
     * Free-form field values keyed by name; "target", "account" and "amount" are the keys read
     * here, and this same map instance is handed to FavoriteAdd.
     */
    private Map<String, Object> values;
    private Service service;
    private int serviceId;
    private int userId;
    private String createTime;
    private String updateTime;
    private Long id;
    /**
     * Room skips this field, so the flag lives only in memory and starts false on each new object.
     */
    @Ignore
    private boolean deleted = false;
    @Ignore
    private boolean shortcut = false;
    private String title;

    /**
     * Sets only title and service; serviceId stays 0 until setServiceId is called, and
     * getFavoriteBody sends serviceId, not the service.
     */
    public Favorite(String title, Service service) {
        this.title = title;
        this.service = service;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Favorite favorite = (Favorite) o;
        // Two unsaved favorites with null ids and the same title compare equal here.
        return Objects.equals(id, favorite.id) &&
                Objects.equals(title, favorite.title);
    }

    public String getAccount() {
        if (values != null) {
            // A non-null "target" wins over "account": for values {target=42, account=7} the
            // result is "42". The account entry is checked only when "target" is absent or null.
            if ((values.get("target")) != null) {
                Object value = values.get("target");
                if (value != null) {
                    return value.toString();
                }
            } else {
                Object account = values.get("account");
                if (account != null) {
                    return account.toString();
                }
            }
        }

        return null;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns zero when values is null or has no "amount" key. A null or empty "amount" value
     * also returns zero.
     */
    public BigDecimal getFavoriteAmount() {
        BigDecimal favBigDecimal = new BigDecimal(0);
        if (getValues() != null && getValues().containsKey("amount")) {
            Object obj = getValues().get("amount");

            // Nested-map amounts are added entry by entry; a ClassCastException stops the loop and
            // keeps whatever had been summed so far.
            if (obj instanceof java.util.Map) {
                // A map of amounts is summed up
                try {
                    Map<String, Object> objectMap = (Map<String, Object>) obj;
                    for (Map.Entry<String, Object> stringObjectEntry : objectMap.entrySet()) {

                        // Each value is prefixed with "0" before parsing, so "12.5" reads as 012.5
                        // and an empty string adds zero; {a=10, b=2.5} sums to 12.5.
                        favBigDecimal = favBigDecimal.add(new BigDecimal("0" + stringObjectEntry.getValue()));
                    }
                } catch (ClassCastException ignored) {
                }
            } else if (obj instanceof Number) {
                // Goes through double and Double.toString, so an Integer 100 becomes 100.0.
                favBigDecimal = BigDecimal.valueOf(((Number) obj).doubleValue());
            } else if (obj != null && !String.valueOf(obj).isEmpty()) {
                // Square brackets are stripped first, so a list-shaped value such as "[150]"
                // parses as 150.
                favBigDecimal = new BigDecimal(String.valueOf(obj).replaceAll("\\[", "").replaceAll("]", ""));
            }
        }
        return favBigDecimal;
    }

    /**
     * Position, status, service and the local flags stay out of the body.
     */
    public FavoriteAdd getFavoriteBody() {
        FavoriteAdd favoriteAdd = new FavoriteAdd();

        favoriteAdd.setTitle(title);
        favoriteAdd.setService_id(serviceId);
        favoriteAdd.setValues(values);

        return favoriteAdd;
    }

    public Long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public Service getService() {
        return service;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public Map<String, Object> getValues() {
        return values;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title);
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isShortcut() {
        return shortcut;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setShortcut(boolean isShrotcut) {
        shortcut = isShrotcut;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValues(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Request body with only service id, title and values, built by getFavoriteBody; its field
     * names are snake_case as declared.
     */
    public static class FavoriteAdd {

        private int service_id;
        private String title;
        private Map<String, Object> values;

        public int getService_id() {
            return service_id;
        }

        public String getTitle() {
            return title;
        }

        public Map<String, Object> getValues() {
            return values;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValues(Map<String, Object> values) {
            this.values = values;
        }
    }
}
