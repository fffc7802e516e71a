package com.peltelin.driver.twentytwo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds class literals for test classes, grouped by subdirectory of twentytwo22Dir3. Naming a
 * class literal here needs the class at compile time, but it does not run the class's static
 * initializer or create an instance.
 */
public class TestClassRegistry {
    /**
     * Static, so every user of this class in the same class loader shares one list. Entries stay
     * in the order they were added, and ArrayList keeps duplicates.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Each call appends all fifty entries again without clearing the list. A second call would
     * leave every class in the list twice, so anything that counts or runs entries would see
     * doubles. The groups are added as 3_11, 3_7, 3_0, 3_16, 3_29, not in numeric order. Within
     * each group the suffixes are also not ascending, so code that reads entries by position gets
     * exactly this order.
     */
    private static void registerTestClassGroup() {
        // Register TwentyTwo22TestFile3_11
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_11.TwentyTwo22TestFile3_11_1.class);
        // The entry above (3_11_1) takes index 0, so 3_11_0 lands at index 1. The same kind of
        // shift applies wherever a suffix is out of order.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_11.TwentyTwo22TestFile3_11_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_11.TwentyTwo22TestFile3_11_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_11.TwentyTwo22TestFile3_11_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_11.TwentyTwo22TestFile3_11_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_11.TwentyTwo22TestFile3_11_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_11.TwentyTwo22TestFile3_11_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_11.TwentyTwo22TestFile3_11_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_11.TwentyTwo22TestFile3_11_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_11.TwentyTwo22TestFile3_11_2.class);
        // Register TwentyTwo22TestFile3_7
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_7.TwentyTwo22TestFile3_7_5.class);
        // Each group has ten classes with suffixes 0 to 9, each used once. The 3_7 group therefore
        // starts at index 10 with 3_7_5, and this entry is index 11.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_7.TwentyTwo22TestFile3_7_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_7.TwentyTwo22TestFile3_7_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_7.TwentyTwo22TestFile3_7_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_7.TwentyTwo22TestFile3_7_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_7.TwentyTwo22TestFile3_7_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_7.TwentyTwo22TestFile3_7_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_7.TwentyTwo22TestFile3_7_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_7.TwentyTwo22TestFile3_7_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_7.TwentyTwo22TestFile3_7_6.class);
        // Register TwentyTwo22TestFile3_0
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_0.TwentyTwo22TestFile3_0_7.class);
        // The 3_0 group fills indexes 20 to 29. Adding or removing a class in an earlier group
        // moves every later index by the same amount.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_0.TwentyTwo22TestFile3_0_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_0.TwentyTwo22TestFile3_0_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_0.TwentyTwo22TestFile3_0_0.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_0.TwentyTwo22TestFile3_0_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_0.TwentyTwo22TestFile3_0_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_0.TwentyTwo22TestFile3_0_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_0.TwentyTwo22TestFile3_0_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_0.TwentyTwo22TestFile3_0_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_0.TwentyTwo22TestFile3_0_4.class);
        // Register TwentyTwo22TestFile3_16
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16.TwentyTwo22TestFile3_16_3.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16.TwentyTwo22TestFile3_16_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16.TwentyTwo22TestFile3_16_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16.TwentyTwo22TestFile3_16_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16.TwentyTwo22TestFile3_16_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16.TwentyTwo22TestFile3_16_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16.TwentyTwo22TestFile3_16_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16.TwentyTwo22TestFile3_16_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16.TwentyTwo22TestFile3_16_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_16.TwentyTwo22TestFile3_16_0.class);
        // Register TwentyTwo22TestFile3_29
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_29.TwentyTwo22TestFile3_29_0.class);
        // This is the last group. It fills indexes 40 to 49, so one call leaves the list holding
        // fifty entries when it started empty.
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_29.TwentyTwo22TestFile3_29_1.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_29.TwentyTwo22TestFile3_29_6.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_29.TwentyTwo22TestFile3_29_7.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_29.TwentyTwo22TestFile3_29_4.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_29.TwentyTwo22TestFile3_29_8.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_29.TwentyTwo22TestFile3_29_9.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_29.TwentyTwo22TestFile3_29_5.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_29.TwentyTwo22TestFile3_29_2.class);
        testClasses.add(com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_29.TwentyTwo22TestFile3_29_3.class);
    }
}
