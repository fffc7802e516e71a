package com.peltelin.driver.twentytwo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one process-wide list of test classes, filled by the registration method below. Entries
 * are referenced by class literal, so renaming or deleting any listed class breaks compilation of
 * this file rather than failing later at run time.
 */
public class TestClassRegistry {

    /**
     * Static and shared by every caller in the process. An ArrayList keeps insertion order and
     * accepts duplicates, and it does no locking of its own, so concurrent registration needs
     * outside synchronization.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends exactly 50 entries, ten from each of five packages, growing the list by 50 per call.
     * Nothing here checks for earlier registration, so a second call adds the same 50 classes
     * again as duplicates. The list order is the order of these calls, not the numeric order of
     * the class-name suffixes. A class literal loads the class without running its static
     * initializers.
     */
    private static void registerTestClasses25() {
        // Package 2_47: suffixes 0 through 9 each appear once, in the order 2, 3, 8, 4, 5, 9, 6,
        // 7, 0, 1. Keep this order if anything depends on list positions.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_47.TwentyTwo22TestFile2_47_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_47.TwentyTwo22TestFile2_47_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_47.TwentyTwo22TestFile2_47_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_47.TwentyTwo22TestFile2_47_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_47.TwentyTwo22TestFile2_47_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_47.TwentyTwo22TestFile2_47_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_47.TwentyTwo22TestFile2_47_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_47.TwentyTwo22TestFile2_47_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_47.TwentyTwo22TestFile2_47_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_47.TwentyTwo22TestFile2_47_1.class);
        // Package 2_49: suffixes 0 through 9 each appear once, starting with 3 and ending with 0.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_49.TwentyTwo22TestFile2_49_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_49.TwentyTwo22TestFile2_49_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_49.TwentyTwo22TestFile2_49_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_49.TwentyTwo22TestFile2_49_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_49.TwentyTwo22TestFile2_49_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_49.TwentyTwo22TestFile2_49_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_49.TwentyTwo22TestFile2_49_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_49.TwentyTwo22TestFile2_49_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_49.TwentyTwo22TestFile2_49_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_49.TwentyTwo22TestFile2_49_0.class);
        // Package 2_22: suffixes 0 through 9 each appear once, starting with 4.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_22.TwentyTwo22TestFile2_22_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_22.TwentyTwo22TestFile2_22_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_22.TwentyTwo22TestFile2_22_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_22.TwentyTwo22TestFile2_22_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_22.TwentyTwo22TestFile2_22_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_22.TwentyTwo22TestFile2_22_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_22.TwentyTwo22TestFile2_22_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_22.TwentyTwo22TestFile2_22_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_22.TwentyTwo22TestFile2_22_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_22.TwentyTwo22TestFile2_22_7.class);
        // Package 2_25: suffixes 0 through 9 each appear once, starting with 6 and ending with 5.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_25.TwentyTwo22TestFile2_25_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_25.TwentyTwo22TestFile2_25_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_25.TwentyTwo22TestFile2_25_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_25.TwentyTwo22TestFile2_25_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_25.TwentyTwo22TestFile2_25_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_25.TwentyTwo22TestFile2_25_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_25.TwentyTwo22TestFile2_25_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_25.TwentyTwo22TestFile2_25_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_25.TwentyTwo22TestFile2_25_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_25.TwentyTwo22TestFile2_25_5.class);
        // Package 2_13: the same suffix order as package 2_25, with 6 first and 5 last. This is
        // the last group, so positions 40 through 49 of this call's entries come from here.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13.TwentyTwo22TestFile2_13_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13.TwentyTwo22TestFile2_13_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13.TwentyTwo22TestFile2_13_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13.TwentyTwo22TestFile2_13_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13.TwentyTwo22TestFile2_13_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13.TwentyTwo22TestFile2_13_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13.TwentyTwo22TestFile2_13_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13.TwentyTwo22TestFile2_13_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13.TwentyTwo22TestFile2_13_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_13.TwentyTwo22TestFile2_13_5.class);
    }
}
