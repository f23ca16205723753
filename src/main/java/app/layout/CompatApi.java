/*
 * Thin static wrappers, each forwarding to one newer Android API so that call sits in one place.
 * They build a fixed video performance point and a cast media session, and set an audio capture
 * policy. They also save CoordinatorLayout attribute data for inspection and bind a service whose
 * callbacks are delivered on an executor.
 */
package app.layout;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.media.session.MediaSession;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.auth.api.R;

import java.util.concurrent.Executor;

public abstract class CompatApi {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        // The point is 1280 by 720 pixels at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaSession createCastMediaSession(Context context) {
        // The third argument, the session info Bundle, is null.
        return new MediaSession(
                context,
                "CastMediaSession",
                null);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void saveBehaviorAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attributeIdsToSave, AttributeSet attrs, TypedArray a) {
        // Uses the coordinatorLayoutStyle attribute from the imported R as the default style
        // attribute and 0 as the default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(
                context,
                attributeIdsToSave,
                attrs,
                a,
                R.attr.coordinatorLayoutStyle,
                0);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection conn, int flags, Executor executor) {
        // The platform call takes flags and executor before the connection, so this wrapper
        // reorders its arguments. ServiceConnection callbacks run on executor.
        return context.bindService(intent, flags, executor, conn);
    }
}
