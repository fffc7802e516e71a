package com.peltelin.driver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.peltelin.driver.sdk.LauncherActivity;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): boots the program from its manifest's Application with the local
 * stand-in server, opens the launcher, agrees to the privacy dialog and follows the screens that
 * open, writing a PNG of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    private static final File SCREENS = new File("target/screens");
    private int shot;

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void start() throws Exception {
        SCREENS.mkdirs();
        Activity launcher;
        try {
            launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        } catch (RuntimeException e) {
            System.out.println("[start] the launcher stops: " + e);
            return;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            save("privacy-dialog", dialog.getWindow().getDecorView());
            // agreeing stores consent and ends the process; the process stays for this run
            NoExit.run(() -> dialog.findViewById(R.id.btn_agree).performClick());
            launcher = Robolectric.buildActivity(LauncherActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        }
        save("launcher", launcher.getWindow().getDecorView());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        for (int step = 0; next != null && step < 8; step++) {
            System.out.println("[start] opens " + next.getComponent());
            Activity activity;
            try {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                System.out.println("[start] not in the build: " + e.getMessage());
                break;
            }
            ShadowLooper.idleMainLooper();
            save(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private void save(String name, View view) throws Exception {
        int width = 1080;
        int height = 1920;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, width, Math.max(1, view.getMeasuredHeight()));
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(SCREENS, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen " + file);
    }
}
