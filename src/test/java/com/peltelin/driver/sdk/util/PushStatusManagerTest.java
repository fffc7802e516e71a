/*
 * Holds PushStatusManager's lock so that the task startAcquiring hands off blocks, then calls
 * stopAcquiring while that task waits. After the lock is released the task runs last, and the test
 * checks that it still leaves acquiring off and no accelerometer listener registered.
 */
package com.peltelin.driver.sdk.util;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

/** The sensors PushStatusManager reads while push or tracking runs. */
@RunWith(RobolectricTestRunner.class)
public class PushStatusManagerTest {

    @Test
    public void aStopBeforeTheStartsTaskHasRunLeavesTheSensorsOff() throws Exception {
        PushStatusManager manager = PushStatusManager.getInstance();
        // An accelerometer is added to the shadow sensor manager so the start's task has a sensor
        // it could register.
        shadowOf(manager.sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        manager.lock.lock();
        try {
            manager.startAcquiring();
            // hasQueuedThreads turns true once the start's task is waiting on the lock, so
            // stopAcquiring runs strictly before that task.
            while (!manager.lock.hasQueuedThreads()) {
                Thread.sleep(10);
            }
            // The lock is held by this thread; a reentrant lock lets the stop take it again here
            // if it needs to.
            manager.stopAcquiring();
        } finally {
            manager.lock.unlock();
        }
        // the lock is fair: taking it again waits for the start's task to finish
        manager.lock.lock();
        manager.lock.unlock();
        assertFalse(manager.isAcquiring());
        assertFalse(shadowOf(manager.sensorManager).hasListener(manager.accelerometerListener));
    }
}
