/*
 * Background job that, while a network is up, reads the saved token and user id from "AdsPref",
 * asks FirebaseMessaging for the current token on its executor, and passes the result with the
 * saved values to TokenCompleteListener.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import support.TokenCompleteListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import x7.a_2;

public class MyWorker extends Worker {
    @NonNull
    @Override
    public final ListenableWorker.Result doWork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // Accepts a network that is still connecting, so the request may start before the link
            // is fully usable.
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
                String savedToken = prefs.getString("firebaseToken", null);
                String userId = prefs.getString("userID", null);
                // savedToken and userId may be null here; they are passed on unchanged.
                Log.i("MyWorker","doWork triggered saved token " + savedToken + " userid " + userId);
                FirebaseMessaging mFirebaseMessaging;
                // getInstance is called while locked on the FirebaseMessaging class.
                synchronized (FirebaseMessaging.class) {
                    mFirebaseMessaging = FirebaseMessaging.getInstance(r7.g_2.c());
                }

                TaskCompletionSource source = new TaskCompletionSource();
                a_2 task = new a_2(mFirebaseMessaging, source, 3);
                mFirebaseMessaging.f.execute(task);
                // The listener fires only when the token request finishes, after doWork has
                // already returned.
                source.getTask().addOnCompleteListener(new TokenCompleteListener(this, savedToken, prefs, userId));
                // Success is reported as soon as the request is scheduled, so it says nothing
                // about the token result.
                return new ListenableWorker.Result.Success(Data.EMPTY);
            }
        }
        Log.e("MyWorker", "No internet connection available.");
        // Failure marks the work as finished without a retry.
        return new ListenableWorker.Result.Failure();
    }

    /**
     * @param appContext   The application [context][Context]
     * @param workerParams Parameters to setup the internal state of this worker
     */
    public MyWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}
