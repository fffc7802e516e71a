package com.didi.aoe.g;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void topDirectoryIsRenamedAndFileNamesKept() throws Exception {
        File zip = zip("m/model.bin", "m/model.config");
        File out = tmp.newFolder("out");
        // The third argument replaces the top directory "m" of every entry.
        assertTrue(ZipUtils.unzip(zip.getPath(), out.getPath(), "m_1.2"));
        assertTrue(new File(out, "m_1.2/model.bin").isFile());
        assertTrue(new File(out, "m_1.2/model.config").isFile());
    }

    @Test
    public void entriesLeavingTheDirectoryAreRefused() throws Exception {
        File out = tmp.newFolder("out2");
        // Both an escaping entry and an escaping top-directory name are refused.
        assertFalse(ZipUtils.unzip(zip("m/../../evil.bin").getPath(), out.getPath(), "m_1"));
        assertFalse(ZipUtils.unzip(zip("m/a.bin").getPath(), out.getPath(), ".."));
        // Nothing may be written above the output folder.
        assertFalse(new File(tmp.getRoot(), "evil.bin").exists());
        assertFalse(new File(tmp.getRoot(), "a.bin").exists());
    }

    private File zip(String... entries) throws Exception {
        // The zip is kept inside the temporary folder, so the rule deletes it.
        File file = File.createTempFile("model", ".zip", tmp.getRoot());
        try (ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                zout.putNextEntry(new ZipEntry(entry));
                // Each entry holds its own name, so no extracted file is empty.
                zout.write(entry.getBytes());
                zout.closeEntry();
            }
        }
        return file;
    }
}
