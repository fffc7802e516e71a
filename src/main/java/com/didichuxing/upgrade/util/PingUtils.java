/*
 * Runs the system ping command and parses its text output. ping builds a command line, reads every
 * output line into one string and appends the time of the last reply, and parseIpFromPing pulls an
 * address out of such output. getUrlHost gives the host part of a URL to use as the ping target.
 * Failures are folded into the returned strings instead of being thrown.
 */
package com.didichuxing.upgrade.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class PingUtils {
    private static final String LOG_TAG = "UpgradeSDK_Ping";
    private static final String ELAPSED_TIME_LABEL = "elapsedTime";
    private static final String FROM_MARKER_UPPER = "From";
    private static final String FROM_MARKER_LOWER = "from";
    private static final String PING_MARKER = "PING";
    private static final String OPEN_PAREN = "(";
    private static final String CLOSE_PAREN = ")";

    /**
     * Public defaults for callers; ping itself reads only its own arguments.
     */
    public static final int TIMEOUT_SECONDS = 5;
    public static final int PING_COUNT = 10;

    public static String ping(int packetCount, int timeoutSeconds, String host) {
        // A ttl of -1 selects the command form without the -t option.
        return pingWithTimeout(packetCount, timeoutSeconds, -1, host);
    }

    private static String pingWithTimeout(int packetCount, int timeoutSeconds, int ttl, String host) {
        String result = "";
        float elapsedTime = 0.0F;
        long startTime = System.nanoTime();
        Runtime runtime = null;
        Process process = null;
        BufferedReader reader = null;

        try {
            // "-c" limits the number of echo requests and "-w" the total seconds before ping
            // exits, which bounds how long the read loop below blocks.
            String command = ttl < 0 ? String.format("ping -c %d -w %d %s", packetCount, timeoutSeconds, host) : String.format("ping -c %d -w %d -t %d %s", packetCount, timeoutSeconds, ttl, host);
            runtime = Runtime.getRuntime();
            if (runtime != null) {
                process = runtime.exec(command);
            }

            if (process != null) {
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                String line;
                while((line = reader.readLine()) != null) {
                    result = result + line + "\n";
                    // a reply line ("from ...") marks the time of the latest answer
                    if (line.contains(FROM_MARKER_UPPER) || line.contains(FROM_MARKER_LOWER)) {
                        // Milliseconds from the start of this call to the latest reply line; a
                        // last reply read 2.5 s in gives 2500.0, and output with no reply line
                        // leaves 0.0.
                        elapsedTime = (float)(System.nanoTime() - startTime) / 1000000.0F;
                    }
                }

                // Appended once after the stream ends, so the time sits after a space at the very
                // end of the text.
                result = result + " " + ELAPSED_TIME_LABEL + ": " + elapsedTime;
            }
        } catch (Throwable e) {
            // Any failure, including a failed exec, becomes its message appended to whatever
            // output was read so far.
            result = result + e.getMessage();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception destroyError) {
                    destroyError.printStackTrace();
                }
            }

        }

        return result;
    }

    public static String getUrlHost(String url) {
        String host = "";

        try {
            // A string without a valid protocol throws here, and the method then returns "".
            URL urlStr = new URL(url);
            host = urlStr.getHost();
        } catch (Exception e) {
            LogUtils.error("UpgradeSDK_Ping", "getUrlHost Error");
        }

        return host;
    }

    public static String parseIpFromPing(String response) {
        // "*" comes back when the output holds neither "From", "from" nor "PING".
        String ip = "*";

        try {
            if (response == null || response.length() < 1) {
                return "";
            }

            int idxFrom;
            // skip the marker and the following space
            if (response.contains(FROM_MARKER_UPPER)) {
                idxFrom = response.indexOf(FROM_MARKER_UPPER) + 5;
                ip = response.substring(idxFrom);
                if (ip.contains(OPEN_PAREN)) {
                    ip = ip.substring(ip.indexOf(OPEN_PAREN) + 1, ip.indexOf(")"));
                } else {
                    ip = ip.substring(0, ip.indexOf("\n"));
                    ip = ip.substring(0, ip.contains(":") ? ip.indexOf(":") : ip.indexOf(" "));
                }
            } else if (response.contains(FROM_MARKER_LOWER)) {
                idxFrom = response.indexOf(FROM_MARKER_LOWER) + 5;
                ip = response.substring(idxFrom);
                if (ip.contains(OPEN_PAREN)) {
                    ip = ip.substring(ip.indexOf(OPEN_PAREN) + 1, ip.indexOf(")"));
                } else {
                    ip = ip.substring(0, ip.indexOf("\n"));
                    ip = ip.substring(0, ip.contains(":") ? ip.indexOf(":") : ip.indexOf(" "));
                }
            } else if (response.contains(PING_MARKER)) {
                ip = extractIpFromParentheses(response);
            }
        } catch (Exception e) {
            // The exception is logged and the method returns ip as it was last assigned.
            LogUtils.error("UpgradeSDK_Ping", "parseIpFromPing error");
        }

        return ip;
    }

    private static String extractIpFromParentheses(String response) {
        String ip = "";
        if (response != null && response.contains(PING_MARKER)) {
            int start = response.indexOf(OPEN_PAREN);
            int end = response.indexOf(CLOSE_PAREN);
            // Requiring end after start skips output where a ')' comes before the first '('.
            if (start > -1 && end > start && end <= response.length()) {
                ip = response.substring(start + 1, end);
            }
        }
        return ip;
    }
}
