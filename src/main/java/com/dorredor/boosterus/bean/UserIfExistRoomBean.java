/*
 * Serializable holder for a user's standing in a room: accept, chat and exist status codes plus
 * the imRoomUserShipId string. It has getters and setters only.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class UserIfExistRoomBean implements Serializable {
    /**
     * All three statuses are boxed Integers, so each is null until set. Compare them with equals
     * rather than ==.
     */
    private Integer acceptStatus;
    private Integer chatStatus;
    private Integer existStatus;
    private String imRoomUserShipId;

    public Integer getAcceptStatus() {
        return acceptStatus;
    }

    public Integer getChatStatus() {
        return chatStatus;
    }

    public Integer getExistStatus() {
        return existStatus;
    }

    public String getImRoomUserShipId() {
        return imRoomUserShipId;
    }

    public void setAcceptStatus(Integer acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public void setChatStatus(Integer chatStatus) {
        this.chatStatus = chatStatus;
    }

    public void setExistStatus(Integer existStatus) {
        this.existStatus = existStatus;
    }

    public void setImRoomUserShipId(String imRoomUserShipId) {
        this.imRoomUserShipId = imRoomUserShipId;
    }
}
