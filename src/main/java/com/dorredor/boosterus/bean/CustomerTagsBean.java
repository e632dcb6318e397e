/*
 * Serializable link between a customer and one tag: the link's own id, the tagId, and the nested
 * TagsBean with the tag's details.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A tag put on a customer.
 */
public class CustomerTagsBean implements Serializable {
    private String id;
    private String tagId;
    private TagsBean tag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public TagsBean getTag() {
        return tag;
    }

    public void setTag(TagsBean tag) {
        this.tag = tag;
    }
}
