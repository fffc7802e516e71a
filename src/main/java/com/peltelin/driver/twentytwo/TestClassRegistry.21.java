package com.peltelin.driver.twentytwo;

import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_12.TwentyTwo22TestFile2_12_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_12.TwentyTwo22TestFile2_12_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_12.TwentyTwo22TestFile2_12_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_12.TwentyTwo22TestFile2_12_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_12.TwentyTwo22TestFile2_12_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_12.TwentyTwo22TestFile2_12_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_12.TwentyTwo22TestFile2_12_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_12.TwentyTwo22TestFile2_12_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_12.TwentyTwo22TestFile2_12_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_12.TwentyTwo22TestFile2_12_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_15.TwentyTwo22TestFile2_15_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_15.TwentyTwo22TestFile2_15_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_15.TwentyTwo22TestFile2_15_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_15.TwentyTwo22TestFile2_15_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_15.TwentyTwo22TestFile2_15_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_15.TwentyTwo22TestFile2_15_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_15.TwentyTwo22TestFile2_15_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_15.TwentyTwo22TestFile2_15_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_15.TwentyTwo22TestFile2_15_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_15.TwentyTwo22TestFile2_15_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_23.TwentyTwo22TestFile2_23_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_23.TwentyTwo22TestFile2_23_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_23.TwentyTwo22TestFile2_23_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_23.TwentyTwo22TestFile2_23_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_23.TwentyTwo22TestFile2_23_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_23.TwentyTwo22TestFile2_23_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_23.TwentyTwo22TestFile2_23_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_23.TwentyTwo22TestFile2_23_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_23.TwentyTwo22TestFile2_23_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_23.TwentyTwo22TestFile2_23_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_24.TwentyTwo22TestFile2_24_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_24.TwentyTwo22TestFile2_24_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_24.TwentyTwo22TestFile2_24_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_24.TwentyTwo22TestFile2_24_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_24.TwentyTwo22TestFile2_24_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_24.TwentyTwo22TestFile2_24_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_24.TwentyTwo22TestFile2_24_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_24.TwentyTwo22TestFile2_24_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_24.TwentyTwo22TestFile2_24_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_24.TwentyTwo22TestFile2_24_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_40.TwentyTwo22TestFile2_40_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_40.TwentyTwo22TestFile2_40_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_40.TwentyTwo22TestFile2_40_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_40.TwentyTwo22TestFile2_40_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_40.TwentyTwo22TestFile2_40_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_40.TwentyTwo22TestFile2_40_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_40.TwentyTwo22TestFile2_40_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_40.TwentyTwo22TestFile2_40_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_40.TwentyTwo22TestFile2_40_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_40.TwentyTwo22TestFile2_40_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds test classes in one static list shared by every user of this class. Entries stay in the
 * order they were added.
 */
public class TestClassRegistry {
    /**
     * ArrayList keeps insertion order and accepts duplicates, so each registration call appends
     * rather than replaces. Running the batch twice lists every class twice, giving 100 entries
     * instead of 50. ArrayList is not synchronized, so adds from several threads need outside
     * locking. The raw Class element type stores any class without a cast.
     */
    private static List<Class> testClasses = new ArrayList<>();
    
