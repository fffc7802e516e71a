/*
 * Turns parameter maps into strings: URL-encoded query text, or signing text in which pairs are
 * sorted by name and joined without separators. toNameValueList renders each value as text, and
 * sortedNameValueList orders the resulting pairs with NameComparator. Both sign builders then walk
 * that sorted list.
 */
package com.didichuxing.upgrade.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class UrlParamUtils {
	/**
	 * Charset passed to URLEncodedUtils by both format methods when encoding names and values.
	 */
	private static String ENCODING = "UTF-8";
	
	private final static String PREFIX = "";
	private final static String SUFFIX = "";

	/** 将Map参数转换成List参数 */
	private static List<BasicNameValuePair> toNameValueList(
			Map<String, Object> params) {
		LinkedList<BasicNameValuePair> values = new LinkedList<BasicNameValuePair>();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Non-string values become String.valueOf text, so 5 becomes "5" and null becomes
                // "null".
                Object valObj = entry.getValue();
                String value = "";
                if (valObj instanceof String) {
                        value = (String) valObj;
                } else {
                        value = String.valueOf(valObj);
                }
                values.add(new BasicNameValuePair(entry.getKey(), value));
		}
		return values;
	}
	
	private static List<BasicNameValuePair> toStringNameValueList(
			Map<String, String> params) {
		LinkedList<BasicNameValuePair> values = new LinkedList<BasicNameValuePair>();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// The map already holds strings, so only a null value takes the String.valueOf branch
			// and becomes "null".
			Object valObj = entry.getValue();
			String value = "";
			if (valObj instanceof String) {
				value = (String) valObj;
			} else {
				value = String.valueOf(valObj);
			}
			values.add(new BasicNameValuePair(entry.getKey(), value));
		}
		return values;
	}

	/** 将请求参数Map格式化为字符串，格式：参数名1=参数值1&参数名2=参数值2&…….... */
	public static String formatParams(Map<String, Object> params) {
		// Pairs keep the map's iteration order, e.g. {a=1} gives a=1; a null map throws here,
		// unlike formatStringParams.
		return URLEncodedUtils.format(toNameValueList(params), ENCODING);
	}

	public static String formatStringParams(Map<String, String> params) {
		String result;
		try {
			result = URLEncodedUtils.format(toStringNameValueList(params), ENCODING);
		} catch (Exception e) {
			// Any failure, including a null map, yields an empty string instead of throwing.
			result = "";
		}
		return result;
	}


	/**
	 * 将列表参数转换成排序后的字符串报文
	 */
	public static String buildSignString(Map<String, Object> params){
		List<BasicNameValuePair> values = sortedNameValueList(params);
		StringBuilder strBuilder = new StringBuilder("");
		// Name and value are appended back to back, so {b=2, a=1} gives a1b2.
		for (BasicNameValuePair pair : values) {
			String name = pair.getName();
			if (!PREFIX.isEmpty() && name.startsWith(PREFIX)) {
				continue;
			}
			strBuilder.append(pair.getName());
			strBuilder.append(pair.getValue());
		}
		return strBuilder.toString();
	}

	/**
	 * 以secret开头，拼接排序后的参数名与参数值（去除首尾空白）
	 */
	public static String buildSignStringWithSecret(Map<String, Object> params,
			String secret) {
		List<BasicNameValuePair> values = sortedNameValueList(params);
		// The secret comes first and values are trimmed, so secret s with {b=" 2 ", a=1} gives
		// sa1b2.
		StringBuilder strBuilder = new StringBuilder(secret);
		for (BasicNameValuePair pair : values) {
			String name = pair.getName();
			String value = pair.getValue().trim();
			strBuilder.append(name).append(value);
		}

		return strBuilder.toString();
	}
	
	/**
	 * 将参数按参数名排序
	 */
	public static List<BasicNameValuePair> sortedNameValueList(
			Map<String, Object> params) {
		List<BasicNameValuePair> nameValueList = toNameValueList(params);
		// Sorting uses String.compareTo, which is case-sensitive, so B sorts before a.
		Collections.sort(nameValueList, new NameComparator());
		return nameValueList;
	}

	/**
	 * Raw Comparator that casts both arguments to BasicNameValuePair, so it can only sort lists of
	 * such pairs.
	 */
	private static class NameComparator implements Comparator {
		@Override
		public int compare(Object o1, Object o2) {
			BasicNameValuePair n0 = (BasicNameValuePair) o1;
			BasicNameValuePair n1 = (BasicNameValuePair) o2;
			return compareByName(n0, n1);
		}

		public int compareByName(BasicNameValuePair n0, BasicNameValuePair n1) {
			return n0.getName().compareTo(n1.getName());
		}
	}
	

    /** The named server, or the one of the setting "driver.server.host" when that is set. */
    public static String serverHost(String namedHost) {
        String host = System.getProperty("driver.server.host");
        // An empty setting counts as unset and falls back to namedHost.
        return host == null || host.isEmpty() ? namedHost : host;
    }
}
