package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30.TwentyTwo22TestFile2_30_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30.TwentyTwo22TestFile2_30_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30.TwentyTwo22TestFile2_30_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30.TwentyTwo22TestFile2_30_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30.TwentyTwo22TestFile2_30_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30.TwentyTwo22TestFile2_30_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30.TwentyTwo22TestFile2_30_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30.TwentyTwo22TestFile2_30_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30.TwentyTwo22TestFile2_30_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_30.TwentyTwo22TestFile2_30_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_38.TwentyTwo22TestFile2_38_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_38.TwentyTwo22TestFile2_38_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_38.TwentyTwo22TestFile2_38_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_38.TwentyTwo22TestFile2_38_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_38.TwentyTwo22TestFile2_38_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_38.TwentyTwo22TestFile2_38_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_38.TwentyTwo22TestFile2_38_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_38.TwentyTwo22TestFile2_38_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_38.TwentyTwo22TestFile2_38_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_38.TwentyTwo22TestFile2_38_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_39.TwentyTwo22TestFile2_39_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_39.TwentyTwo22TestFile2_39_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_39.TwentyTwo22TestFile2_39_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_39.TwentyTwo22TestFile2_39_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_39.TwentyTwo22TestFile2_39_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_39.TwentyTwo22TestFile2_39_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_39.TwentyTwo22TestFile2_39_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_39.TwentyTwo22TestFile2_39_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_39.TwentyTwo22TestFile2_39_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_39.TwentyTwo22TestFile2_39_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_8.TwentyTwo22TestFile2_8_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_8.TwentyTwo22TestFile2_8_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_8.TwentyTwo22TestFile2_8_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_8.TwentyTwo22TestFile2_8_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_8.TwentyTwo22TestFile2_8_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_8.TwentyTwo22TestFile2_8_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_8.TwentyTwo22TestFile2_8_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_8.TwentyTwo22TestFile2_8_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_8.TwentyTwo22TestFile2_8_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_8.TwentyTwo22TestFile2_8_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_9.TwentyTwo22TestFile2_9_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_9.TwentyTwo22TestFile2_9_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_9.TwentyTwo22TestFile2_9_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_9.TwentyTwo22TestFile2_9_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_9.TwentyTwo22TestFile2_9_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_9.TwentyTwo22TestFile2_9_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_9.TwentyTwo22TestFile2_9_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_9.TwentyTwo22TestFile2_9_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_9.TwentyTwo22TestFile2_9_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_9.TwentyTwo22TestFile2_9_9;

import java.util.ArrayList;
import java.util.List;

// Holds the static list of test classes and the method that fills it with
// the test classes from this group.
public class TestClassRegistry {

    /**
     * ArrayList keeps insertion order and allows duplicates, so whoever reads this list sees the
     * classes in exactly the order of the add calls below. It is not synchronized, so it must be
     * filled before any other thread reads it. The raw Class element type accepts any class, and
     * nothing here checks what kind of class is added.
     */
    private static List<Class> testClasses = new ArrayList<Class>();

