// Stand-in for WorkManager's internal runtime (database, trackers, executors), used only by library-internal branches: plain.
package workruntime;

import android.content.Context;

import specs.SpecDao;
import workimpl.WorkProcessor;

public class WorkRuntime {
    public Database database;
    public trackers.TrackerSet trackers;
    public Object taskExecutor;
    public WorkProcessor processor;

    public static WorkRuntime getInstance(Context context) {
        return null;
    }

    public static class Database {
        public SpecDao specDao() {
            return null;
        }
    }
}
