// Stand-in for com.google.firebase.messaging.RemoteMessage: Firebase messaging is not served by the
// package registry here, so this holds only what the app uses. A message is a Bundle in the FCM layout:
// "from", "google.message_id", "message_type", "collapse_key", notification fields "gcm.n.title" /
// "gcm.n.body", and every other key as a data entry.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only the getters below are present; the library's RemoteMessage also offers getSentTime, getTtl
 * and getPriority, among others.
 */
public class RemoteMessage implements Parcelable {

    static final String KEY_FROM = "from";
    static final String KEY_TO = "google.to";
    static final String KEY_MESSAGE_ID = "google.message_id";
    static final String KEY_MESSAGE_TYPE = "message_type";
    static final String KEY_COLLAPSE_KEY = "collapse_key";
    static final String KEY_TITLE = "gcm.n.title";
    static final String KEY_BODY = "gcm.n.body";

    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    public String getFrom() {
        return bundle.getString(KEY_FROM);
    }

    public String getTo() {
        return bundle.getString(KEY_TO);
    }

    public String getMessageId() {
        String id = bundle.getString(KEY_MESSAGE_ID);
        return id != null ? id : bundle.getString("message_id");
    }

    public String getMessageType() {
        return bundle.getString(KEY_MESSAGE_TYPE);
    }

    public String getCollapseKey() {
        return bundle.getString(KEY_COLLAPSE_KEY);
    }

    /** The data payload: every key that is not one of FCM's own ("google.*", "gcm.*", from, message_type, collapse_key). */
    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !KEY_FROM.equals(key) && !KEY_MESSAGE_TYPE.equals(key) && !KEY_COLLAPSE_KEY.equals(key)) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    /** The notification part, or null for a data-only message. */
    public synchronized Notification getNotification() {
        if (notification == null && (bundle.containsKey(KEY_TITLE) || bundle.containsKey(KEY_BODY))) {
            notification = new Notification(bundle.getString(KEY_TITLE), bundle.getString(KEY_BODY));
        }
        return notification;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }

    /**
     * Holds only the title and body, unlike the library's Notification, which also carries icon,
     * sound, tag, color, click action and other display fields.
     */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    /** Builds an upstream (or, in tests, an incoming) message. */
    public static class Builder {
        private final Bundle bundle = new Bundle();
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
            if (to == null || to.isEmpty()) {
                throw new IllegalArgumentException("Invalid to: " + to);
            }
            bundle.putString(KEY_TO, to);
        }

        public Builder setMessageId(String messageId) {
            bundle.putString(KEY_MESSAGE_ID, messageId);
            return this;
        }

        public Builder setMessageType(String messageType) {
            bundle.putString(KEY_MESSAGE_TYPE, messageType);
            return this;
        }

        public Builder setCollapseKey(String collapseKey) {
            bundle.putString(KEY_COLLAPSE_KEY, collapseKey);
            return this;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public Builder clearData() {
            data.clear();
            return this;
        }

        public RemoteMessage build() {
            Bundle message = new Bundle(bundle);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                message.putString(entry.getKey(), entry.getValue());
            }
            return new RemoteMessage(message);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    public static final Creator<RemoteMessage> CREATOR = new Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel in) {
            return new RemoteMessage(in.readBundle(RemoteMessage.class.getClassLoader()));
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };
}
