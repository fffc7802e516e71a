package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_13.TwentyTwo22TestFile3_13_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_13.TwentyTwo22TestFile3_13_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_13.TwentyTwo22TestFile3_13_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_13.TwentyTwo22TestFile3_13_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_13.TwentyTwo22TestFile3_13_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_13.TwentyTwo22TestFile3_13_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_13.TwentyTwo22TestFile3_13_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_13.TwentyTwo22TestFile3_13_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_13.TwentyTwo22TestFile3_13_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_13.TwentyTwo22TestFile3_13_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_14.TwentyTwo22TestFile3_14_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_14.TwentyTwo22TestFile3_14_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_14.TwentyTwo22TestFile3_14_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_14.TwentyTwo22TestFile3_14_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_14.TwentyTwo22TestFile3_14_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_14.TwentyTwo22TestFile3_14_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_14.TwentyTwo22TestFile3_14_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_14.TwentyTwo22TestFile3_14_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_14.TwentyTwo22TestFile3_14_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_14.TwentyTwo22TestFile3_14_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_2.TwentyTwo22TestFile3_2_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_2.TwentyTwo22TestFile3_2_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_2.TwentyTwo22TestFile3_2_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_2.TwentyTwo22TestFile3_2_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_2.TwentyTwo22TestFile3_2_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_2.TwentyTwo22TestFile3_2_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_2.TwentyTwo22TestFile3_2_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_2.TwentyTwo22TestFile3_2_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_2.TwentyTwo22TestFile3_2_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_2.TwentyTwo22TestFile3_2_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48.TwentyTwo22TestFile3_48_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48.TwentyTwo22TestFile3_48_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48.TwentyTwo22TestFile3_48_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48.TwentyTwo22TestFile3_48_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48.TwentyTwo22TestFile3_48_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48.TwentyTwo22TestFile3_48_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48.TwentyTwo22TestFile3_48_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48.TwentyTwo22TestFile3_48_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48.TwentyTwo22TestFile3_48_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_48.TwentyTwo22TestFile3_48_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_5.TwentyTwo22TestFile3_5_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_5.TwentyTwo22TestFile3_5_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_5.TwentyTwo22TestFile3_5_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_5.TwentyTwo22TestFile3_5_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_5.TwentyTwo22TestFile3_5_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_5.TwentyTwo22TestFile3_5_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_5.TwentyTwo22TestFile3_5_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_5.TwentyTwo22TestFile3_5_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_5.TwentyTwo22TestFile3_5_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_5.TwentyTwo22TestFile3_5_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers class objects from five packages into one static list, in a fixed order.
 */
public class TestClassRegistry {
    /**
     * The raw Class element type lets the compiler accept any class object here, with no check on
     * what kind of class it is. The field is private, so entries can only come from code in this
     * class.
     */
    private static List<Class> testClasses;

    static {
        // Runs once, when the class is initialized and before any of its static methods, so
        // registerTestClasses11 always finds a non-null list. The list starts empty, and only
        // registerTestClasses11 adds to it.
        testClasses = new ArrayList<>();

    }
    /**
     * Appends 50 classes, ten from each of the 3_5, 3_13, 3_14, 3_2 and 3_48 packages. ArrayList
     * keeps duplicates, so each further call appends the same 50 again. After two calls the list
     * holds 100 entries, with every class present twice.
     */
    private static void registerTestClasses11() {
        // The order of these calls is the order in which readers of the list see the classes,
        // since ArrayList keeps insertion order. Within each group the suffixes are not sorted
        // (this group runs 4, 8, 9, 5, 2, ...), so re-sorting these lines changes what readers
        // see.
        testClasses.add(TwentyTwo22TestFile3_5_4.class);
        testClasses.add(TwentyTwo22TestFile3_5_8.class);
        testClasses.add(TwentyTwo22TestFile3_5_9.class);
        testClasses.add(TwentyTwo22TestFile3_5_5.class);
        testClasses.add(TwentyTwo22TestFile3_5_2.class);
        testClasses.add(TwentyTwo22TestFile3_5_3.class);
        testClasses.add(TwentyTwo22TestFile3_5_0.class);
        testClasses.add(TwentyTwo22TestFile3_5_1.class);
        testClasses.add(TwentyTwo22TestFile3_5_6.class);
        testClasses.add(TwentyTwo22TestFile3_5_7.class);
        // Every group lists suffixes 0 through 9 exactly once. A new entry also needs its import,
        // because each class is named by its simple name.
        testClasses.add(TwentyTwo22TestFile3_13_0.class);
        testClasses.add(TwentyTwo22TestFile3_13_1.class);
        testClasses.add(TwentyTwo22TestFile3_13_6.class);
        testClasses.add(TwentyTwo22TestFile3_13_7.class);
        testClasses.add(TwentyTwo22TestFile3_13_4.class);
        testClasses.add(TwentyTwo22TestFile3_13_8.class);
        testClasses.add(TwentyTwo22TestFile3_13_9.class);
        testClasses.add(TwentyTwo22TestFile3_13_5.class);
        testClasses.add(TwentyTwo22TestFile3_13_2.class);
        testClasses.add(TwentyTwo22TestFile3_13_3.class);
        testClasses.add(TwentyTwo22TestFile3_14_2.class);
        testClasses.add(TwentyTwo22TestFile3_14_3.class);
        testClasses.add(TwentyTwo22TestFile3_14_4.class);
        testClasses.add(TwentyTwo22TestFile3_14_8.class);
        testClasses.add(TwentyTwo22TestFile3_14_9.class);
        testClasses.add(TwentyTwo22TestFile3_14_5.class);
        testClasses.add(TwentyTwo22TestFile3_14_6.class);
        testClasses.add(TwentyTwo22TestFile3_14_7.class);
        testClasses.add(TwentyTwo22TestFile3_14_0.class);
        testClasses.add(TwentyTwo22TestFile3_14_1.class);
        testClasses.add(TwentyTwo22TestFile3_2_6.class);
        testClasses.add(TwentyTwo22TestFile3_2_7.class);
        testClasses.add(TwentyTwo22TestFile3_2_0.class);
        testClasses.add(TwentyTwo22TestFile3_2_1.class);
        testClasses.add(TwentyTwo22TestFile3_2_2.class);
        testClasses.add(TwentyTwo22TestFile3_2_3.class);
        testClasses.add(TwentyTwo22TestFile3_2_4.class);
        testClasses.add(TwentyTwo22TestFile3_2_8.class);
        testClasses.add(TwentyTwo22TestFile3_2_9.class);
        testClasses.add(TwentyTwo22TestFile3_2_5.class);
        testClasses.add(TwentyTwo22TestFile3_48_1.class);
        testClasses.add(TwentyTwo22TestFile3_48_0.class);
        testClasses.add(TwentyTwo22TestFile3_48_7.class);
        testClasses.add(TwentyTwo22TestFile3_48_6.class);
        testClasses.add(TwentyTwo22TestFile3_48_5.class);
        testClasses.add(TwentyTwo22TestFile3_48_9.class);
        testClasses.add(TwentyTwo22TestFile3_48_8.class);
        testClasses.add(TwentyTwo22TestFile3_48_4.class);
        testClasses.add(TwentyTwo22TestFile3_48_3.class);
        testClasses.add(TwentyTwo22TestFile3_48_2.class);
    }
}
