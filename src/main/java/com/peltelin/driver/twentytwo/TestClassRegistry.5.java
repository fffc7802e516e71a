package com.peltelin.driver.twentytwo;

import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_3.TwentyTwo22TestFile1_3_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_3.TwentyTwo22TestFile1_3_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_3.TwentyTwo22TestFile1_3_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_3.TwentyTwo22TestFile1_3_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_3.TwentyTwo22TestFile1_3_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_3.TwentyTwo22TestFile1_3_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_3.TwentyTwo22TestFile1_3_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_3.TwentyTwo22TestFile1_3_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_3.TwentyTwo22TestFile1_3_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_3.TwentyTwo22TestFile1_3_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_4.TwentyTwo22TestFile1_4_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_4.TwentyTwo22TestFile1_4_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_4.TwentyTwo22TestFile1_4_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_4.TwentyTwo22TestFile1_4_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_4.TwentyTwo22TestFile1_4_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_4.TwentyTwo22TestFile1_4_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_4.TwentyTwo22TestFile1_4_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_4.TwentyTwo22TestFile1_4_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_4.TwentyTwo22TestFile1_4_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_4.TwentyTwo22TestFile1_4_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_5.TwentyTwo22TestFile1_5_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_5.TwentyTwo22TestFile1_5_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_5.TwentyTwo22TestFile1_5_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_5.TwentyTwo22TestFile1_5_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_5.TwentyTwo22TestFile1_5_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_5.TwentyTwo22TestFile1_5_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_5.TwentyTwo22TestFile1_5_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_5.TwentyTwo22TestFile1_5_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_5.TwentyTwo22TestFile1_5_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_5.TwentyTwo22TestFile1_5_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_11.TwentyTwo22TestFile2_11_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_11.TwentyTwo22TestFile2_11_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_11.TwentyTwo22TestFile2_11_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_11.TwentyTwo22TestFile2_11_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_11.TwentyTwo22TestFile2_11_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_11.TwentyTwo22TestFile2_11_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_11.TwentyTwo22TestFile2_11_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_11.TwentyTwo22TestFile2_11_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_11.TwentyTwo22TestFile2_11_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_11.TwentyTwo22TestFile2_11_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_16.TwentyTwo22TestFile2_16_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_16.TwentyTwo22TestFile2_16_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_16.TwentyTwo22TestFile2_16_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_16.TwentyTwo22TestFile2_16_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_16.TwentyTwo22TestFile2_16_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_16.TwentyTwo22TestFile2_16_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_16.TwentyTwo22TestFile2_16_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_16.TwentyTwo22TestFile2_16_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_16.TwentyTwo22TestFile2_16_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_16.TwentyTwo22TestFile2_16_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an ordered list of test class objects in one static field, so every caller in the process
 * shares the same list and the same order.
 */
