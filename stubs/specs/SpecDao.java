// Stand-in for WorkManager's WorkSpecDao, used only by ReloadRunnable's library-internal branch: plain.
package specs;

public class SpecDao {
    public Spec find(String id) {
        return null;
    }
}
