/*
 * Paged comment list. The outer object holds the page position (current, pages, total) and a list
 * of RecordsBean top-level comments, and each of those holds a list of CommentReplyVosBean
 * replies. Data moves one way, from whoever calls the setters to readers of the getters. No method
 * computes or checks anything, so counts such as replyCount are not tied to the size of any list.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class CommentDataBean implements Serializable {
    /**
     * current, pages and total are primitive ints, so they read 0 when unset; whether more pages
     * remain is the caller's comparison, for example current 2 with pages 3 leaves one more page.
     */
    private int current;
    private int pages;
    /**
     * records is null until set, and getRecords returns the stored list reference itself, so
     * changing that list changes this bean's contents.
     */
    private List<RecordsBean> records;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One comment: its author (userId, userName, avatar, sex), its text and date, its counters and
     * flags, and a nested list of replies.
     */
    public static class RecordsBean implements Serializable {
        private String avatar;
        /**
         * commentCount, replyCount and thumbUpCount are independent ints stored as given; nothing
         * here recomputes them from commentReplyVos, so replyCount may differ from
         * commentReplyVos.size().
         */
        private int commentCount;
        /**
         * commentDate is a String stored as given, with no parsing.
         */
        private String commentDate;
        /**
         * commentReplyVos is null until set, so check it before looping over it.
         */
        private List<CommentReplyVosBean> commentReplyVos;
        private String comments;
        private String commentsId;
        /**
         * isHide and isThumbUp are ints rather than booleans, and this class gives their values no
         * meaning; readers decide how to compare them.
         */
        private int isHide;
        private int isThumbUp;
        private int replyCount;
        /**
         * sex is a boxed Integer, so unlike the int fields it can be null when unset.
         */
        private Integer sex;
        private int thumbUpCount;
        private String userId;
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public List<CommentReplyVosBean> getCommentReplyVos() {
            return commentReplyVos;
        }

        public String getComments() {
            return comments;
        }

        public String getCommentsId() {
            return commentsId;
        }

        public int getIsHide() {
            return isHide;
        }

        public int getIsThumbUp() {
            return isThumbUp;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public Integer getSex() {
            return sex;
        }

        public int getThumbUpCount() {
            return thumbUpCount;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        public void setCommentReplyVos(List<CommentReplyVosBean> commentReplyVos) {
            this.commentReplyVos = commentReplyVos;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setCommentsId(String commentsId) {
            this.commentsId = commentsId;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public void setIsThumbUp(int isThumbUp) {
            this.isThumbUp = isThumbUp;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setThumbUpCount(int thumbUpCount) {
            this.thumbUpCount = thumbUpCount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * One reply under a comment. It repeats the comment-level fields for its own author and
         * adds id, pid and the replyuser fields, which describe a second user kept apart from
         * userId and userName.
         */
        public static class CommentReplyVosBean implements Serializable {
            private String avatar;
            private String comments;
            private String commentsId;
            private String id;
            /**
             * isHide and isThumbUp here are ints handled the same way as in RecordsBean.
             */
            private int isHide;
            private int isThumbUp;
            /**
             * pid is stored as given; no code here links it to any other bean's id.
             */
            private String pid;
            private Integer sex;
            private int thumbUpCount;
            private String userId;
            private String userName;

            /**
             * commentDate and the replyuser fields behave like the fields above: each is read and
             * written only through its own accessor, with no checks.
             */
            private String commentDate;
            private String replyuserId;
            private String replyuserAvatar;
            private String replyuserName;
            /**
             * replyuserSex, like sex, is a boxed Integer and may be null, so unbox either one only
             * after a check.
             */
            private Integer replyuserSex;

            public String getCommentDate() {
                return commentDate;
            }

            public String getReplyuserId() {
                return replyuserId;
            }

            public String getReplyuserAvatar() {
                return replyuserAvatar;
            }

            public String getReplyuserName() {
                return replyuserName;
            }

            public Integer getReplyuserSex() {
                return replyuserSex;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getComments() {
                return comments;
            }

            public String getCommentsId() {
                return commentsId;
            }

            public String getId() {
                return id;
            }

            public int getIsHide() {
                return isHide;
            }

            public int getIsThumbUp() {
                return isThumbUp;
            }

            public String getPid() {
                return pid;
            }

            public Integer getSex() {
                return sex;
            }

            public int getThumbUpCount() {
                return thumbUpCount;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCommentDate(String commentDate) {
                this.commentDate = commentDate;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setCommentsId(String commentsId) {
                this.commentsId = commentsId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsHide(int isHide) {
                this.isHide = isHide;
            }

            public void setIsThumbUp(int isThumbUp) {
                this.isThumbUp = isThumbUp;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setReplyuserAvatar(String replyuserAvatar) {
                this.replyuserAvatar = replyuserAvatar;
            }

            public void setReplyuserId(String replyuserId) {
                this.replyuserId = replyuserId;
            }

            public void setReplyuserName(String replyuserName) {
                this.replyuserName = replyuserName;
            }

            public void setReplyuserSex(Integer replyuserSex) {
                this.replyuserSex = replyuserSex;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public void setThumbUpCount(int thumbUpCount) {
                this.thumbUpCount = thumbUpCount;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
