package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

/** Holds the activity it was made for. */
public final class ActivityTask {
    public final FullscreenActivity activity;

    public ActivityTask(FullscreenActivity activity) {
        this.activity = activity;
    }
}
