/*
 * Command-line launcher that starts FullscreenActivity on a simulated Robolectric device and
 * prints what appears. main turns each --name=value argument into a start.name system property.
 * Device.launch reads those properties to set up the device: Play services present or not, the
 * stored token and language, the default locale, and the launch intent's deep link and url extra.
 * It then advances the main looper until the WebView has loaded a URL or a dialog exists. Finally
 * it prints the URL and the visible texts of any showing dialog.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/**
 * Starts FullscreenActivity on the Robolectric device and prints what the user would see: the URL
 * the WebView loaded and the texts of the dialog that shows. It plays only the host's part: the
 * device state comes from the arguments (see README).
 */
public final class Start {
    public static void main(String[] args) {
        for (String arg : args) {
            // Example: --locale=fr has eq at 8, so start.locale is set to fr. A value may itself
            // contain '=', because only the first one splits. An argument without -- or without
            // '=' exits with status 2.
            int eq = arg.indexOf('=');
            if (!arg.startsWith("--") || eq < 0) {
                System.err.println("unknown argument: " + arg);
                System.exit(2);
            }
            System.setProperty("start." + arg.substring(2, eq), arg.substring(eq + 1));
        }
        // Runs Device through JUnit so that RobolectricTestRunner builds the Android environment.
        // The properties must be set before this call, because launch reads them.
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Robolectric's main-looper thread keeps the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Device {
        @Test
        public void launch() {
            Application app = RuntimeEnvironment.getApplication();
            // The package is installed unless the property is exactly no; any other value, or no
            // value at all, counts as yes.
            if (!"no".equals(System.getProperty("start.play-services", "yes"))) {
                PackageInfo gms = new PackageInfo();
                gms.packageName = "com.google.android.gms";
                shadowOf(app.getPackageManager()).installPackage(gms);
            }
            String token = System.getProperty("start.token");
            if (token != null) {
                // Seeds the same preference file and key the app reads for its token; DialogsTest
                // shows a stored token reaching the device_id parameter.
                app.getSharedPreferences("AdsPref", 0).edit().putString("firebaseToken", token).commit();
            }
            String language = System.getProperty("start.language");
            if (language != null) {
                // parseInt throws on a non-numeric value. That fails the test, so main exits with
                // status 1.
                app.getSharedPreferences("Language", 0).edit().putInt("isEnglish", Integer.parseInt(language)).commit();
            }
            // Defaults to en when no locale is given; a tag such as fr becomes the French locale.
            Locale.setDefault(Locale.forLanguageTag(System.getProperty("start.locale", "en")));
            Intent intent = new Intent(app, FullscreenActivity.class);
            String deepLink = System.getProperty("start.deep-link");
            if (deepLink != null) {
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(deepLink));
            }
            String url = System.getProperty("start.url");
            if (url != null) {
                intent.putExtra("url", url);
            }
            // setup drives the activity through create, start, resume and visible, so onCreate and
            // any first-run dialogs have already run at this point.
            FullscreenActivity activity = Robolectric.buildActivity(FullscreenActivity.class, intent).setup().get();
            // At most 50 steps of 100 ms, about 5 s of simulated time. The loop stops as soon as a
            // URL has been loaded or any dialog has been created. The yield lets other threads run
            // between steps.
            for (int i = 0; i < 50 && shadowOf(activity.webView).getLastLoadedUrl() == null
                    && ShadowDialog.getLatestDialog() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.yield();
            }
            System.out.println("WebView loaded: " + shadowOf(activity.webView).getLastLoadedUrl());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog can return a dialog that was already dismissed, so only a showing
            // one is printed.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                printTexts(dialog.getWindow().getDecorView());
            }
        }

        private static void printTexts(View view) {
            // Depth-first walk that prints each non-empty TextView, which includes button labels.
            // Only the view's own visibility is checked, so text inside a hidden parent still
            // prints.
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                CharSequence text = ((TextView) view).getText();
                if (text.length() > 0) {
                    System.out.println("  " + text);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
