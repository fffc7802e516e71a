/*
 * Sends one HTTP GET built from the session handler's url and a query string, then passes the
 * UTF-8 decoded response body with bosConfig to the handler's handleAsrResponse. Any failure,
 * including a non-200 status or an exception raised inside that callback, goes to handleError
 * instead. The connection is disconnected and the stream closed in every case.
 */
package com.didi.speech.net;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.json.JSONObject;

class HttpGetTask implements Runnable {
    final AsrSessionHandler client;
    final String query;
    final JSONObject bosConfig;

    HttpGetTask(AsrSessionHandler client, String query,JSONObject bosConfig) {
        this.client = client;
        this.query = query;
        this.bosConfig = bosConfig;
    }

    @Override
    public void run() {
        HttpURLConnection urlConnection = null;
        BufferedInputStream in = null;
        try {
            // The url is trimmed of surrounding whitespace, and query is appended as-is after "?",
            // so it must already be encoded.
            URL url = new URL(client.url.trim() + "?" + query);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoOutput(false);
            urlConnection.setDoInput(true);
            urlConnection.setDefaultUseCaches(false);
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Charset", "UTF-8");
            urlConnection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            // The connect timeout and the read timeout use the same bound.
            urlConnection.setConnectTimeout(8000);
            // Both bounds are 8000 ms, so a stalled server surfaces as SocketTimeoutException.
            urlConnection.setReadTimeout(8000);
            if (urlConnection.getResponseCode() == 200) {
                in = new BufferedInputStream(urlConnection.getInputStream());
            } else {
                // Code and reason are joined with no separator, for example "503Service
                // Unavailable", and the generic catch below handles the exception.
                throw new Exception("" + urlConnection.getResponseCode()
                        + urlConnection.getResponseMessage());
            }
            /* 将返回的输入流转换成字符串 */
            byte[] data = client.readStream(in);
            String jsonString = new String(data, "utf-8");
            client.handleAsrResponse(jsonString,bosConfig);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            client.handleError(e);
        } catch (ProtocolException e) {
            e.printStackTrace();
            client.handleError(e);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            client.handleError(e);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            client.handleError(e);
        } catch (IOException e) {
            e.printStackTrace();
            client.handleError(e);
        } catch (Exception e) {
            e.printStackTrace();
            client.handleError(e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
