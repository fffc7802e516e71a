package com.peltelin.driver.twentytwo;

import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_46.TwentyTwo22TestFile1_46_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_46.TwentyTwo22TestFile1_46_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_46.TwentyTwo22TestFile1_46_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_46.TwentyTwo22TestFile1_46_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_46.TwentyTwo22TestFile1_46_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_46.TwentyTwo22TestFile1_46_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_46.TwentyTwo22TestFile1_46_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_46.TwentyTwo22TestFile1_46_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_46.TwentyTwo22TestFile1_46_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_46.TwentyTwo22TestFile1_46_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_48.TwentyTwo22TestFile1_48_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_48.TwentyTwo22TestFile1_48_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_48.TwentyTwo22TestFile1_48_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_48.TwentyTwo22TestFile1_48_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_48.TwentyTwo22TestFile1_48_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_48.TwentyTwo22TestFile1_48_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_48.TwentyTwo22TestFile1_48_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_48.TwentyTwo22TestFile1_48_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_48.TwentyTwo22TestFile1_48_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_48.TwentyTwo22TestFile1_48_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_0.TwentyTwo22TestFile2_0_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_0.TwentyTwo22TestFile2_0_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_0.TwentyTwo22TestFile2_0_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_0.TwentyTwo22TestFile2_0_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_0.TwentyTwo22TestFile2_0_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_0.TwentyTwo22TestFile2_0_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_0.TwentyTwo22TestFile2_0_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_0.TwentyTwo22TestFile2_0_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_0.TwentyTwo22TestFile2_0_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_0.TwentyTwo22TestFile2_0_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37.TwentyTwo22TestFile2_37_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37.TwentyTwo22TestFile2_37_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37.TwentyTwo22TestFile2_37_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37.TwentyTwo22TestFile2_37_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37.TwentyTwo22TestFile2_37_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37.TwentyTwo22TestFile2_37_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37.TwentyTwo22TestFile2_37_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37.TwentyTwo22TestFile2_37_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37.TwentyTwo22TestFile2_37_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_37.TwentyTwo22TestFile2_37_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_7.TwentyTwo22TestFile2_7_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_7.TwentyTwo22TestFile2_7_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_7.TwentyTwo22TestFile2_7_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_7.TwentyTwo22TestFile2_7_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_7.TwentyTwo22TestFile2_7_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_7.TwentyTwo22TestFile2_7_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_7.TwentyTwo22TestFile2_7_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_7.TwentyTwo22TestFile2_7_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_7.TwentyTwo22TestFile2_7_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_7.TwentyTwo22TestFile2_7_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one process-wide list of test classes, filled by registerTestClasses3. The class keeps no
 * per-instance state.
 */
public class TestClassRegistry {

    /**
     * The raw Class type puts no bound on entries, so readers must cast. The list keeps insertion
     * order and allows duplicates. Each call to registerTestClasses3 appends all 50 entries again,
     * so two calls yield 100 entries with every class listed twice. ArrayList is not synchronized,
     * so filling the list must not overlap with other writes or with reads.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends fifty classes in five groups of ten, one group per package. Within a group the order
     * is not numeric and stays as written, because anything walking the list sees the classes in
     * exactly this order. Naming a class literal loads the class but does not run its static
     * initializers, so no test code runs here.
     */
    private static void registerTestClasses3() {
    // This group comes from twentytwo22Dir2_0, with each suffix 0 through 9 added once. On a first
    // call it takes indices 0 to 9.
    testClasses.add(TwentyTwo22TestFile2_0_7.class);
    testClasses.add(TwentyTwo22TestFile2_0_6.class);
    testClasses.add(TwentyTwo22TestFile2_0_1.class);
    testClasses.add(TwentyTwo22TestFile2_0_0.class);
    testClasses.add(TwentyTwo22TestFile2_0_3.class);
    testClasses.add(TwentyTwo22TestFile2_0_2.class);
    testClasses.add(TwentyTwo22TestFile2_0_5.class);
    testClasses.add(TwentyTwo22TestFile2_0_9.class);
    testClasses.add(TwentyTwo22TestFile2_0_8.class);
    testClasses.add(TwentyTwo22TestFile2_0_4.class);
    // This group comes from twentytwo22Dir2_7. Its entries always follow all ten twentytwo22Dir2_0
    // classes and take indices 10 to 19 on a first call.
    testClasses.add(TwentyTwo22TestFile2_7_5.class);
    testClasses.add(TwentyTwo22TestFile2_7_9.class);
    testClasses.add(TwentyTwo22TestFile2_7_8.class);
    testClasses.add(TwentyTwo22TestFile2_7_4.class);
    testClasses.add(TwentyTwo22TestFile2_7_3.class);
    testClasses.add(TwentyTwo22TestFile2_7_2.class);
    testClasses.add(TwentyTwo22TestFile2_7_1.class);
    testClasses.add(TwentyTwo22TestFile2_7_0.class);
    testClasses.add(TwentyTwo22TestFile2_7_7.class);
    testClasses.add(TwentyTwo22TestFile2_7_6.class);
    // This group comes from twentytwo22Dir2_37 and takes indices 20 to 29 on a first call.
    testClasses.add(TwentyTwo22TestFile2_37_6.class);
    testClasses.add(TwentyTwo22TestFile2_37_7.class);
    testClasses.add(TwentyTwo22TestFile2_37_0.class);
    testClasses.add(TwentyTwo22TestFile2_37_1.class);
    testClasses.add(TwentyTwo22TestFile2_37_2.class);
    testClasses.add(TwentyTwo22TestFile2_37_3.class);
    testClasses.add(TwentyTwo22TestFile2_37_4.class);
    testClasses.add(TwentyTwo22TestFile2_37_8.class);
    testClasses.add(TwentyTwo22TestFile2_37_9.class);
    testClasses.add(TwentyTwo22TestFile2_37_5.class);
    // This group comes from twentytwo22Dir1_48. It is added before twentytwo22Dir1_46, even though
    // the imports list 46 first, and takes indices 30 to 39.
    testClasses.add(TwentyTwo22TestFile1_48_5.class);
    testClasses.add(TwentyTwo22TestFile1_48_9.class);
    testClasses.add(TwentyTwo22TestFile1_48_8.class);
    testClasses.add(TwentyTwo22TestFile1_48_4.class);
    testClasses.add(TwentyTwo22TestFile1_48_3.class);
    testClasses.add(TwentyTwo22TestFile1_48_2.class);
    testClasses.add(TwentyTwo22TestFile1_48_1.class);
    testClasses.add(TwentyTwo22TestFile1_48_0.class);
    testClasses.add(TwentyTwo22TestFile1_48_7.class);
    testClasses.add(TwentyTwo22TestFile1_48_6.class);
    // The twentytwo22Dir1_46 group closes the list. Its last entry lands at index 49 on a first
    // call, or at 99 on a second.
    testClasses.add(TwentyTwo22TestFile1_46_4.class);
    testClasses.add(TwentyTwo22TestFile1_46_8.class);
    testClasses.add(TwentyTwo22TestFile1_46_9.class);
    testClasses.add(TwentyTwo22TestFile1_46_5.class);
    testClasses.add(TwentyTwo22TestFile1_46_2.class);
    testClasses.add(TwentyTwo22TestFile1_46_3.class);
    testClasses.add(TwentyTwo22TestFile1_46_0.class);
    testClasses.add(TwentyTwo22TestFile1_46_1.class);
    testClasses.add(TwentyTwo22TestFile1_46_6.class);
    testClasses.add(TwentyTwo22TestFile1_46_7.class);
    }

}
