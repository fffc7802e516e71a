/*
 * Performs one multipart/form-data POST for the session handler, sending a single part that holds
 * either a text body or raw audio. The UTF-8 reply goes to handleResponse. Every failure,
 * including a non-200 status, goes to the owner's handleError. The connection and streams are
 * released in every case.
 */
package com.didi.speech.net;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.json.JSONObject;

/**
 * Holds one request's inputs in final fields. params is not copied, so handleResponse adds sid to
 * the same object the caller passed in.
 */
class UploadTask implements Runnable {

    final AsrSessionHandler owner;
    final String query;
    final String formName;
    final String contentType;
    final String textBody;
    final byte[] audioBytes;
    final JSONObject params;

    UploadTask(AsrSessionHandler owner, String query, String formName, String contentType,
               String textBody, byte[] audioBytes, JSONObject params) {
        this.owner = owner;
        this.query = query;
        this.formName = formName;
        this.contentType = contentType;
        this.textBody = textBody;
        this.audioBytes = audioBytes;
        this.params = params;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        DataOutputStream ds = null;
        BufferedInputStream in = null;
        try {
            // Leading and trailing spaces of url are trimmed. A null url throws
            // NullPointerException, which is reported through handleError.
            URL postUrl = new URL(owner.url.trim() + "?" + query);
            conn = (HttpURLConnection) postUrl.openConnection();
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setDefaultUseCaches(false);
            conn.setRequestMethod("POST");
            // 8000 ms limits both connecting and each read. Expiry throws SocketTimeoutException,
            // which handleError maps to the timeout message.
            conn.setConnectTimeout(8000);//连接超时
            conn.setReadTimeout(8000);
            conn.setRequestProperty("Content-type", "multipart/form-data; boundary=" + owner.boundary);
            // 设置DataOutputStream
            byte[] beginByte = ("--" + owner.boundary + "\r\n").getBytes();
            byte[] endByte = ("--" + owner.boundary + "--" + "\r\n").getBytes();
            ds = new DataOutputStream(conn.getOutputStream());
            ds.write(beginByte);
            ds.writeBytes("Content-Disposition: form-data; name=" + formName + "\r\n");
            ds.writeBytes("Content-Type:" + contentType + " \r\n");
            ds.writeBytes("\r\n");
            //写正文
            if (TextUtils.isEmpty(textBody)) {
                ds.write(audioBytes);
            } else {
                ds.write(textBody.getBytes("utf-8"));
            }
            ds.writeBytes("\r\n");
            ds.write(endByte);
            // Any status other than 200 becomes a plain Exception with code and message joined.
            // For example, 500 with Internal Server Error gives "500Internal Server Error", which
            // is reported as a network error.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = new BufferedInputStream(conn.getInputStream());
            } else {
                throw new Exception(conn.getResponseCode() + conn.getResponseMessage());
            }
            //解析返回数据
            byte[] data = owner.readStream(in);
            String response = new String(data, "utf-8");
            // Runs on the upload thread, so any poll this reply queues and any listener event it
            // posts start from here.
            owner.handleResponse(response, params);

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            owner.handleError(e);
        } catch (ConnectException e) {
            e.printStackTrace();
            owner.handleError(e);
        } catch (ProtocolException e) {
            e.printStackTrace();
            owner.handleError(e);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            owner.handleError(e);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            owner.handleError(e);
        } catch (IOException e) {
            e.printStackTrace();
            owner.handleError(e);
        } catch (Exception e) {
            e.printStackTrace();
            owner.handleError(e);
        } finally {

            // The connection is disconnected before the streams are closed, and close failures are
            // ignored.
            if (conn != null) {
                conn.disconnect();
            }

            if (null != ds) {
                try {
                    ds.close();
                } catch (IOException e) {
                }
            }

            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
