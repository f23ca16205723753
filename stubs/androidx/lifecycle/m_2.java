// Stand-in for Lifecycle.Event (R8 name androidx.lifecycle.m_2), used only by ReloadRunnable's library-internal branch: plain.
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
