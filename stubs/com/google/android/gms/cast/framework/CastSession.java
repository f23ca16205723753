// Stand-in for the Cast SDK's CastSession: a session with the stand-in cast device; connected until SessionManager ends it; owns one RemoteMediaClient.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {
    final String sessionId;
    boolean connected = true;
    private final RemoteMediaClient remoteMediaClient;

    CastSession(String sessionId) {
        this.sessionId = sessionId;
        this.remoteMediaClient = new RemoteMediaClient(this);
    }

    public boolean isConnected() {
        return connected;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
