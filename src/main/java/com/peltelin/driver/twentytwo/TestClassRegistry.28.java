package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_13.TwentyTwo22TestFile1_13_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_13.TwentyTwo22TestFile1_13_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_13.TwentyTwo22TestFile1_13_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_13.TwentyTwo22TestFile1_13_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_13.TwentyTwo22TestFile1_13_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_13.TwentyTwo22TestFile1_13_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_13.TwentyTwo22TestFile1_13_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_13.TwentyTwo22TestFile1_13_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_13.TwentyTwo22TestFile1_13_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_13.TwentyTwo22TestFile1_13_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_14.TwentyTwo22TestFile1_14_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_14.TwentyTwo22TestFile1_14_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_14.TwentyTwo22TestFile1_14_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_14.TwentyTwo22TestFile1_14_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_14.TwentyTwo22TestFile1_14_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_14.TwentyTwo22TestFile1_14_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_14.TwentyTwo22TestFile1_14_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_14.TwentyTwo22TestFile1_14_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_14.TwentyTwo22TestFile1_14_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_14.TwentyTwo22TestFile1_14_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_32.TwentyTwo22TestFile1_32_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_32.TwentyTwo22TestFile1_32_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_32.TwentyTwo22TestFile1_32_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_32.TwentyTwo22TestFile1_32_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_32.TwentyTwo22TestFile1_32_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_32.TwentyTwo22TestFile1_32_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_32.TwentyTwo22TestFile1_32_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_32.TwentyTwo22TestFile1_32_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_32.TwentyTwo22TestFile1_32_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_32.TwentyTwo22TestFile1_32_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_34.TwentyTwo22TestFile1_34_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_34.TwentyTwo22TestFile1_34_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_34.TwentyTwo22TestFile1_34_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_34.TwentyTwo22TestFile1_34_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_34.TwentyTwo22TestFile1_34_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_34.TwentyTwo22TestFile1_34_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_34.TwentyTwo22TestFile1_34_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_34.TwentyTwo22TestFile1_34_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_34.TwentyTwo22TestFile1_34_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_34.TwentyTwo22TestFile1_34_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_35.TwentyTwo22TestFile1_35_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_35.TwentyTwo22TestFile1_35_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_35.TwentyTwo22TestFile1_35_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_35.TwentyTwo22TestFile1_35_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_35.TwentyTwo22TestFile1_35_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_35.TwentyTwo22TestFile1_35_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_35.TwentyTwo22TestFile1_35_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_35.TwentyTwo22TestFile1_35_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_35.TwentyTwo22TestFile1_35_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_35.TwentyTwo22TestFile1_35_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a flat list of test classes built up by registration methods. Anything that reads the list
 * sees entries in the order they were added, not sorted by package or by class suffix.
 */
public class TestClassRegistry {

