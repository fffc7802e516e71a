package com.didi.hawiinav.outer.json;

import com.didi.navi.outer.order.NaviRequestOptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Unpacks the route engine's packed answer in place: a gzip-compressed pack is inflated, any other
 * pack is kept as it is.
 */
public class RouteResponseProcessor {
    public static void process(NaviRequestOptions options) {
        byte[] bytes = options.routeBytes;
        // 0x1f 0x8b are the gzip magic bytes. Null input, input shorter than two bytes or input
        // without these bytes is left untouched.
        if (bytes == null || bytes.length < 2 || (bytes[0] & 0xff) != 0x1f || (bytes[1] & 0xff) != 0x8b) {
            return;
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // routeBytes is only replaced after the whole stream has inflated. A truncated or
            // corrupt pack throws and keeps the original bytes.
            options.routeBytes = out.toByteArray();
        } catch (IOException e) {
            // left packed; the parser reports what it cannot read
        }
    }
}
