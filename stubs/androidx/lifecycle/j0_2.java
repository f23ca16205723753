// Stand-in for ProcessLifecycleOwner (R8 name androidx.lifecycle.j0_2), used only by ReloadRunnable's library-internal branch: plain.
package androidx.lifecycle;

public class j0_2 {
    public int o;
    public int p;
    public boolean q;
    public boolean r;
    public Registry t;

    public static class Registry {
        public void e(m_2 event) {
        }
    }
}
