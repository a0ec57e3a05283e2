package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An item of /service-top: a service shown on the main screen, with its own image.
 */
@Entity(tableName = "top_services")
public class TopServicesResponse {
    @PrimaryKey
    private Long id;
    private String name;
    private String title;
    private String image;
    private Long priority;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Long getPriority() {
        return priority;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }
}
