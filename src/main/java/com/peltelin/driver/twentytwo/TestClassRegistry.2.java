package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_12.TwentyTwo22TestFile0_12_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_12.TwentyTwo22TestFile0_12_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_12.TwentyTwo22TestFile0_12_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_12.TwentyTwo22TestFile0_12_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_12.TwentyTwo22TestFile0_12_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_12.TwentyTwo22TestFile0_12_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_12.TwentyTwo22TestFile0_12_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_12.TwentyTwo22TestFile0_12_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_12.TwentyTwo22TestFile0_12_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_12.TwentyTwo22TestFile0_12_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_13.TwentyTwo22TestFile0_13_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_13.TwentyTwo22TestFile0_13_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_13.TwentyTwo22TestFile0_13_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_13.TwentyTwo22TestFile0_13_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_13.TwentyTwo22TestFile0_13_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_13.TwentyTwo22TestFile0_13_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_13.TwentyTwo22TestFile0_13_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_13.TwentyTwo22TestFile0_13_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_13.TwentyTwo22TestFile0_13_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_13.TwentyTwo22TestFile0_13_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_14.TwentyTwo22TestFile0_14_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_14.TwentyTwo22TestFile0_14_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_14.TwentyTwo22TestFile0_14_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_14.TwentyTwo22TestFile0_14_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_14.TwentyTwo22TestFile0_14_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_14.TwentyTwo22TestFile0_14_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_14.TwentyTwo22TestFile0_14_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_14.TwentyTwo22TestFile0_14_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_14.TwentyTwo22TestFile0_14_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_14.TwentyTwo22TestFile0_14_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_15.TwentyTwo22TestFile0_15_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_15.TwentyTwo22TestFile0_15_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_15.TwentyTwo22TestFile0_15_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_15.TwentyTwo22TestFile0_15_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_15.TwentyTwo22TestFile0_15_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_15.TwentyTwo22TestFile0_15_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_15.TwentyTwo22TestFile0_15_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_15.TwentyTwo22TestFile0_15_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_15.TwentyTwo22TestFile0_15_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_15.TwentyTwo22TestFile0_15_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_23.TwentyTwo22TestFile0_23_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_23.TwentyTwo22TestFile0_23_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_23.TwentyTwo22TestFile0_23_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_23.TwentyTwo22TestFile0_23_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_23.TwentyTwo22TestFile0_23_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_23.TwentyTwo22TestFile0_23_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_23.TwentyTwo22TestFile0_23_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_23.TwentyTwo22TestFile0_23_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_23.TwentyTwo22TestFile0_23_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_23.TwentyTwo22TestFile0_23_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_24.TwentyTwo22TestFile0_24_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_24.TwentyTwo22TestFile0_24_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_24.TwentyTwo22TestFile0_24_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_24.TwentyTwo22TestFile0_24_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_24.TwentyTwo22TestFile0_24_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_24.TwentyTwo22TestFile0_24_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_24.TwentyTwo22TestFile0_24_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_24.TwentyTwo22TestFile0_24_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_24.TwentyTwo22TestFile0_24_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_24.TwentyTwo22TestFile0_24_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_25.TwentyTwo22TestFile0_25_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_25.TwentyTwo22TestFile0_25_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_25.TwentyTwo22TestFile0_25_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_25.TwentyTwo22TestFile0_25_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_25.TwentyTwo22TestFile0_25_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_25.TwentyTwo22TestFile0_25_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_25.TwentyTwo22TestFile0_25_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_25.TwentyTwo22TestFile0_25_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_25.TwentyTwo22TestFile0_25_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_25.TwentyTwo22TestFile0_25_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_41.TwentyTwo22TestFile0_41_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_41.TwentyTwo22TestFile0_41_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_41.TwentyTwo22TestFile0_41_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_41.TwentyTwo22TestFile0_41_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_41.TwentyTwo22TestFile0_41_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_41.TwentyTwo22TestFile0_41_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_41.TwentyTwo22TestFile0_41_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_41.TwentyTwo22TestFile0_41_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_41.TwentyTwo22TestFile0_41_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_41.TwentyTwo22TestFile0_41_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_46.TwentyTwo22TestFile0_46_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_46.TwentyTwo22TestFile0_46_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_46.TwentyTwo22TestFile0_46_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_46.TwentyTwo22TestFile0_46_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_46.TwentyTwo22TestFile0_46_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_46.TwentyTwo22TestFile0_46_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_46.TwentyTwo22TestFile0_46_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_46.TwentyTwo22TestFile0_46_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_46.TwentyTwo22TestFile0_46_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_46.TwentyTwo22TestFile0_46_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_48.TwentyTwo22TestFile0_48_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_48.TwentyTwo22TestFile0_48_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_48.TwentyTwo22TestFile0_48_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_48.TwentyTwo22TestFile0_48_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_48.TwentyTwo22TestFile0_48_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_48.TwentyTwo22TestFile0_48_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_48.TwentyTwo22TestFile0_48_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_48.TwentyTwo22TestFile0_48_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_48.TwentyTwo22TestFile0_48_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_48.TwentyTwo22TestFile0_48_9;

