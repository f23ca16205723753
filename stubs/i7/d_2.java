// Stand-in for Play Core's review flow result receiver (R8 name i7.d_2): completes the flow task when the wrapper activity reports back.
package i7;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public class d_2 extends ResultReceiver {
    private final TaskCompletionSource source;

    public d_2(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
