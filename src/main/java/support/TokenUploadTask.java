package support;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends a token, the user id and its hash to the site's updateToken action (a GET request with the
 * values URL-encoded). A failure is only logged.
 */
public final class TokenUploadTask implements Runnable {
    private final String token;
    private final String userId;
    private final String hash;

    /** kind 0, the only one used, is the token upload. */
    public TokenUploadTask(String token, String userId, String hash, int kind) {
        this.token = token;
        this.userId = userId;
        this.hash = hash;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://subtitles.example?action=updateToken"
                    + "&token=" + URLEncoder.encode(token, "UTF-8")
                    + "&userID=" + URLEncoder.encode(userId, "UTF-8")
                    + "&hash=" + URLEncoder.encode(hash, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                Log.e("TokenUploadTask", "Token upload failed: HTTP " + code);
            }
        } catch (IOException e) {
            Log.e("TokenUploadTask", "Token upload failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
