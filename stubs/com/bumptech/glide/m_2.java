// Stand-in for Glide's RequestBuilder (R8 name m_2): x(url).s(options).v(imageView) downloads the image off the main thread
// (HttpURLConnection + BitmapFactory, sized to the options' override) and sets it on the main thread; a failure leaves the view as it is.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class m_2 {
    private String url;
    private m3.a_2 options;

    /**
     * Every argument is ignored here, unlike Glide, which ties each request to its request
     * manager's lifecycle.
     */
    public m_2(b_2 glide, o_2 requestManager, Class<?> transcodeClass, Context context) {
    }

    public m_2 x(String url) {
        this.url = url;
        return this;
    }

    public m_2 s(m3.a_2 options) {
        this.options = options;
        return this;
    }

    public void v(final ImageView view) {
        final String source = url;
        final int width = options != null ? options.width : 0;
        final int height = options != null ? options.height : 0;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap == null) {
                            return;
                        }
                        final Bitmap sized = width > 0 && height > 0
                                ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(sized);
                            }
                        });
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    Log.w("Glide", "Load failed for " + source, e);
                }
            }
        }, "glide-load").start();
    }
}
