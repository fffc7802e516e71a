package com.weltetor.speechdetect.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResPackRulesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void unzipKeepsEntriesInsideThePackAndRefusesOthers() throws Exception {
        // Each entry is written with its own name as content. Nested folders must be created on
        // the way.
        File good = zip("good.zip", "res_pack/model.bin", "res_pack/sub/words.txt");
        File out = new File(tmp.getRoot(), "out");
        assertTrue(ZipUtils.unzip(good.getPath(), out.getPath()));
        assertTrue(new File(out, "res_pack/sub/words.txt").isFile());

        // From out2, "../../escaped.txt" resolves to the temporary folder's parent. One such entry
        // makes unzip fail for the whole archive, and the file must not appear there.
        File evil = zip("evil.zip", "res_pack/a.bin", "../../escaped.txt");
        File out2 = new File(tmp.getRoot(), "out2");
        assertFalse(ZipUtils.unzip(evil.getPath(), out2.getPath()));
        assertFalse(new File(tmp.getRoot().getParentFile(), "escaped.txt").exists());
    }

    @Test
    public void savingTheCurrentPackAgainKeepsTheOldOne() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences sp = context.getSharedPreferences(ResDownloadManager.PREFS_NAME, Context.MODE_PRIVATE);
        // Arguments are new path, old path, version. Saving the current pack as both new and old
        // must not overwrite the remembered old pack.
        ResDownloadManager.saveResState(sp, "/packs/v2", "/packs/v1", 2);
        ResDownloadManager.saveResState(sp, "/packs/v2", "/packs/v2", 2);
        assertEquals("/packs/v2", sp.getString(ResDownloadManager.NEW_FILE_NAME_KEY, ""));
        assertEquals("/packs/v1", sp.getString(ResDownloadManager.OLD_FILE_NAME_KEY, ""));
        assertEquals(2, sp.getInt(ResDownloadManager.RES_VERSION_KEY, 0));
    }

    /**
     * Builds a zip in the temporary folder with the given entry names, each holding its name's
     * bytes.
     */
    private File zip(String name, String... entries) throws Exception {
        File file = new File(tmp.getRoot(), name);
        try (ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                zout.putNextEntry(new ZipEntry(entry));
                zout.write(entry.getBytes());
                zout.closeEntry();
            }
        }
        return file;
    }
}
