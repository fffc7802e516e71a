/*
 * Streams a multipart/form-data POST over HttpURLConnection: the constructor opens the connection
 * and its output stream, the write methods append parts, execute() writes the closing delimiter
 * and reads the reply, and close() releases the connection. Boundaries, part headers and field
 * values go through the PrintWriter, while file and byte contents go straight to the underlying
 * OutputStream, so the writer is flushed before each raw write to keep the bytes in order. All
 * parts must be written before execute(), which closes the writer.
 */
package com.didichuxing.divideo.http;

import android.util.Log;

import com.didichuxing.dfbasesdk.utils.IOUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Encoding: UTF-8
 */
public class MultipartUploader {

    /**
     * Delimiter between parts, "===" around the construction time in milliseconds; the
     * Content-Type header carries it so the server can split the body.
     */
    private final String boundary;
    private static final String CRLF = "\r\n";
    private HttpURLConnection connection;
    private OutputStream outputStream;
    private PrintWriter writer;
    /**
     * Encodes the text parts and is also declared in each field part's Content-Type.
     */
    private String charset;
    //TimeOut in millis
    private static final int TIMEOUT_MS = 30000;

    public MultipartUploader(String uri) throws IOException {
        this(uri, "UTF-8");
    }

    public MultipartUploader(String uri, String charset) throws IOException {
        this.charset = charset;
        boundary = "===" + System.currentTimeMillis() + "===";

        URL url = new URL(uri);
        connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod("POST");
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setConnectTimeout(TIMEOUT_MS);
        // A chunk length of 0 selects the default size, so the body streams without a known
        // Content-Length instead of being buffered whole.
        connection.setChunkedStreamingMode(0);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setRequestProperty("User-Agent", "divideo-sdk v1.4.0.20");
        // Getting the output stream connects, so no request header can be set after this;
        // writeHeader writes into the body instead.
        outputStream = connection.getOutputStream();
        // Autoflush covers only println, printf and format, so the append calls below flush by
        // hand.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    public void writeField(String name, String value) {
        writer.append("--" + boundary).append(CRLF);
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"")
                .append(CRLF);
        writer.append("Content-Type: text/plain; charset=" + charset).append(
                CRLF);
        writer.append(CRLF);
        writer.append(value).append(CRLF);
        writer.flush();
    }

    /**
     * file is the form field name and server the file to send; the part's filename is the file's
     * own name and its content type is guessed from that name.
     */
    public void writeFile(String file, File server) throws IOException {
        String fileName = server.getName();
        writer.append("--" + boundary).append(CRLF);
        writer.append(
                "Content-Disposition: form-data; name=\"" + file
                        + "\"; filename=\"" + fileName + "\"")
                .append(CRLF);
        writer.append(
                "Content-Type: "
                        + URLConnection
                        .guessContentTypeFromName(fileName))
                .append(CRLF);
        Log.d("DiVideoUpload", "URLConnection.guessContentTypeFromName(fileName) : " + URLConnection
                .guessContentTypeFromName(fileName));
        writer.append("Content-Transfer-Encoding: binary").append(CRLF);
        writer.append(CRLF);
        // Puts the part headers on the stream before the raw file bytes written directly to
        // outputStream.
        writer.flush();

        // Copies in 4096-byte chunks; the CRLF written after the loop ends the part before the
        // next boundary.
        FileInputStream inputStream = new FileInputStream(server);
        byte[] buffer = new byte[4096];
        int bytesRead = -1;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
        inputStream.close();
        writer.append(CRLF);
        writer.flush();
    }

    /**
     * Same layout as writeFile but for an in-memory array, always under the filename "picture".
     */
    public void writeBytes(String name, byte[] bytes) throws IOException {
        String fileName = "picture";
        writer.append("--" + boundary).append(CRLF);
        writer.append(
                "Content-Disposition: form-data; name=\"" + name
                        + "\"; filename=\"" + fileName + "\"")
                .append(CRLF);
        writer.append(
                "Content-Type: "
                        + URLConnection
                        .guessContentTypeFromName(fileName))
                .append(CRLF);
        writer.append("Content-Transfer-Encoding: binary").append(CRLF);
        writer.append(CRLF);
        writer.flush();

        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        byte[] buffer = new byte[4096];
        int bytesRead = -1;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
        inputStream.close();

        writer.append(CRLF);
        writer.flush();
    }

    /**
     * Writes a raw "name: value" line into the body at the current position, not into the HTTP
     * request headers.
     */
    public void writeHeader(String name, String value) {
        writer.append(name + ": " + value).append(CRLF);
        writer.flush();
    }

    /**
     * Call once after all parts: the closing delimiter is the boundary followed by "--", and
     * closing the writer also closes the output stream, which ends the request body.
     */
    public String execute() throws IOException {
        StringBuilder response = new StringBuilder();
        writer.append(CRLF);
        writer.append("--" + boundary + "--").append(CRLF);
        writer.flush();
        writer.close();
        // checks server's status code first
        int status = connection.getResponseCode();
        // Only 200 is accepted; any other status becomes an IOException, which HttpUploadTask
        // reports as a failure.
        if (status == HttpURLConnection.HTTP_OK) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    connection.getInputStream()));
            String line;
            // readLine drops line breaks, so a multi-line reply comes back as one joined string.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
        } else {
            throw new IOException("Server returned non-OK status: " + status);
        }
        return response.toString();
    }

    /**
     * Closes the writer quietly, since execute() may already have closed it, then disconnects;
     * nulling connection makes a second call skip the disconnect.
     */
    public void close() {
        IOUtils.closeQuietly(writer);
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
