package com.peltelin.driver.sdk;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The program's base activity. Its pending runnable clears the activity through
 * {@link com.peltelin.driver.sdk.util.ActivityHelper} when it is posted.
 */
public class BaseRawActivity extends AppCompatActivity {
    /**
     * There is one runnable per activity, so posting and removing it use the same instance.
     */
    private final Runnable pendingRunnable = new ActivityClearTask(this);

    public Runnable getPendingRunnable() {
        return pendingRunnable;
    }
}
