// Stand-in for ExoPlayer's ListenerSet.Event (R8 name h6.l_2): an action run on a listener.
package h6;

public interface l_2 {
    void b(Object listener);
}
