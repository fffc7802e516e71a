package com.peltelin.driver.twentytwo;

import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_12.TwentyTwo22TestFile1_12_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_12.TwentyTwo22TestFile1_12_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_12.TwentyTwo22TestFile1_12_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_12.TwentyTwo22TestFile1_12_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_12.TwentyTwo22TestFile1_12_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_12.TwentyTwo22TestFile1_12_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_12.TwentyTwo22TestFile1_12_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_12.TwentyTwo22TestFile1_12_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_12.TwentyTwo22TestFile1_12_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_12.TwentyTwo22TestFile1_12_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_15.TwentyTwo22TestFile1_15_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_15.TwentyTwo22TestFile1_15_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_15.TwentyTwo22TestFile1_15_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_15.TwentyTwo22TestFile1_15_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_15.TwentyTwo22TestFile1_15_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_15.TwentyTwo22TestFile1_15_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_15.TwentyTwo22TestFile1_15_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_15.TwentyTwo22TestFile1_15_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_15.TwentyTwo22TestFile1_15_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_15.TwentyTwo22TestFile1_15_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23.TwentyTwo22TestFile1_23_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23.TwentyTwo22TestFile1_23_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23.TwentyTwo22TestFile1_23_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23.TwentyTwo22TestFile1_23_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23.TwentyTwo22TestFile1_23_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23.TwentyTwo22TestFile1_23_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23.TwentyTwo22TestFile1_23_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23.TwentyTwo22TestFile1_23_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23.TwentyTwo22TestFile1_23_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_23.TwentyTwo22TestFile1_23_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_24.TwentyTwo22TestFile1_24_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_24.TwentyTwo22TestFile1_24_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_24.TwentyTwo22TestFile1_24_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_24.TwentyTwo22TestFile1_24_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_24.TwentyTwo22TestFile1_24_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_24.TwentyTwo22TestFile1_24_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_24.TwentyTwo22TestFile1_24_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_24.TwentyTwo22TestFile1_24_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_24.TwentyTwo22TestFile1_24_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_24.TwentyTwo22TestFile1_24_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_41.TwentyTwo22TestFile1_41_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_41.TwentyTwo22TestFile1_41_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_41.TwentyTwo22TestFile1_41_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_41.TwentyTwo22TestFile1_41_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_41.TwentyTwo22TestFile1_41_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_41.TwentyTwo22TestFile1_41_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_41.TwentyTwo22TestFile1_41_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_41.TwentyTwo22TestFile1_41_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_41.TwentyTwo22TestFile1_41_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_41.TwentyTwo22TestFile1_41_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects test classes in one static list that starts empty when the class is loaded. The field
 * is private, so only methods of this class add to it.
 */
public class TestClassRegistry {
    /**
     * ArrayList keeps insertion order and accepts duplicates, so every call to a register method
     * appends again. Calling registerTestClasses4 twice would leave 100 entries, with each of
     * these classes present twice.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Adds this group of test classes to the registered list.
     */
    private static void registerTestClasses4(){
        // Each block adds all ten classes, suffixes 0 to 9, of one package exactly once, but not
        // in numeric order. The list keeps the order written here, so anything that reads it by
        // position sees this sequence. Starting from an empty list, 1_41_6 lands at index 0 and
        // 1_41_5 at index 9.
        testClasses.add(TwentyTwo22TestFile1_41_6.class);
        testClasses.add(TwentyTwo22TestFile1_41_7.class);
        testClasses.add(TwentyTwo22TestFile1_41_0.class);
        testClasses.add(TwentyTwo22TestFile1_41_1.class);
        testClasses.add(TwentyTwo22TestFile1_41_2.class);
        testClasses.add(TwentyTwo22TestFile1_41_3.class);
        testClasses.add(TwentyTwo22TestFile1_41_4.class);
        testClasses.add(TwentyTwo22TestFile1_41_8.class);
        testClasses.add(TwentyTwo22TestFile1_41_9.class);
        testClasses.add(TwentyTwo22TestFile1_41_5.class);

        // The package blocks run 41, 15, 12, 24, 23 rather than sorted, and that order carries
        // into the list. Starting from an empty list, this block fills indices 10 to 19, from
        // 1_15_2 to 1_15_1.
        testClasses.add(TwentyTwo22TestFile1_15_2.class);
        testClasses.add(TwentyTwo22TestFile1_15_3.class);
        testClasses.add(TwentyTwo22TestFile1_15_8.class);
        testClasses.add(TwentyTwo22TestFile1_15_4.class);
        testClasses.add(TwentyTwo22TestFile1_15_5.class);
        testClasses.add(TwentyTwo22TestFile1_15_9.class);
        testClasses.add(TwentyTwo22TestFile1_15_6.class);
        testClasses.add(TwentyTwo22TestFile1_15_7.class);
        testClasses.add(TwentyTwo22TestFile1_15_0.class);
        testClasses.add(TwentyTwo22TestFile1_15_1.class);

        // Starting from an empty list, this block fills indices 20 to 29, from 1_12_0 to 1_12_3.
        testClasses.add(TwentyTwo22TestFile1_12_0.class);
        testClasses.add(TwentyTwo22TestFile1_12_1.class);
        testClasses.add(TwentyTwo22TestFile1_12_6.class);
        testClasses.add(TwentyTwo22TestFile1_12_7.class);
        testClasses.add(TwentyTwo22TestFile1_12_8.class);
        testClasses.add(TwentyTwo22TestFile1_12_4.class);
        testClasses.add(TwentyTwo22TestFile1_12_5.class);
        testClasses.add(TwentyTwo22TestFile1_12_9.class);
        testClasses.add(TwentyTwo22TestFile1_12_2.class);
        testClasses.add(TwentyTwo22TestFile1_12_3.class);

        // Starting from an empty list, this block fills indices 30 to 39, from 1_24_0 to 1_24_3.
        // Its order within the package matches the 1_12 block above.
        testClasses.add(TwentyTwo22TestFile1_24_0.class);
        testClasses.add(TwentyTwo22TestFile1_24_1.class);
        testClasses.add(TwentyTwo22TestFile1_24_6.class);
        testClasses.add(TwentyTwo22TestFile1_24_7.class);
        testClasses.add(TwentyTwo22TestFile1_24_8.class);
        testClasses.add(TwentyTwo22TestFile1_24_4.class);
        testClasses.add(TwentyTwo22TestFile1_24_5.class);
        testClasses.add(TwentyTwo22TestFile1_24_9.class);
        testClasses.add(TwentyTwo22TestFile1_24_2.class);
        testClasses.add(TwentyTwo22TestFile1_24_3.class);

        // Last block. Starting from an empty list, it fills indices 40 to 49 and ends with 1_23_1
        // at index 49, so one call grows the list by 50. Its order within the package matches the
        // 1_15 block.
        testClasses.add(TwentyTwo22TestFile1_23_2.class);
        testClasses.add(TwentyTwo22TestFile1_23_3.class);
        testClasses.add(TwentyTwo22TestFile1_23_8.class);
        testClasses.add(TwentyTwo22TestFile1_23_4.class);
        testClasses.add(TwentyTwo22TestFile1_23_5.class);
        testClasses.add(TwentyTwo22TestFile1_23_9.class);
        testClasses.add(TwentyTwo22TestFile1_23_6.class);
        testClasses.add(TwentyTwo22TestFile1_23_7.class);
        testClasses.add(TwentyTwo22TestFile1_23_0.class);
        testClasses.add(TwentyTwo22TestFile1_23_1.class);
    }
}
