// Stand-in for a Custom Tabs message channel, used only by MultiTaskRunnable's library-internal branch: plain.
package customtabs;

import android.os.Bundle;

public class MessageChannelConnection {
    public Callback callback;

    public interface Callback {
        void onMessageChannelReady(Bundle extras);
    }
}
