package com.dorredor.boosterus.activity.common.presenter;

import java.util.List;

/**
 * Captures the arguments of one publishDynamic call so that run() can make that call later. Every
 * field is final and is set once in the constructor.
 */
public final class DeferredCallRunnable implements Runnable {
    public final ReleasePresenter presenter;
    public final List localMedia;
    public final int source;
    public final String longitude;
    public final String latitude;
    public final String address;
    public final int type;
    public final String themeContent;
    public final int recommendFlag;
    public final String groupId;
    public final Integer compareMethod;
    public final String columnId;
    public final String content;
    public final String vcard;
    public final String topicId;
    public final int topicTag;
    public final String projectId;
    public final String projectName;
    public final String numberId;

    public DeferredCallRunnable(ReleasePresenter presenter, List localMedia, String columnId, String content, String vcard, String topicId, int topicTag, String projectId, String projectName, String numberId, int source, String longitude, String latitude, String address, int type, String themeContent, int recommendFlag, String groupId, Integer compareMethod) {
        this.presenter = presenter;
        // The list reference is stored as given, so later changes to that list are visible when
        // run() executes.
        this.localMedia = localMedia;
        this.columnId = columnId;
        this.content = content;
        this.vcard = vcard;
        this.topicId = topicId;
        this.topicTag = topicTag;
        this.projectId = projectId;
        this.projectName = projectName;
        this.numberId = numberId;
        this.source = source;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.type = type;
        this.themeContent = themeContent;
        this.recommendFlag = recommendFlag;
        this.groupId = groupId;
        this.compareMethod = compareMethod;
    }

    @Override
    public final void run() {
        // presenter receives the call, and the other fields are passed in constructor order.
        this.presenter.publishDynamic(this.localMedia, this.columnId, this.content, this.vcard, this.topicId, this.topicTag, this.projectId, this.projectName, this.numberId, this.source, this.longitude, this.latitude, this.address, this.type, this.themeContent, this.recommendFlag, this.groupId, this.compareMethod);
    }
}
