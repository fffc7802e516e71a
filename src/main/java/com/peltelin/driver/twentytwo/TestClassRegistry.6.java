package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_18.TwentyTwo22TestFile2_18_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_18.TwentyTwo22TestFile2_18_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_18.TwentyTwo22TestFile2_18_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_18.TwentyTwo22TestFile2_18_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_18.TwentyTwo22TestFile2_18_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_18.TwentyTwo22TestFile2_18_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_18.TwentyTwo22TestFile2_18_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_18.TwentyTwo22TestFile2_18_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_18.TwentyTwo22TestFile2_18_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_18.TwentyTwo22TestFile2_18_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_20.TwentyTwo22TestFile2_20_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_20.TwentyTwo22TestFile2_20_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_20.TwentyTwo22TestFile2_20_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_20.TwentyTwo22TestFile2_20_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_20.TwentyTwo22TestFile2_20_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_20.TwentyTwo22TestFile2_20_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_20.TwentyTwo22TestFile2_20_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_20.TwentyTwo22TestFile2_20_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_20.TwentyTwo22TestFile2_20_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_20.TwentyTwo22TestFile2_20_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27.TwentyTwo22TestFile2_27_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27.TwentyTwo22TestFile2_27_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27.TwentyTwo22TestFile2_27_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27.TwentyTwo22TestFile2_27_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27.TwentyTwo22TestFile2_27_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27.TwentyTwo22TestFile2_27_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27.TwentyTwo22TestFile2_27_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27.TwentyTwo22TestFile2_27_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27.TwentyTwo22TestFile2_27_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_27.TwentyTwo22TestFile2_27_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_29.TwentyTwo22TestFile2_29_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_29.TwentyTwo22TestFile2_29_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_29.TwentyTwo22TestFile2_29_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_29.TwentyTwo22TestFile2_29_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_29.TwentyTwo22TestFile2_29_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_29.TwentyTwo22TestFile2_29_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_29.TwentyTwo22TestFile2_29_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_29.TwentyTwo22TestFile2_29_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_29.TwentyTwo22TestFile2_29_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_29.TwentyTwo22TestFile2_29_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_42.TwentyTwo22TestFile2_42_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_42.TwentyTwo22TestFile2_42_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_42.TwentyTwo22TestFile2_42_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_42.TwentyTwo22TestFile2_42_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_42.TwentyTwo22TestFile2_42_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_42.TwentyTwo22TestFile2_42_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_42.TwentyTwo22TestFile2_42_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_42.TwentyTwo22TestFile2_42_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_42.TwentyTwo22TestFile2_42_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_42.TwentyTwo22TestFile2_42_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects test classes in one static list shared by everything that uses this class. The code
 * here only appends to that list and never removes from it.
 */
public class TestClassRegistry {

    /**
     * ArrayList keeps insertion order and accepts duplicates, so the list's order is exactly the
     * order of the add calls. The list is not synchronized, so registration and any reading must
     * not overlap across threads. The raw Class element type lets any class in without a
     * compile-time check.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends fifty classes, ten from each of the packages 2_29, 2_20, 2_27, 2_18 and 2_42, in the
     * order written. Nothing checks whether a class is already present, so a second call leaves
     * every class in the list twice. Call it once per list lifetime.
     */
    private static void registerTestClasses13() {
        // Within each block the numeric suffixes are not in order. Code that reads by position
        // sees the classes as written here, not sorted. A class literal only names the class and
        // does not run its static initializer.
        testClasses.add(TwentyTwo22TestFile2_29_6.class);
        testClasses.add(TwentyTwo22TestFile2_29_7.class);
        testClasses.add(TwentyTwo22TestFile2_29_0.class);
        testClasses.add(TwentyTwo22TestFile2_29_1.class);
        testClasses.add(TwentyTwo22TestFile2_29_2.class);
        testClasses.add(TwentyTwo22TestFile2_29_3.class);
        testClasses.add(TwentyTwo22TestFile2_29_4.class);
        testClasses.add(TwentyTwo22TestFile2_29_8.class);
        testClasses.add(TwentyTwo22TestFile2_29_9.class);
        testClasses.add(TwentyTwo22TestFile2_29_5.class);
        // The packages follow one another in blocks of ten. Starting from an empty list, 2_29
        // fills indices 0 to 9 and 2_20 fills 10 to 19. After that, 2_27 takes 20 to 29, 2_18
        // takes 30 to 39 and 2_42 takes 40 to 49.
        testClasses.add(TwentyTwo22TestFile2_20_5.class);
        testClasses.add(TwentyTwo22TestFile2_20_9.class);
        testClasses.add(TwentyTwo22TestFile2_20_8.class);
        testClasses.add(TwentyTwo22TestFile2_20_4.class);
        testClasses.add(TwentyTwo22TestFile2_20_3.class);
        testClasses.add(TwentyTwo22TestFile2_20_2.class);
        testClasses.add(TwentyTwo22TestFile2_20_1.class);
        testClasses.add(TwentyTwo22TestFile2_20_0.class);
        testClasses.add(TwentyTwo22TestFile2_20_7.class);
        testClasses.add(TwentyTwo22TestFile2_20_6.class);
        testClasses.add(TwentyTwo22TestFile2_27_7.class);
        testClasses.add(TwentyTwo22TestFile2_27_6.class);
        testClasses.add(TwentyTwo22TestFile2_27_1.class);
        testClasses.add(TwentyTwo22TestFile2_27_0.class);
        testClasses.add(TwentyTwo22TestFile2_27_3.class);
        testClasses.add(TwentyTwo22TestFile2_27_2.class);
        testClasses.add(TwentyTwo22TestFile2_27_5.class);
        testClasses.add(TwentyTwo22TestFile2_27_9.class);
        testClasses.add(TwentyTwo22TestFile2_27_8.class);
        testClasses.add(TwentyTwo22TestFile2_27_4.class);
        testClasses.add(TwentyTwo22TestFile2_18_4.class);
        testClasses.add(TwentyTwo22TestFile2_18_8.class);
        testClasses.add(TwentyTwo22TestFile2_18_9.class);
        testClasses.add(TwentyTwo22TestFile2_18_5.class);
        testClasses.add(TwentyTwo22TestFile2_18_2.class);
        testClasses.add(TwentyTwo22TestFile2_18_3.class);
        testClasses.add(TwentyTwo22TestFile2_18_0.class);
        testClasses.add(TwentyTwo22TestFile2_18_1.class);
        testClasses.add(TwentyTwo22TestFile2_18_6.class);
        testClasses.add(TwentyTwo22TestFile2_18_7.class);
        testClasses.add(TwentyTwo22TestFile2_42_1.class);
        testClasses.add(TwentyTwo22TestFile2_42_0.class);
        testClasses.add(TwentyTwo22TestFile2_42_7.class);
        testClasses.add(TwentyTwo22TestFile2_42_6.class);
        testClasses.add(TwentyTwo22TestFile2_42_9.class);
        testClasses.add(TwentyTwo22TestFile2_42_5.class);
        testClasses.add(TwentyTwo22TestFile2_42_4.class);
        testClasses.add(TwentyTwo22TestFile2_42_8.class);
        testClasses.add(TwentyTwo22TestFile2_42_3.class);
        testClasses.add(TwentyTwo22TestFile2_42_2.class);
    }

}
