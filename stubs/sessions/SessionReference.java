// Stand-in for ExoPlayer's DRM session reference; library-internal uses only (ReloadRunnable case 19).
package sessions;

import java.util.List;

public class SessionReference {
    public boolean released;
    public Session session;
    public Object dispatcher;
    public Manager manager;

    public static class Manager {
        public List references;
    }
}