import java.util.ArrayList;
import java.util.List;

/**
 * One static list shared by everything in this class loader. The register methods only append and
 * never clear it, so it holds whatever the calls so far have added, in call order. ArrayList is
 * not synchronized, so running the register methods from two threads at once can lose or corrupt
 * entries.
 */
public class TestClassRegistry {

    // Test classes collected by the register methods
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends 50 classes: all ten files (suffixes 0 to 9) from each of packages 25, 13, 14, 48 and
     * 46, in that package order. The list keeps duplicates, so a second call adds the same 50
     * again. For example, calling this twice gives 100 entries with every class listed twice.
     */
    private static void registerPrimaryTests() {
        // Files within a package are not added in suffix order. Anything that reads the list by
        // position sees exactly this sequence, so moving a line shifts which class sits at which
        // index. Packages 25, 13 and 46 all use the suffix order 2, 3, 4, 8, 9, 5, 6, 7, 0, 1.
        testClasses.add(TwentyTwo22TestFile0_25_2.class);
        testClasses.add(TwentyTwo22TestFile0_25_3.class);
        testClasses.add(TwentyTwo22TestFile0_25_4.class);
        testClasses.add(TwentyTwo22TestFile0_25_8.class);
        testClasses.add(TwentyTwo22TestFile0_25_9.class);
        testClasses.add(TwentyTwo22TestFile0_25_5.class);
        testClasses.add(TwentyTwo22TestFile0_25_6.class);
        testClasses.add(TwentyTwo22TestFile0_25_7.class);
        testClasses.add(TwentyTwo22TestFile0_25_0.class);
        testClasses.add(TwentyTwo22TestFile0_25_1.class);
        testClasses.add(TwentyTwo22TestFile0_13_2.class);
        testClasses.add(TwentyTwo22TestFile0_13_3.class);
        testClasses.add(TwentyTwo22TestFile0_13_4.class);
        testClasses.add(TwentyTwo22TestFile0_13_8.class);
        testClasses.add(TwentyTwo22TestFile0_13_9.class);
        testClasses.add(TwentyTwo22TestFile0_13_5.class);
        testClasses.add(TwentyTwo22TestFile0_13_6.class);
        testClasses.add(TwentyTwo22TestFile0_13_7.class);
        testClasses.add(TwentyTwo22TestFile0_13_0.class);
        testClasses.add(TwentyTwo22TestFile0_13_1.class);
        // Package 14 uses the suffix order 0, 1, 6, 7, 4, 8, 9, 5, 2, 3, the same order package 41
        // uses in the secondary method.
        testClasses.add(TwentyTwo22TestFile0_14_0.class);
        testClasses.add(TwentyTwo22TestFile0_14_1.class);
        testClasses.add(TwentyTwo22TestFile0_14_6.class);
        testClasses.add(TwentyTwo22TestFile0_14_7.class);
        testClasses.add(TwentyTwo22TestFile0_14_4.class);
        testClasses.add(TwentyTwo22TestFile0_14_8.class);
        testClasses.add(TwentyTwo22TestFile0_14_9.class);
        testClasses.add(TwentyTwo22TestFile0_14_5.class);
        testClasses.add(TwentyTwo22TestFile0_14_2.class);
        testClasses.add(TwentyTwo22TestFile0_14_3.class);
        // Package 48 is the one group whose order matches no other: 3, 2, 5, 9, 8, 4, 7, 6, 1, 0.
        testClasses.add(TwentyTwo22TestFile0_48_3.class);
        testClasses.add(TwentyTwo22TestFile0_48_2.class);
        testClasses.add(TwentyTwo22TestFile0_48_5.class);
        testClasses.add(TwentyTwo22TestFile0_48_9.class);
        testClasses.add(TwentyTwo22TestFile0_48_8.class);
        testClasses.add(TwentyTwo22TestFile0_48_4.class);
        testClasses.add(TwentyTwo22TestFile0_48_7.class);
        testClasses.add(TwentyTwo22TestFile0_48_6.class);
        testClasses.add(TwentyTwo22TestFile0_48_1.class);
        testClasses.add(TwentyTwo22TestFile0_48_0.class);
        // Package 46 closes the primary block. With primary run first, 0_46_1 is the last primary
        // entry at index 49.
        testClasses.add(TwentyTwo22TestFile0_46_2.class);
        testClasses.add(TwentyTwo22TestFile0_46_3.class);
        testClasses.add(TwentyTwo22TestFile0_46_4.class);
        testClasses.add(TwentyTwo22TestFile0_46_8.class);
        testClasses.add(TwentyTwo22TestFile0_46_9.class);
        testClasses.add(TwentyTwo22TestFile0_46_5.class);
        testClasses.add(TwentyTwo22TestFile0_46_6.class);
        testClasses.add(TwentyTwo22TestFile0_46_7.class);
        testClasses.add(TwentyTwo22TestFile0_46_0.class);
        testClasses.add(TwentyTwo22TestFile0_46_1.class);
    }