public class TestClassRegistry {
    /**
     * ArrayList keeps insertion order and allows duplicates. Running a registration method twice
     * lists each class twice, and nothing removes entries. The list is not synchronized, so
     * registering from more than one thread needs outside locking. The raw Class type accepts any
     * class object without a check.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /*
     * Adds a group of test classes to the registry, in a fixed order.
     */
    private static void registerTestClasses12() {
        // Each add goes onto the end of the list, so classes from an earlier registration call
        // stay ahead of these. This call adds 50 entries: five groups of ten, with each group's
        // suffixes 0 through 9 appearing exactly once. Within a group the order does not follow
        // the numeric suffix. Moving a line changes where that class sits in the list, so keep the
        // lines as they are unless that position is meant to change.
        testClasses.add(TwentyTwo22TestFile1_5_1.class);
        testClasses.add(TwentyTwo22TestFile1_5_0.class);
        testClasses.add(TwentyTwo22TestFile1_5_7.class);
        testClasses.add(TwentyTwo22TestFile1_5_6.class);
        testClasses.add(TwentyTwo22TestFile1_5_5.class);
        testClasses.add(TwentyTwo22TestFile1_5_9.class);
        testClasses.add(TwentyTwo22TestFile1_5_8.class);
        testClasses.add(TwentyTwo22TestFile1_5_4.class);
        testClasses.add(TwentyTwo22TestFile1_5_3.class);
        testClasses.add(TwentyTwo22TestFile1_5_2.class);
        // The 1_4 group starts here, after all ten 1_5 entries, at index 10 of this call's
        // additions.
        testClasses.add(TwentyTwo22TestFile1_4_9.class);
        testClasses.add(TwentyTwo22TestFile1_4_5.class);
        testClasses.add(TwentyTwo22TestFile1_4_4.class);
        testClasses.add(TwentyTwo22TestFile1_4_8.class);
        testClasses.add(TwentyTwo22TestFile1_4_3.class);
        testClasses.add(TwentyTwo22TestFile1_4_2.class);
        testClasses.add(TwentyTwo22TestFile1_4_1.class);
        testClasses.add(TwentyTwo22TestFile1_4_0.class);
        testClasses.add(TwentyTwo22TestFile1_4_7.class);
        testClasses.add(TwentyTwo22TestFile1_4_6.class);
        // The 1_3 group starts here, at index 20 of this call's additions. The three 1_x groups
        // come from sibling packages under twentytwo22Dir1, and they are added from the highest
        // number down.
        testClasses.add(TwentyTwo22TestFile1_3_7.class);
        testClasses.add(TwentyTwo22TestFile1_3_6.class);
        testClasses.add(TwentyTwo22TestFile1_3_1.class);
        testClasses.add(TwentyTwo22TestFile1_3_0.class);
        testClasses.add(TwentyTwo22TestFile1_3_3.class);
        testClasses.add(TwentyTwo22TestFile1_3_2.class);
        testClasses.add(TwentyTwo22TestFile1_3_9.class);
        testClasses.add(TwentyTwo22TestFile1_3_5.class);
        testClasses.add(TwentyTwo22TestFile1_3_4.class);
        testClasses.add(TwentyTwo22TestFile1_3_8.class);
        // From here the classes come from packages nested one level deeper, under twentytwo22Dir2.
        // The 2_11 group starts at index 30 of this call's additions.
        testClasses.add(TwentyTwo22TestFile2_11_7.class);
        testClasses.add(TwentyTwo22TestFile2_11_6.class);
        testClasses.add(TwentyTwo22TestFile2_11_1.class);
        testClasses.add(TwentyTwo22TestFile2_11_0.class);
        testClasses.add(TwentyTwo22TestFile2_11_3.class);
        testClasses.add(TwentyTwo22TestFile2_11_2.class);
        testClasses.add(TwentyTwo22TestFile2_11_5.class);
        testClasses.add(TwentyTwo22TestFile2_11_9.class);
        testClasses.add(TwentyTwo22TestFile2_11_8.class);
        testClasses.add(TwentyTwo22TestFile2_11_4.class);
        // The 2_16 group is the last ten entries of this call, at indices 40 to 49 of its
        // additions. A new group added after it would land behind these entries.
        testClasses.add(TwentyTwo22TestFile2_16_5.class);
        testClasses.add(TwentyTwo22TestFile2_16_9.class);
        testClasses.add(TwentyTwo22TestFile2_16_8.class);
        testClasses.add(TwentyTwo22TestFile2_16_4.class);
        testClasses.add(TwentyTwo22TestFile2_16_3.class);
        testClasses.add(TwentyTwo22TestFile2_16_2.class);
        testClasses.add(TwentyTwo22TestFile2_16_1.class);
        testClasses.add(TwentyTwo22TestFile2_16_0.class);
        testClasses.add(TwentyTwo22TestFile2_16_7.class);
        testClasses.add(TwentyTwo22TestFile2_16_6.class);
    }
}
