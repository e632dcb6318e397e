/*
 * Holds user log entries: a total count and a list of entries. Each entry stores client, email,
 * id, IP, kind, location, log time, result and user id as strings. Neither class implements
 * Serializable, and both only offer getters and setters.
 */
package com.dorredor.boosterus.bean;

import java.util.List;

public class UserLogBean {

    /**
     * Set on its own, apart from list. Nothing keeps it equal to list.size().
     */
    private int total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so an entry can be built without an enclosing UserLogBean.
     */
    public static class ListBean {

        private String client;
        private String email;
        private String id;
        private String ip;
        private String kind;
        private String location;
        /**
         * The log time is stored as the raw string it arrives as, with no parsing.
         */
        private String logOn;
        private String result;
        private String userId;

        public String getClient() {
            return client;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getIp() {
            return ip;
        }

        public String getKind() {
            return kind;
        }

        public String getLocation() {
            return location;
        }

        public String getLogOn() {
            return logOn;
        }

        public String getResult() {
            return result;
        }

        public String getUserId() {
            return userId;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLogOn(String logOn) {
            this.logOn = logOn;
        }

        public void setResult(String result) {
            this.result = result;
        }

        /**
         * The parameter is spelled userID, but it is stored into the userId field.
         */
        public void setUserId(String userID) {
            this.userId = userID;
        }
    }
}
