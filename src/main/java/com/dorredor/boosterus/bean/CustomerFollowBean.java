/*
 * Serializable page of follow-up records: a total count plus the entries in list. Each entry is a
 * ListBean holding a name, follow type, status, remark, image reference and creation time.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the follow-up records of a device order.
 */
public class CustomerFollowBean implements Serializable {
    /**
     * total is set independently of list, so it may differ from list.size().
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be created and serialized without an outer
     * CustomerFollowBean.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String name;
        /**
         * followType is a primitive int that reads 0 when unset. status is a boxed Integer that
         * stays null, so status needs a null check before unboxing.
         */
        private int followType;
        private Integer status;
        private String remark;
        /**
         * commentImg holds a single String, and this class does not split or parse it.
         */
        private String commentImg;
        private String createTime;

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

        public int getFollowType() {
            return followType;
        }

        public void setFollowType(int followType) {
            this.followType = followType;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCommentImg() {
            return commentImg;
        }

        public void setCommentImg(String commentImg) {
            this.commentImg = commentImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
