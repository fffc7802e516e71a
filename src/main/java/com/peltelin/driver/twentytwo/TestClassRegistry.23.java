package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_1.TwentyTwo22TestFile2_1_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_1.TwentyTwo22TestFile2_1_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_1.TwentyTwo22TestFile2_1_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_1.TwentyTwo22TestFile2_1_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_1.TwentyTwo22TestFile2_1_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_1.TwentyTwo22TestFile2_1_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_1.TwentyTwo22TestFile2_1_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_1.TwentyTwo22TestFile2_1_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_1.TwentyTwo22TestFile2_1_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_1.TwentyTwo22TestFile2_1_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_14.TwentyTwo22TestFile2_14_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_14.TwentyTwo22TestFile2_14_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_14.TwentyTwo22TestFile2_14_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_14.TwentyTwo22TestFile2_14_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_14.TwentyTwo22TestFile2_14_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_14.TwentyTwo22TestFile2_14_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_14.TwentyTwo22TestFile2_14_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_14.TwentyTwo22TestFile2_14_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_14.TwentyTwo22TestFile2_14_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_14.TwentyTwo22TestFile2_14_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_31.TwentyTwo22TestFile2_31_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_31.TwentyTwo22TestFile2_31_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_31.TwentyTwo22TestFile2_31_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_31.TwentyTwo22TestFile2_31_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_31.TwentyTwo22TestFile2_31_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_31.TwentyTwo22TestFile2_31_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_31.TwentyTwo22TestFile2_31_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_31.TwentyTwo22TestFile2_31_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_31.TwentyTwo22TestFile2_31_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_31.TwentyTwo22TestFile2_31_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_36.TwentyTwo22TestFile2_36_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_36.TwentyTwo22TestFile2_36_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_36.TwentyTwo22TestFile2_36_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_36.TwentyTwo22TestFile2_36_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_36.TwentyTwo22TestFile2_36_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_36.TwentyTwo22TestFile2_36_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_36.TwentyTwo22TestFile2_36_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_36.TwentyTwo22TestFile2_36_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_36.TwentyTwo22TestFile2_36_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_36.TwentyTwo22TestFile2_36_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6.TwentyTwo22TestFile2_6_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6.TwentyTwo22TestFile2_6_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6.TwentyTwo22TestFile2_6_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6.TwentyTwo22TestFile2_6_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6.TwentyTwo22TestFile2_6_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6.TwentyTwo22TestFile2_6_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6.TwentyTwo22TestFile2_6_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6.TwentyTwo22TestFile2_6_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6.TwentyTwo22TestFile2_6_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_6.TwentyTwo22TestFile2_6_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one static list of the test classes in the twentytwo22Dir2 subpackages. Each class is
 * named both in an import and in an add call, so removing one means deleting both lines or the
 * file will not compile.
 */
public class TestClassRegistry {
    /**
     * Holds raw Class values in the exact order of the add calls below, since ArrayList keeps
     * insertion order. It is not synchronized, so filling it while another thread reads it needs
     * outside locking.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends rather than replaces. Nothing here clears the list, so a second call adds every
     * class again and ArrayList keeps the duplicates, leaving each one in the list twice. Run it
     * once, or clear the list first.
     */
    private static void registerTestClasses() {
        // Naming a class literal loads the class but does not run its static initializers; those
        // run only when the class is first used. Registration therefore has no side effects from
        // the test classes themselves.
        testClasses.add(TwentyTwo22TestFile2_14_4.class);
        testClasses.add(TwentyTwo22TestFile2_14_8.class);
        testClasses.add(TwentyTwo22TestFile2_14_9.class);
        testClasses.add(TwentyTwo22TestFile2_14_5.class);
        testClasses.add(TwentyTwo22TestFile2_14_2.class);
        testClasses.add(TwentyTwo22TestFile2_14_3.class);
        testClasses.add(TwentyTwo22TestFile2_14_0.class);
        testClasses.add(TwentyTwo22TestFile2_14_1.class);
        testClasses.add(TwentyTwo22TestFile2_14_6.class);
        testClasses.add(TwentyTwo22TestFile2_14_7.class);
        // Second group: all ten classes from twentytwo22Dir2_36, suffixes 0 to 9, each exactly
        // once. The order is not numeric, and reordering these calls changes iteration order.
        testClasses.add(TwentyTwo22TestFile2_36_2.class);
        testClasses.add(TwentyTwo22TestFile2_36_3.class);
        testClasses.add(TwentyTwo22TestFile2_36_8.class);
        testClasses.add(TwentyTwo22TestFile2_36_4.class);
        testClasses.add(TwentyTwo22TestFile2_36_5.class);
        testClasses.add(TwentyTwo22TestFile2_36_9.class);
        testClasses.add(TwentyTwo22TestFile2_36_6.class);
        testClasses.add(TwentyTwo22TestFile2_36_7.class);
        testClasses.add(TwentyTwo22TestFile2_36_0.class);
        testClasses.add(TwentyTwo22TestFile2_36_1.class);
        // Third group: all ten from twentytwo22Dir2_6, again in the written rather than numeric
        // order.
        testClasses.add(TwentyTwo22TestFile2_6_1.class);
        testClasses.add(TwentyTwo22TestFile2_6_0.class);
        testClasses.add(TwentyTwo22TestFile2_6_7.class);
        testClasses.add(TwentyTwo22TestFile2_6_6.class);
        testClasses.add(TwentyTwo22TestFile2_6_9.class);
        testClasses.add(TwentyTwo22TestFile2_6_5.class);
        testClasses.add(TwentyTwo22TestFile2_6_4.class);
        testClasses.add(TwentyTwo22TestFile2_6_8.class);
        testClasses.add(TwentyTwo22TestFile2_6_3.class);
        testClasses.add(TwentyTwo22TestFile2_6_2.class);
        // Fourth group: all ten from twentytwo22Dir2_1. This brings the running count to forty
        // entries.
        testClasses.add(TwentyTwo22TestFile2_1_3.class);
        testClasses.add(TwentyTwo22TestFile2_1_2.class);
        testClasses.add(TwentyTwo22TestFile2_1_9.class);
        testClasses.add(TwentyTwo22TestFile2_1_5.class);
        testClasses.add(TwentyTwo22TestFile2_1_4.class);
        testClasses.add(TwentyTwo22TestFile2_1_8.class);
        testClasses.add(TwentyTwo22TestFile2_1_7.class);
        testClasses.add(TwentyTwo22TestFile2_1_6.class);
        testClasses.add(TwentyTwo22TestFile2_1_1.class);
        testClasses.add(TwentyTwo22TestFile2_1_0.class);
        // Last group: all ten from twentytwo22Dir2_31, giving fifty entries in total, five
        // packages of ten.
        testClasses.add(TwentyTwo22TestFile2_31_0.class);
        testClasses.add(TwentyTwo22TestFile2_31_1.class);
        testClasses.add(TwentyTwo22TestFile2_31_6.class);
        testClasses.add(TwentyTwo22TestFile2_31_7.class);
        testClasses.add(TwentyTwo22TestFile2_31_8.class);
        testClasses.add(TwentyTwo22TestFile2_31_4.class);
        testClasses.add(TwentyTwo22TestFile2_31_5.class);
        testClasses.add(TwentyTwo22TestFile2_31_9.class);
        testClasses.add(TwentyTwo22TestFile2_31_2.class);
        testClasses.add(TwentyTwo22TestFile2_31_3.class);
    }

}