    /**
     * Appends fifty entries, ten from each of five packages, in a fixed order that is neither
     * numeric nor by package. Starting from an empty list the size becomes 50, with indices 0 to 9
     * from 2_38, 10 to 19 from 2_8, 20 to 29 from 2_9, 30 to 39 from 2_39 and 40 to 49 from 2_30.
     * Nothing here checks whether a class is already present, so a second call appends all fifty
     * again and the list then holds each class twice.
     */
    private static void registerTestClasses2() {
        // Within each block of ten the suffixes are shuffled, for example 2_38_3 comes first and
        // 2_38_0 last. Moving or sorting these lines changes every later index, not just the lines
        // that were moved.
        testClasses.add(TwentyTwo22TestFile2_38_3.class);

        testClasses.add(TwentyTwo22TestFile2_38_2.class);

        testClasses.add(TwentyTwo22TestFile2_38_9.class);

        testClasses.add(TwentyTwo22TestFile2_38_5.class);

        testClasses.add(TwentyTwo22TestFile2_38_4.class);

        testClasses.add(TwentyTwo22TestFile2_38_8.class);

        testClasses.add(TwentyTwo22TestFile2_38_7.class);

        testClasses.add(TwentyTwo22TestFile2_38_6.class);

        testClasses.add(TwentyTwo22TestFile2_38_1.class);

        testClasses.add(TwentyTwo22TestFile2_38_0.class);

        // The 2_8 block begins at index 10, so it comes before 2_9 and 2_39 even though its
        // package number is smaller than 2_38's.
        testClasses.add(TwentyTwo22TestFile2_8_0.class);

        testClasses.add(TwentyTwo22TestFile2_8_1.class);

        testClasses.add(TwentyTwo22TestFile2_8_6.class);

        testClasses.add(TwentyTwo22TestFile2_8_7.class);

        testClasses.add(TwentyTwo22TestFile2_8_8.class);

        testClasses.add(TwentyTwo22TestFile2_8_4.class);

        testClasses.add(TwentyTwo22TestFile2_8_5.class);

        testClasses.add(TwentyTwo22TestFile2_8_9.class);

        testClasses.add(TwentyTwo22TestFile2_8_2.class);

        testClasses.add(TwentyTwo22TestFile2_8_3.class);

        // The 2_9 block fills indices 20 to 29, starting with suffix 4 rather than 0.
        testClasses.add(TwentyTwo22TestFile2_9_4.class);

        testClasses.add(TwentyTwo22TestFile2_9_8.class);

        testClasses.add(TwentyTwo22TestFile2_9_9.class);

        testClasses.add(TwentyTwo22TestFile2_9_5.class);

        testClasses.add(TwentyTwo22TestFile2_9_2.class);

        testClasses.add(TwentyTwo22TestFile2_9_3.class);

        testClasses.add(TwentyTwo22TestFile2_9_0.class);

        testClasses.add(TwentyTwo22TestFile2_9_1.class);

        testClasses.add(TwentyTwo22TestFile2_9_6.class);

        testClasses.add(TwentyTwo22TestFile2_9_7.class);

        // The 2_39 block fills indices 30 to 39. Suffixes 7 and 6 come first, so the block's order
        // does not follow the suffixes.
        testClasses.add(TwentyTwo22TestFile2_39_7.class);

        testClasses.add(TwentyTwo22TestFile2_39_6.class);

        testClasses.add(TwentyTwo22TestFile2_39_1.class);

        testClasses.add(TwentyTwo22TestFile2_39_0.class);

        testClasses.add(TwentyTwo22TestFile2_39_3.class);

        testClasses.add(TwentyTwo22TestFile2_39_2.class);

        testClasses.add(TwentyTwo22TestFile2_39_5.class);

        testClasses.add(TwentyTwo22TestFile2_39_9.class);

        testClasses.add(TwentyTwo22TestFile2_39_8.class);

        testClasses.add(TwentyTwo22TestFile2_39_4.class);

        // The 2_30 block is added last, at indices 40 to 49, even though its package number falls
        // between 2_9 and 2_38. Adding a new class after the last call puts it at index 50 and
        // leaves every earlier index as it was.
        testClasses.add(TwentyTwo22TestFile2_30_4.class);

        testClasses.add(TwentyTwo22TestFile2_30_8.class);

        testClasses.add(TwentyTwo22TestFile2_30_9.class);

        testClasses.add(TwentyTwo22TestFile2_30_5.class);

        testClasses.add(TwentyTwo22TestFile2_30_2.class);

        testClasses.add(TwentyTwo22TestFile2_30_3.class);

        testClasses.add(TwentyTwo22TestFile2_30_0.class);

        testClasses.add(TwentyTwo22TestFile2_30_1.class);

        testClasses.add(TwentyTwo22TestFile2_30_6.class);

        testClasses.add(TwentyTwo22TestFile2_30_7.class);

    }
}
