package com.peltelin.driver.twentytwo;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects test class objects in one static list that lives as long as the class loader holding
 * this class.
 */
public class TestClassRegistry {
    /**
     * The list is static, mutable and unsynchronized, so appends from several threads at once need
     * outside locking. It accepts duplicates, and its raw Class element type lets any class be
     * added.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends fifty classes, ten from each of five subpackages, in the order written. Each call
     * appends again, so calling it twice leaves every class listed twice (100 entries). Naming a
     * class with .class loads it but does not run its static initializers.
     */
    private static void registerTestClasses7() {
        // Entries keep the order written here, not numeric order: within this package the suffixes
        // run 3, 2, 9, 5, 4, 8, 7, 6, 1, 0. Anyone reading the list by index gets this order.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_33.TwentyTwo22TestFile1_33_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_33.TwentyTwo22TestFile1_33_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_33.TwentyTwo22TestFile1_33_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_33.TwentyTwo22TestFile1_33_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_33.TwentyTwo22TestFile1_33_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_33.TwentyTwo22TestFile1_33_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_33.TwentyTwo22TestFile1_33_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_33.TwentyTwo22TestFile1_33_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_33.TwentyTwo22TestFile1_33_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_33.TwentyTwo22TestFile1_33_0.class);
        // Second group of ten. Class literals are checked at compile time, so renaming or removing
        // a class in any group stops this file compiling.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_6.TwentyTwo22TestFile1_6_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_6.TwentyTwo22TestFile1_6_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_6.TwentyTwo22TestFile1_6_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_6.TwentyTwo22TestFile1_6_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_6.TwentyTwo22TestFile1_6_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_6.TwentyTwo22TestFile1_6_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_6.TwentyTwo22TestFile1_6_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_6.TwentyTwo22TestFile1_6_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_6.TwentyTwo22TestFile1_6_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_6.TwentyTwo22TestFile1_6_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_1.TwentyTwo22TestFile1_1_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_1.TwentyTwo22TestFile1_1_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_1.TwentyTwo22TestFile1_1_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_1.TwentyTwo22TestFile1_1_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_1.TwentyTwo22TestFile1_1_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_1.TwentyTwo22TestFile1_1_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_1.TwentyTwo22TestFile1_1_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_1.TwentyTwo22TestFile1_1_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_1.TwentyTwo22TestFile1_1_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_1.TwentyTwo22TestFile1_1_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_8.TwentyTwo22TestFile1_8_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_8.TwentyTwo22TestFile1_8_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_8.TwentyTwo22TestFile1_8_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_8.TwentyTwo22TestFile1_8_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_8.TwentyTwo22TestFile1_8_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_8.TwentyTwo22TestFile1_8_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_8.TwentyTwo22TestFile1_8_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_8.TwentyTwo22TestFile1_8_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_8.TwentyTwo22TestFile1_8_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_8.TwentyTwo22TestFile1_8_6.class);
        // Last group. With it the list has grown by exactly fifty since the method started.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_9.TwentyTwo22TestFile1_9_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_9.TwentyTwo22TestFile1_9_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_9.TwentyTwo22TestFile1_9_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_9.TwentyTwo22TestFile1_9_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_9.TwentyTwo22TestFile1_9_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_9.TwentyTwo22TestFile1_9_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_9.TwentyTwo22TestFile1_9_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_9.TwentyTwo22TestFile1_9_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_9.TwentyTwo22TestFile1_9_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_9.TwentyTwo22TestFile1_9_2.class);
    }

}
