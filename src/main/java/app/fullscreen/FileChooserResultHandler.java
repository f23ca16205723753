/*
 * Receives activity results and one task result for a FullscreenActivity, reading and updating its
 * pending WebView file chooser callback, language choice, review manager and rating counters. With
 * kind 0, a picked file is granted persistent access when possible and refused if it lives under
 * one remote storage authority. Otherwise it is returned to the pending callback. Any other kind
 * treats the result as a sign-in. onComplete takes the outcome of a review-info request and either
 * launches the review flow or falls back to a rating dialog.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class FileChooserResultHandler implements ActivityResultCallback, OnCompleteListener {
    /**
     * Selects the branch in onActivityResult: 0 handles the file picker and any other value
     * handles sign-in. onComplete does not read it.
     */
    public final int kind;
    public final FullscreenActivity activity;

    public FileChooserResultHandler(FullscreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        final FullscreenActivity fullscreenActivity = this.activity;
        switch (kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                Intent intent = result.getData();
                // Cancelled or empty results still answer the pending callback with null. The
                // callback is then cleared so the same callback is never answered twice.
                if (result.getResultCode() != Activity.RESULT_OK || intent == null) {
                    ValueCallback valueCallback = fullscreenActivity.fileChooserCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                        fullscreenActivity.fileChooserCallback = null;
                        return;
                    }
                    return;
                }
                Uri data = intent.getData();
                int flags = intent.getFlags();
                if (FullscreenActivity.isValidUri(data) && data != null) {
                    try {
                        // Only the read and write grant bits are kept, the only flags this call
                        // accepts. A failure is logged and the selection still goes
                        // ahead.
                        fullscreenActivity.getContentResolver().takePersistableUriPermission(data, flags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                        Log.d("URI Permission", "Persistable URI permission taken for " + data);
                    } catch (SecurityException e) {
                        Log.e("URI Permission", "Failed to take persistable URI permission", e);
                    }
                }
                // URIs under this storage authority are refused. languageIndex 2 to 5 select the
                // Arabic, French, Spanish or Turkish message, and any other value selects English.
                // The chooser is then answered with null.
                if (data != null && data.toString().startsWith("content://com.google.android.apps.docs.storage")) {
                    Context applicationContext = fullscreenActivity.getApplicationContext();
                    int languageIndex = fullscreenActivity.languageIndex;
                    Toast.makeText(applicationContext, languageIndex != 2 ? languageIndex != 3 ? languageIndex != 4 ? languageIndex != 5 ? "You can upload videos stored on your device only..." : "Yalnızca cihazınızda depolanan videoları yükleyebilirsiniz..." : "Puede cargar videos almacenados en su dispositivo únicamente..." : "Vous pouvez télécharger des vidéos stockées sur votre appareil uniquement..." : "يمكنك رفع فيديوهات مخزنة على جهازك فقط...", Toast.LENGTH_LONG).show();
                    ValueCallback valueCallback2 = fullscreenActivity.fileChooserCallback;
                    if (valueCallback2 != null) {
                        valueCallback2.onReceiveValue(null);
                        fullscreenActivity.fileChooserCallback = null;
                        return;
                    }
                    return;
                }
                // Below API 33 this asks for READ_EXTERNAL_STORAGE under code 102; from API 33 on
                // it asks for READ_MEDIA_VIDEO under code 108. The chosen file is then passed on
                // in the same call.
                fullscreenActivity.checkPermission(Build.VERSION.SDK_INT < 33 ? 102 : 108, Build.VERSION.SDK_INT < 33 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.READ_MEDIA_VIDEO");
                ValueCallback valueCallback3 = fullscreenActivity.fileChooserCallback;
                if (valueCallback3 != null) {
                    // -1 equals Activity.RESULT_OK, so parseResult returns the URIs carried by the
                    // intent.
                    valueCallback3.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(-1, intent));
                    fullscreenActivity.fileChooserCallback = null;
                    return;
                }
                return;
            default:
                ActivityResult signInResult = (ActivityResult) obj;
                System.out.println("this is the result code: " + signInResult.getResultCode());
                // Only RESULT_OK is parsed, and other codes end silently.
                // getResult(ApiException.class) throws that exception when sign-in failed, and the
                // exception is printed instead of reaching handleSignInAccount.
                if (signInResult.getResultCode() == Activity.RESULT_OK) {
                    Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(signInResult.getData());
                    try {
                        fullscreenActivity.handleSignInAccount(signedInAccountFromIntent.getResult(ApiException.class), 3);
                        return;
                    } catch (ApiException e) {
                        System.out.println("this is the error: " + e);
                        return;
                    }
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        Task flowTask;
        FullscreenActivity fullscreenActivity = this.activity;
        // On success, a review flow task is built from the returned review info. Its outcome is
        // never used.
        if (task.isSuccessful()) {
            i7.b_2 reviewResult = (i7.b_2) task.getResult();
            q2.c_2 reviewManager = fullscreenActivity.reviewManager;
            i7.c_2 reviewInfo = (i7.c_2) reviewResult;
            // When p is set, no dialog is launched and the flow counts as already finished with a
            // null result.
            if (reviewInfo.p) {
                flowTask = Tasks.forResult(null);
            } else {
                // Otherwise the review is shown through PlayCoreDialogWrapperActivity. It is given
                // the confirmation intent from o, the current system UI visibility flags, and a
                // result receiver built from reviewManager.q and a new TaskCompletionSource.
                // flowTask is that source's task.
                Intent intent = new Intent(fullscreenActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.o);
                intent.putExtra("window_flags", fullscreenActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new i7.d_2(reviewManager.q, taskCompletionSource));
                fullscreenActivity.startActivity(intent);
                flowTask = taskCompletionSource.getTask();
            }
            // The listener is a case-0 CaseDispatcher, whose onComplete ignores the outcome.
            flowTask.addOnCompleteListener(new CaseDispatcher(0));
        } else if (fullscreenActivity.ratedFlag == 0 && fullscreenActivity.launchCount > 0) {
            fullscreenActivity.showRatingDialog(false);
        }
    }
}
