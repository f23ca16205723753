// Stand-in for the Cast SDK's SessionManager: holds the current cast session and tells its listeners when the cast button starts or ends one.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;
    private int sessionCount;

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    @SuppressWarnings("unchecked")
    public <T> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public <T> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    // Called by the cast button: starts a session with the device, or ends the current one.
    void toggleSession() {
        if (currentSession == null) {
            CastSession session = new CastSession("session-" + (++sessionCount));
            for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
                l.onSessionStarting(session);
            }
            currentSession = session;
            for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
                l.onSessionStarted(session, session.sessionId);
            }
        } else {
            CastSession session = currentSession;
            for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
                l.onSessionEnding(session);
            }
            session.connected = false;
            currentSession = null;
            for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
                l.onSessionEnded(session, 0);
            }
        }
    }
}
