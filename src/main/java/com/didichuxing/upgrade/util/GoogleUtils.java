/*
 * Opens market: links. The intent is aimed at the Play Store's AssetBrowserActivity when the
 * com.android.vending package is installed. Otherwise it stays a plain ACTION_VIEW that the system
 * resolves.
 */
package com.didichuxing.upgrade.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class GoogleUtils {

	private static final String TAG = "UpgradeSDK_GoogleUtils";
	
	private static final String ASSET_BROWSER_ACTIVITY =
			"com.android.vending.AssetBrowserActivity";
	
	public static final String GOOGLE_PLAY_PACKAGE = "com.android.vending";

	public static boolean isMarketUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		return url.startsWith("market:");
	}
	/** 打开Google Market */
	public static void openMarket(Context context, String marketUrl,boolean addFlag) {
		// A null context or empty URL does nothing; addFlag adds FLAG_ACTIVITY_NEW_TASK, needed
		// when context is not an Activity, and start failures are only logged.
		if (context == null || TextUtils.isEmpty(marketUrl)) {
			return;
		}
		
		Intent intent = new Intent(Intent.ACTION_VIEW);
		marketUrl = marketUrl.trim();
		if (isPackageInstalled(context,GOOGLE_PLAY_PACKAGE)) {
			intent.setClassName(GOOGLE_PLAY_PACKAGE, ASSET_BROWSER_ACTIVITY);
			intent.setData(Uri.parse(marketUrl));
			if (addFlag) 
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else {
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(marketUrl));
			if (addFlag) 
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		
		try{
			context.startActivity(intent);
		} catch (Exception e) {
			Log.d(TAG,e.getMessage());
		}
	}

	/**
	 * Any failure of the lookup, not only a missing package, counts as not installed.
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName,
					PackageManager.GET_GIDS);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
}
