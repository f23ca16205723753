// Stand-in for Play Core's review service tasks (R8 name j7.i_2). Kind 0 (owner the connection): runs the request task arg.
// Kind 2 (owner the review manager): the store answers with a ReviewInfo whose PendingIntent opens the app's store page.
package j7;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

public class i_2 implements Runnable {
    private final Object owner;
    private final TaskCompletionSource source;
    private final Object arg;
    private final int kind;

    public i_2(Object owner, TaskCompletionSource source, Object arg, int kind) {
        this.owner = owner;
        this.source = source;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((Runnable) arg).run();
                return;
            case 2: {
                i7.f_2 manager = (i7.f_2) owner;
                Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + manager.b));
                storePage.setPackage("com.android.vending");
                PendingIntent pending = PendingIntent.getActivity(manager.d, 0, storePage, PendingIntent.FLAG_IMMUTABLE);
                source.trySetResult(new i7.c_2(pending, false));
                return;
            }
            default:
        }
    }
}
