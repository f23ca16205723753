/*
 * Runs a web front end for a subtitle service inside a WebView and switches to a native player or
 * a Cast receiver when a subtitled video has to be shown. onCreate sets up ads, a periodic
 * background check, the subtitle style, Cast, the WebView and its helpers, then gets a messaging
 * token, either saved or fetched, and hands it to loadAppUrl. loadAppUrl picks a deep link, a
 * notification URL or a language-tagged start page. The language index kept in the "Language"
 * preferences chooses the text of every dialog here. startPlayback builds a media item and sends
 * it either to the connected Cast session or to the local player, and the back key in onKeyDown
 * returns from the player to the page.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import app.fullscreen.ActivityTask;
import app.fullscreen.AdLoadCallback;
import app.fullscreen.CastProgressListener;
import app.fullscreen.CastSessionListener;
import app.fullscreen.ClickDispatcher;
import app.fullscreen.ClickHandler;
import app.fullscreen.DownloadStarter;
import app.fullscreen.FileChooserClient;
import app.fullscreen.FileChooserResultHandler;
import app.fullscreen.FirebaseTokenListener;
import app.fullscreen.FullscreenWebClient;
import app.fullscreen.HideRunnable;
import app.fullscreen.JsBridge;
import app.fullscreen.MultiTaskRunnable;
import app.fullscreen.NotificationClickListener;
import app.fullscreen.NoOpListener;
import app.fullscreen.RateClickListener;
import app.fullscreen.ReloadRunnable;
import app.fullscreen.SeekBarListener;
import app.fullscreen.SignInRetryRunnable;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.work.Logger;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import g4.b1_2;
import g4.c1_2;
import g4.d0_2;
import g4.d1_2;
import g4.e0_2;
import g4.f1_2;
import g4.g1_2;
import g4.h1_2;
import g4.j1_2;
import g4.k2_2;
import g4.r0_2;
import g4.t_2;
import g4.u0_2;
import g4.u1_2;
import g4.w0_2;
import g4.x0_2;
import g4.y0_2;
import g4.z1_2;

import h6.h0_2;

import j5.r_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import n7.q0_2;
import n7.v1_2;

import p9.a_2;

import q2.c_2;

/**
 * One activity owns every view, dialog, player and preference handle as public fields, and the
 * helper listeners and runnables it creates are all given this activity. It registers itself in
 * onCreate as the touch listener of the WebView.
 */
public class FullscreenActivity extends AppCompatActivity implements View.OnTouchListener {
    public StyledPlayerView playerView;
    /**
     * Each startPlayback call builds a new instance, and onDestroy sets the field to null, so code
     * that runs after destruction must check for null.
     */
    public e0_2 player;
    public ImageButton playPauseButton;
    public SeekBar seekBar;
    public Dialog languageDialog, notificationDialog, ratingDialog, customDialog, errorDialog;
    /**
     * onDestroy removes dismissRunnable from this handler, so anything that posts that runnable is
     * expected to use mainHandler rather than uiHandler.
     */
    public final Handler mainHandler = new Handler();

    // The handler that will delay the hiding of the action bar
    public final Handler uiHandler = new Handler();
    /**
     * Stays null until onCreate creates it with mode 0. onDestroy removes it from mainHandler by
     * identity, so it must be the same instance that was posted.
     */
    public HideRunnable dismissRunnable;
    public CastContext castContext;
    public CastSession castSession;
    public ImageButton closeButton;
    public ImageButton rotateButton;
    public ImageButton fontSizeUpButton;
    public ImageButton fontSizeDownButton;
    public SharedPreferences prefs;
    public View mediaRouteControl;
    public ProgressDialog progressDialog = null;
    /**
     * Appended as the appVersion query parameter to every site URL built in this class, including
     * deep links.
     */
    public final int appVersion = 245;
    public RemoteMediaClient remoteMediaClient;
    public final CastProgressListener castProgressListener = new CastProgressListener(this);
    public final CastSessionListener castSessionListener = new CastSessionListener(this);
    /**
     * firebaseToken is sent as device_id in the start-page URLs. onSaveInstanceState stores it
     * under FIREBASE_TOKEN so that onCreate can reload the page after a restart without fetching
     * it again.
     */
    public String firebaseToken = "", folderId, videoExtension, videoId;
    /**
     * languageIndex uses 1 English, 2 Arabic, 3 French, 4 Spanish and 5 Turkish, as the webLang
     * mapping in loadAppUrl shows. Any other value, including the stored default 0, makes
     * loadAppUrl use the device locale instead. showAdsFlag turns ads on only at 1, and
     * launchCount is raised once in each onCreate.
     */
    public int languageIndex, showAdsFlag, launchCount, ratedFlag, reloadAttempts = 0;
    /**
     * startPlayback sets isFullscreen and the back key clears it. leftApp is set by
     * onUserLeaveHint and cleared by onResume and by a touch on the WebView. isResumed follows
     * onResume and onPause.
     */
    public boolean isFullscreen = false, leftApp = false, isResumed = false;
    public FirebaseAnalytics analytics;
    public c_2 reviewManager;

    /**
     * onCreate fills it with one X-Requested-With entry, and it is passed to every loadUrl call in
     * this class, so every page load carries that header.
     */
    public final HashMap extraHeaders = new HashMap();
    public WebView webView;
    public ValueCallback fileChooserCallback;

