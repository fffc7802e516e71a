package com.didi.map.core.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.map.constant.MapConstants;

import org.junit.Test;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Map data downloads: a key is loaded once while pending and stored by the writer, a failed load
 * deletes the key, a save posts to the data url, and nothing is written after shutdown.
 */
public class MapDownloadManagerTest {

    /**
     * The data source and writer are called from the manager's own threads, hence concurrent
     * collections.
     */
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    private final List<String> deleted = new CopyOnWriteArrayList<>();
    private final List<String> loads = new CopyOnWriteArrayList<>();

    @Test
    public void keysAreLoadedOnceAndStoredOrDeleted() throws Exception {
        // Every load blocks until release, so the duplicate and bad-key requests arrive while the
        // first load is still pending.
        final CountDownLatch release = new CountDownLatch(1);
        // Three writes are expected: the tile saved, the bad key deleted, and the save stored.
        final CountDownLatch written = new CountDownLatch(3);
        MapDownloadManager manager = new MapDownloadManager();
        manager.setDataSource(new MapDataSource() {
            @Override
            public byte[] load(String url) {
                loads.add(url);
                try {
                    // A bounded wait keeps a stuck manager from hanging the test. The interrupt
                    // flag is restored.
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                if (url.startsWith("bad")) {
                    // A throwing load is how a failed download is made; the manager must delete
                    // the key.
                    throw new IllegalStateException("no such data");
                }
                return url.getBytes();
            }

            @Override
            public byte[] loadWith(String url, byte[] old) {
                loads.add(url);
                // The answer is 9 followed by the old bytes: {1, 2} becomes {9, 1, 2}.
                byte[] answer = new byte[old.length + 1];
                System.arraycopy(old, 0, answer, 1, old.length);
                answer[0] = 9;
                return answer;
            }
        });
        manager.setDataWriter(new MapDataWriter() {
            @Override
            public void remove(String url) {
            }

            @Override
            public void delete(String url) {
                deleted.add(url);
                written.countDown();
            }

            @Override
            public void save(String url, byte[] bytesData) {
                stored.put(url, bytesData);
                written.countDown();
            }
        });

        manager.requestDownload("tile/1/2/3");
        // The same key again while pending must not start a second load.
        manager.requestDownload("tile/1/2/3");
        manager.requestDownload("bad/key");
        manager.save("enlarge/42", new byte[]{1, 2});
        release.countDown();
        assertTrue(written.await(5, TimeUnit.SECONDS));

        assertEquals(1, countOf("tile/1/2/3"));
        assertArrayEquals("tile/1/2/3".getBytes(), stored.get("tile/1/2/3"));
        assertTrue(deleted.contains("bad/key"));
        assertFalse(stored.containsKey("bad/key"));
        // a save loads from the data url with the given data and stores the answer under its key
        assertTrue(loads.contains(MapConstants.DATA_URL));
        assertArrayEquals(new byte[]{9, 1, 2}, stored.get("enlarge/42"));

        final boolean[] ran = {false};
        manager.shutdown(() -> ran[0] = true);
        // The shutdown callback has run before shutdown returns.
        assertTrue(ran[0]);
        manager.requestDownload("tile/after");
        manager.writeAsync("tile/late", new byte[]{5});
        // Gives any wrongly accepted work time to run before checking that nothing happened.
        Thread.sleep(100);
        assertFalse(stored.containsKey("tile/late"));
        assertEquals(0, countOf("tile/after"));
    }

    private int countOf(String key) {
        int n = 0;
        // Counts exact matches only, so "tile/after" is not confused with other keys.
        for (String load : loads) {
            if (load.equals(key)) {
                n++;
            }
        }
        return n;
    }
}
