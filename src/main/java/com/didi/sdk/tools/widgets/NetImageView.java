package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.tools.utils.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An image view that shows a picture from an address, its host pointed like every request's.
 */
public class NetImageView extends AppCompatImageView {
    /** Told whether the picture was shown. */
    public interface LoadCallback {
        void onLoaded(boolean success);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private String url;

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the picture at the address, with no placeholder. */
    public void loadImage(String address) {
        loadImage(address, 0, 0, false, null);
    }

    /** Shows the picture at the address in the view, with no placeholder. */
    public static void loadImage(NetImageView view, String address) {
        view.loadImage(address);
    }

    /**
     * Shows the picture at the address; until it arrives, and when it fails, the placeholder
     * resource (0 for none) is shown.
     */
    public void loadImage(String address, int placeholderRes, int errorRes, boolean fitCenter, LoadCallback callback) {
        this.url = address;
        if (placeholderRes != 0) {
            setImageResource(placeholderRes);
        }
        if (fitCenter) {
            setScaleType(ScaleType.FIT_CENTER);
        }
        String target = NetClient.buildUrl(address);
        Schedulers.executeOnDiskIO(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                bitmap = null;
            }
            final Bitmap loaded = bitmap;
            MAIN.post(() -> {
                if (!address.equals(url)) {
                    return;
                }
                if (loaded != null) {
                    setImageBitmap(loaded);
                } else if (errorRes != 0) {
                    setImageResource(errorRes);
                }
                if (callback != null) {
                    callback.onLoaded(loaded != null);
                }
            });
        });
    }
}
