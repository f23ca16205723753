// Stand-in for Play Services' GoogleSignIn: gives the client, and reads the account the sign-in service put in its result intent
// (putAccount is how the service puts it there); no account -> a failed Task with ApiException (status 12501, cancelled).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static final String EXTRA_ID = "googleSignInAccount.id";
    private static final String EXTRA_NAME = "googleSignInAccount.displayName";
    private static final String EXTRA_EMAIL = "googleSignInAccount.email";
    private static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    // The sign-in service's side: puts the signed-in account into its result intent.
    public static Intent putAccount(Intent result, GoogleSignInAccount account) {
        result.putExtra(EXTRA_ID, account.getId());
        result.putExtra(EXTRA_NAME, account.getDisplayName());
        result.putExtra(EXTRA_EMAIL, account.getEmail());
        result.putExtra(EXTRA_ID_TOKEN, account.getIdToken());
        return result;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_ID)) {
            return Tasks.forException(new ApiException(new Status(12501, "Sign in cancelled")));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_ID_TOKEN)));
    }
}
