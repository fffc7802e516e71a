package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12.TwentyTwo22TestFile3_12_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12.TwentyTwo22TestFile3_12_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12.TwentyTwo22TestFile3_12_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12.TwentyTwo22TestFile3_12_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12.TwentyTwo22TestFile3_12_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12.TwentyTwo22TestFile3_12_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12.TwentyTwo22TestFile3_12_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12.TwentyTwo22TestFile3_12_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12.TwentyTwo22TestFile3_12_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_12.TwentyTwo22TestFile3_12_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_15.TwentyTwo22TestFile3_15_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_15.TwentyTwo22TestFile3_15_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_15.TwentyTwo22TestFile3_15_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_15.TwentyTwo22TestFile3_15_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_15.TwentyTwo22TestFile3_15_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_15.TwentyTwo22TestFile3_15_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_15.TwentyTwo22TestFile3_15_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_15.TwentyTwo22TestFile3_15_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_15.TwentyTwo22TestFile3_15_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_15.TwentyTwo22TestFile3_15_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_3.TwentyTwo22TestFile3_3_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_3.TwentyTwo22TestFile3_3_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_3.TwentyTwo22TestFile3_3_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_3.TwentyTwo22TestFile3_3_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_3.TwentyTwo22TestFile3_3_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_3.TwentyTwo22TestFile3_3_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_3.TwentyTwo22TestFile3_3_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_3.TwentyTwo22TestFile3_3_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_3.TwentyTwo22TestFile3_3_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_3.TwentyTwo22TestFile3_3_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_41.TwentyTwo22TestFile3_41_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_41.TwentyTwo22TestFile3_41_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_41.TwentyTwo22TestFile3_41_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_41.TwentyTwo22TestFile3_41_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_41.TwentyTwo22TestFile3_41_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_41.TwentyTwo22TestFile3_41_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_41.TwentyTwo22TestFile3_41_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_41.TwentyTwo22TestFile3_41_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_41.TwentyTwo22TestFile3_41_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_41.TwentyTwo22TestFile3_41_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_46.TwentyTwo22TestFile3_46_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_46.TwentyTwo22TestFile3_46_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_46.TwentyTwo22TestFile3_46_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_46.TwentyTwo22TestFile3_46_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_46.TwentyTwo22TestFile3_46_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_46.TwentyTwo22TestFile3_46_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_46.TwentyTwo22TestFile3_46_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_46.TwentyTwo22TestFile3_46_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_46.TwentyTwo22TestFile3_46_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_46.TwentyTwo22TestFile3_46_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one process-wide list of test classes, built from explicit class literals rather than by
 * scanning packages. A new test class appears here only once a line and its import are added. A
 * class that is removed or renamed breaks compilation of this file until its line goes too.
 */
public class TestClassRegistry {

    /**
     * Being static, this is one shared list per class loader. It starts empty when the class is
     * initialised and only grows through the register method below. ArrayList does no locking of
     * its own, so adds must not overlap with other threads reading or writing it. With the raw
     * Class element type, entries are not checked against any common supertype at compile time.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends fifty classes, ten from each of five packages, in the fixed order below. Nothing
     * here checks whether an entry is already present. A second call therefore lists every class
     * twice and leaves 100 entries, so callers that expect one entry per class must run it only
     * once.
     */
    private static void registerTestClasses20() {
        // Within each group the numeric suffixes are out of order, and the list keeps exactly the
        // order of these calls. Anything that reads testClasses by index or iterates over it sees
        // this sequence, so sorting or regrouping these lines changes what it sees.
        testClasses.add(TwentyTwo22TestFile3_46_0.class);
        testClasses.add(TwentyTwo22TestFile3_46_1.class);
        testClasses.add(TwentyTwo22TestFile3_46_6.class);
        testClasses.add(TwentyTwo22TestFile3_46_7.class);
        testClasses.add(TwentyTwo22TestFile3_46_4.class);
        testClasses.add(TwentyTwo22TestFile3_46_8.class);
        testClasses.add(TwentyTwo22TestFile3_46_9.class);
        testClasses.add(TwentyTwo22TestFile3_46_5.class);
        testClasses.add(TwentyTwo22TestFile3_46_2.class);
        testClasses.add(TwentyTwo22TestFile3_46_3.class);
        testClasses.add(TwentyTwo22TestFile3_41_2.class);
        testClasses.add(TwentyTwo22TestFile3_41_3.class);
        testClasses.add(TwentyTwo22TestFile3_41_4.class);
        testClasses.add(TwentyTwo22TestFile3_41_8.class);
        testClasses.add(TwentyTwo22TestFile3_41_9.class);
        testClasses.add(TwentyTwo22TestFile3_41_5.class);
        testClasses.add(TwentyTwo22TestFile3_41_6.class);
        testClasses.add(TwentyTwo22TestFile3_41_7.class);
        testClasses.add(TwentyTwo22TestFile3_41_0.class);
        testClasses.add(TwentyTwo22TestFile3_41_1.class);
        testClasses.add(TwentyTwo22TestFile3_3_2.class);
        testClasses.add(TwentyTwo22TestFile3_3_3.class);
        testClasses.add(TwentyTwo22TestFile3_3_8.class);
        testClasses.add(TwentyTwo22TestFile3_3_4.class);
        testClasses.add(TwentyTwo22TestFile3_3_5.class);
        testClasses.add(TwentyTwo22TestFile3_3_9.class);
        testClasses.add(TwentyTwo22TestFile3_3_6.class);
        testClasses.add(TwentyTwo22TestFile3_3_7.class);
        testClasses.add(TwentyTwo22TestFile3_3_0.class);
        testClasses.add(TwentyTwo22TestFile3_3_1.class);
        testClasses.add(TwentyTwo22TestFile3_15_6.class);
        testClasses.add(TwentyTwo22TestFile3_15_7.class);
        testClasses.add(TwentyTwo22TestFile3_15_0.class);
        testClasses.add(TwentyTwo22TestFile3_15_1.class);
        testClasses.add(TwentyTwo22TestFile3_15_2.class);
        testClasses.add(TwentyTwo22TestFile3_15_3.class);
        testClasses.add(TwentyTwo22TestFile3_15_8.class);
        testClasses.add(TwentyTwo22TestFile3_15_4.class);
        testClasses.add(TwentyTwo22TestFile3_15_5.class);
        testClasses.add(TwentyTwo22TestFile3_15_9.class);
        // Last block of ten. After a single call the list holds 5 groups × 10 = 50 entries, with
        // the 3_46 classes first and the 3_12 classes last.
        testClasses.add(TwentyTwo22TestFile3_12_8.class);
        testClasses.add(TwentyTwo22TestFile3_12_4.class);
        testClasses.add(TwentyTwo22TestFile3_12_5.class);
        testClasses.add(TwentyTwo22TestFile3_12_9.class);
        testClasses.add(TwentyTwo22TestFile3_12_2.class);
        testClasses.add(TwentyTwo22TestFile3_12_3.class);
        testClasses.add(TwentyTwo22TestFile3_12_0.class);
        testClasses.add(TwentyTwo22TestFile3_12_1.class);
        testClasses.add(TwentyTwo22TestFile3_12_6.class);
        testClasses.add(TwentyTwo22TestFile3_12_7.class);
    }

}
