/*
 * Holds the same id, content and createdOn strings as a single feedback entry, plus a list of
 * nested RepliesBean objects, each with its own text and reply time.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A feedback entry with the replies to it.
 */
public class FeedBackDetailBean implements Serializable {
    private String id;
    private String content;
    private String createdOn;
    private List<RepliesBean> replies;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public List<RepliesBean> getReplies() {
        return replies;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getReplies;
     * replies is null until set.
     */
    public void setReplies(List<RepliesBean> replies) {
        this.replies = replies;
    }

    /**
     * replyOn is a raw string like createdOn and is not parsed here.
     */
    public static class RepliesBean implements Serializable {
        private String content;
        private String replyOn;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReplyOn() {
            return replyOn;
        }

        public void setReplyOn(String replyOn) {
            this.replyOn = replyOn;
        }
    }
}
