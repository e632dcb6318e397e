/*
 * Holds one server choice: its domain and port, an MQTT host and port, and whether registration is
 * allowed. It is both a row for the litesuits ORM and a SortModel subclass. Two identifiers
 * coexist: _id is the local auto-increment key, and id is a separate string kept as given.
 */
package com.dorredor.boosterus.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;

import com.litesuits.orm.db.enums.AssignType;
import com.dorredor.boosterus.widget.sidebar.SortModel;

import java.io.Serializable;

/**
 * 选择服务器类
 */

public class SelectServiceBean extends SortModel implements Serializable {

    /**
     * Primary key with AUTO_INCREMENT assignment, reached through get_id and set_id. It is
     * separate from the string id, and nothing here links the two.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long _id;
    //服务器地址
    private String domain;
    //服务器端口号
    private int domainPort;

    private String id;

    //服务器名字
    private String serverName;
    //mqtt地址
    private String mqttHost;
    //mqtt端口号
    private int mqttPort;
    //是否允许注册
    private boolean enableRegister;

    /**
     * Leaves every field at its default: null strings, zero for both ports and _id, and
     * enableRegister false.
     */
    public SelectServiceBean() {
    }



    /**
     * Arguments are positional and several share a type. Swapping domainPort and mqttPort, or
     * domain and mqttHost, still compiles but stores each value in the other field.
     */
    public SelectServiceBean(long _id,String domain, int domainPort, String id, String serverName,
                             String mqttHost, int mqttPort,boolean enableRegister){
        this._id=_id;
        this.domain = domain;
        this.domainPort = domainPort;
        this.id = id;
        this.serverName = serverName;
        this.mqttHost = mqttHost;
        this.mqttPort = mqttPort;
        this.enableRegister=enableRegister;
    }
    public String getDomain() {
        return domain;
    }

    public int getDomainPort() {
        return domainPort;
    }

    public String getId() {
        return id;
    }

    public String getMqttHost() {
        return mqttHost;
    }

    public int getMqttPort() {
        return mqttPort;
    }

    public String getServerName() {
        return serverName;
    }

    public long get_id() {
        return _id;
    }

    public boolean isEnableRegister() {
        return enableRegister;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setDomainPort(int domainPort) {
        this.domainPort = domainPort;
    }

    public void setEnableRegister(boolean enableRegister) {
        this.enableRegister = enableRegister;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMqttHost(String mqttHost) {
        this.mqttHost = mqttHost;
    }

    public void setMqttPort(int mqttPort) {
        this.mqttPort = mqttPort;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
