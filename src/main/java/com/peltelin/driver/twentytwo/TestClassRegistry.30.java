package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_0.TwentyTwo22TestFile1_0_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_0.TwentyTwo22TestFile1_0_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_0.TwentyTwo22TestFile1_0_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_0.TwentyTwo22TestFile1_0_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_0.TwentyTwo22TestFile1_0_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_0.TwentyTwo22TestFile1_0_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_0.TwentyTwo22TestFile1_0_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_0.TwentyTwo22TestFile1_0_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_0.TwentyTwo22TestFile1_0_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_0.TwentyTwo22TestFile1_0_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_11.TwentyTwo22TestFile1_11_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_11.TwentyTwo22TestFile1_11_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_11.TwentyTwo22TestFile1_11_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_11.TwentyTwo22TestFile1_11_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_11.TwentyTwo22TestFile1_11_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_11.TwentyTwo22TestFile1_11_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_11.TwentyTwo22TestFile1_11_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_11.TwentyTwo22TestFile1_11_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_11.TwentyTwo22TestFile1_11_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_11.TwentyTwo22TestFile1_11_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_16.TwentyTwo22TestFile1_16_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_16.TwentyTwo22TestFile1_16_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_16.TwentyTwo22TestFile1_16_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_16.TwentyTwo22TestFile1_16_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_16.TwentyTwo22TestFile1_16_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_16.TwentyTwo22TestFile1_16_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_16.TwentyTwo22TestFile1_16_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_16.TwentyTwo22TestFile1_16_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_16.TwentyTwo22TestFile1_16_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_16.TwentyTwo22TestFile1_16_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_29.TwentyTwo22TestFile1_29_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_29.TwentyTwo22TestFile1_29_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_29.TwentyTwo22TestFile1_29_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_29.TwentyTwo22TestFile1_29_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_29.TwentyTwo22TestFile1_29_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_29.TwentyTwo22TestFile1_29_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_29.TwentyTwo22TestFile1_29_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_29.TwentyTwo22TestFile1_29_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_29.TwentyTwo22TestFile1_29_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_29.TwentyTwo22TestFile1_29_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_7.TwentyTwo22TestFile1_7_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_7.TwentyTwo22TestFile1_7_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_7.TwentyTwo22TestFile1_7_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_7.TwentyTwo22TestFile1_7_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_7.TwentyTwo22TestFile1_7_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_7.TwentyTwo22TestFile1_7_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_7.TwentyTwo22TestFile1_7_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_7.TwentyTwo22TestFile1_7_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_7.TwentyTwo22TestFile1_7_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_7.TwentyTwo22TestFile1_7_9;

import java.util.ArrayList;
import java.util.List;

// Holds a static list of test classes, filled group by group.
public class TestClassRegistry {

