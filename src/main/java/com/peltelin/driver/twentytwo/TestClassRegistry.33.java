package com.peltelin.driver.twentytwo;

import java.util.ArrayList;
import java.util.List;

/**
 * Only Class references are stored. Taking a class literal loads the class without running its
 * static initializers.
 */
public class TestClassRegistry {
    /**
     * One list is shared by every caller of this class and is never cleared here, so a second call
     * to registerTestFiles appends all 50 classes again as duplicates. ArrayList has no locking,
     * so calls that add to it must not overlap across threads.
     */
    private static List<Class> testClasses = new ArrayList<>();

    // Adds one fixed group of test classes to the registry.
    private static void registerTestFiles() {
        // Entries land in the list in the order written here, which is not numeric within a group
        // (1, 0, 7, 6, ...). Anything reading the list by index sees this order, so reordering
        // these lines changes what it gets. If a listed class is missing at runtime,
        // NoClassDefFoundError is thrown and the list may hold only the entries before it.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_10.TwentyTwo22TestFile1_10_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_10.TwentyTwo22TestFile1_10_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_10.TwentyTwo22TestFile1_10_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_10.TwentyTwo22TestFile1_10_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_10.TwentyTwo22TestFile1_10_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_10.TwentyTwo22TestFile1_10_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_10.TwentyTwo22TestFile1_10_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_10.TwentyTwo22TestFile1_10_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_10.TwentyTwo22TestFile1_10_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_10.TwentyTwo22TestFile1_10_2.class);
        // The groups follow one another as 1_10, 1_44, 1_43, 0_32 and 0_35, with ten classes each,
        // so one call leaves 50 entries.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_44.TwentyTwo22TestFile1_44_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_44.TwentyTwo22TestFile1_44_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_44.TwentyTwo22TestFile1_44_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_44.TwentyTwo22TestFile1_44_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_44.TwentyTwo22TestFile1_44_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_44.TwentyTwo22TestFile1_44_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_44.TwentyTwo22TestFile1_44_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_44.TwentyTwo22TestFile1_44_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_44.TwentyTwo22TestFile1_44_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_44.TwentyTwo22TestFile1_44_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_43.TwentyTwo22TestFile1_43_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_43.TwentyTwo22TestFile1_43_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_43.TwentyTwo22TestFile1_43_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_43.TwentyTwo22TestFile1_43_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_43.TwentyTwo22TestFile1_43_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_43.TwentyTwo22TestFile1_43_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_43.TwentyTwo22TestFile1_43_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_43.TwentyTwo22TestFile1_43_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_43.TwentyTwo22TestFile1_43_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_43.TwentyTwo22TestFile1_43_4.class);
        // These two groups sit one package level higher than the groups above, directly under
        // twentytwo22Dir0 rather than under twentytwo22Dir1.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_32.TwentyTwo22TestFile0_32_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_32.TwentyTwo22TestFile0_32_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_32.TwentyTwo22TestFile0_32_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_32.TwentyTwo22TestFile0_32_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_32.TwentyTwo22TestFile0_32_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_32.TwentyTwo22TestFile0_32_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_32.TwentyTwo22TestFile0_32_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_32.TwentyTwo22TestFile0_32_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_32.TwentyTwo22TestFile0_32_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_32.TwentyTwo22TestFile0_32_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_35.TwentyTwo22TestFile0_35_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_35.TwentyTwo22TestFile0_35_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_35.TwentyTwo22TestFile0_35_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_35.TwentyTwo22TestFile0_35_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_35.TwentyTwo22TestFile0_35_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_35.TwentyTwo22TestFile0_35_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_35.TwentyTwo22TestFile0_35_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_35.TwentyTwo22TestFile0_35_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_35.TwentyTwo22TestFile0_35_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_35.TwentyTwo22TestFile0_35_0.class);
    }
}
