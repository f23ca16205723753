// Stand-in for a library session callback; library-internal uses only (ReloadRunnable case 20).
package sessions;

public class SessionCallback {
    public void complete(Object result) {
    }
}