    public AdView adView;
    public String timeStamp;
    public InterstitialAd interstitialAd;
    /**
     * Registered in a field initializer because AndroidX only accepts registerForActivityResult
     * before the activity reaches STARTED. Handler mode 0 separates it from resultLauncher, which
     * uses mode 1 and is registered in onCreate for the same reason.
     */
    public final ActivityResultLauncher fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileChooserResultHandler(this, 0));
    public final HideRunnable showActionBarRunnable = new HideRunnable(this, 1);
    public final ReloadRunnable delayedRunnable = new ReloadRunnable(this, 0);
    public final ActivityTask activityTask = new ActivityTask(this);

    /**
     * Sent as the SDKNotSupportedGLogin query parameter on start-page URLs and stored in
     * currentUrl for deep links.
     */
    public final String sdkLoginFlag = "N";

    public ActivityResultLauncher resultLauncher;

    /**
     * Last URL chosen by loadAppUrl. It is saved as reloadUrl and read back in both onCreate and
     * onRestoreInstanceState, and onCreate only reloads after a restart when this value is
     * non-null.
     */
    public String currentUrl = "https://subtitles.example";

    /**
     * 120000 ms is two minutes.
     */
    public final int reloadDelayMs = 120000;


    /**
     * Accepts only content, file, https and http schemes. A Uri whose scheme is null fails,
     * because equals with a null argument returns false, and the log then shows "null". For
     * example, an ftp Uri is logged and rejected.
     */
    public static boolean isValidUri(Uri uri) {
        if (uri == null) {
            Log.e("Validate URI", "URI is null");
            return false;
        }

        String scheme = uri.getScheme();
        boolean isValid = "content".equals(scheme) || "file".equals(scheme) || "https".equals(scheme) || "http".equals(scheme);

        if (!isValid) {
            Log.e("Validate URI", "Invalid URI scheme: " + scheme);
        }

        return isValid;
    }


    /**
     * Moves the saved subtitle size by increment sp, clamped to 10 to 50, and applies it to the
     * player's subtitle view as a fixed pixel size. The size starts at 25 when nothing has been
     * saved. The preference is written before the view is touched, so the value persists even when
     * the player view has no subtitle view.
     */
    public final void adjustSubtitleSize(int increment) {
        int currentSize = prefs.getInt("subtitle_size", 25); // شريط التمرير يبدأ من 25
        // For example, saved 48 with +5 clamps to 50, and saved 12 with -5 clamps to 10.
        int newSize = Math.max(10, Math.min(currentSize + increment, 50)); // يحد النطاق بين 10 و 50

        // Once a limit is reached, a further step in that direction gives newSize equal to
        // currentSize, so no preference write or view update happens.
        if (newSize != currentSize) {
            // حفظ حجم الترجمة الجديد في إعدادات SharedPreferences
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("subtitle_size", newSize);
            editor.apply();

            // تحديث حجم الترجمة في المشغل
            SubtitleView subtitleView = playerView.getSubtitleView();
            if (subtitleView != null) {
                float boundedSize = Math.max(10, Math.min(newSize, 50)); // يحد النطاق بين 10 و 50
                Context context = subtitleView.getContext();
                // COMPLEX_UNIT_SP multiplies by the display's scaledDensity, so 30 sp on a screen
                // with scaledDensity 2.0 becomes 60 px. A view without a context falls back to the
                // system resources' metrics.
                float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, boundedSize,
                        (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics());
                // Fixed (absolute) text size in pixels
                subtitleView.q = 2;
                subtitleView.r = textSizePx;
                subtitleView.c();
            }
        }
    }

    /**
     * Returns true only if the permission is already granted. When it is denied, it starts a
     * system request and returns false at once. The answer arrives later in
     * onRequestPermissionsResult with code_permission as the request code.
     */
    public final boolean checkPermission(int code_permission, String manifest_permission) {
        boolean grantPermission = false;

        if (ContextCompat.checkSelfPermission(FullscreenActivity.this, manifest_permission) == PackageManager.PERMISSION_DENIED) {
            // On API 34 and above, and on API 33, the media, notification and, from 34,
            // partial-media permissions are requested instead of the single manifest_permission
            // passed in. Only older devices ask for the argument itself.
            if (Build.VERSION.SDK_INT >= 34) {
                if (Build.VERSION.SDK_INT >= 34) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED}, code_permission);
                }} else if (Build.VERSION.SDK_INT == 33) {
                ActivityCompat.requestPermissions(FullscreenActivity.this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.POST_NOTIFICATIONS,}, code_permission);
            } else {
                ActivityCompat.requestPermissions(FullscreenActivity.this, new String[]{manifest_permission}, code_permission);
            }

            grantPermission = false;
        } else {
            grantPermission = true;
        }
        return grantPermission;
    }

    /**
     * Hides the support action bar if there is one, then drops any pending post of
     * showActionBarRunnable on uiHandler. A show queued earlier therefore cannot run after this
     * call and undo the hide.
     */
    public final void hideActionBar() {
        // Hide the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Remove any pending callbacks.
        uiHandler.removeCallbacks(showActionBarRunnable);
    }


    /**
     * Chooses the first page for the WebView. A deep link within the site wins, then a
     * notification "url" extra within the site, and otherwise the start page tagged with the
     * device token and a language. When no language can be decided, a picker is shown and nothing
     * is loaded. currentUrl records what was chosen, for later restoration.
     */
    public final void loadAppUrl(String token) {
        Log.d("loadAppUrl", "Method called with token: " + token);
        System.out.println("isSafeToUseWebView this is called ");

        // The token fetch in onCreate finishes asynchronously and can call in after onDestroy has
        // destroyed the WebView and set it to null, so this guard ends the call early.
        if (isDestroyed() || webView == null) {
            Log.i("loadAppUrl", "Activity has been destroyed or WebView is null");
            return;

        }

        String deepLinkUrl = null;
        if (this.getIntent().getData() != null) {
            Uri deepLink = this.getIntent().getData();
            // The custom scheme is rewritten to https on the same host. Then "/&" directly after
            // the host becomes "?", so a link whose parameters begin with "&" turns into a
            // well-formed query, for example a link ending in "/&v=1" ends in "?v=1".
            String candidate = deepLink.toString().replace("videosub://subtitles.example", "https://subtitles.example");
            candidate = candidate.replaceAll("https://subtitles\\.example/&", "https://subtitles.example?");
            // Only a rewritten link that passes isSiteUrl is used. Anything else is logged and the
            // code falls through to the notification or start-page branches.
            if (isSiteUrl(candidate)) {
                deepLinkUrl = candidate;
            } else {
                Log.w("loadAppUrl", "Ignoring deep link outside the site: " + deepLink);
            }
        }

        if (deepLinkUrl != null) {
            // currentUrl also carries the login flag, while the URL actually loaded carries only
            // the version parameter.
            currentUrl = deepLinkUrl + "&appVersion=" + appVersion + "&SDKNotSupportedGLogin=" + sdkLoginFlag;
            webView.loadUrl(deepLinkUrl + "&appVersion=" + appVersion, extraHeaders);


        } else if (getIntent().getExtras() != null && getIntent().getStringExtra("url") != null
                && isSiteUrl("https://" + getIntent().getStringExtra("url"))) {

            String pushNotificationUrl = "";
            for (String key : getIntent().getExtras().keySet()) {

                // The key loop matches only "url", and it checks the host again with the https
                // prefix, so a value such as a bare path under the site host becomes an https URL
                // on that host.
                if (key.equals("url") && isSiteUrl("https://" + getIntent().getExtras().getString(key))) {

                    pushNotificationUrl = "https://" + getIntent().getExtras().getString(key);
                    currentUrl = pushNotificationUrl;
                    // Load the "url" value from the notification
                    webView.loadUrl(pushNotificationUrl, extraHeaders);
                }
            }
        } else {
            // The start page gets the token as device_id, which can be the empty initial value
            // when no token has arrived yet.
            String urlWithParams = "https://subtitles.example/index.php?source=android&device_id=" + token
                    + "&appVersion=" + appVersion + "&SDKNotSupportedGLogin=" + sdkLoginFlag;

            // An index of 1 to 5 maps straight to a webLang code, and the page loads at the end of
            // this branch without any dialog.
            if (languageIndex == 1) {

                urlWithParams += "&webLang=en";
            } else if (languageIndex == 2) {

                urlWithParams += "&webLang=ar";
            } else if (languageIndex == 3) {

                urlWithParams += "&webLang=fr";
            } else if (languageIndex == 4) {

                urlWithParams += "&webLang=es";
            } else if (languageIndex == 5) {

                urlWithParams += "&webLang=tr";
            } else {
                // Get the current language of the device
                String currentLanguage = Locale.getDefault().getLanguage();

                // Set the languageMessage and languageLoadingPage variables based on the device language

                String languageMessage = "";
                String languageLoadingPage = "";
                // An index outside 1 to 5 is replaced here by the one matching the device
                // language, so later dialogs and saved choices use that language. Languages
                // outside these five leave the message empty.
                switch (currentLanguage) {
                    case "en":
                        languageMessage = "Please wait for page to load...";
                        languageLoadingPage = "en";
                        languageIndex = 1;
                        break;
                    case "ar":
                        languageMessage = "\u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631 \u060c \u062a\u062a\u0645 \u0645\u0639\u0627\u0644\u062c\u0629 \u0637\u0644\u0628\u0643...";
                        languageLoadingPage = "ar";
                        languageIndex = 2;
                        break;
                    case "fr":
                        languageMessage = "Veuillez attendre que la page se charge...";
                        languageLoadingPage = "fr";
                        languageIndex = 3;
                        break;
                    case "es":
                        languageMessage = "Por favor espere a que cargue la p\u00e1gina...";
                        languageLoadingPage = "es";
                        languageIndex = 4;
                        break;
                    case "tr":
                        languageMessage = "L\u00fctfen sayfan\u0131n y\u00fcklenmesini bekleyin...";
                        languageLoadingPage = "tr";
                        languageIndex = 5;
                        break;
                }

                // For a supported device language, the explanation dialog takes over. Its button
                // receives the page URL instead of this method loading it.
                if (!languageMessage.isEmpty()) {
                    showNotificationDialog(languageIndex, languageMessage, languageLoadingPage);
                }

                else {
                    // Unsupported device language: let the user pick one
                    System.out.println("Why we are here?");
                    // A full-screen picker that cannot be cancelled. The user has to choose one of
                    // the five languages before any page is loaded.
                    languageDialog = new Dialog(FullscreenActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                    languageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    languageDialog.setContentView(R.layout.lang_dialog);
                    languageDialog.setCancelable(false);
                    languageDialog.setCanceledOnTouchOutside(false);


                    Button btnar = languageDialog.findViewById(R.id.btnAr);

                    Button btnEn = languageDialog.findViewById(R.id.btnEn);

                    Button btnfr = languageDialog.findViewById(R.id.btnFr);

                    Button btnes = languageDialog.findViewById(R.id.btnEs);
                    Button btnTr = languageDialog.findViewById(R.id.btnTr);

                    // ClickDispatcher codes 2 to 6 belong to the Arabic, English, French, Spanish
                    // and Turkish buttons in that order.
                    btnar.setOnClickListener(new ClickDispatcher(this, 2));
                    btnEn.setOnClickListener(new ClickDispatcher(this, 3));
                    btnfr.setOnClickListener(new ClickDispatcher(this, 4));
                    btnes.setOnClickListener(new ClickDispatcher(this, 5));
                    btnTr.setOnClickListener(new ClickDispatcher(this, 6));
                    languageDialog.show();
                }
                // Both the dialog path and the picker path leave here, so neither loadUrl nor the
                // closing token log runs on this call.
                return;
            }

            currentUrl = urlWithParams;
            webView.loadUrl(urlWithParams, extraHeaders);
        }

        Log.d(FullscreenActivity.class.getSimpleName(), getString(R.string.msg_token_fmt, token));
    }


    /**
     * True only for an https URL whose host is the site host or a subdomain of it, compared
     * case-insensitively. A backslash anywhere refuses the URL before parsing. Because the suffix
     * test needs a leading dot, a host that merely ends in the same letters without the dot fails,
     * and so does http or a missing host.
     */
    private static boolean isSiteUrl(String url) {
        if (url == null || url.indexOf('\\') >= 0) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (!"https".equalsIgnoreCase(uri.getScheme()) || host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("subtitles.example") || host.endsWith(".subtitles.example");
    }

    /**
     * Shows the full-screen explanation dialog in the language given by option. It also builds the
     * start-page URL with text as the loading message and url as the webLang code, then passes
     * both the URL and option to the dialog button's listener.
     */
    public final void showNotificationDialog(int option, String text, String url) {
        if (languageDialog != null && languageDialog.isShowing() && !isFinishing()) {
            languageDialog.dismiss();
        }
        // Requires progressDialog to be non-null. onCreate creates it unless the activity is
        // finishing, and onDestroy sets it to null.
        progressDialog.setMessage(text);

        // The url parameter is reused. On entry it holds a two-letter language code, and from here
        // on it holds the full start-page URL with firebaseToken as device_id.
        url = "https://subtitles.example/index.php?webLang=" + url + "&source=android&device_id=" + firebaseToken
                + "&appVersion=" + appVersion + "&SDKNotSupportedGLogin=" + sdkLoginFlag;


        // languageIndex is set before the texts are chosen, so the dialog and all later dialogs
        // use the requested language.
        languageIndex = option;
        notificationDialog = new Dialog(FullscreenActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        notificationDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        notificationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        notificationDialog.setContentView(R.layout.notification_dialog);
        notificationDialog.setCancelable(false);
        notificationDialog.setCanceledOnTouchOutside(false);

        Button NB = notificationDialog.findViewById(R.id.btnNotification);
        TextView txtTitle1 = notificationDialog.findViewById(R.id.txtTitleImo);
        TextView txtTitle = notificationDialog.findViewById(R.id.txtNotificationTitle);
        TextView txtBody = notificationDialog.findViewById(R.id.txtNotificationBody);


        String buttonText = "";

        System.out.println("this is app lang--" + languageIndex);

        // Indices 2 to 5 get their own texts. Any other value, including 1, falls to the English
        // texts in the final else.
        if (languageIndex == 2) {
            txtTitle1.setText("\u0645\u062a\u0631\u062c\u0645 \u0627\u0644\u0641\u064a\u062f\u064a\u0648\u0647\u0627\u062a \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a");
            txtTitle.setText("\u0644\u062a\u062a\u0645\u0643\u0646 \u0645\u0646 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0628\u0627\u0644\u0634\u0643\u0644 \u0627\u0644\u0635\u062d\u064a\u062d \u060c \u0641\u0639\u0644 \u0627\u0644\u062a\u0635\u0627\u0631\u064a\u062d  \u0644\u062a\u062a\u0645\u0643\u0646 \u0645\u0646 \u0631\u0641\u0639 \u0627\u0644\u0641\u064a\u062f\u064a\u0648\u0647\u0627\u062a \u0648\u062a\u0644\u0642\u064a \u0625\u0634\u0639\u0627\u0631\u0627\u062a \u062d\u064a\u0646 \u0627\u0646\u062a\u0647\u0627\u0621 \u0627\u0644\u062a\u0631\u062c\u0645\u0629");
            txtBody.setText("\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a \u0648\u0631\u0641\u0639 \u0627\u0644\u0641\u064a\u062f\u064a\u0648\u0647\u0627\u062a");
            buttonText = "\u0641\u0639\u0644 \u0627\u0644\u062a\u0635\u0627\u0631\u064a\u062d \u0627\u0644\u0622\u0646";
        }
        else if (languageIndex == 3) {
            txtTitle1.setText("G\u00e9n\u00e9rateur de sous-titres vid\u00e9o");
            txtTitle.setText("Pour pouvoir utiliser correctement l'application, activez les autorisations pour pouvoir t\u00e9l\u00e9charger des vid\u00e9os et recevoir des notifications lorsque les sous-titres g\u00e9n\u00e9r\u00e9s sont termin\u00e9s.");
            txtBody.setText("Activer les notifications et t\u00e9l\u00e9charger des vid\u00e9os");
            buttonText = "Activer maintenant";
        }
        else if (languageIndex == 4) {
            txtTitle1.setText("Generador de subt\u00edtulos de video");
            txtTitle.setText("Para poder utilizar correctamente la aplicaci\u00f3n, activa los permisos para poder subir v\u00eddeos y recibir notificaciones cuando finalicen los subt\u00edtulos generados.");
            txtBody.setText("Activar notificaciones y subir videos");
            buttonText = "Activar ahora";
        }
        else if (languageIndex == 5) {
            txtTitle1.setText("Video Altyaz\u0131 Olu\u015fturucu");
            txtTitle.setText("Uygulamay\u0131 do\u011fru bir \u015fekilde kullanabilmek i\u00e7in, olu\u015fturulan altyaz\u0131lar bitti\u011finde video y\u00fckleyebilme ve bildirim alabilme izinlerini etkinle\u015ftirin.");
            txtBody.setText("Bildirimleri etkinle\u015ftirin ve videolar\u0131 y\u00fckleyin");
            buttonText = "\u015eimdi aktifle\u015ftir";
        }
        else {
            txtTitle1.setText("Video Subtitle Generator");
            txtTitle.setText("To be able to use the application properly, activate the permissions to be able to upload videos and receive notifications when the generated subtitles are finished.");
            txtBody.setText("Activate notifications and upload videos");
            buttonText = "Activate Now";
        }

        NB.setText(buttonText);


        NB.setOnClickListener(new NotificationClickListener(this, url, option));

        notificationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        notificationDialog.show();
    }


    /**
     * Applies a language picked by the user. It dismisses the picker, sets the loading message,
     * posts a MultiTaskRunnable with the new start-page URL to the UI thread and stores the
     * choice.
     */
    public final void switchLanguage(int newLanguage, String message, String languageCode) {
        if (languageDialog != null && languageDialog.isShowing() && !isFinishing()) {

            languageDialog.dismiss();

        }

        progressDialog.setMessage(message);

        String url = "https://subtitles.example/index.php?webLang=" + languageCode + "&source=android&device_id=" + firebaseToken
                + "&appVersion=" + appVersion + "&SDKNotSupportedGLogin=" + sdkLoginFlag;

        runOnUiThread(new MultiTaskRunnable(this, url, 0));
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("Language", Context.MODE_PRIVATE).edit();
        // The value lands under the key that onCreate reads into languageIndex. For example,
        // switchLanguage(3, ...) makes the next launch use French texts without asking again.
        editor.putInt("isEnglish", newLanguage);
        editor.apply();
    }

    /**
     * Plays one video with its subtitles. It always builds a new player and a single-item playlist
     * from videoId, folderId and extension. Then a connected Cast session gets a load request and
     * the local view is hidden, or otherwise the local player view is shown and playback starts.
     * The timeStamp argument is not read in the shown body.
     */
    public final void startPlayback(String videoId, String folderId, String extension, String timeStamp) {
        isFullscreen = true;


        // The loading dialog is closed only when it is visible. The action bar is hidden in the
        // same step, so a playback started from a page load does not leave either on screen.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
            hideActionBar();
        }
        // The previous instance gets H() before the field is overwritten, because no other
        // reference to it is kept after this point.
        if (player != null) {
            player.H();
        }
        t_2 playerBuilder = new t_2(getApplicationContext());
        a_2.h(!playerBuilder.t);
        playerBuilder.t = true;
        player = new e0_2(playerBuilder);

        NoOpListener playerListener = new NoOpListener();
        player.l.a(playerListener);

        if (playerView != null) {
            playerView.setPlayer(player);
        }

        // nextInt(99) gives 0 to 98, and the +1 gives 1 to 99. That value goes into the "v" query
        // parameter of the subtitle URL, so repeated calls for the same video usually request
        // different subtitle URLs.
        int random = new Random().nextInt(99);

        // Build the media item
        h1_2 mediaItem;
        try {
            int r_currentnum = random + 1;

            // folderId "1" selects a video under the assets path with no VTT entry. Any other
            // folder id selects the user output folder and attaches that folder's VTT file with
            // the same videoId. For example, videoId "abc" with extension "mp4" gives the file
            // name "abc.mp4" and the type "video/mp4".
            if ("1".equals(folderId)) {
                u0_2 clippingPropertiesBuilder = new u0_2();
                x0_2 drmConfigurationBuilder = new x0_2();
                List streamKeys = Collections.emptyList();
                v1_2 subtitleConfigurations = v1_2.s;
                d1_2 requestMetadata = d1_2.q;

                String videoUrl = "https://cdn.subtitles.example/assets/videos/" + videoId + "." + extension;
                Uri videoUri = null;
                if (videoUrl != null) {
                    videoUri = Uri.parse(videoUrl);
                }
                String mimeType = "video/" + extension;
                a_2.h(drmConfigurationBuilder.b == null || drmConfigurationBuilder.a != null);
                c1_2 localConfiguration = null;
                if (videoUri != null) {
                    localConfiguration = new c1_2(videoUri, mimeType, drmConfigurationBuilder.a != null ? new y0_2(drmConfigurationBuilder) : null, null, streamKeys, null, subtitleConfigurations, null);
                }
                mediaItem = new h1_2("", new w0_2(clippingPropertiesBuilder), localConfiguration,
                        new b1_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                                -3.4028235E38F), j1_2.W, requestMetadata);
            } else {
                // The subtitle file shares the folder and base name of the video, and only its
                // extension differs.
                Uri uri = Uri.parse("https://subtitles.example/userfiles/output/" + folderId + "/" + videoId + ".vtt?v=" + r_currentnum);

                f1_2 formatBuilder = new f1_2(uri);
                formatBuilder.a = "text/vtt";
                formatBuilder.e = "en-US";
                formatBuilder.b = 1;

                g1_2 subtitleConfiguration = new g1_2(formatBuilder);

                u0_2 clippingPropertiesBuilder = new u0_2();
                x0_2 drmConfigurationBuilder = new x0_2();
                List streamKeys = Collections.emptyList();
                d1_2 requestMetadata = d1_2.q;

                String url = "https://cdn.subtitles.example/userfiles/output/" + folderId + "/" + videoId + "." + extension;
                Uri videoUri2 = null;
                if (url != null) {
                    videoUri2 = Uri.parse(url);
                }
                String mimeType = "video/" + extension;
                q0_2 subtitleConfigurations = q0_2.k(q0_2.p(subtitleConfiguration));
                a_2.h(drmConfigurationBuilder.b == null || drmConfigurationBuilder.a != null);
                c1_2 localConfiguration = null;
                if (videoUri2 != null) {
                    localConfiguration = new c1_2(videoUri2, mimeType, drmConfigurationBuilder.a != null ? new y0_2(drmConfigurationBuilder) : null, null, streamKeys, null, subtitleConfigurations, null);
                }
                mediaItem = new h1_2("", new w0_2(clippingPropertiesBuilder), localConfiguration,
                        new b1_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                                -3.4028235E38F), j1_2.W, requestMetadata);
            }

        } catch (Exception e) {
            Log.e("FullscreenActivity", "Error while parsing URL", e);
            return;
        }

        // Replace the player's playlist with the new media item
        e0_2 exoPlayer = player;
        // The existing playlist is cleared and rebuilt with the one new item. The item entries are
        // removed from the back so that indices stay valid, and an index array is shrunk to match.
        if (exoPlayer != null) {
            v1_2 mediaItems = q0_2.p(mediaItem);
            exoPlayer.V();
            ArrayList mediaSources = new ArrayList<>();
            for (int i = 0; i < mediaItems.r; i++) {
                h1_2 item = (h1_2) mediaItems.get(i);
                mediaSources.add(exoPlayer.q.b(item));
            }
            exoPlayer.V();
            exoPlayer.x(exoPlayer.g0);
            exoPlayer.t();
            exoPlayer.G++;
            ArrayList holders = exoPlayer.o;
            if (!holders.isEmpty()) {
                int size = holders.size();
                for (int i = size - 1; i >= 0; i--) {
                    holders.remove(i);
                }
                j5.c1_2 shuffleOrder = exoPlayer.L;
                int[] shuffled = shuffleOrder.b;
                int[] newShuffled = new int[shuffled.length - size];
                int removedCount = 0;
                // Entries in 0 to size-1 are dropped, and other entries that are not negative move
                // down by size. For example, size 2 with [1, 0, 3, 2] keeps only 3 and 2, which
                // become [1, 0].
                for (int i = 0; i < shuffled.length; i++) {
                    int index = shuffled[i];
                    if (index >= 0 && index < size) {
                        removedCount++;
                    } else {
                        int target = i - removedCount;
                        if (index >= 0) {
                            index -= size;
                        }
                        newShuffled[target] = index;
                    }
                }
                long seed = shuffleOrder.a.nextLong();
                Random shuffleRandom = new Random(seed);
                exoPlayer.L = new j5.c1_2(newShuffled, shuffleRandom);
            }
            // One holder is created per media source with the player's lazy-preparation flag. Its
            // timeline and uid are inserted at the same index into the holder list that was
            // emptied above.
            ArrayList holderList = new ArrayList<>();
            for (int i = 0; i < mediaSources.size(); i++) {
                j5.a_2 mediaSource = (j5.a_2) mediaSources.get(i);
                boolean useLazyPreparation = exoPlayer.p;
                u1_2 holder = new u1_2(mediaSource, useLazyPreparation);
                holderList.add(holder);
                Object uid = holder.b;
                r_2 timeline = holder.a.C;
                holders.add(i, new d0_2(timeline, uid));
            }
            exoPlayer.L = exoPlayer.L.a(holderList.size());
            k2_2 playlist = new k2_2(holders, exoPlayer.L);
            boolean isEmpty = playlist.q();
            int windowCount = playlist.r;
            if (!isEmpty && -1 >= windowCount) {
                throw new r0_2();
            }
            int startWindow = playlist.a(exoPlayer.F);
            z1_2 playbackInfo = exoPlayer.D(exoPlayer.g0, playlist, exoPlayer.E(playlist, startWindow, -9223372036854775807L));
            int playbackState = playbackInfo.e;
            // Tracing a single item: startWindow 0 and windowCount 1 on a non-empty playlist give
            // state 2. An empty playlist or an index past the end gives 4. An index of -1, or a
            // current state of 1, keeps the state as it is.
            if (startWindow != -1 && playbackState != 1) {
                if (!playlist.q() && startWindow < windowCount) {
                    playbackState = 2;
                } else {
                    playbackState = 4;
                }
            }
            z1_2 newPlaybackInfo = playbackInfo.g(playbackState);
            long startPosition = h0_2.M(-9223372036854775807L);
            j5.c1_2 shuffleOrder = exoPlayer.L;
            exoPlayer.k.v.a(17, new g4.h0_2(holderList, shuffleOrder, startWindow, startPosition)).b();
            exoPlayer.T(newPlaybackInfo, 0, 1, !exoPlayer.g0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.g0.a.q(), 4, exoPlayer.u(newPlaybackInfo), -1, false);
            player.G();
        }


        // With a connected Cast session, playback goes to the receiver. The seek bar and play
        // button are rewired, a thumbnail and the route controls are shown, the local player and
        // its buttons are hidden, and the page stays visible in portrait.
        CastSession session = castSession;
        if (session != null && session.isConnected()) {
            // Chromecast is connected
            seekBar.setProgress(0);

            playPauseButton.setOnClickListener(new ClickHandler(this, 0));

            seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
            ImageView thumbnailImage = findViewById(R.id.thumbnail_image);


            // Set any desired configuration options for the image
            m3.a_2 options = new m3.e_2().h(84, 84); // Set the desired width and height
            m3.e_2 requestOptions = (m3.e_2) options.n(new g3.h_2()); // Apply desired transformations


            mediaRouteControl.setVisibility(View.VISIBLE);

            if (playerView != null) {
                playerView.setVisibility(View.INVISIBLE);
            }
            if (closeButton != null) {
                closeButton.setVisibility(View.INVISIBLE);
            }
            if (rotateButton != null) {
                rotateButton.setVisibility(View.INVISIBLE);
                fontSizeUpButton.setVisibility(View.INVISIBLE);
                fontSizeDownButton.setVisibility(View.INVISIBLE);

            }
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }


            playPauseButton.setImageResource(android.R.drawable.ic_media_pause);


            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            RemoteMediaClient castClient = castSession.getRemoteMediaClient();

            c1_2 localConfiguration = mediaItem.q;
            MediaLoadRequestData loadRequest;

            if ("1".equals(folderId)) {


                String posterUrl = "https://cdn.subtitles.example/assets/img/how_to_translate.jpeg";


                MediaMetadata data = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                data.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, "subtitles.example");
                data.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, "How To Videos");

                Uri imageUri = Uri.parse(posterUrl);
                data.addImage(new WebImage(imageUri));


                // Glide refuses to start a load for a destroyed activity, so both poster loads are
                // skipped once the activity is finishing or destroyed.
                if (!isFinishing() && !isDestroyed()) {
                    com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.b(this).c(this);
                    new com.bumptech.glide.m_2(requestManager.o, requestManager, Drawable.class, requestManager.p)
                            .x(posterUrl).s(requestOptions).v(thumbnailImage);
                }

                String mediaUrl = localConfiguration.o.toString();
                MediaInfo mediaInfo = new MediaInfo.Builder(mediaUrl).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/" + extension).setMetadata(data).build();
                loadRequest = new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).build();

            } else {

                String posterUrl = "https://subtitles.example/userfiles/output/" + folderId + "/" + videoId + ".webp";

                MediaMetadata data = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                data.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, "subtitles.example");
                data.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, "Video Subtitle Generator");

                Uri imageUri = Uri.parse(posterUrl);
                data.addImage(new WebImage(imageUri));


                if (!isFinishing() && !isDestroyed()) {
                    com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.b(this).c(this);
                    new com.bumptech.glide.m_2(requestManager.o, requestManager, Drawable.class, requestManager.p)
                            .x(posterUrl).s(requestOptions).v(thumbnailImage);
                }

                MediaTrack track1;
                Uri tp;
                // The subtitle track given to the receiver uses the plain VTT URL, without the
                // random "v" parameter that the local player gets.
                tp = Uri.parse("https://subtitles.example/userfiles/output/" + folderId + "/" + videoId + ".vtt");

                track1 = new MediaTrack.Builder(1, MediaTrack.TYPE_TEXT).setName("English Subtitle").setSubtype(MediaTrack.SUBTYPE_SUBTITLES).setContentId(tp.toString()).setLanguage("en-US").build();
                String mediaUrl = localConfiguration.o.toString();
                MediaInfo mediaInfo = new MediaInfo.Builder(mediaUrl).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/" + extension).setMetadata(data).setMediaTracks(Collections.singletonList(track1)).build();
                // Track id 1 in setActiveTrackIds matches the id given to the only MediaTrack, so
                // the English subtitles are switched on as soon as the receiver starts playing.
                loadRequest = new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setActiveTrackIds(new long[]{1}).setAutoplay(true).setPlaybackRate(1.0).build();

            }

            castClient.load(loadRequest);


        } else {
            // Chromecast is not connected

            // Handle the UI for a non-Chromecast connection
            if (playerView != null) {
                playerView.setVisibility(View.VISIBLE);
            }
            if (closeButton != null) {
                closeButton.setVisibility(View.VISIBLE);
            }
            if (rotateButton != null) {
                rotateButton.setVisibility(View.VISIBLE);
                fontSizeUpButton.setVisibility(View.VISIBLE);
                fontSizeDownButton.setVisibility(View.VISIBLE);
            }
            if (webView != null) {
                webView.setVisibility(View.INVISIBLE);
            }

            if (player != null) {
                // Start playback
                player.V();
                // The value from A.e(...) is passed on unchanged, and the second argument is 1
                // when that value is 1 and 2 for any other value.
                int playCommand = player.A.e(player.z(), true);
                player.S(playCommand, (playCommand == 1 ? 1 : 2), true);
            } else {
                Log.e("FullscreenActivity", "Player object is null");
            }

        }


        // These listeners are attached after either branch, so the controls work when a later call
        // shows them. Codes 7 and 8 change the font size, code 9 is the close button and code 10
        // is the rotate button.
        if (fontSizeUpButton != null) {
            fontSizeUpButton.setOnClickListener(new ClickDispatcher(this, 7));
        }

        if (fontSizeDownButton != null) {
            fontSizeDownButton.setOnClickListener(new ClickDispatcher(this, 8));
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(new ClickDispatcher(this, 9));
        }
        if (rotateButton != null) {
            rotateButton.setOnClickListener(new ClickDispatcher(this, 10));
        }


    }

    /**
     * Turns a signed-in account into an auth request for the site. The request carries the Google
     * id, URL-encoded name and email, an MD5 hex digest of the email joined with a fixed suffix,
     * and the raw id token. It is loaded in the WebView. When no id token is available yet, a
     * SignInRetryRunnable receives the same account and retryCount after one second.
     */
    public final void handleSignInAccount(final GoogleSignInAccount account, final int retryCount) {
        String idToken = account.getIdToken();

        if (idToken != null) {
            Log.d("FullscreenActivity", "Received ID token");
            String fullName = account.getDisplayName();
            String email = account.getEmail();
            String googleId = account.getId();

            String originalKey = email + "YOUR_TOKEN_SALT";
            String hashedToken = null;

            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] digest = md.digest(originalKey.getBytes());
                StringBuilder sb = new StringBuilder();
                // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32
                // characters. For example, the byte 0x0a gives "0a" and the byte -1 gives "ff"
                // after masking to 255.
                for (byte b : digest) {
                    sb.append(String.format("%02x", b & 0xff));
                }
                hashedToken = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                Log.e("FullscreenActivity", "MD5 algorithm not found", e);
            }

            String authUrl;
            try {
                // A null display name is sent as an empty name parameter, and the email must not
                // be null because URLEncoder.encode is called on it directly.
                authUrl = "https://subtitles.example?action=auth&sub=" + googleId + "&code=1&type=googleSDK&name=" + URLEncoder.encode(fullName != null ? fullName : "", "UTF-8")
                        + "&email=" + URLEncoder.encode(email, "UTF-8")
                        + "&token=" + hashedToken + "&idToken=" + idToken;
            } catch (UnsupportedEncodingException e) {
                Log.e("FullscreenActivity", "Encoding exception: ", e);
                return;
            }

            // The loading dialog is shown before the auth page loads, and only if it is hidden and
            // the activity is still live.
            if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }

            webView.loadUrl(authUrl, extraHeaders);
        } else {
            // The ID token is not available: retry while retries remain

            if (retryCount > 0) {
                // retryCount is handed to the runnable as it is, so whether retries end depends on
                // that runnable; this method stops only when it is called with a count of 0 or
                // less.
                Log.w("FullscreenActivity", "Failed to get the ID token. Retrying...");

                // Adding a delay between each retry

                new Handler().postDelayed(new SignInRetryRunnable(this, account, retryCount, 0), 1000); // 1000ms = 1 second delay
            } else {
                Log.e("FullscreenActivity", "Failed to get the ID token after 3 retries.");
            }
        }
    }


    /**
     * Builds the whole screen in a fixed order. Ads load only when "showAds" is 1. A periodic
     * background job is enqueued, the subtitle view is styled and the playback controls start
     * hidden. Then the Cast session listener is added, the WebView and its helpers are configured,
     * the language and launch counter are read, and the page is loaded either with the saved
     * messaging token or after a fresh one arrives. After a restart, the saved token and URL
     * reload the page.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ApplySharedPref"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analytics = FirebaseAnalytics.getInstance(this);


        // This "AdsPref" store also holds the saved messaging token read further down, and it is
        // passed to the web client together with the language editor.
        SharedPreferences sharedPref = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        showAdsFlag = sharedPref.getInt("showAds", 0);


        setContentView(R.layout.activity_fullscreen_ads);

        if (showAdsFlag == 1) {

            adView = findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);

            String ADs_unit = "YOUR_AD_UNIT_ID";


            // The interstitial result goes to AdLoadCallback mode 0. Both ad requests are skipped
            // unless showAdsFlag is 1.
            InterstitialAd.load(this, ADs_unit, adRequest,
                    new AdLoadCallback(this, 0));
        }


        // Periodic token check work, at least every 15 minutes
        long repeatInterval = 15;
        TimeUnit repeatIntervalTimeUnit = TimeUnit.MINUTES;

        WorkRequest.Builder workRequestBuilder = new PeriodicWorkRequest.Builder(MyWorker.class);
        WorkSpec workSpec = workRequestBuilder.workSpec;
        // Both the interval and the flex start at 15 minutes, which is 900000 ms. The checks below
        // keep the interval at least 900000 and clamp the flex between 300000 and the interval.
        // With these inputs, the interval stays 900000 and the flex stays 900000.
        long flexMillis = repeatIntervalTimeUnit.toMillis(repeatInterval);
        String workTag = WorkSpec.TAG;
        if (flexMillis < 900000L) {
            Logger.get().warning(workTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long intervalMillis;
        if (flexMillis < 900000L) {
            intervalMillis = 900000L;
        } else {
            intervalMillis = flexMillis;
        }
        if (flexMillis < 900000L) {
            flexMillis = 900000L;
        }
        if (intervalMillis < 900000L) {
            Logger.get().warning(workTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.intervalDuration = intervalMillis < 900000L ? 900000L : intervalMillis;
        if (flexMillis < 300000L) {
            Logger.get().warning(workTag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flexMillis > workSpec.intervalDuration) {
            Logger.get().warning(workTag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
        }
        // The flex range needs the interval to be at least 300000 ms. Since the interval has
        // already been raised to at least 900000, this exception cannot trigger with these inputs.
        long maxFlexMillis = workSpec.intervalDuration;
        if (300000L > maxFlexMillis) {
            String message = "Cannot coerce value to an empty range: maximum " + maxFlexMillis + " is less than minimum 300000.";
            throw new IllegalArgumentException(message);
        }
        if (flexMillis < 300000L) {
            flexMillis = 300000L;
        } else if (flexMillis > maxFlexMillis) {
            flexMillis = maxFlexMillis;
        }
        workSpec.flexDuration = flexMillis;

        PeriodicWorkRequest periodicWorkRequest = (PeriodicWorkRequest) workRequestBuilder.build();

        WorkManagerImpl workManager = WorkManagerImpl.getInstance(getApplicationContext());
        List worksList = Collections.singletonList(periodicWorkRequest);

        // The job is enqueued as unique work named "checkTokenWork" with existing-work policy code
        // 2, so later launches refer to the same named job instead of adding another.
        new WorkContinuationImpl(workManager, "checkTokenWork", 2, worksList).enqueue();
        extraHeaders.put("X-Requested-With", "com.example.videosubtitles");


        // Initialize the player and its views
        playerView = findViewById(R.id.player_view);
        // prefs is loaded here and adjustSubtitleSize uses it later, so that method must not run
        // before onCreate.
        SubtitleView s_subtitleView = playerView.getSubtitleView();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (s_subtitleView != null) {
            // Set the style and text size for subtitles
            int backgroundColor = Color.argb(180, 0, 0, 0); // Black with 70% opacity
            f6.d_2 style = new f6.d_2(Color.WHITE, backgroundColor, Color.TRANSPARENT, 2, Color.BLACK, Typeface.DEFAULT_BOLD);
            s_subtitleView.setStyle(style);
            Context context = s_subtitleView.getContext();
            float defaultSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25.0F,
                    (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics()); // 25 is a reasonable default text size
            // The view first gets 25 sp, then the saved size clamped to 10 to 50, and the second
            // value is the one that stays. For example, a stored 60 is shown at 50 sp.
            s_subtitleView.q = 2;
            s_subtitleView.r = defaultSizePx;
            s_subtitleView.c();
            int s_fontsize = prefs.getInt("subtitle_size", 25); // استخدم 25 كقيمة افتراضية
            float boundedSize = Math.max(10, Math.min(s_fontsize, 50)); // يحد النطاق بين 10 و 50
            Context context1 = s_subtitleView.getContext();
            float boundedSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, boundedSize,
                    (context1 == null ? Resources.getSystem() : context1.getResources()).getDisplayMetrics());
            s_subtitleView.q = 2;
            s_subtitleView.r = boundedSizePx;
            s_subtitleView.c();
        }

        playPauseButton = findViewById(R.id.play_pause_button);
        seekBar = findViewById(R.id.seek_bar);
        // The player, close, rotate, size and route controls all start hidden. startPlayback shows
        // the right set for local playback or Cast.
        playerView.setVisibility(View.INVISIBLE); // Hide the PlayerView

        closeButton = findViewById(R.id.btnVideoClose);
        rotateButton = findViewById(R.id.btnRotate);
        fontSizeUpButton = findViewById(R.id.btnFontSizeUp);
        fontSizeDownButton = findViewById(R.id.btnFontSizeDown);
        mediaRouteControl = findViewById(R.id.media_route_control);

        rotateButton.setVisibility(View.INVISIBLE);
        fontSizeUpButton.setVisibility(View.INVISIBLE);
        fontSizeDownButton.setVisibility(View.INVISIBLE);

        // Get the CastContext instance
        castContext = CastContext.getSharedInstance(getApplicationContext());
        // This is null when no Cast session is active at launch. The listener added below is
        // expected to keep castSession current, and startPlayback reads it at every call.
        castSession = castContext.getSessionManager().getCurrentCastSession();
        closeButton.setVisibility(View.INVISIBLE);
        mediaRouteControl.setVisibility(View.INVISIBLE);

        // Get the SessionManager
        SessionManager sessionManager = castContext.getSessionManager();

        // Set up the MediaRouteButton
        MediaRouteButton mediaRouteButton = findViewById(R.id.media_route_button);
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
        // Add a Cast session listener; onDestroy removes it
        sessionManager.addSessionManagerListener(castSessionListener, CastSession.class);

        // Serve "/assets/" paths on the site domain from the app
        ArrayList<l0.b_2> arrayList = new ArrayList<>();
        // Requests for paths under "/assets/" on the site host, including its subdomains, are
        // routed to the handler built here. The resulting loader is given to FullscreenWebClient,
        // which decides when it is consulted.
        g2.d_2 assetsHandler = new g2.d_2();
        assetsHandler.a = new i.a_2(this, 2);
        arrayList.add(new l0.b_2("/assets/", assetsHandler));
        ArrayList arrayList2 = new ArrayList();
        for (l0.b_2 pair : arrayList) {
            String str = (String) pair.a;
            g2.d_2 pathHandler = (g2.d_2) pair.b;
            arrayList2.add(new g2.e_2("subtitles.example", str, false, pathHandler));
        }
        g2.f_2 assetLoader = new g2.f_2(arrayList2);

        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }
        // The application context is used when available so the review manager does not keep this
        // activity alive. requestInAppReview relies on the object built here.
        i7.f_2 reviewManagerImpl = new i7.f_2(applicationContext);
        reviewManager = new c_2(reviewManagerImpl);

        webView = findViewById(R.id.fullscreen_content);

        // Cookies, including third-party cookies for this WebView, are accepted. The same
        // CookieManager instance is handed to the download listener below.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        this.webView.setOnTouchListener(this);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);


        webView.setWebChromeClient(new FileChooserClient(this));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);


        // Page scripts reach the JsBridge under the name AndroidFunction, and JavaScript is
        // enabled a few lines above.
        webView.addJavascriptInterface(new JsBridge(this), "AndroidFunction");

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setSupportZoom(false); // disable double tap zoom
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Registered during onCreate, before the activity starts, as registerForActivityResult
        // requires. Results go to FileChooserResultHandler mode 1.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileChooserResultHandler(this, 1));


        dismissRunnable = new HideRunnable(this, 0);

        // downloading

        webView.setDownloadListener(new DownloadStarter(this, cookieManager));


        // handle language preferences
        SharedPreferences sharedPref1 = getApplicationContext().getSharedPreferences("Language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref1.edit();
        // The language choice is stored under the key "isEnglish" even though it holds an index
        // from 0 to 5. On a first launch it reads 0.
        languageIndex = sharedPref1.getInt("isEnglish", 0);
        ratedFlag = sharedPref1.getInt("isRated", 0);
        // The counter is raised and written back on every create. A first launch reads 0 and
        // stores 1, and the next launch stores 2.
        launchCount = sharedPref1.getInt("isNotFirstTime", 0) + 1;


        editor.putInt("isNotFirstTime", launchCount);
        editor.apply();


        if (!isFinishing()) {

            String message1 = "";
            // Indices 1, 3, 4 and 5 get their own loading text. Index 2, the initial 0 and any
            // other value share the last message.
            if (languageIndex == 1) {
                message1 = "Please wait for page to load...";
            } else if (languageIndex == 3) {
                message1 = "Veuillez attendre que la page se charge...";
            } else if (languageIndex == 4) {
                message1 = "Por favor espere a que cargue la p\u00e1gina...";
            } else if (languageIndex == 5) {
                message1 = "L\u00fctfen sayfan\u0131n y\u00fcklenmesini bekleyin...";
            } else {
                message1 = "\u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631 \u060c \u062a\u062a\u0645 \u0645\u0639\u0627\u0644\u062c\u0629 \u0637\u0644\u0628\u0643...";
            }

            progressDialog = ProgressDialog.show(FullscreenActivity.this, "", message1, true);

        }


        // The dialog is dismissed but the reference is kept. showNotificationDialog and
        // switchLanguage later set its message and need it to be non-null.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {

            progressDialog.dismiss();

        }


        // The web client gets the asset loader, the "AdsPref" store and the editor of the
        // "Language" store, so page events can update both.
        webView.setWebViewClient(new FullscreenWebClient(this, assetLoader, sharedPref, editor));

        try {
            String token = sharedPref.getString("firebaseToken", null);

            // Without a saved token, one is requested only when Google Play services report
            // SUCCESS. The page is then loaded later, from FirebaseTokenListener, and not here.
            if (token == null) {
                int playServicesAvailability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
                if (playServicesAvailability == ConnectionResult.SUCCESS) {
                    try {
                        // A FirebaseApp is initialized only when none exists yet. A failure
                        // surfaces as IllegalStateException and is logged.
                        if (r7.g_2.b().isEmpty()) {
                            r7.g_2.f(this);
                        }

                        // Request the FCM registration token
                        FirebaseMessaging firebaseMessaging;
                        synchronized (FirebaseMessaging.class) {
                            firebaseMessaging = FirebaseMessaging.getInstance(r7.g_2.c());
                        }
                        TaskCompletionSource tokenSource = new TaskCompletionSource<>();
                        x7.a_2 tokenRunnable = new x7.a_2(firebaseMessaging, tokenSource, 3);
                        firebaseMessaging.f.execute(tokenRunnable);

                        // The listener receives the preferences to store the token and
                        // savedInstanceState, so it can tell a fresh start from a restore.
                        tokenSource.getTask().addOnCompleteListener(new FirebaseTokenListener(this, sharedPref, savedInstanceState, 0));
                    } catch (IllegalStateException e) {
                        Log.e("FullscreenActivity", "FirebaseApp initialization failed", e);
                    }
                } else {
                    Log.i("FullscreenActivity", "Google Play Services not available");
                }
            } else {
                this.firebaseToken = token;
                Log.i("FullscreenActivity", "FirebaseApp Use the saved token " + token);
                // With a saved token, the page loads here only on a fresh start. After a restart,
                // the block below reloads it from the bundle.
                if (savedInstanceState == null) {
                    this.loadAppUrl(token);
                }
            }
        } catch (Exception e) {
            Log.i("FullscreenActivity", "Error in Firebase token retrieval or initialization", e);
        }

        // After a restart, currentUrl and the token come from the keys written in
        // onSaveInstanceState. loadAppUrl runs again only if both are present.
        if (savedInstanceState != null) {


            currentUrl = savedInstanceState.getString("reloadUrl");


            String firebaseTokenValue = savedInstanceState.getString("FIREBASE_TOKEN");
            if (firebaseTokenValue != null) {
                firebaseToken = firebaseTokenValue;
                // Proceed with your functionality when FIREBASE_TOKEN is not null
                if (currentUrl != null) {
                    loadAppUrl(firebaseToken);
                    System.out.println("this is the 2st");
                }
            }


        }


    }


    /**
     * Posts delayedRunnable 100 ms after creation. It removes any earlier post first, so a
     * repeated onPostCreate leaves only one pending.
     */
    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Post the delayed runnable shortly after the activity has been created.
        uiHandler.removeCallbacks(delayedRunnable);
        uiHandler.postDelayed(delayedRunnable, 100);


    }


    /**
     * For request codes 101 to 108, the first denied permission opens a settings dialog in the
     * current language, and the loop stops so only one dialog opens. The media, notification or
     * storage permissions are then requested again with code 1.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101 || requestCode == 102 || requestCode == 103 || requestCode == 104 || requestCode == 105 || requestCode == 107 || requestCode == 108 || requestCode == 106) {
            for (int i = 0; i < permissions.length; ++i) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                    customDialog = new Dialog(FullscreenActivity.this);
                    customDialog.setContentView(R.layout.custom_dialog);
                    customDialog.setCancelable(false);
                    customDialog.setCanceledOnTouchOutside(false);
                    final ImageButton btnCclose = customDialog.findViewById(R.id.btnClose);
                    final Button btnok = customDialog.findViewById(R.id.btnBuy);
                    TextView txtTitle = customDialog.findViewById(R.id.txtTitle);
                    TextView txtTitle1 = customDialog.findViewById(R.id.txtTitleImo);
                    TextView txtSteps = customDialog.findViewById(R.id.txtSteps);

                    String message = "";
                    // Indices 1 to 5 fill in the texts. For 0 or any other value, the dialog keeps
                    // whatever text its layout defines.
                    if (languageIndex == 2) {
                        //storage permission message
                        txtTitle1.setText(" \u2699\ufe0f \u0627\u0630\u0646 \u0627\u0644\u062a\u062e\u0632\u064a\u0646");
                        txtTitle.setText("\u064a\u062c\u0628 \u0625\u0639\u0637\u0627\u0621 \u0625\u0630\u0646 \u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0645\u0646 \u0627\u0639\u062f\u0627\u062f\u0627\u062a \u062c\u0647\u0627\u0632\u0643");
                        txtSteps.setText("\u0642\u0645 \u0628\u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0623\u0630\u0648\u0646\u0627\u062a -> \u0627\u0644\u062a\u062e\u0632\u064a\u0646 -> \u0627\u0644\u0633\u0645\u0627\u062d");
                        message = "\u0627\u0644\u0630\u0647\u0627\u0628 \u0644\u0644\u0627\u0639\u062f\u0627\u062f\u0627\u062a";
                        btnok.setText(message);
                    } else if (languageIndex == 1) {
                        //storage permission message
                        txtTitle1.setText("\u2699\ufe0f Storage Permission");
                        txtTitle.setText("You must provide storage access permission so you can import or download translated videos using this application");
                        txtSteps.setText("Choose Permissions -> Storage -> Allow");
                        message = "Go to settings";
                        btnok.setText(message);
                    } else if (languageIndex == 3) {
                        //storage permission message
                        txtTitle1.setText("\u2699\ufe0f Autorisation de stockage");
                        txtTitle.setText("Vous devez fournir une autorisation d'acc\u00e8s au stockage afin de pouvoir importer ou t\u00e9l\u00e9charger des vid\u00e9os traduites \u00e0 l'aide de cette application");
                        txtSteps.setText("Choisissez Autorisations -> Stockage -> Autoriser");
                        message = "Aller aux param\u00e8tres";
                        btnok.setText(message);
                    } else if (languageIndex == 4) {
                        //storage permission message
                        txtTitle1.setText("\u2699\ufe0f Permiso de almacenamiento");
                        txtTitle.setText("Debe proporcionar permiso de acceso al almacenamiento para poder importar o descargar videos traducidos usando esta aplicaci\u00f3n");
                        txtSteps.setText("Elija Permisos -> Almacenamiento -> Permitir");
                        message = "Ir a la configuraci\u00f3n";
                        btnok.setText(message);
                    } else if (languageIndex == 5) {
                        //storage permission message
                        txtTitle1.setText("\u2699\ufe0f Depolama \u0130zni");
                        txtTitle.setText("Bu uygulamay\u0131 kullanarak \u00e7evrilmi\u015f videolar\u0131 i\u00e7e aktarabilmek veya indirebilmek i\u00e7in depolama eri\u015fim izni vermelisiniz.");
                        txtSteps.setText("\u0130zinler -> Depolama -> \u0130zin Ver'i se\u00e7in");
                        message = "Ayarlara git";
                        btnok.setText(message);
                    }


                    // ClickDispatcher code 0 is the close button and code 1 is the button that
                    // opens the settings.
                    btnCclose.setOnClickListener(new ClickDispatcher(this, 0));
                    btnok.setOnClickListener(new ClickDispatcher(this, 1));
                    customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    customDialog.show();
                    break;
                }
            }
            // The repeated request uses code 1, which is not in the list above. Its result
            // therefore does not run this block again, and the request cannot loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, android.Manifest.permission.POST_NOTIFICATIONS}, 1);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.POST_NOTIFICATIONS}, 1);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,}, 1);
            }
        }
    }


    /**
     * Starts an in-app review request and sends its result to FileChooserResultHandler mode 2.
     * When the review manager's service connection is null, the request is a task that has already
     * failed. Otherwise a completion source is registered with the connection and a bind task is
     * posted, and that task completes it.
     */
    public final void requestInAppReview() {
        Object[] logArgs = new Object[1];
        i7.f_2 reviewManagerImpl = reviewManager.p;
        androidx.emoji2.text.s_2 logger = i7.f_2.c;
        logArgs[0] = reviewManagerImpl.b;
        logger.f("requestInAppReview (%s)", logArgs);
        Task request;
        if (reviewManagerImpl.a == null) {
            // The review service is not available
            Object[] noArgs = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        androidx.emoji2.text.s_2.g(logger.b,
                                "Play Store app is either not installed or not the official version", noArgs));
            }
            Locale locale = Locale.getDefault();
            Object[] errorArgs = new Object[2];
            errorArgs[0] = -1;
            HashMap errorMessages = k7.a_2.a;
            Integer errorCode = -1;
            // For code -1 the message is built from the error map. A code that is missing from the
            // map gives an empty suffix, so the text reads "Review Error(-1): ".
            errorArgs[1] = !errorMessages.containsKey(errorCode) ? ""
                    : (String) errorMessages.get(errorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) k7.a_2.b.get(errorCode) + ")";
            String errorMessage = String.format(locale, "Review Error(%d): %s", errorArgs);
            Status status = new Status(-1, errorMessage);
            request = Tasks.forException(new i7.a_2(status));
        } else {
            TaskCompletionSource source = new TaskCompletionSource<>();
            j7.k_2 serviceConnection = reviewManagerImpl.a;
            j7.i_2 requestTask = new j7.i_2(reviewManagerImpl, source, source, 2);
            // The source is added to the connection's list and given its completion listener under
            // the connection's lock, so a completion cannot race with registration.
            synchronized (serviceConnection.f) {
                serviceConnection.e.add(source);
                source.getTask().addOnCompleteListener(new q2.l_2(serviceConnection, source, 0));
            }
            synchronized (serviceConnection.f) {
                // The counter is incremented on every request, and only requests after the first
                // log the already-connected message.
                if (serviceConnection.k.getAndIncrement() > 0) {
                    androidx.emoji2.text.s_2 serviceLogger = serviceConnection.b;
                    Object[] noArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", androidx.emoji2.text.s_2.g(serviceLogger.b, "Already connected to the service.", noArgs));
                    }
                }
            }
            j7.i_2 bindTask = new j7.i_2(serviceConnection, source, requestTask, 0);
            serviceConnection.a().post(bindTask);
            request = source.getTask();
        }
        //Listener for task completion
        request.addOnCompleteListener(new FileChooserResultHandler(this, 2));
    }


    /**
     * Rebuilds the rating dialog from scratch and first closes any instance still visible.
     * useInAppReview is passed to the rate button's listener.
     */
    public final void showRatingDialog(boolean useInAppReview) {
        if (ratingDialog != null && ratingDialog.isShowing()) {
            ratingDialog.dismiss();
        }
        ratingDialog = new Dialog(FullscreenActivity.this);
        ratingDialog.setContentView(R.layout.app_rating_dialog_ar);
        ratingDialog.setCancelable(false);
        ratingDialog.setCanceledOnTouchOutside(false);
        final ImageButton btnCclose = ratingDialog.findViewById(R.id.btnClose);
        final Button btnok = ratingDialog.findViewById(R.id.btnRate);
        TextView txtTitle1 = ratingDialog.findViewById(R.id.txtTitleImo);
        TextView txtTitle = ratingDialog.findViewById(R.id.txtTitle);

        String message = "";
        // Indices 1, 3, 4 and 5 get their own texts. Index 2, 0 and any other value use the final
        // branch.
        if (languageIndex == 1) {


            message = "Rate this Application";
            btnok.setText(message);
            message = "Did you like this Application ?";

            txtTitle1.setText(message);
            message = "Please rate us 5 starts on google play store \n so we can continue support and enhance this Application";

            txtTitle.setText(message);


        } else if (languageIndex == 3) {


            message = "\u00c9valuez cette application";
            btnok.setText(message);
            message = "Vous avez aim\u00e9 cette Application ?";

            txtTitle1.setText(message);
            message = "Veuillez nous \u00e9valuer 5 d\u00e9parts sur Google Play Store \n afin que nous puissions continuer \u00e0 prendre en charge et \u00e0 am\u00e9liorer cette application";

            txtTitle.setText(message);
        } else if (languageIndex == 4) {


            message = "Punt\u00faa esta aplicaci\u00f3n";
            btnok.setText(message);
            message = "\u00bfTe ha gustado esta aplicaci\u00f3n?";

            txtTitle1.setText(message);
            message = "Calif\u00edquenos 5 inicios en Google Play Store \n para que podamos continuar apoyando y mejorando esta aplicaci\u00f3n";

            txtTitle.setText(message);
        } else if (languageIndex == 5) {


            message = "Bu Uygulamay\u0131 De\u011ferlendirin";
            btnok.setText(message);
            message = "Bu Uygulamay\u0131 be\u011fendiniz mi?";

            txtTitle1.setText(message);
            message = "Bu Uygulamay\u0131 desteklemeye ve geli\u015ftirmeye devam edebilmemiz i\u00e7in l\u00fctfen google play store'da 5 ba\u015flang\u0131\u00e7 \n olarak bize puan verin";

            txtTitle.setText(message);
        } else {


            message = "\u0642\u0645 \u0628\u062a\u0642\u064a\u064a\u0645 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c";
            btnok.setText(message);
            message = "\u0647\u0644 \u0627\u0639\u062c\u0628\u0643 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c\u061f";

            txtTitle1.setText(message);
            message = "\u0627\u0644\u0631\u062c\u0627\u0621 \u062a\u0642\u064a\u064a\u0645 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0665 \u0646\u062c\u0648\u0645 \u0639\u0644\u0649 \u0645\u062a\u062c\u0631 \u062c\u0648\u062c\u0644 \u0628\u0644\u0627\u064a \n \u0647\u0630\u0627 \u064a\u0633\u0627\u0639\u062f\u0646\u0627 \u0639\u0644\u0649 \u0627\u0633\u062a\u0645\u0631\u0627\u0631\u064a\u0629 \u062f\u0639\u0645 \u0648\u062a\u0637\u0648\u064a\u0631 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c. \n \u0647\u0630\u0627 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0637\u0648\u0631 \u0628\u0645\u0647\u0627\u0631\u0627\u062a \u0639\u0631\u0628\u064a\u0629 \u0623\u0638\u0647\u0631 \u062f\u0639\u0645\u0643 \u0628\u0645\u0634\u0627\u0631\u0643\u0629 \u062a\u062c\u0631\u0628\u062a\u0643 \u2764";

            txtTitle.setText(message);
        }

        // Code 17 belongs to the close button. The rate button's action depends on
        // RateClickListener and the flag it receives.
        btnCclose.setOnClickListener(new ClickDispatcher(this, 17));


        btnok.setOnClickListener(new RateClickListener(this, useInAppReview));

        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ratingDialog.show();
    }

    /**
     * Every touch hides the action bar. A press on the WebView also clears leftApp. ACTION_DOWN
     * falls through to the same return false, so the WebView still handles every touch itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        hideActionBar();

        if (view.getId() == R.id.fullscreen_content) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    leftApp = false;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * WebView history is used first, and the activity only handles back when the page has nothing
     * to go back to.
     */
    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Tears down in a fixed order. Visible dialogs are closed, the pending dismissRunnable is
     * dropped, the player is released and cleared, and the WebView is detached and destroyed. The
     * Cast session listener added in onCreate is removed before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {

            progressDialog.dismiss();
            hideActionBar();
        }

        mainHandler.removeCallbacks(dismissRunnable);


        progressDialog = null;
        if (ratingDialog != null && ratingDialog.isShowing()) {
            ratingDialog.dismiss();
        }
        if (player != null) {
            player.H();
            player = null;
        }


        // WebView.destroy is meant to run after the view has left the hierarchy, so it is removed
        // from its parent first. The field is then set to null, which stops loadAppUrl from using
        // it later.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }

            webView.destroy();
            webView = null;
        }


        if (languageDialog != null && languageDialog.isShowing()) {
            languageDialog.dismiss();
        }
        castContext.getSessionManager().removeSessionManagerListener(castSessionListener, CastSession.class);
        super.onDestroy();
    }

    /**
     * The back key goes to page history while no video is shown. While a video is shown, it leaves
     * the player: the activity returns to portrait, the page is shown again, the video controls
     * are hidden and the player gets H().
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack() && !isFullscreen) {
                        webView.goBack();
                    } else if (isFullscreen) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        isFullscreen = false;
                        playerView.setVisibility(View.INVISIBLE);
                        webView.setVisibility(View.VISIBLE);

                        closeButton.setVisibility(View.INVISIBLE);
                        rotateButton.setVisibility(View.INVISIBLE);
                        fontSizeUpButton.setVisibility(View.INVISIBLE);
                        fontSizeDownButton.setVisibility(View.INVISIBLE);

                        player.H();
                    }
                    // Every back key-down is consumed here, including when the page cannot go back
                    // and no video is shown.
                    return true;
            }
        }

        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Each step has its own try, so a failure pausing the WebView does not stop the dialogs from
     * being dismissed.
     */
    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
        try {
            if (webView != null) {
                webView.onPause();
            }
        } catch (Exception ex) {
            Log.e("YourActivityName", "Exception while pausing content view: ", ex);
        }

        try {
            if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            Log.e("YourActivityName", "Exception while dismissing pd: ", ex);
        }

        try {
            if (languageDialog != null && languageDialog.isShowing() && !isFinishing()) {
                languageDialog.dismiss();
            }
        } catch (Exception ex) {
            Log.e("YourActivityName", "Exception while dismissing Langdialog: ", ex);
        }
    }

    /**
     * Restores the URL saved under reloadUrl and the WebView's own navigation state. This needs
     * the WebView that onCreate has just created.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore the webView state for orientation changes.
        currentUrl = savedInstanceState.getString("reloadUrl");


        webView.restoreState(savedInstanceState);

    }

    /**
     * Marks the screen as active again, clears leftApp, resumes the WebView and hides the action
     * bar.
     */
    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        leftApp = false;

        if (webView != null) {
            webView.onResume();
        }
        hideActionBar();

    }

    /**
     * Writes reloadUrl and FIREBASE_TOKEN, which onCreate and onRestoreInstanceState read back,
     * together with the WebView's navigation state.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the webView state for orientation changes.


        outState.putString("reloadUrl", currentUrl);
        outState.putString("FIREBASE_TOKEN", firebaseToken);

        this.webView.saveState(outState);

    }

    /**
     * Runs when the user leaves for another app. It closes the loading dialog and sets leftApp,
     * and it calls P() on the player only while f() is true for it.
     */
    @Override
    public final void onUserLeaveHint() {


        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {

            progressDialog.dismiss();
        }
        leftApp = true;
        super.onUserLeaveHint();
        g4.e_2 exoPlayer = player;
        if (exoPlayer != null && exoPlayer.f()) {
            player.P();
        }

    }


}
