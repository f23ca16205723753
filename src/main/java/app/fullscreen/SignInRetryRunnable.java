/*
 * Deferred sign-in retry. When run, it passes the same account back to the activity's
 * handleSignInAccount with the retry count lowered by one, so each scheduled attempt uses up one
 * retry.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Tries the signed-in account again with one retry fewer. */
public final class SignInRetryRunnable implements Runnable {
    public final FullscreenActivity activity;
    public final GoogleSignInAccount account;
    public final int retries;
    public final int kind;

    public SignInRetryRunnable(FullscreenActivity activity, GoogleSignInAccount account, int retries, int kind) {
        this.activity = activity;
        this.account = account;
        this.retries = retries;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.handleSignInAccount(account, retries - 1);
    }
}
