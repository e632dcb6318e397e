package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A customer-service user, as offered when a ticket or chat is assigned.
 */
public class CustomerServiceInfoBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
