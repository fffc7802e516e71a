/*
 * Stand-in for the image loader library: with(context).load(url).placeholder(res).into(view)
 * shows the placeholder, downloads the picture off the main thread and puts it into the view.
 */
package com.didichuxing.saimageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "saimageloader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    public static Request with(Context context) {
        return new Request();
    }

    public static final class Request {
        private String url;
        private int placeholder;

        public Request load(String url) {
            this.url = url;
            return this;
        }

        public Request placeholder(int drawableRes) {
            this.placeholder = drawableRes;
            return this;
        }

        public void into(final ImageView view) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            final String address = url;
            if (address == null || address.isEmpty()) {
                return;
            }
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap;
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                        try (InputStream in = connection.getInputStream()) {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            connection.disconnect();
                        }
                    } catch (Exception e) {
                        return;
                    }
                    if (bitmap != null) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            });
        }
    }
}