    /**
     * Insertion order is kept and is the only order the list has. Anything that reads it by index
     * depends on the exact sequence of add calls below. ArrayList does no locking, so filling and
     * reading from different threads must not overlap. The raw Class element type means readers
     * get no type check on what they take out.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends the five groups 0, 7, 11, 29 and 16 in that fixed order, ten classes each, so one
     * call grows the list by exactly 50. Nothing checks for entries already present, and ArrayList
     * keeps duplicates, so a second call would list every class twice, at indexes 50 to 99.
     */
    private static void registerDir1TestClasses() {
        // Within each group the classes are added in a hand-picked order, not by their numeric
        // suffix. After one call on an empty list, index 0 holds TwentyTwo22TestFile1_0_2, and
        // TwentyTwo22TestFile1_0_0 sits at index 8.
        testClasses.add(TwentyTwo22TestFile1_0_2.class);
        testClasses.add(TwentyTwo22TestFile1_0_3.class);
        testClasses.add(TwentyTwo22TestFile1_0_4.class);
        testClasses.add(TwentyTwo22TestFile1_0_8.class);
        testClasses.add(TwentyTwo22TestFile1_0_9.class);
        testClasses.add(TwentyTwo22TestFile1_0_5.class);
        testClasses.add(TwentyTwo22TestFile1_0_6.class);
        testClasses.add(TwentyTwo22TestFile1_0_7.class);
        testClasses.add(TwentyTwo22TestFile1_0_0.class);
        testClasses.add(TwentyTwo22TestFile1_0_1.class);
        // Group 7 occupies indexes 10 to 19 when filling starts from an empty list, so moving any
        // line shifts every later index by one.
        testClasses.add(TwentyTwo22TestFile1_7_0.class);
        testClasses.add(TwentyTwo22TestFile1_7_1.class);
        testClasses.add(TwentyTwo22TestFile1_7_6.class);
        testClasses.add(TwentyTwo22TestFile1_7_7.class);
        testClasses.add(TwentyTwo22TestFile1_7_4.class);
        testClasses.add(TwentyTwo22TestFile1_7_8.class);
        testClasses.add(TwentyTwo22TestFile1_7_9.class);
        testClasses.add(TwentyTwo22TestFile1_7_5.class);
        testClasses.add(TwentyTwo22TestFile1_7_2.class);
        testClasses.add(TwentyTwo22TestFile1_7_3.class);
        // Group 11 fills indexes 20 to 29 on an empty list, starting with suffix 5 rather than 0.
        testClasses.add(TwentyTwo22TestFile1_11_5.class);
        testClasses.add(TwentyTwo22TestFile1_11_9.class);
        testClasses.add(TwentyTwo22TestFile1_11_8.class);
        testClasses.add(TwentyTwo22TestFile1_11_4.class);
        testClasses.add(TwentyTwo22TestFile1_11_3.class);
        testClasses.add(TwentyTwo22TestFile1_11_2.class);
        testClasses.add(TwentyTwo22TestFile1_11_1.class);
        testClasses.add(TwentyTwo22TestFile1_11_0.class);
        testClasses.add(TwentyTwo22TestFile1_11_7.class);
        testClasses.add(TwentyTwo22TestFile1_11_6.class);
        // Group 29 is added before group 16, against numeric order. On an empty list its first
        // entry, TwentyTwo22TestFile1_29_4, lands at index 30, and group 16 then fills indexes 40
        // to 49.
        testClasses.add(TwentyTwo22TestFile1_29_4.class);
        testClasses.add(TwentyTwo22TestFile1_29_8.class);
        testClasses.add(TwentyTwo22TestFile1_29_9.class);
        testClasses.add(TwentyTwo22TestFile1_29_5.class);
        testClasses.add(TwentyTwo22TestFile1_29_2.class);
        testClasses.add(TwentyTwo22TestFile1_29_3.class);
        testClasses.add(TwentyTwo22TestFile1_29_0.class);
        testClasses.add(TwentyTwo22TestFile1_29_1.class);
        testClasses.add(TwentyTwo22TestFile1_29_6.class);
        testClasses.add(TwentyTwo22TestFile1_29_7.class);
        // The last group ends with TwentyTwo22TestFile1_16_4, which becomes the final element, at
        // index 49 after a single call on an empty list.
        testClasses.add(TwentyTwo22TestFile1_16_7.class);
        testClasses.add(TwentyTwo22TestFile1_16_6.class);
        testClasses.add(TwentyTwo22TestFile1_16_1.class);
        testClasses.add(TwentyTwo22TestFile1_16_0.class);
        testClasses.add(TwentyTwo22TestFile1_16_3.class);
        testClasses.add(TwentyTwo22TestFile1_16_2.class);
        testClasses.add(TwentyTwo22TestFile1_16_5.class);
        testClasses.add(TwentyTwo22TestFile1_16_9.class);
        testClasses.add(TwentyTwo22TestFile1_16_8.class);
        testClasses.add(TwentyTwo22TestFile1_16_4.class);
    }

}
