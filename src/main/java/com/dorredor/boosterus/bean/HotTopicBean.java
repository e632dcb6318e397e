/*
 * Carries one page of topic records with the paging counters total, current and pages next to the
 * records list. Each RecordsBean holds a topic's id, name, introduction, background, heat, member
 * and dynamic counts, flags and timestamp strings. Everything is a pass-through field with a
 * getter and setter, so the counters are stored exactly as given; nothing here checks that current
 * lies within pages or that records.size() agrees with total.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class HotTopicBean implements Serializable {

    private int total;
    private int current;
    private int pages;
    /**
     * The setter keeps the caller's list reference, and a null list is stored as null, so a caller
     * iterating records must handle that case.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {

        private int dynamicNum;
        private String themeBackground;
        private int themeHeat;
        /**
         * updateTime, createTime and topTime are kept as raw strings, not parsed, so any format
         * the source sends passes through unchanged and comparing them is lexical unless the
         * caller parses them.
         */
        private String updateTime;
        private String createTime;
        /**
         * createBy and updateBy are typed Object, so they keep whatever shape they are given;
         * serializing a record works only when those values are themselves Serializable or null.
         */
        private Object createBy;
        private String topTime;
        private String themeName;
        private String id;
        /**
         * isRecommend, memberNum and isTop are primitive ints, so a missing value reads as 0.
         */
        private int isRecommend;
        private int memberNum;
        private Object updateBy;
        private int isTop;
        private String themeIntroduction;

        public int getDynamicNum() {
            return dynamicNum;
        }

        public void setDynamicNum(int dynamicNum) {
            this.dynamicNum = dynamicNum;
        }

        public String getThemeBackground() {
            return themeBackground;
        }

        public void setThemeBackground(String themeBackground) {
            this.themeBackground = themeBackground;
        }

        public int getThemeHeat() {
            return themeHeat;
        }

        public void setThemeHeat(int themeHeat) {
            this.themeHeat = themeHeat;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getTopTime() {
            return topTime;
        }

        public void setTopTime(String topTime) {
            this.topTime = topTime;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(int memberNum) {
            this.memberNum = memberNum;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public String getThemeIntroduction() {
            return themeIntroduction;
        }

        public void setThemeIntroduction(String themeIntroduction) {
            this.themeIntroduction = themeIntroduction;
        }
    }
}
