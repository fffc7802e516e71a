/*
 * Lets a user take a photo or pick one from the gallery, hands a downscaled bitmap to a
 * PickerCallback, and writes a compressed copy on a background thread. show2 opens a MediaMenu
 * whose MenuActionListener calls checkPermissionsAndLaunch. The host activity must forward
 * onActivityResult and onRequestPermissionsResult here, because every launch and permission
 * request goes through that activity. Results pass through processImage to decodeScaledBitmap,
 * then the callback, then CompressTask, which sets compressedPath. captureUri holds the camera
 * target between launch and result, and reset removes both files.
 */
package com.didi.sdk.keyreport.media.picker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.didi.sdk.keyreport.R;
import com.didi.sdk.keyreport.tools.CommonUtil;
import com.didi.sdk.keyreport.tools.LogUtil;
import com.didi.sdk.keyreport.tools.PermissionUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import static androidx.core.app.ActivityCompat.requestPermissions;
import static androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale;

public class ImagePicker {

    /**
     * Request codes given to startActivityForResult; onActivityResult routes on them, so the host
     * must pass results with these codes through unchanged.
     */
    public static final int REQUEST_GALLERY = 100;


    public static final int REQUEST_CAMERA = 101;

    private static final String IMAGE_MIME_TYPE = "image/*";

    /**
     * Permission request codes that onRequestPermissionsResult answers by relaunching the camera
     * or gallery flow; the codes 1024 to 1026 used elsewhere in this class are not among them.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 102;
    private static final int PERMISSION_REQUEST_GALLERY = 103;

    private MediaMenu popupMenu;
    /**
     * Passed to MediaMenu and used to choose the FileProvider authority in openCamera.
     */
    private boolean isSduApp = false;
    
    /**
     * Package-private so that CompressTask can reach its content resolver and context.
     */
    Activity activity;

    /**
     * Camera output target, set in openCamera and cleared by deleteCaptureFile once the photo is
     * decoded, cancelled or cannot be captured.
     */
    private Uri captureUri;
    /**
     * Written by CompressTask from its worker thread, so it keeps its prior value until
     * compression finishes.
     */
    String compressedPath;

    /**
     * These stay 0 until setCompressOptions accepts values; decodeScaledBitmap uses maxWidth *
     * maxHeight as its pixel budget and bitmapToBase64 uses quality.
     */
    private int maxWidth;
    private int maxHeight;
    private int quality;

    private PickerCallback callback;
    /**
     * A null activity is rejected because every flow uses it; a null callback is allowed and
     * skipped wherever it would be called.
     */
    public ImagePicker(Activity mActivity, PickerCallback callbackIml, boolean isSduApp) {
        if (mActivity == null) {
            throw new InvalidParameterException("the param should not be null");
        }

        this.isSduApp = isSduApp;
        this.activity = mActivity;
        this.callback = callbackIml;
    }

    /**
     * Requests with other codes are ignored, so the host can forward all of its results here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ImagePicker.REQUEST_GALLERY:
                handleGalleryResult(requestCode, resultCode, data);
                break;

            case ImagePicker.REQUEST_CAMERA:
                handleCameraResult(requestCode, resultCode, data);
                break;

            default:
        }
    }

    /**
     * handleCameraResult processes whatever captureUri holds, so a URI set here is the one decoded
     * after a camera result.
     */
    public ImagePicker setCaptureUri(Uri uri) {
        this.captureUri = uri;
        return this;
    }

    public Uri getCaptureUri() {
        return captureUri;
    }

    /**
     * The three values are applied together or not at all: (800, 600, 80) is stored, while (800,
     * 600, 0) or a quality of 101 keeps the previous settings.
     */
    public ImagePicker setCompressOptions(int maxWidth, int maxHeight, int quality) {
        if (maxWidth > 0 && maxHeight > 0 && quality > 0 && quality <= 100) {
            this.maxHeight = maxHeight;
            this.maxWidth = maxWidth;
            this.quality = quality;
        }
        return this;
    }

    public void show2() {
        showMenu();
    }

    /**
     * The menu is built once and reused; its listener calls back into checkPermissionsAndLaunch.
     */
    private void showMenu() {
        if (popupMenu == null) {
            popupMenu = new MediaMenu(activity, activity.findViewById(android.R.id.content),
                    activity.getResources().getStringArray(R.array.avatar_menu), isSduApp);
            popupMenu.setPickListener(new MenuActionListener(this));
        }
        popupMenu.show();
    }

    // source: 0 = camera, 1 = gallery
    void checkPermissionsAndLaunch(int source) {

        if (activity == null) {
            return;
        }

        // Before Android M, permissions are granted at install, so the source is launched
        // directly.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M) {
            if (source == 0) {
                openCamera(activity);
            } else if (source == 1) {
                openGallery();
            }
            return;
        }

        boolean cameraGranted = false;
        boolean writeExternalStorageGranted = false;

