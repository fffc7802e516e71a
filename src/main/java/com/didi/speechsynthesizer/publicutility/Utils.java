package com.didi.speechsynthesizer.publicutility;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

    /**
     * Copies an asset into the app's files and returns the copy's path, or null when the asset is
     * missing.
     */
    public static String AssetsFileToString(Context context, String assetName) {
        File out = new File(context.getFilesDir(), assetName);
        // An existing copy is returned as it is; a changed asset is not copied again.
        if (out.isFile()) {
            return out.getAbsolutePath();
        }
        try (InputStream in = context.getAssets().open(assetName)) {
            // Creates the folders for names with a path, e.g. "a/b.dat".
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the asset, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            // Any IO failure ends here, not only a missing asset. A partial copy is removed so
            // that the isFile check above does not return it on the next call.
            out.delete();
            SpeechLogger.logW("asset not found: " + assetName);
            return null;
        }
    }
}