    // Registers a fixed batch of test classes into the shared list.
    private static void registerTestClasses24() {
        // This batch appends 50 entries: five groups of ten, one group per package, in the order
        // 2_15, 2_12, 2_24, 2_23, 2_40. Each entry lands at its offset in the batch plus the
        // list's size before the call. So this first one is at index 0 only if the list started
        // empty. Anything that reads the list by position depends on this order, and moving a line
        // changes which index each class gets.
        testClasses.add(TwentyTwo22TestFile2_15_0.class);
        testClasses.add(TwentyTwo22TestFile2_15_1.class);
        testClasses.add(TwentyTwo22TestFile2_15_6.class);
        testClasses.add(TwentyTwo22TestFile2_15_7.class);
        testClasses.add(TwentyTwo22TestFile2_15_8.class);
        testClasses.add(TwentyTwo22TestFile2_15_4.class);
        testClasses.add(TwentyTwo22TestFile2_15_5.class);
        testClasses.add(TwentyTwo22TestFile2_15_9.class);
        testClasses.add(TwentyTwo22TestFile2_15_2.class);
        testClasses.add(TwentyTwo22TestFile2_15_3.class);
        // Offset 10 begins the 2_12 group. Its suffixes run 2,3,8,4,5,9,6,7,0,1 rather than in
        // numeric order. Sorting them would shift the index of every class in the group.
        testClasses.add(TwentyTwo22TestFile2_12_2.class);
        testClasses.add(TwentyTwo22TestFile2_12_3.class);
        testClasses.add(TwentyTwo22TestFile2_12_8.class);
        testClasses.add(TwentyTwo22TestFile2_12_4.class);
        testClasses.add(TwentyTwo22TestFile2_12_5.class);
        testClasses.add(TwentyTwo22TestFile2_12_9.class);
        testClasses.add(TwentyTwo22TestFile2_12_6.class);
        testClasses.add(TwentyTwo22TestFile2_12_7.class);
        testClasses.add(TwentyTwo22TestFile2_12_0.class);
        testClasses.add(TwentyTwo22TestFile2_12_1.class);
        // Offset 20 begins the 2_24 group. It repeats the 2,3,8,4,5,9,6,7,0,1 suffix order used
        // for 2_12.
        testClasses.add(TwentyTwo22TestFile2_24_2.class);
        testClasses.add(TwentyTwo22TestFile2_24_3.class);
        testClasses.add(TwentyTwo22TestFile2_24_8.class);
        testClasses.add(TwentyTwo22TestFile2_24_4.class);
        testClasses.add(TwentyTwo22TestFile2_24_5.class);
        testClasses.add(TwentyTwo22TestFile2_24_9.class);
        testClasses.add(TwentyTwo22TestFile2_24_6.class);
        testClasses.add(TwentyTwo22TestFile2_24_7.class);
        testClasses.add(TwentyTwo22TestFile2_24_0.class);
        testClasses.add(TwentyTwo22TestFile2_24_1.class);
        // Offset 30 begins the 2_23 group. It uses the same 0,1,6,7,8,4,5,9,2,3 suffix order as
        // 2_15 above.
        testClasses.add(TwentyTwo22TestFile2_23_0.class);
        testClasses.add(TwentyTwo22TestFile2_23_1.class);
        testClasses.add(TwentyTwo22TestFile2_23_6.class);
        testClasses.add(TwentyTwo22TestFile2_23_7.class);
        testClasses.add(TwentyTwo22TestFile2_23_8.class);
        testClasses.add(TwentyTwo22TestFile2_23_4.class);
        testClasses.add(TwentyTwo22TestFile2_23_5.class);
        testClasses.add(TwentyTwo22TestFile2_23_9.class);
        testClasses.add(TwentyTwo22TestFile2_23_2.class);
        testClasses.add(TwentyTwo22TestFile2_23_3.class);
        // Offset 40 begins the 2_40 group, also in the 0,1,6,7,8,4,5,9,2,3 order. Its last entry,
        // 2_40_3, is at offset 49. Adding a class anywhere before it moves it and every later
        // entry up by one.
        testClasses.add(TwentyTwo22TestFile2_40_0.class);
        testClasses.add(TwentyTwo22TestFile2_40_1.class);
        testClasses.add(TwentyTwo22TestFile2_40_6.class);
        testClasses.add(TwentyTwo22TestFile2_40_7.class);
        testClasses.add(TwentyTwo22TestFile2_40_8.class);
        testClasses.add(TwentyTwo22TestFile2_40_4.class);
        testClasses.add(TwentyTwo22TestFile2_40_5.class);
        testClasses.add(TwentyTwo22TestFile2_40_9.class);
        testClasses.add(TwentyTwo22TestFile2_40_2.class);
        testClasses.add(TwentyTwo22TestFile2_40_3.class);
    }
}
