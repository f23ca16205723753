// Stand-in for a merged Play Core / media class (R8 name q2.l_2). As (connection, source, 0): an OnCompleteListener that drops the
// finished request from the connection. With no arguments: a builder whose field o (a Uri) a library-internal branch sets.
package q2;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class l_2 implements OnCompleteListener {
    public Uri o;
    private j7.k_2 connection;
    private TaskCompletionSource source;

    public l_2() {
    }

    public l_2(j7.k_2 connection, TaskCompletionSource source, int kind) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        if (connection == null) {
            return;
        }
        synchronized (connection.f) {
            connection.e.remove(source);
            connection.k.decrementAndGet();
        }
    }
}
