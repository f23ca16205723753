// Stand-in for Play Core's PlayCoreDialogWrapperActivity: opens the confirmation_intent (the store page), reports to
// result_receiver and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent confirmation = getIntent().getParcelableExtra("confirmation_intent");
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (confirmation != null) {
            try {
                confirmation.send();
            } catch (PendingIntent.CanceledException e) {
                Log.e("PlayCore", "Could not open the review flow", e);
            }
        }
        if (receiver != null) {
            // Reports RESULT_OK at once, even when sending failed; Play Core reports after the
            // review flow returns.
            receiver.send(RESULT_OK, null);
        }
        finish();
    }
}
