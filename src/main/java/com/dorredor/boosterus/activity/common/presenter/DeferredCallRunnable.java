/*
 * Holds one complete set of arguments for ReleasePresenter.publishDynamic, so that the publish
 * call can be given to anything that takes a Runnable and carried out later. All values are fixed
 * when the object is constructed, and run passes them unchanged to the presenter.
 */
package com.dorredor.boosterus.activity.common.presenter;

import java.util.List;

public final class DeferredCallRunnable implements Runnable {
    /**
     * This is the presenter whose publishDynamic is called by run.
     */
    public final ReleasePresenter presenter;
    /**
     * The raw List is stored by reference. Changes made to it by the caller before run are seen by
     * the publish call.
     */
    public final List localMedia;
    public final int overallEvaluation;
    public final String productId;
    public final String publishAddress;
    public final String publishContent;
    public final int sourceType;
    public final String themeId;
    public final int hideStatus;
    public final String serialNumber;
    /**
     * The boxed Integer may be null and is forwarded as-is, unlike the int fields.
     */
    public final Integer shelfArea;
    public final String atUserId;
    public final String deviceId;
    public final String deviceModel;
    public final String deviceName;
    public final int dynamicType;
    public final String fileType;
    public final String groupsId;
    public final String linkAddress;

    /**
     * Parameters come in a different order from the field declarations. run follows this
     * constructor order.
     */
    public DeferredCallRunnable(ReleasePresenter presenter, List localMedia, String atUserId, String deviceId, String deviceModel, String deviceName, int dynamicType, String fileType, String groupsId, String linkAddress, int overallEvaluation, String productId, String publishAddress, String publishContent, int sourceType, String themeId, int hideStatus, String serialNumber, Integer shelfArea) {
        this.presenter = presenter;
        this.localMedia = localMedia;
        this.atUserId = atUserId;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.dynamicType = dynamicType;
        this.fileType = fileType;
        this.groupsId = groupsId;
        this.linkAddress = linkAddress;
        this.overallEvaluation = overallEvaluation;
        this.productId = productId;
        this.publishAddress = publishAddress;
        this.publishContent = publishContent;
        this.sourceType = sourceType;
        this.themeId = themeId;
        this.hideStatus = hideStatus;
        this.serialNumber = serialNumber;
        this.shelfArea = shelfArea;
    }

    /**
     * Each call to run makes a new publishDynamic call with the same values.
     */
    @Override
    public final void run() {
        // presenter receives the call, and the other fields are passed in constructor order.
        this.presenter.publishDynamic(this.localMedia, this.atUserId, this.deviceId, this.deviceModel, this.deviceName, this.dynamicType, this.fileType, this.groupsId, this.linkAddress, this.overallEvaluation, this.productId, this.publishAddress, this.publishContent, this.sourceType, this.themeId, this.hideStatus, this.serialNumber, this.shelfArea);
    }
}
