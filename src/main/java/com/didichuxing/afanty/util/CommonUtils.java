/*
 * Small Android helpers: they read the SDK level, format numbers and byte sizes, show toasts
 * through the application from SwarmUtil, and check WebView URLs against a host list.
 * isValidWebViewUrl passes the WebView's current URL to isAllowedUrl. That method rebuilds the
 * domain list on each call and accepts a host that equals a listed domain or is a subdomain of
 * one.
 */
package com.didichuxing.afanty.util;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class CommonUtils {
    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * Rounds to two places with mode 4 (BigDecimal.ROUND_HALF_UP). Building from the double's
     * string form keeps its printed digits, so 1.005 becomes "1.01" and 2.0 becomes "2.00".
     */
    public static String formatDecimal(double dValue) {
        BigDecimal decimal = new BigDecimal("" + dValue);
        decimal = decimal.setScale(2, 4);

        return decimal.toPlainString();
    }

    /**
     * Divides by 1024, 1024² and 1024³ and picks the first unit whose next step is below 1. 500
     * gives "500B", 1536 gives 1.5 → "1.50KB", and 3145728 gives 3 → "3.00MB".
     */
    public static String formatBytes(long size) {
        double dSize = (1.0) * size;
        double dRestB = dSize / 1024;
        if (dRestB < 1.0) {
            return size + "B";
        }
        double dRestKb = dSize / (1024 * 1024);
        if (dRestKb < 1.0) {
            return formatDecimal(dRestB) + "KB";
        }

        // 1024 * 1024 * 1024 is 1073741824, which fits in an int, so the product does not
        // overflow.
        double dRestMb = dSize / (1024 * 1024 * 1024);
        if (dRestMb < 1.0) {
            return formatDecimal(dRestKb) + "MB";
        }
        return formatDecimal(dRestMb) + "GB";
    }

    public static void showToast(String msg) {
        // Uses the application context from SwarmUtil, so no Activity is needed. It must still run
        // on a thread with a Looper, normally the main thread.
        Toast.makeText(SwarmUtil.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks the current URL of the page, so redirects and navigations after the first load are
     * judged by where the page now is.
     */
    public static boolean isValidWebViewUrl(WebView webView) {
        if (webView != null) {
            String url  = webView.getUrl();
            // Logs the raw URL before checking it. getUrl can return null, and isAllowedUrl
            // rejects null.
            SdkLog.info("validateUrl:" + url );
            if (isAllowedUrl(url)) {
                SdkLog.info("validateUrl:true");
                return true;
            }
        }
        SdkLog.info("validateUrl:false");

        return false;
    }

    // 允许的域名白名单
    private static List<String> allowedDomains;

    /**
     * Builds a fresh list on each call and also stores it in the static field. Entries are bare
     * host names, which isAllowedUrl compares case-insensitively.
     */
    private static List<String> loadAllowedDomains() {
        allowedDomains = new ArrayList<>();
        allowedDomains.add("chelun.com");
        allowedDomains.add("cmbchina.com");
        allowedDomains.add("common.ofo.so");
        allowedDomains.add("dc.tt");
        allowedDomains.add("rideapp-food.example");
        allowedDomains.add("rideapp.example");
        allowedDomains.add("rideapp-lift.example");
        allowedDomains.add("rideapp-travel.example");
        allowedDomains.add("rideapp-mobility.example");
        allowedDomains.add("rideapp-openapi.example");
        allowedDomains.add("rideapp-pay.example");
        allowedDomains.add("rideapp-auto.example");
        allowedDomains.add("rideapp-business.example");
        allowedDomains.add("rideapp-static.example");
        allowedDomains.add("rideapp-taxi.example");
        allowedDomains.add("dpubstatic.cabhail.example");
        allowedDomains.add("etcsd.com");
        allowedDomains.add("graph.qq.com");
        allowedDomains.add("ihap-sc.ridetech.example");
        allowedDomains.add("quickcab.example");
        allowedDomains.add("partner-rideapp.bikeshare.example");
        allowedDomains.add("partner-rideapp.bikeshare.example");
        allowedDomains.add("qa-common.ofo.so");
        allowedDomains.add("render-pre.alipay.com");
        allowedDomains.add("render.alipay.com");
        allowedDomains.add("rlab.net.cn");
        allowedDomains.add("s.rideapp.example");
        allowedDomains.add("tiyan.ridetech.example");
        allowedDomains.add("cabhail.example");
        allowedDomains.add("walletranship.com");
        allowedDomains.add("ridetech-carservice.example");
        allowedDomains.add("ridetech.example");
        allowedDomains.add("xiaomuji.info");
        allowedDomains.add("zhidabanche.com");
        allowedDomains.add("zhonganfengshang.com");
        allowedDomains.add("zmxy.com.cn");
        return allowedDomains;
    }

    /**
     * True when the host equals a listed domain or ends with "." plus that domain.
     * "m.ridetech.example" and "RideTech.example" pass, but "xridetech.example" does not.
     */
    public static boolean isAllowedUrl(String url) {
        List<String> allowedDomains = loadAllowedDomains();
        for (String domain : allowedDomains) {
            try {
                URI aUrl = new URI(url);
                if (aUrl.getScheme() == null) {
                    url =  "http://" + url;
                    aUrl = new URI(url);
                }
                String host = aUrl.getHost();
                // A URL with no host, such as a mailto: or file: URL, ends the search with false.
                if (TextUtils.isEmpty(host)) {
                    return false;
                }
                domain = domain.toLowerCase();
                host = host.toLowerCase();
                if (host.endsWith("." + domain) || host.equals(domain)) {
                    return true;
                }
            }catch (Exception e){
                // Unparsable input, including null (which makes the URI constructor throw),
                // returns false at once.
                return false;
            }
        }

        return false;
    }
}
