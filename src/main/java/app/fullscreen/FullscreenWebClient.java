/*
 * Reacts to WebView page events for the fullscreen activity, reading and writing that activity's
 * shared fields directly. onPageStarted shows the progress dialog, sets ad visibility from the
 * "showAds" preference and posts the activity's dismissRunnable; onPageFinished and
 * onReceivedError later dismiss the dialog and remove that callback. Main-frame timeouts and
 * connection errors reload the page up to three times while a network is up, and other failures
 * show a localized error dialog. shouldOverrideUrlLoading routes each link: it hands some links to
 * other apps, starts playback for player pages, switches language for webLang links and starts
 * native Google sign-in for OAuth pages.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;
import amer.alomari.ArabicVideoSubtitleGenerator.R;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import webfeatures.FeatureSupport;
import webfeatures.WebResourceErrorUtils;
import webfeatures.WebViewFeatures;
import weberrors.WebResourceErrorAdapter;

/**
 * The activity owns all UI and session state (dialogs, ad view, handler, retry count, language
 * index); this client only reads and changes it, so each event assumes those fields already exist.
 */
public final class FullscreenWebClient extends AssetLoaderClient {

    public final FullscreenActivity activity;
    public final SharedPreferences preferences;
    /**
     * Editor for the same preferences; each write below is followed by apply(), which persists it
     * asynchronously.
     */
    public final SharedPreferences.Editor editor;
    /**
     * Default for the "showAds" preference when it is absent: 0, the value onPageStarted treats as
     * "hide the ad".
     */
    public static final int DEFAULT_VALUE = 0;
    // Set by a main-frame error; the load still finishes, and that finish must not clear the retry count.
    private boolean loadFailed;

    /**
     * The asset loader goes only to the superclass; the activity and both preference objects are
     * kept for use by every callback.
     */
    public FullscreenWebClient(FullscreenActivity activity, g2.f_2 assetLoader, SharedPreferences preferences, SharedPreferences.Editor editor) {
        super(assetLoader);
        this.activity = activity;
        this.preferences = preferences;
        this.editor = editor;
    }

