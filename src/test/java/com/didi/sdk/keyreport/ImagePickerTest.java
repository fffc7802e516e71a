package com.didi.sdk.keyreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.PopupWindow;

import com.didi.sdk.keyreport.media.picker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The report's picture: chosen from the menu's gallery row, the picked image is handed on scaled
 * and a compressed copy is written; a file that is not an image is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerTest {

    private Activity activity;
    private final List<Bitmap> ready = new ArrayList<>();
    private ImagePicker picker;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granted up front; no permission answer is fed to the picker in these tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These extension mappings are registered here, so "road.jpg" reads as an image and
        // "notes.txt" as plain text.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        picker = new ImagePicker(activity, new ImagePicker.PickerCallback() {
            public void onPictureSourceSelected(int from) { }
            public void onBitmapReady(Bitmap bitmap) { ready.add(bitmap); }
        }, false);
    }

    /**
     * Writes either a 64×48 red JPEG at quality 90 or plain text into the cache directory.
     */
    private File file(String name, boolean image) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (image) {
                Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.RED);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write("not a picture".getBytes());
            }
        }
        return file;
    }

    @Test
    public void aPictureChosenFromTheGalleryIsHandedOnAndCompressed() throws Exception {
        // The gallery row shows only if this exact intent (action, type and category) resolves, so
        // it has to match what the picker queries.
        Intent gallery0 = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        ResolveInfo galleryApp = new ResolveInfo();
        galleryApp.activityInfo = new ActivityInfo();
        galleryApp.activityInfo.packageName = "gallery";
        galleryApp.activityInfo.name = "Gallery";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(gallery0, galleryApp);

        picker.show2();
        // The menu opened by show2 is a popup window on the application.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View gallery = menu.getContentView().findViewById(R.id.select_gallery);
        assertEquals(View.VISIBLE, gallery.getVisibility());
        gallery.performClick();
        // The gallery row must start a pick for a result with ACTION_GET_CONTENT.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File photo = file("road.jpg", true);
        // The pick's result is fed straight back, as if the gallery had returned this file's URI.
        picker.onActivityResult(ImagePicker.REQUEST_GALLERY, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        assertEquals(1, ready.size());
        // The 64×48 source comes back 64 pixels wide.
        assertEquals(64, ready.get(0).getWidth());
        // The compressed copy is written asynchronously, so this polls for up to 5 s.
        long deadline = System.currentTimeMillis() + 5000;
        while (picker.getCompressedPath() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(new File(picker.getCompressedPath()).length() > 0);
        // The copy keeps the picked file's name.
        assertEquals("road.jpg", new File(picker.getCompressedPath()).getName());
    }

    @Test
    public void aFileThatIsNoImageOrACancelledPickIsDropped() throws Exception {
        // Not an image by its MIME type, so it is dropped.
        picker.onActivityResult(ImagePicker.REQUEST_GALLERY, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("notes.txt", false))));
        // A cancelled result is dropped even when it carries a valid image.
        picker.onActivityResult(ImagePicker.REQUEST_GALLERY, Activity.RESULT_CANCELED,
                new Intent().setData(Uri.fromFile(file("road2.jpg", true))));
        // Runs any posted work so a late hand-on would show up before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ready.isEmpty());
        assertNull(picker.getCompressedPath());
    }
}
