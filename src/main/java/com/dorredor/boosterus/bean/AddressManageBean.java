/*
 * Serializable record for one region node of an address tree: its id, display name, level and the
 * id of its parent node.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A region of the user's address tree (enterprise regions).
 */
public class AddressManageBean implements Serializable {
    private String id;
    private String name;
    /**
     * tier is a primitive int, so a value that was never set reads as 0 rather than null.
     */
    private int tier;
    private String parentId;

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

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
