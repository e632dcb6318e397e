/*
 * Carries a total count with a list of configuration file entries. Each entry holds ids, model and
 * sub-model, the updater, the update time as a string and a read-only flag. The class holds data
 * only and contains no logic.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigFilesBean implements Serializable {
    public ConfigFilesBean() {
    }

    /**
     * Set separately from list, and nothing here keeps it equal to list.size(). A response can
     * report a total of 40 while holding 10 entries.
     */
    private int total;
    private List<ConfigFile> list;

    public List<ConfigFile> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ConfigFile> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * One configuration file record. updatedOn is kept as an unparsed string, and every field
     * defaults to null, or false for readOnly.
     */
    public static class ConfigFile implements Serializable {

        private String id;
        private String updatedOn;
        private String coverId;
        /**
         * Defaults to false when the source omits it, so a missing flag reads as writable.
         */
        private boolean readOnly;
        private String updaterId;
        private String configId;
        private String model;
        private String subModel;


        public String getConfigId() {
            return configId;
        }

        public String getCoverId() {
            return coverId;
        }


        public String getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public String getSubModel() {
            return subModel;
        }

        public String getUpdatedOn() {
            return updatedOn;
        }

        public String getUpdaterId() {
            return updaterId;
        }

        public boolean isReadOnly() {
            return readOnly;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public void setCoverId(String coverId) {
            this.coverId = coverId;
        }


        public void setId(String id) {
            this.id = id;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
        }

        public void setSubModel(String subModel) {
            this.subModel = subModel;
        }

        public void setUpdatedOn(String updatedOn) {
            this.updatedOn = updatedOn;
        }

        public void setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
        }
    }

}