    /**
     * Only main-frame errors change the UI; errors for sub-resources such as images or scripts
     * skip straight to dismissing the progress dialog and removing the pending dismissRunnable.
     */
    @Override
    public final void onReceivedError(WebResourceRequest request, WebResourceErrorAdapter error) {
        CharSequence description;
        String descriptionText;
        int errorCode;
        if (request.isForMainFrame()) {
            loadFailed = true;
            // The description and code are read from the framework error when the platform
            // supports it, otherwise from the WebView-compat error; if neither supports it the
            // exception escapes this callback.
            FeatureSupport featureSupport = WebViewFeatures.descriptionFeature;
            if (featureSupport.isSupportedByFramework()) {
                description = WebResourceErrorUtils.getDescription(error.getFrameworkError());
            } else if (featureSupport.isSupportedByWebView()) {
                description = error.getCompatError().getDescription();
            } else {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            descriptionText = description.toString();
            FeatureSupport featureSupport2 = WebViewFeatures.errorCodeFeature;
            if (featureSupport2.isSupportedByFramework()) {
                errorCode = WebResourceErrorUtils.getErrorCode(error.getFrameworkError());
            } else if (featureSupport2.isSupportedByWebView()) {
                errorCode = error.getCompatError().getErrorCode();
            } else {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            Log.e("WEB_VIEW_ERROR", descriptionText);
            Log.e("WEB_VIEW_ERROR",errorCode+"");

            // Only timeouts and failed connections are
            // retried, and only while a network is up. Any other code goes straight to the dialog.
            if(errorCode==WebViewClient.ERROR_TIMEOUT||errorCode==WebViewClient.ERROR_CONNECT){
                // Retry rule: with reloadAttempts at 0, 1 and 2 the page is reloaded and the count
                // becomes 1, 2 and 3; the fourth consecutive timeout finds 3, falls through and
                // shows the dialog. With no active network the dialog appears on the first error.
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    // Get the active network info
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                        // There is an active network connection
                        if (activity.reloadAttempts < 3) {
                            // The count lives on the activity so it survives across loads;
                            // onPageFinished resets it only after a load that had no main-frame
                            // error.
                            activity.reloadAttempts++;
                            Log.e("WEB_VIEW_ERROR", "Retry attempt: " + activity.reloadAttempts);
                            // Reload WebView with current URL
                             activity.webView.reload();
                            // Returning here skips the dismissal below, so the progress dialog
                            // stays up and dismissRunnable stays posted while the reload runs.
                            return;
                        }
                    }
                }
            }

            // No dialog is built once the activity is finishing or the user has left the app,
            // since showing a dialog then could fail or appear over nothing.
            if (!activity.isFinishing() && !activity.leftApp) {
                Dialog dialog = new Dialog(activity);
                // Stored on the activity so the activity can reach the dialog later, for example
                // to dismiss it.
                activity.errorDialog = dialog;
                dialog.setContentView(R.layout.http_error_ar);
                activity.errorDialog.setCancelable(false);
                activity.errorDialog.setCanceledOnTouchOutside(false);
                Button button = activity.errorDialog.findViewById(R.id.btnretry);
                TextView textView = activity.errorDialog.findViewById(R.id.txtTitleImo);
                TextView textView2 = activity.errorDialog.findViewById(R.id.txtTitle);
                // Texts follow languageIndex as set by the webLang branches of
                // shouldOverrideUrlLoading: 2, 3, 4 and 5 have their own strings, and any other
                // value, 1 included, gets the English texts.
                if (activity.languageIndex == 2) {
                    String arabicText = "\u0645\u0634\u0643\u0644\u0629 \u0641\u064a \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642";
                    textView.setText(arabicText);
                    String arabicText1 = "\ufe0f\u062a\u0627\u0643\u062f \u0627\u0646 \u062c\u0647\u0627\u0632\u0643 \u0645\u062a\u0635\u0644 \u0628\u0627\u0644\u0627\u0646\u062a\u0631\u0646\u062a";
                    textView2.setText(arabicText1);
                    String arabicText2 = "\ufe0f\u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629";
                    button.setText(arabicText2);
                } else if (activity.languageIndex == 3) {
                    textView.setText("Erreur lors du chargement de l'application");
                    textView2.setText("Veuillez vous assurer que vous êtes connecté à Internet");
                    button.setText("Recommencez");
                } else if (activity.languageIndex == 4) {
                    textView.setText("Error al cargar la aplicación");
                    textView2.setText("\ufe0fPor favor, asegúrese de estar conectado a Internet.");
                    button.setText("Rever");
                } else if (activity.languageIndex == 5) {
                    textView.setText("Uygulamayı Yükleme Hatası");
                    textView2.setText("Lütfen internete bağlı olduğunuzdan emin olun");
                    button.setText("Tekrar dene");
                } else {
                    textView.setText("Error Loading the App");
                    textView2.setText("\ufe0fPlease make sure you are connected to the internet");
                    button.setText("Re-try");
                }

                // The retry button's handling lives in ClickDispatcher, which gets the activity
                // and the value 11.
                button.setOnClickListener(new ClickDispatcher(activity, 11));
                // A transparent window background, so only the layout itself is drawn.
                activity.errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.errorDialog.show();
            }
        }
        // Runs for every error, main-frame or not, once no retry has been started; hideActionBar
        // is called only when the dialog was actually dismissed.
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
            activity.progressDialog.dismiss();
            activity.hideActionBar();
        }
        // Cancels the delayed dismissRunnable posted in onPageStarted so it does not also fire for
        // this failed load.
        activity.mainHandler.removeCallbacks(activity.dismissRunnable);
    }

    /**
     * Also runs after a failed load, so loadFailed decides whether the retry count is cleared.
     */
    @Override
    public final void onPageFinished(WebView webView, String url) {
        // A load that completed without a main-frame error clears the retry count used by
        // onReceivedError.
        if (!loadFailed) {
            activity.reloadAttempts =0;
        }
        // Cleared each time so the next load starts as not failed; without this one error would
        // block every later reset of reloadAttempts.
        loadFailed = false;
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
            activity.progressDialog.dismiss();
            activity.hideActionBar();
        }

        // The page title goes into analytics, so it is null if the page has none.
        String title = webView.getTitle();

        // Logs the same bundle under two event names, "screen_view" and "select_content", and only
        // when analytics was created on the activity.
        if (activity.analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", title);
            bundle.putString("screen_class", "WebView");
            bundle.putString("item_id", "WebView_Page_Finish");
            bundle.putString("item_name", title);
            bundle.putString("content_type", "page");
            bundle.putString("value", url);
            activity.analytics.a.zza("screen_view", bundle);
            activity.analytics.a.zza("select_content", bundle);
            System.out.println("Screen Name: " + title + " URL: " + url);
        }
        // Guarded here, unlike in onReceivedError, so a null handler is simply skipped.
        Handler handler = activity.mainHandler;
        if (handler != null) {
            handler.removeCallbacks(activity.dismissRunnable);
        }
    }

    /**
     * Runs before each page load; together with onPageFinished and onReceivedError it forms the
     * show, post, dismiss and remove cycle of the progress dialog.
     */
    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        int showAds = preferences.getInt("showAds", DEFAULT_VALUE);
        System.out.println(showAds + " -" + url + " url  --- ");
        // The ad is hidden on the subscribe page, the success and cancel pages and any Stripe
        // checkout page when showAds is 1. Example: showAds 1 with a Stripe checkout URL hides the
        // ad; showAds 1 with any other URL goes on below.
        if (!url.equals("https://captions-service.example/?action=subscribe") && !url.startsWith("https://checkout.stripe.com/") && !url.equals("https://captions-service.example/?action=subscribe_success") && !url.equals("https://captions-service.example/?action=subscribe_cancel") || showAds != 1) {
            // Inner cases: showAds 1 on an ordinary page shows and loads the ad; showAds 0 hides
            // it unless the URL is the success or cancel page, where nothing changes; any other
            // showAds value leaves the ad as it is.
            if (showAds != 0 || url.equals("https://captions-service.example/?action=subscribe_success") || url.equals("https://captions-service.example/?action=subscribe_cancel")) {
                if (showAds == 1) {
                    View adView = activity.adView;
                    if (adView != null) {
                        adView.setVisibility(View.VISIBLE);
                        if (activity.adView.getVisibility() == View.VISIBLE) {
                            // A new ad is requested on each page start while ads are on.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            activity.adView.loadAd(adRequest);
                        }
                    }
                }
            } else {
                View adView2 = activity.adView;
                if (adView2 != null) {
                    adView2.setVisibility(View.GONE);
                }
            }
        } else {
            View adView3 = activity.adView;
            if (adView3 != null) {
                adView3.setVisibility(View.GONE);
            }
        }

        // Shown only if not already visible and only while the activity is active and the user has
        // not left the app.
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null && !progressDialog.isShowing() && !activity.isFinishing() && !activity.leftApp) {
            activity.progressDialog.show();
        }

        // Posted for every page start; onPageFinished and onReceivedError remove it, so it only
        // runs if neither arrives within reloadDelayMs.
        activity.mainHandler.postDelayed(activity.dismissRunnable, activity.reloadDelayMs);
    }

    /**
     * Returning true means the app handled the link and the WebView does not load it; false lets
     * the WebView load it. The checks run in order: missing app, external link, market link,
     * webLang link, sign-in link, player page.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Recorded before any check, so even links that are then blocked or sent to another app
        // become the activity's current URL.
        activity.currentUrl = url;

        String[] possibleWhatsAppPackageNames = {
                "com.whatsapp",
                "com.whatsapp.w4b"
        };

        String[] possibleFacebookPackageNames = {
                "com.facebook.katana",     // Main Facebook app
                "com.facebook.lite"        // Facebook Lite
        };

        boolean isOpenInWhatsApp = false;
        boolean isOpenInFacebook = false;
        if (url != null && url.startsWith("whatsapp://")) {
            // Check if WhatsApp or WhatsApp Business is installed on the device
            PackageManager packageManager = activity.getPackageManager();

            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means that package is present and the loop stops.
            for (String packageName : possibleWhatsAppPackageNames) {
                try {
                    // Attempt to retrieve package information
                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                    isOpenInWhatsApp = true;
                    break; // Exit the loop if the app is found
                } catch (PackageManager.NameNotFoundException e) {
                    // App not found, continue to the next package name
                }
            }
        }

        if (url != null && url.startsWith("fb://")) {
            // Check if Facebook or Facebook Lite is installed on the device
            PackageManager packageManager = activity.getPackageManager();

            for (String packageName : possibleFacebookPackageNames) {
                try {
                    // Attempt to retrieve package information
                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                    isOpenInFacebook = true;
                    break; // Exit the loop if the app is found
                } catch (PackageManager.NameNotFoundException e) {
                    // App not found, continue to the next package name
                }
            }
        }

        // The link needs an app that is not installed: tell the user instead of opening it
        if (url != null && ((url.startsWith("whatsapp://") && !isOpenInWhatsApp)
                || (url.startsWith("fb://") && !isOpenInFacebook))) {
            // The toast text follows languageIndex the same way as the error dialog, and returning
            // true stops the WebView from trying a scheme it cannot load.
            Context applicationContext = activity.getApplicationContext();
            String message;
            if (activity.languageIndex == 2) {
                message = "\u0647\u0630\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u063a\u064a\u0631 \u0645\u062b\u0628\u062a \u0639\u0644\u0649 \u0647\u0627\u062a\u0641\u0643 \u0627\u0644\u0645\u062d\u0645\u0648\u0644";
            } else if (activity.languageIndex == 3) {
                message = "Cette application n'est pas install\u00e9e sur votre mobile";
            } else if (activity.languageIndex == 4) {
                message = "Esta aplicaci\u00f3n no est\u00e1 instalada en tu m\u00f3vil";
            } else if (activity.languageIndex == 5) {
                message = "Bu uygulama cep telefonunuzda y\u00fckl\u00fc de\u011fil";
            } else {
                message = "This application is not installed on your mobile";
            }
            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
            return true;
        }

        System.out.println("--------- out URL" + url);
        // Links to these schemes and hosts leave the WebView. If the start throws
        // ActivityNotFoundException, the fallback page is loaded in the WebView.
        if (url != null && (url.startsWith("whatsapp://") || url.startsWith("tg:")
                || url.startsWith("https://captions-service.example/userfiles/output/")
                || url.startsWith("mailto:")
                || url.startsWith("https://developer-site.example/")
                || url.startsWith("https://www.facebook.com/")
                || url.startsWith("fb://")
                || url.startsWith("videosub://")
                || url.startsWith("https://play.google.com/store/apps/details?id=com.example.ArabicVideoSubtitleGenerator"))) {

            // Every "+" is removed before parsing, e.g. "tg:resolve?domain=a+b" becomes
            // "tg:resolve?domain=ab".
            try {
                webView.getContext().startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(url.replace("+", ""))));

            } catch (ActivityNotFoundException unused2) {
                // Loads the developer site in the WebView when no app can take the intent.
                webView.loadUrl("https://developer-site.example");
                return true;
            }
            return true;
        }
        // Any URL that is not a fullscreen.php player page goes through the branches below; player
        // pages skip them and reach the query parsing at the end.
        if (url == null || !url.startsWith("https://captions-service.example/fullscreen.php")) {
            // After the store opens, a ReloadRunnable for the WebView is posted with a 5000 ms
            // delay; if no app takes the market link, nothing is posted.
            if (url != null && url.equals("market://details?id=com.example.ArabicVideoSubtitleGenerator")) {
                try {
                    webView.getContext().startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(url.replace("+", ""))));
                } catch (ActivityNotFoundException unused3) {
                    // Without an app for market links nothing opens.
                    return true;
                }
                new Handler().postDelayed(new ReloadRunnable(webView, 1), 5000L);
                return true;
            }

            // Each webLang suffix stores its index under "isEnglish" and updates languageIndex and
            // the progress message: ar→2, en→1, fr→3, es→4, tr→5; these indexes select the texts
            // used elsewhere in this class.
            if (url == null || !url.endsWith("webLang=ar")) {
                if (url == null || !url.endsWith("webLang=en")) {
                    if (url == null || !url.endsWith("webLang=fr")) {
                        if (url == null || !url.endsWith("webLang=es")) {
                            if (url == null || !url.endsWith("webLang=tr")) {
                                // Instead of loading the OAuth page, the native sign-in flow is
                                // started; its result comes back through the activity's
                                // resultLauncher.
                                if (url.contains("https://accounts.google.com/o/oauth2/auth")) {
                                    GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                            .requestIdToken(activity.getString(R.string.default_web_client_id))
                                            .requestEmail()
                                            .build();
                                    GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity, googleSignInOptions);
                                    Intent signInIntent = googleSignInClient.getSignInIntent();
                                    activity.resultLauncher.launch(signInIntent);
                                    return true;
                                }
                            } else {
                                editor.putInt("isEnglish", 5);
                                editor.apply();
                                activity.languageIndex = 5;
                                activity.progressDialog.setMessage("Lütfen sayfanın yüklenmesini bekleyin...");
                            }
                        } else {
                            editor.putInt("isEnglish", 4);
                            editor.apply();
                            activity.languageIndex = 4;
                            activity.progressDialog.setMessage("Por favor espere a que cargue la página...");
                        }
                    } else {
                        editor.putInt("isEnglish", 3);
                        editor.apply();
                        activity.languageIndex = 3;
                        activity.progressDialog.setMessage("Veuillez attendre que la page se charge...");
                    }
                } else {
                    editor.putInt("isEnglish", 1);
                    editor.apply();
                    activity.languageIndex = 1;
                    activity.progressDialog.setMessage("Please wait for page to load...");
                }
            } else {
                editor.putInt("isEnglish", 2);
                editor.apply();
                activity.languageIndex = 2;
                activity.progressDialog.setMessage("الرجاء الانتظار ، تتم معالجة طلبك...");
            }
            // Language links and any other URL reaching this point are loaded by the WebView
            // itself.
            return false;
        }
        // A query parameter that is absent comes back as null and is passed on to startPlayback as
        // it is; the query key is spelled "time_stump".
        Uri uri = Uri.parse(url);
        activity.videoId = uri.getQueryParameter("videoid");
        activity.folderId = uri.getQueryParameter("id");
        activity.videoExtension = uri.getQueryParameter("ext");
        activity.timeStamp = uri.getQueryParameter("time_stump");
        activity.startPlayback(activity.videoId, activity.folderId, activity.videoExtension, activity.timeStamp);
        return true;
    }
}