        int cameraPermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CAMERA);
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            cameraGranted = true;
        }
        int writePermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission == PackageManager.PERMISSION_GRANTED) {
            writeExternalStorageGranted = true;
        }
        // CAMERA is requested only for source 0 and storage for both. For example, the camera
        // source with camera denied and storage granted requests just CAMERA, while the gallery
        // with storage granted asks for nothing and opens at once.
        List<String> requestPers = new ArrayList<>();
        if (source == 0 && !cameraGranted) {
            requestPers.add(Manifest.permission.CAMERA);
        }

        if (!writeExternalStorageGranted) {
            requestPers.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        String[] requestPermissions = null;
        if (requestPers.size() > 0) {
            requestPermissions = requestPers.toArray(new String[requestPers.size()]);
        }


        // The request code records which source to relaunch once onRequestPermissionsResult sees
        // every permission granted.
        if (requestPermissions != null && requestPermissions.length > 0) {
            if (source == 0) {
                requestPermissions(activity,requestPermissions,PERMISSION_REQUEST_CAMERA);
            } else  if (source == 1) {
                requestPermissions(activity,requestPermissions,PERMISSION_REQUEST_GALLERY);
            }
        } else {
            if (source == 0) {
                openCamera(activity);
            } else  if (source == 1) {
                openGallery();
            }
        }
    }

    private void openCamera(Activity activity) {

        // Checked again because openCamera is also reached from the pre-M branch and from
        // onRequestPermissionsResult. When the system would show a rationale the permission is
        // requested; otherwise a toast explains it, and nothing launches in either case.
        if(!CommonUtil.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            if(shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1025);
            }else {
                Toast.makeText(activity,activity.getString(R.string.report_more_address_permission_sdcard_write),Toast.LENGTH_LONG).show();
            }
            return;
        }

        if(!CommonUtil.hasPermission(activity, Manifest.permission.CAMERA)){
            if(shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)){
                requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1024);
            }else{
                Toast.makeText(activity,activity.getString(R.string.report_more_address_permission_camera),Toast.LENGTH_LONG).show();
            }
            return;
        }

        File image = CommonUtil.getCaptureImageFile(this.activity);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = "";
            // The authority is fixed for one specific package in SDU mode and derived from the
            // host package otherwise. It stays empty in SDU mode under any other package.
            if (isSduApp && this.activity.getApplicationContext().getPackageName().equalsIgnoreCase("com.garvidor.didi.gsui")) {
                authority = "com.garvidor.didi.gsui.fileprovider";
            } else if (!isSduApp) {
                authority = this.activity.getApplicationContext().getPackageName() + ".com.didi.sdk.fileprovider";
            }
            // A failure while building the URI is printed and ends the launch.
            try {
                captureUri = FileProvider.getUriForFile(this.activity.getApplicationContext(), authority, image);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            captureUri = Uri.fromFile(CommonUtil.getCaptureImageFile(this.activity));
        }

        // If no camera app can handle the intent, the capture file is removed and captureUri is
        // cleared.
        if (cameraIntent.resolveActivity(this.activity.getPackageManager()) != null) {
            if(captureUri!=null){
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
                this.activity.startActivityForResult(cameraIntent, REQUEST_CAMERA);

            }

        } else {
            deleteCaptureFile();
        }
    }

    /**
     * Nothing happens when no app can handle the intent.
     */
    private void openGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType(IMAGE_MIME_TYPE);
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);

        if (pickIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(pickIntent, REQUEST_GALLERY);
        }
    }

    /**
     * A cancelled or failed capture deletes the prepared file so that it is not left behind.
     */
    protected void handleCameraResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (captureUri != null) {
                processImage(captureUri);
            } else {
                deleteCaptureFile();
            }
        } else {
            deleteCaptureFile();
        }
    }

    /**
     * Only URIs whose resolved MIME type starts with image/ are processed; a cancel leaves no file
     * to clean up.
     */
    protected void handleGalleryResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    String type = CommonUtil.getMimeType(activity, selectedImage);
                    if(type!=null && type.startsWith("image/")){
                        processImage(selectedImage);
                    }else {
                        LogUtil.e("ReportMax", "No Choosing a image uri:%s", selectedImage);
                    }
                }
            }
        }
    }

    /**
     * Tells the callback the image is gone by sending a null bitmap, then removes the compressed
     * file and any capture file; always returns true.
     */
    public boolean reset() {
        if (callback != null) {
            callback.onBitmapReady(null);
        }

        CommonUtil.deleteFile(compressedPath);
        compressedPath = null;
        deleteCaptureFile();
        return true;
    }

    public String getCompressedPath() {
        return compressedPath;
    }

    /**
     * The callback gets the bitmap first, which may be null if decoding failed, and compression
     * follows only with storage permission. Without that permission it is requested under code
     * 1026 or a toast is shown, and compressedPath is left unchanged.
     */
    private void processImage(Uri uri) {
        final Bitmap scaledBitmap = decodeScaledBitmap(uri);

        if (callback != null) {
            callback.onBitmapReady(scaledBitmap);
        }

        boolean writeExternalStorageGranted = false;
        int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission == PackageManager.PERMISSION_GRANTED) {
            writeExternalStorageGranted = true;
        }
        if(writeExternalStorageGranted){
            compressInBackground(uri, scaledBitmap);
        }else {
            if(shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1026);
            }else {
                Toast.makeText(activity,activity.getString(R.string.report_more_address_permission_sdcard_write),Toast.LENGTH_LONG).show();
            }
        }


    }

    /**
     * A null, missing or recycled bitmap means no task starts, so a failed decode leaves
     * compressedPath as it was.
     */
    private void compressInBackground(Uri uri, Bitmap bitmap) {
        if(uri == null || bitmap == null || bitmap.isRecycled()){
            return;
        }

        Thread compressTask = new Thread(new CompressTask(this,uri,bitmap));
        compressTask.start();
    }

    /**
     * Decodes twice: the first pass reads only dimensions to pick inSampleSize, and the second
     * decodes the pixels. Each pass opens a fresh stream because the first is consumed. On any
     * exception the result is null, and the finally block always deletes the camera capture file.
     */
    private Bitmap decodeScaledBitmap(Uri uri) {
        Bitmap scaledBitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(
                    activity.getContentResolver().openInputStream(uri), null, options);

            if(options.outHeight > 0 && options.outWidth > 0){
                options.inSampleSize = calculateInSampleSize(options, -1, maxHeight * maxWidth);
            }else if(uri != null){
                String filePath = uri.getPath();
                if ("content".equals(uri.getScheme())) {
                    filePath = CommonUtil.getFilePath(uri, activity.getContentResolver());
                }

                if(!TextUtils.isEmpty(filePath)){
                    options.inSampleSize = (int)(new File(filePath).length()/(200*1024));
                }else {
                    LogUtil.e("ReportMax","resizeImageIfNecessary null bitmap.");
                    return null;
                }

            }

            options.inJustDecodeBounds = false;
            scaledBitmap = BitmapFactory.decodeStream(
                    activity.getContentResolver().openInputStream(uri), null, options);

        } catch (Exception e) {
            recycleBitmap(scaledBitmap);
            LogUtil.e("ReportMax", e, "resizeImageIfNecessary.");
        } finally {
            deleteCaptureFile();
        }
        return scaledBitmap;
    }

    /**
     * Compresses as JPEG at the configured quality, which is 0 until setCompressOptions sets it; a
     * null bitmap gives an empty string.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        String ret = "";
        if (null != bitmap) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(CompressFormat.JPEG, quality, baos);
            ret = encodeBase64(baos.toByteArray());
        }
        return ret;
    }


    /**
     * NO_WRAP yields a single line with no newlines; null or empty input, or any encoding
     * exception, gives an empty string.
     */
    public String encodeBase64(byte[] bytes) {
        String encoded = "";
        try {
            if (bytes != null && bytes.length > 0) {
                encoded = Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
            }
        } catch (Exception ignored) {
        }
        return encoded;
    }



    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Treats the URI path as a file path and clears captureUri, so repeated calls do nothing more.
     */
    private void deleteCaptureFile() {
        if (captureUri != null) {
            deleteFile(new File(captureUri.getPath()));
            captureUri = null;
        }
    }

    private void deleteFile(File file) {
        if (file != null) {
            file.delete();
        }
    }

    /**
     * Rounds the raw factor up to a power of two when it is 8 or less, and up to a multiple of 8
     * above that: 3 becomes 4, 8 stays 8 and 10 becomes 16.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int minSideLength,
                                      int maxNumOfPixels) {
        int initialSize = computeSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * A value of -1 means no limit. lowerBound is the smallest factor that brings w*h within the
     * pixel budget, and upperBound is the largest that keeps both sides at least minSideLength.
     * Example: 4000x3000 with a 1000x1000 budget gives ceil(sqrt(12)) = 4, upperBound is 128, so 4
     * is returned.
     */
    private int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128 : (int) Math
                .min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        // When the two bounds conflict, the pixel budget wins.
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    /**
     * Empty grant results, as when the request is interrupted, do nothing. If every permission is
     * granted the same source is relaunched; otherwise only the denied permissions go to
     * PermissionUtil.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                boolean isAllGranted = true;
                for(int i =0;i<grantResults.length;i++){
                    if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                        deniedPermissions.add(permissions[i]);
                        isAllGranted = false;
                    }
                }
                if (isAllGranted) {
                    openCamera(activity);
                }else {
                    PermissionUtil.handleDeniedPermissions(activity,deniedPermissions.toArray(new String[deniedPermissions.size()]),null);
                }
            }
        }else if(requestCode == PERMISSION_REQUEST_GALLERY){
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                boolean isAllGranted = true;
                for(int i =0;i<grantResults.length;i++){
                    if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                        deniedPermissions.add(permissions[i]);
                        isAllGranted = false;
                    }
                }
                if (isAllGranted) {
                    openGallery();
                }else {
                    PermissionUtil.handleDeniedPermissions(activity,deniedPermissions.toArray(new String[deniedPermissions.size()]),null);
                }
            }
            
        }
    }

    /**
     * onBitmapReady receives null from reset, and from processImage when decoding fails.
     */
    public interface PickerCallback {
        int DEFAULT_SOURCE = 1;

        void onPictureSourceSelected(int from);

        void onBitmapReady(Bitmap bitmap);
    }
}
