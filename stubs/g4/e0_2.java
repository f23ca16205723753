// Stand-in for ExoPlayer's player (R8 name g4.e0_2): keeps the media items, the playback state and
// playWhenReady the app sets; renders nothing.
package g4;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import media.PlayerListener;

public class e0_2 extends e_2 {
    // Playback states
    private static final int STATE_IDLE = 1;
    private static final int STATE_READY = 3;
    private static final int STATE_ENDED = 4;

    // Listeners: l.a(listener) adds one.
    public final ListenerSet l = new ListenerSet();
    // Media source factory: q.b(item) wraps a media item.
    public final SourceFactory q = new SourceFactory();
    // Internal player: k.v.a(what, obj).b() hands it a message.
    public final InternalPlayer k = new InternalPlayer();
    // Audio focus: A.e(state, playWhenReady) gives the play command (1 play, -1 do not play).
    public final AudioFocus A = new AudioFocus();
    // Holder snapshots (d0_2) of the playlist, as the app rebuilds them.
    public final ArrayList o = new ArrayList();
    // Shuffle order of the playlist.
    public j5.c1_2 L = new j5.c1_2(new int[0], new Random());
    // Current playback info (playlist, current item, state).
    public z1_2 g0 = new z1_2(new k2_2(new ArrayList(), L), new d0_2(null, new Object()), STATE_IDLE);
    // use lazy preparation
    public boolean p = false;
    // shuffle mode enabled
    public boolean F = false;
    // pending operation count
    public int G;

    // The media items the internal player holds (filled when message 17 is handled).
    public final List<h1_2> mediaItems = new ArrayList<>();
    public boolean playWhenReady;
    public boolean released;

    public e0_2(t_2 builder) {
    }

    // verifyApplicationThread: the stand-in accepts any thread.
    public void V() {
    }

    // Current window index of a playback info.
    public int x(z1_2 info) {
        return Math.max(0, info.a.o.indexOf(info.b));
    }

    // Current position in ms: nothing is rendered, so nothing advances.
    public long t() {
        return 0L;
    }

    // Content position of a playback info in ms.
    public long u(z1_2 info) {
        return 0L;
    }

    // Start window and position for a playlist.
    public Pair<Integer, Long> E(k2_2 playlist, int window, long positionMs) {
        return new Pair<>(window, positionMs);
    }

    // A playback info for a new playlist, at the given start window.
    public z1_2 D(z1_2 info, k2_2 playlist, Pair<Integer, Long> start) {
        int window = start.first;
        d0_2 current = window >= 0 && window < playlist.r ? playlist.o.get(window) : info.b;
        return new z1_2(playlist, current, info.e);
    }

    // Applies a new playback info.
    public void T(z1_2 info, int operationAcks, int discontinuityReason, boolean itemTransition, int transitionReason,
            long discontinuityPositionMs, int oldWindow, boolean repeatToSelf) {
        g0 = info;
    }

    // prepare: with items the stand-in is ready at once, without any it has ended.
    public void G() {
        g0 = g0.g(mediaItems.isEmpty() ? STATE_ENDED : STATE_READY);
    }

    // Playback state.
    public int z() {
        return g0.e;
    }

    // Sets playWhenReady as the audio focus command allows.
    public void S(int playerCommand, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady && playerCommand != -1;
    }

    public boolean isPlaying() {
        return !released && g0.e == STATE_READY && playWhenReady;
    }

    @Override
    public boolean f() {
        return isPlaying();
    }

    public void pause() {
        playWhenReady = false;
    }

    @Override
    public void P() {
        pause();
    }

    public void stop() {
        g0 = g0.g(STATE_IDLE);
    }

    public void release() {
        g0 = g0.g(STATE_IDLE);
        released = true;
        l.listeners.clear();
    }

    public void H() {
        release();
    }

    public static class ListenerSet {
        private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

        public void a(PlayerListener listener) {
            listeners.add(listener);
        }
    }

    public static class SourceFactory {
        public j5.a_2 b(h1_2 item) {
            return new j5.a_2(item);
        }
    }

    public static class AudioFocus {
        public int e(int playbackState, boolean playWhenReady) {
            return playWhenReady ? 1 : -1;
        }
    }

    public class InternalPlayer {
        public final Messages v = new Messages();

        // Message 17 replaces the media items with those of the holders it carries.
        void handle(int what, Object obj) {
            if (what == 17) {
                h0_2 update = (h0_2) obj;
                mediaItems.clear();
                for (Object holder : update.a) {
                    mediaItems.add(((u1_2) holder).a.mediaItem);
                }
            }
        }
    }

    public class Messages {
        public Message a(int what, Object obj) {
            return new Message(what, obj);
        }
    }

    public class Message {
        public final int what;
        public final Object obj;

        Message(int what, Object obj) {
            this.what = what;
            this.obj = obj;
        }

        // sendToTarget: handled at once.
        public void b() {
            k.handle(what, obj);
        }
    }
}
