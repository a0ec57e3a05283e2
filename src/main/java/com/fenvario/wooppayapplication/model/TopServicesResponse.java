/*
 * Room entity for the popular services list.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fenvario.wooppayapplication.model.service.Service;

/**
 * One popular service from /service-top, cached in top_services; the service itself is stored as
 * JSON through Converters.saveTopService.
 */
@Entity(tableName = "top_services")
public class TopServicesResponse {
    @PrimaryKey
    private Long id;
    private String name;
    /**
     * The image is stored as the server gives it; it is not downloaded here.
     */
    private String image;
    /**
     * Not a plain column; Room needs the Converters type converter to store it.
     */
    private Service service;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }
}
