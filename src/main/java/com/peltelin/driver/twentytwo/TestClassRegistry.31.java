package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_18.TwentyTwo22TestFile1_18_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_18.TwentyTwo22TestFile1_18_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_18.TwentyTwo22TestFile1_18_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_18.TwentyTwo22TestFile1_18_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_18.TwentyTwo22TestFile1_18_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_18.TwentyTwo22TestFile1_18_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_18.TwentyTwo22TestFile1_18_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_18.TwentyTwo22TestFile1_18_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_18.TwentyTwo22TestFile1_18_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_18.TwentyTwo22TestFile1_18_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_20.TwentyTwo22TestFile1_20_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_20.TwentyTwo22TestFile1_20_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_20.TwentyTwo22TestFile1_20_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_20.TwentyTwo22TestFile1_20_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_20.TwentyTwo22TestFile1_20_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_20.TwentyTwo22TestFile1_20_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_20.TwentyTwo22TestFile1_20_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_20.TwentyTwo22TestFile1_20_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_20.TwentyTwo22TestFile1_20_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_20.TwentyTwo22TestFile1_20_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_27.TwentyTwo22TestFile1_27_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_27.TwentyTwo22TestFile1_27_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_27.TwentyTwo22TestFile1_27_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_27.TwentyTwo22TestFile1_27_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_27.TwentyTwo22TestFile1_27_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_27.TwentyTwo22TestFile1_27_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_27.TwentyTwo22TestFile1_27_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_27.TwentyTwo22TestFile1_27_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_27.TwentyTwo22TestFile1_27_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_27.TwentyTwo22TestFile1_27_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_42.TwentyTwo22TestFile1_42_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_42.TwentyTwo22TestFile1_42_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_42.TwentyTwo22TestFile1_42_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_42.TwentyTwo22TestFile1_42_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_42.TwentyTwo22TestFile1_42_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_42.TwentyTwo22TestFile1_42_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_42.TwentyTwo22TestFile1_42_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_42.TwentyTwo22TestFile1_42_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_42.TwentyTwo22TestFile1_42_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_42.TwentyTwo22TestFile1_42_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_45.TwentyTwo22TestFile1_45_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_45.TwentyTwo22TestFile1_45_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_45.TwentyTwo22TestFile1_45_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_45.TwentyTwo22TestFile1_45_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_45.TwentyTwo22TestFile1_45_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_45.TwentyTwo22TestFile1_45_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_45.TwentyTwo22TestFile1_45_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_45.TwentyTwo22TestFile1_45_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_45.TwentyTwo22TestFile1_45_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_45.TwentyTwo22TestFile1_45_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one shared, class-wide list of test classes. Every register method appends to the same
 * static list, so the list's contents depend on which of those methods have run and in what order.
 */
public class TestClassRegistry {

    /**
     * The list keeps insertion order and allows duplicates. A register method that runs twice
     * therefore adds each class twice and does not replace it. The list is a plain ArrayList with
     * no locking, so callers on several threads must synchronize themselves. It holds raw Class
     * values, so whoever reads it gets no element type check.
     */
    private static List<Class> testClasses = new ArrayList<>();

    // Adds the test classes of directories 20, 18, 27, 42 and 45 to the shared list.
    private static void registerTestClasses9() {
        // If the list starts empty, this method adds exactly 50 entries in five blocks of ten, one
        // block per directory. Each block holds every suffix from 0 to 9 once. Within a block the
        // suffixes are deliberately out of numeric order. A consumer that iterates the list sees
        // them in the order written here, so reordering these lines changes run order. A class
        // literal only loads the class. It does not run that class's static initializers.
        testClasses.add(TwentyTwo22TestFile1_20_7.class);
        testClasses.add(TwentyTwo22TestFile1_20_6.class);
        testClasses.add(TwentyTwo22TestFile1_20_1.class);
        testClasses.add(TwentyTwo22TestFile1_20_0.class);
        testClasses.add(TwentyTwo22TestFile1_20_3.class);
        testClasses.add(TwentyTwo22TestFile1_20_2.class);
        testClasses.add(TwentyTwo22TestFile1_20_5.class);
        testClasses.add(TwentyTwo22TestFile1_20_9.class);
        testClasses.add(TwentyTwo22TestFile1_20_8.class);
        testClasses.add(TwentyTwo22TestFile1_20_4.class);
        // Directory 18 comes after directory 20, even though 18 is the smaller number. Starting
        // from an empty list, this block fills indexes 10 to 19.
        testClasses.add(TwentyTwo22TestFile1_18_6.class);
        testClasses.add(TwentyTwo22TestFile1_18_7.class);
        testClasses.add(TwentyTwo22TestFile1_18_0.class);
        testClasses.add(TwentyTwo22TestFile1_18_1.class);
        testClasses.add(TwentyTwo22TestFile1_18_2.class);
        testClasses.add(TwentyTwo22TestFile1_18_3.class);
        testClasses.add(TwentyTwo22TestFile1_18_4.class);
        testClasses.add(TwentyTwo22TestFile1_18_8.class);
        testClasses.add(TwentyTwo22TestFile1_18_9.class);
        testClasses.add(TwentyTwo22TestFile1_18_5.class);
        // Starting from an empty list, the directory 27 block fills indexes 20 to 29.
        testClasses.add(TwentyTwo22TestFile1_27_5.class);
        testClasses.add(TwentyTwo22TestFile1_27_9.class);
        testClasses.add(TwentyTwo22TestFile1_27_8.class);
        testClasses.add(TwentyTwo22TestFile1_27_4.class);
        testClasses.add(TwentyTwo22TestFile1_27_3.class);
        testClasses.add(TwentyTwo22TestFile1_27_2.class);
        testClasses.add(TwentyTwo22TestFile1_27_1.class);
        testClasses.add(TwentyTwo22TestFile1_27_0.class);
        testClasses.add(TwentyTwo22TestFile1_27_7.class);
        testClasses.add(TwentyTwo22TestFile1_27_6.class);
        // Starting from an empty list, the directory 42 block fills indexes 30 to 39.
        testClasses.add(TwentyTwo22TestFile1_42_3.class);
        testClasses.add(TwentyTwo22TestFile1_42_2.class);
        testClasses.add(TwentyTwo22TestFile1_42_9.class);
        testClasses.add(TwentyTwo22TestFile1_42_5.class);
        testClasses.add(TwentyTwo22TestFile1_42_4.class);
        testClasses.add(TwentyTwo22TestFile1_42_8.class);
        testClasses.add(TwentyTwo22TestFile1_42_7.class);
        testClasses.add(TwentyTwo22TestFile1_42_6.class);
        testClasses.add(TwentyTwo22TestFile1_42_1.class);
        testClasses.add(TwentyTwo22TestFile1_42_0.class);
        // Starting from an empty list, the directory 45 block fills indexes 40 to 49. That makes
        // 45_2, the last add, entry 49 and brings the list size to 50.
        testClasses.add(TwentyTwo22TestFile1_45_1.class);
        testClasses.add(TwentyTwo22TestFile1_45_0.class);
        testClasses.add(TwentyTwo22TestFile1_45_7.class);
        testClasses.add(TwentyTwo22TestFile1_45_6.class);
        testClasses.add(TwentyTwo22TestFile1_45_9.class);
        testClasses.add(TwentyTwo22TestFile1_45_5.class);
        testClasses.add(TwentyTwo22TestFile1_45_4.class);
        testClasses.add(TwentyTwo22TestFile1_45_8.class);
        testClasses.add(TwentyTwo22TestFile1_45_3.class);
        testClasses.add(TwentyTwo22TestFile1_45_2.class);
    }
}
