// Stand-in for a library invalidation buffer, used only by ReloadRunnable's library-internal branch: plain.
package invalidation;

public class BufferState {
    public boolean[] flags;
    public boolean dirty;
}