    /**
     * Appends 50 classes: all ten files from each of packages 41, 15, 12, 24 and 23. No package is
     * shared with the primary method. Calling each method once therefore gives 100 distinct
     * classes. When primary runs first, its classes sit at indexes 0 to 49 and these sit at 50 to
     * 99.
     */
    private static void registerSecondaryTests() {
        // Package 41 opens the secondary block, so with primary run first, 0_41_0 lands at index
        // 50. Its suffix order matches package 14.
        testClasses.add(TwentyTwo22TestFile0_41_0.class);
        testClasses.add(TwentyTwo22TestFile0_41_1.class);
        testClasses.add(TwentyTwo22TestFile0_41_6.class);
        testClasses.add(TwentyTwo22TestFile0_41_7.class);
        testClasses.add(TwentyTwo22TestFile0_41_4.class);
        testClasses.add(TwentyTwo22TestFile0_41_8.class);
        testClasses.add(TwentyTwo22TestFile0_41_9.class);
        testClasses.add(TwentyTwo22TestFile0_41_5.class);
        testClasses.add(TwentyTwo22TestFile0_41_2.class);
        testClasses.add(TwentyTwo22TestFile0_41_3.class);
        // Packages 15 and 23 share the suffix order 8, 4, 5, 9, 2, 3, 0, 1, 6, 7.
        testClasses.add(TwentyTwo22TestFile0_15_8.class);
        testClasses.add(TwentyTwo22TestFile0_15_4.class);
        testClasses.add(TwentyTwo22TestFile0_15_5.class);
        testClasses.add(TwentyTwo22TestFile0_15_9.class);
        testClasses.add(TwentyTwo22TestFile0_15_2.class);
        testClasses.add(TwentyTwo22TestFile0_15_3.class);
        testClasses.add(TwentyTwo22TestFile0_15_0.class);
        testClasses.add(TwentyTwo22TestFile0_15_1.class);
        testClasses.add(TwentyTwo22TestFile0_15_6.class);
        testClasses.add(TwentyTwo22TestFile0_15_7.class);
        // Packages 12 and 24 share the suffix order 6, 7, 0, 1, 2, 3, 8, 4, 5, 9.
        testClasses.add(TwentyTwo22TestFile0_12_6.class);
        testClasses.add(TwentyTwo22TestFile0_12_7.class);
        testClasses.add(TwentyTwo22TestFile0_12_0.class);
        testClasses.add(TwentyTwo22TestFile0_12_1.class);
        testClasses.add(TwentyTwo22TestFile0_12_2.class);
        testClasses.add(TwentyTwo22TestFile0_12_3.class);
        testClasses.add(TwentyTwo22TestFile0_12_8.class);
        testClasses.add(TwentyTwo22TestFile0_12_4.class);
        testClasses.add(TwentyTwo22TestFile0_12_5.class);
        testClasses.add(TwentyTwo22TestFile0_12_9.class);
        testClasses.add(TwentyTwo22TestFile0_24_6.class);
        testClasses.add(TwentyTwo22TestFile0_24_7.class);
        testClasses.add(TwentyTwo22TestFile0_24_0.class);
        testClasses.add(TwentyTwo22TestFile0_24_1.class);
        testClasses.add(TwentyTwo22TestFile0_24_2.class);
        testClasses.add(TwentyTwo22TestFile0_24_3.class);
        testClasses.add(TwentyTwo22TestFile0_24_8.class);
        testClasses.add(TwentyTwo22TestFile0_24_4.class);
        testClasses.add(TwentyTwo22TestFile0_24_5.class);
        testClasses.add(TwentyTwo22TestFile0_24_9.class);
        // Package 23 closes the secondary block. With both methods run once, primary first, 0_23_7
        // is the last entry at index 99.
        testClasses.add(TwentyTwo22TestFile0_23_8.class);
        testClasses.add(TwentyTwo22TestFile0_23_4.class);
        testClasses.add(TwentyTwo22TestFile0_23_5.class);
        testClasses.add(TwentyTwo22TestFile0_23_9.class);
        testClasses.add(TwentyTwo22TestFile0_23_2.class);
        testClasses.add(TwentyTwo22TestFile0_23_3.class);
        testClasses.add(TwentyTwo22TestFile0_23_0.class);
        testClasses.add(TwentyTwo22TestFile0_23_1.class);
        testClasses.add(TwentyTwo22TestFile0_23_6.class);
        testClasses.add(TwentyTwo22TestFile0_23_7.class);
    }

}
