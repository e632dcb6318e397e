/*
 * Serializable record of a service host's settings: the MQTT host and port, and a flag for whether
 * registration is allowed.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * Limits of a custom service host: its MQTT endpoint and whether it accepts sign-ups.
 */
public class ConfigureServiceBean implements Serializable {
    private String mqttHost;
    /**
     * Both fields below are primitives, so unset values read as port 0 and registration disabled
     * rather than null.
     */
    private int mqttPort;
    private boolean enableRegister;

    public String getMqttHost() {
        return mqttHost;
    }

    public void setMqttHost(String mqttHost) {
        this.mqttHost = mqttHost;
    }

    public int getMqttPort() {
        return mqttPort;
    }

    public void setMqttPort(int mqttPort) {
        this.mqttPort = mqttPort;
    }

    public boolean isEnableRegister() {
        return enableRegister;
    }

    public void setEnableRegister(boolean enableRegister) {
        this.enableRegister = enableRegister;
    }
}
