/*
 * Checks that FullscreenActivity passes the page's Google OAuth link to native Google Sign-In,
 * then loads the site's auth URL in the WebView from the returned account. launch() seeds a token
 * and English so the start page is SITE. Each test follows the OAuth link, answers the started
 * sign-in activity, and checks the last loaded URL. An account without an ID token is retried on a
 * one-second main-looper timer, three tries with a log line each. A cancelled or failed result
 * leaves SITE loaded.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The page's Google OAuth link goes through native sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The page loaded at launch from the seeded token and language; a test that ends on it shows
     * no auth URL was loaded.
     */
    private static final String SITE = "https://subtitles.example/index.php?source=android&device_id=tok"
            + "&appVersion=245&SDKNotSupportedGLogin=N&webLang=en";
    private final Application app = RuntimeEnvironment.getApplication();
    private FullscreenActivity activity;

    @Before
    public void launch() {
        app.getSharedPreferences("AdsPref", 0).edit().putString("firebaseToken", "tok").commit();
        app.getSharedPreferences("Language", 0).edit().putInt("isEnglish", 1).commit();
        activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
    }

    /** The page follows the OAuth link; returns the sign-in intent the app started. */
    private ShadowActivity.IntentForResult followOAuthLink() {
        // A true return means the activity takes over the link instead of opening the OAuth page
        // in the WebView.
        assertTrue(shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView,
                "https://accounts.google.com/o/oauth2/auth?client_id=web&response_type=code"));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private long logged(String message) {
        // Counts log lines under the FullscreenActivity tag whose message matches exactly.
        return ShadowLog.getLogsForTag("FullscreenActivity").stream().filter(l -> l.msg.equals(message)).count();
    }

    @Test
    public void accountWithIdTokenLoadsTheAuthUrl() {
        ShadowActivity.IntentForResult signIn = followOAuthLink();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
        // The sign-in request must carry the string resource default_web_client_id as
        // serverClientId and must ask for the email.
        assertEquals(activity.getString(R.string.default_web_client_id), signIn.intent.getStringExtra("serverClientId"));
        assertTrue(signIn.intent.getBooleanExtra("requestEmail", false));
        assertEquals(SITE, shadowOf(activity.webView).getLastLoadedUrl());

        Intent result = GoogleSignIn.putAccount(new Intent(),
                new GoogleSignInAccount("1077", "Ann Lee", "ann@mail.example", "id.tok"));
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, result);

        // The auth URL carries the account id as sub, the form-encoded name and email, a fixed
        // token value and the ID token.
        assertEquals("https://subtitles.example?action=auth&sub=1077&code=1&type=googleSDK&name=Ann+Lee"
                + "&email=ann%40mail.example&token=aa6c12df91b7d1087db9f3d5d77e9ac5&idToken=id.tok",
                shadowOf(activity.webView).getLastLoadedUrl());

        // An account without a display name signs in with an empty name.
        shadowOf(activity).receiveResult(followOAuthLink().intent, Activity.RESULT_OK,
                GoogleSignIn.putAccount(new Intent(), new GoogleSignInAccount("1077", null, "ann@mail.example", "id.tok")));
        // A null display name gives an empty name parameter instead of a failure.
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().contains("&name=&email=ann%40mail.example&"));
    }

    @Test
    public void accountWithoutIdTokenIsRetriedThreeTimesOneSecondApart() {
        ShadowActivity.IntentForResult signIn = followOAuthLink();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                GoogleSignIn.putAccount(new Intent(), new GoogleSignInAccount("1077", "Ann Lee", "ann@mail.example", null)));
        // The first retry message is logged as soon as the result arrives.
        String retrying = "Failed to get the ID token. Retrying...";
        assertEquals(1, logged(retrying));

        // After 999 ms there is no second try and 1 ms more brings it, so tries are exactly one
        // second apart. Ten more seconds add only the third try and then the give-up message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, logged(retrying));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, logged(retrying));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, logged(retrying));
        assertEquals(1, logged("Failed to get the ID token after 3 retries."));
        assertEquals(SITE, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void cancelledOrFailedSignInLoadsNothing() {
        ShadowActivity.IntentForResult signIn = followOAuthLink();
        // A cancelled result loads nothing.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        // The service answered OK but put no account in its result: getSignedInAccountFromIntent fails.
        shadowOf(activity).receiveResult(followOAuthLink().intent, Activity.RESULT_OK, new Intent());
        // Five seconds of looper time show that no delayed retry loads anything either.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(SITE, shadowOf(activity.webView).getLastLoadedUrl());
    }
}
