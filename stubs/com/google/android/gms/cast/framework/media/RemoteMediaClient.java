// Stand-in for the Cast SDK's RemoteMediaClient: the stand-in cast device plays what it loads (position advances with the clock while playing),
// pauses, plays, seeks, and reports progress to its listeners every period on the main looper while playing.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastSession;

import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMediaClient {
    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    // Length in ms of the loaded stream as the device reads it; 0 while unknown (a test sets it).
    public long streamDuration;

    private final CastSession session;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<ProgressListener, Ticker> tickers = new LinkedHashMap<>();
    private MediaInfo mediaInfo;
    private boolean playing;
    private long basePosition;
    private long playStartedAt;

    public RemoteMediaClient(CastSession session) {
        this.session = session;
    }

    /**
     * Applies at once and ignores track ids, rate and connection, unlike the Cast SDK's
     * asynchronous load returning a PendingResult.
     */
    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        basePosition = 0;
        playing = false;
        if (Boolean.TRUE.equals(request.getAutoplay())) {
            play();
        }
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public boolean isPlaying() {
        return playing && session.isConnected();
    }

    public void play() {
        if (mediaInfo == null || playing) {
            return;
        }
        playing = true;
        playStartedAt = SystemClock.uptimeMillis();
        for (Ticker ticker : tickers.values()) {
            ticker.start();
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        basePosition = getApproximateStreamPosition();
        playing = false;
    }

    /**
     * Clamps at once to 0 through streamDuration and restarts no ticker; the Cast SDK's seek is
     * asynchronous.
     */
    public void seek(long position) {
        basePosition = Math.max(0, streamDuration > 0 ? Math.min(position, streamDuration) : position);
        playStartedAt = SystemClock.uptimeMillis();
    }

    public long getStreamDuration() {
        return streamDuration;
    }

    public long getApproximateStreamPosition() {
        long position = basePosition;
        if (isPlaying()) {
            position += SystemClock.uptimeMillis() - playStartedAt;
        }
        return streamDuration > 0 ? Math.min(position, streamDuration) : position;
    }

    public void addProgressListener(ProgressListener listener, long periodMs) {
        if (listener == null) {
            return;
        }
        // Re-adding replaces the listener's period here; the Cast SDK keeps the first registration
        // and returns false.
        removeProgressListener(listener);
        Ticker ticker = new Ticker(listener, periodMs);
        tickers.put(listener, ticker);
        if (isPlaying()) {
            ticker.start();
        }
    }

    public void removeProgressListener(ProgressListener listener) {
        Ticker ticker = tickers.remove(listener);
        if (ticker != null) {
            handler.removeCallbacks(ticker);
        }
    }

    private final class Ticker implements Runnable {
        final ProgressListener listener;
        final long period;

        Ticker(ProgressListener listener, long period) {
            this.listener = listener;
            this.period = period;
        }

        void start() {
            handler.removeCallbacks(this);
            handler.postDelayed(this, period);
        }

        @Override
        public void run() {
            if (tickers.get(listener) != this || !isPlaying()) {
                return;
            }
            listener.onProgressUpdated(getApproximateStreamPosition(), getStreamDuration());
            handler.postDelayed(this, period);
        }
    }
}