    /**
     * Shared by every caller for the life of the class loader and never cleared here, so each
     * registration pass appends to what is already there. ArrayList is not synchronized, so
     * registering while another thread reads the list needs outside coordination. The raw Class
     * element type accepts any class object without a type check.
     */
    private static List<Class> testClasses = new ArrayList<>();
    /**
     * Appends exactly 50 classes, ten from each of five packages, with no duplicate check. One
     * call grows the list by 50, and a second call adds the same 50 again, for 100 entries.
     * Nothing in this method depends on what the list already holds, so it can run before or after
     * other registrations. It only changes the position at which its own entries start.
     */
    private static void registerTestClasses6() {
        // Positions 0 to 9 of this batch hold the 1_13 classes. Their suffix order here is 4, 8,
        // 9, 5, 2, 3, 0, 1, 6, 7, so a class's index cannot be worked out from its suffix.
        testClasses.add(TwentyTwo22TestFile1_13_4.class);
        testClasses.add(TwentyTwo22TestFile1_13_8.class);
        testClasses.add(TwentyTwo22TestFile1_13_9.class);
        testClasses.add(TwentyTwo22TestFile1_13_5.class);
        testClasses.add(TwentyTwo22TestFile1_13_2.class);
        testClasses.add(TwentyTwo22TestFile1_13_3.class);
        testClasses.add(TwentyTwo22TestFile1_13_0.class);
        testClasses.add(TwentyTwo22TestFile1_13_1.class);
        testClasses.add(TwentyTwo22TestFile1_13_6.class);
        testClasses.add(TwentyTwo22TestFile1_13_7.class);
        // Positions 10 to 19 of this batch hold the 1_14 classes, again in a non-numeric suffix
        // order.
        testClasses.add(TwentyTwo22TestFile1_14_6.class);
        testClasses.add(TwentyTwo22TestFile1_14_7.class);
        testClasses.add(TwentyTwo22TestFile1_14_0.class);
        testClasses.add(TwentyTwo22TestFile1_14_1.class);
        testClasses.add(TwentyTwo22TestFile1_14_2.class);
        testClasses.add(TwentyTwo22TestFile1_14_3.class);
        testClasses.add(TwentyTwo22TestFile1_14_4.class);
        testClasses.add(TwentyTwo22TestFile1_14_8.class);
        testClasses.add(TwentyTwo22TestFile1_14_9.class);
        testClasses.add(TwentyTwo22TestFile1_14_5.class);
        // Positions 20 to 29 of this batch hold the 1_32 classes.
        testClasses.add(TwentyTwo22TestFile1_32_7.class);
        testClasses.add(TwentyTwo22TestFile1_32_6.class);
        testClasses.add(TwentyTwo22TestFile1_32_1.class);
        testClasses.add(TwentyTwo22TestFile1_32_0.class);
        testClasses.add(TwentyTwo22TestFile1_32_3.class);
        testClasses.add(TwentyTwo22TestFile1_32_2.class);
        testClasses.add(TwentyTwo22TestFile1_32_5.class);
        testClasses.add(TwentyTwo22TestFile1_32_9.class);
        testClasses.add(TwentyTwo22TestFile1_32_8.class);
        testClasses.add(TwentyTwo22TestFile1_32_4.class);
        // Positions 30 to 39 of this batch hold the 1_35 classes. This group is added before 1_34,
        // so the batch is not in package-number order either.
        testClasses.add(TwentyTwo22TestFile1_35_5.class);
        testClasses.add(TwentyTwo22TestFile1_35_9.class);
        testClasses.add(TwentyTwo22TestFile1_35_8.class);
        testClasses.add(TwentyTwo22TestFile1_35_4.class);
        testClasses.add(TwentyTwo22TestFile1_35_3.class);
        testClasses.add(TwentyTwo22TestFile1_35_2.class);
        testClasses.add(TwentyTwo22TestFile1_35_1.class);
        testClasses.add(TwentyTwo22TestFile1_35_0.class);
        testClasses.add(TwentyTwo22TestFile1_35_7.class);
        testClasses.add(TwentyTwo22TestFile1_35_6.class);
        // Positions 40 to 49 of this batch hold the 1_34 classes, and this group closes the batch.
        // With an empty list beforehand, the last add leaves a size of 50.
        testClasses.add(TwentyTwo22TestFile1_34_1.class);
        testClasses.add(TwentyTwo22TestFile1_34_0.class);
        testClasses.add(TwentyTwo22TestFile1_34_7.class);
        testClasses.add(TwentyTwo22TestFile1_34_6.class);
        testClasses.add(TwentyTwo22TestFile1_34_9.class);
        testClasses.add(TwentyTwo22TestFile1_34_5.class);
        testClasses.add(TwentyTwo22TestFile1_34_4.class);
        testClasses.add(TwentyTwo22TestFile1_34_8.class);
        testClasses.add(TwentyTwo22TestFile1_34_3.class);
        testClasses.add(TwentyTwo22TestFile1_34_2.class);
    }
}
