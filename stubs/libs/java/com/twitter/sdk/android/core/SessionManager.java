// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android), not served by the package registry: only what the app uses.
package com.twitter.sdk.android.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The signed-in sessions and the active one (kept in memory). */
public class SessionManager<T extends TwitterSession> {

    private final Map<Long, T> sessions = new LinkedHashMap<>();
    private T activeSession;

    public synchronized T getActiveSession() {
        return activeSession;
    }

    public synchronized void setActiveSession(T session) {
        if (session == null) {
            throw new IllegalArgumentException("Session must not be null!");
        }
        activeSession = session;
        sessions.put(session.getId(), session);
    }

    public synchronized void clearActiveSession() {
        if (activeSession != null) {
            sessions.remove(activeSession.getId());
            activeSession = null;
        }
    }

    public synchronized T getSession(long id) {
        return sessions.get(id);
    }

    public synchronized Map<Long, T> getSessionMap() {
        return new LinkedHashMap<>(sessions);
    }
}
