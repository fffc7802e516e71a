package com.peltelin.driver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.peltelin.driver.sdk.LauncherActivity;

import localserver.LoginRoutes;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * A driver going through the program as the system would run it: each started activity is
 * built from its intent, a finishing one is destroyed, and a PNG of each screen is written.
 */
final class Journey {
    static final String PHONE = "13800138000";

    private final File screens;
    private int shot;
    Activity current;
    /**
     * The controller of the screen now shown. Stopped screens below it wait in backStack, with the
     * newest on top, since ArrayDeque push and pop work last in, first out.
     */
    private ActivityController<? extends Activity> controller;
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> backStack = new java.util.ArrayDeque<>();

    /** Screens are written under target/, in the folder named. */
    Journey(String folder) {
        screens = new File("target", folder);
        screens.mkdirs();
        // the device has its GPS on
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // and its storage mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // its microphone hears silence, as fast as time goes (8 kHz 16-bit mono: 16 bytes a ms)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    // The wait matches what the buffer would take to record. A 3200-byte read
                    // waits 200 ms. An interrupted read reports 0 bytes.
                    Thread.sleep(sizeInBytes / 16);
                } catch (InterruptedException e) {
                    return 0;
                }
                return sizeInBytes;
            }
        });
    }

    /** From the launcher through privacy consent to the first screen after it. */
    Activity launch() throws Exception {
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity launcher = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            save("privacy-dialog", dialog.getWindow().getDecorView());
            // agreeing stores consent and ends the process; the process stays for this run
            NoExit.run(() -> dialog.findViewById(com.peltelin.driver.R.id.btn_agree).performClick());
            // The restart intent sits on this launcher's shadow, so it is taken before the
            // launcher is destroyed.
            Intent restart = shadowOf(launcher).getNextStartedActivity();
            controller.pause().stop().destroy();
            // A new launcher built from the restart intent plays the part of the relaunched
            // process.
            controller = Robolectric.buildActivity(LauncherActivity.class, restart).setup();
            launcher = controller.get();
        }
        current = launcher;
        return follow();
    }

    /** Opens each activity the current one starts, until one stays. */
    Activity follow() throws Exception {
        // At most 8 hops, so screens that keep starting others cannot loop forever. After 8, the
        // current screen is returned even if starts are still pending.
        for (int step = 0; step < 8; step++) {
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                // Starts made through the application context are recorded on the application's
                // shadow, not the activity's.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                return current;
            }
            if (next.getComponent() == null) {
                // a system screen (settings, dialer, ...): the driver comes back
                System.out.println("[start] asks the system for " + next.getAction());
                // No activity is built for a system screen. It still uses up one of the 8 steps.
                continue;
            }
            open(next);
        }
        return current;
    }

    Activity open(Intent intent) throws Exception {
        System.out.println("[start] opens " + intent.getComponent());
        ActivityController<? extends Activity> previous = controller;
        // A screen that is finishing is destroyed, not stacked, so back() never returns to it.
        if (previous != null && previous.get().isFinishing() && !previous.get().isDestroyed()) {
            previous.pause().stop().destroy();
        } else if (previous != null) {
            previous.pause().stop();
            backStack.push(previous);
        }
        controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        current = controller.get();
        // Posted work runs before the shot, so the screen shows what it posted.
        idle();
        save(current.getClass().getSimpleName(), current.getWindow().getDecorView());
        return current;
    }

    /** Taps a view of the current screen and follows the screen it opens. */
    Activity tap(int id) throws Exception {
        View view = current.findViewById(id);
        if (view == null) {
            throw new AssertionError(current.getClass().getSimpleName() + " has no view " + id);
        }
        view.performClick();
        idle();
        return follow();
    }

    /** Leaves the current screen for the one below it. */
    Activity back() {
        // With nothing on backStack, pop throws NoSuchElementException.
        controller.pause().stop().destroy();
        controller = backStack.pop();
        // restart starts the screen again as well
        controller.restart().resume();
        current = controller.get();
        idle();
        return current;
    }

    /** The driver leaves the program for another app: the current screen stops. */
    void leave() {
        controller.pause().stop();
        idle();
    }

    /** The driver comes back to the program, to the screen left. */
    void comeBack() {
        controller.restart().resume();
        idle();
    }

    /** Signs in on the login pages with the code the login stand-in sends. */
    void signIn() throws Exception {
        OneLoginActivity login = (OneLoginActivity) current;
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_law)).setChecked(true);
        login.findViewById(R.id.btn_next).performClick();
        waitFor(() -> LoginRoutes.lastCode(PHONE) != null && !login.isLoading()
                && login.findViewById(R.id.et_code) != null);
        save("login-code", login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.et_code)).setText(LoginRoutes.lastCode(PHONE));
        // Entering the code is all it takes. Sign-in is done once the page finishes.
        waitFor(login::isFinishing);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 2000 rounds of 10 ms, about 20 s plus idling time, before the wait fails.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        // A last idle and check let a condition met in the final round still pass.
        idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    void save(String name, View view) throws Exception {
        int width = 1080;
        int height = 1920;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        // A height of at least 1 keeps an empty view from making a zero-height bitmap, which
        // createBitmap refuses.
        view.layout(0, 0, width, Math.max(1, view.getMeasuredHeight()));
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Shots are numbered in order, as in "01-privacy-dialog.png". Two digits keep them sorted
        // up to 99.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen " + file);
    }
}
