// Stand-in for FCM's RemoteMessage: the message bundle (o), its data entries (getData) and the notification payload (q, filled in by the caller).
package remote;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public final Bundle o;
    public NotificationPayload q;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.o = bundle;
    }

    /** The bundle's string entries, without the reserved keys (google.*, gcm.*, from, message_type, collapse_key). */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : o.keySet()) {
                Object value = o.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }
}
