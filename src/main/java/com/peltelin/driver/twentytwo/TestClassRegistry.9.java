package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_1.TwentyTwo22TestFile3_1_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_1.TwentyTwo22TestFile3_1_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_1.TwentyTwo22TestFile3_1_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_1.TwentyTwo22TestFile3_1_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_1.TwentyTwo22TestFile3_1_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_1.TwentyTwo22TestFile3_1_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_1.TwentyTwo22TestFile3_1_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_1.TwentyTwo22TestFile3_1_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_1.TwentyTwo22TestFile3_1_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_1.TwentyTwo22TestFile3_1_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_17.TwentyTwo22TestFile3_17_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_17.TwentyTwo22TestFile3_17_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_17.TwentyTwo22TestFile3_17_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_17.TwentyTwo22TestFile3_17_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_17.TwentyTwo22TestFile3_17_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_17.TwentyTwo22TestFile3_17_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_17.TwentyTwo22TestFile3_17_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_17.TwentyTwo22TestFile3_17_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_17.TwentyTwo22TestFile3_17_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_17.TwentyTwo22TestFile3_17_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_19.TwentyTwo22TestFile3_19_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_19.TwentyTwo22TestFile3_19_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_19.TwentyTwo22TestFile3_19_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_19.TwentyTwo22TestFile3_19_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_19.TwentyTwo22TestFile3_19_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_19.TwentyTwo22TestFile3_19_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_19.TwentyTwo22TestFile3_19_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_19.TwentyTwo22TestFile3_19_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_19.TwentyTwo22TestFile3_19_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_19.TwentyTwo22TestFile3_19_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21.TwentyTwo22TestFile3_21_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21.TwentyTwo22TestFile3_21_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21.TwentyTwo22TestFile3_21_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21.TwentyTwo22TestFile3_21_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21.TwentyTwo22TestFile3_21_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21.TwentyTwo22TestFile3_21_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21.TwentyTwo22TestFile3_21_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21.TwentyTwo22TestFile3_21_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21.TwentyTwo22TestFile3_21_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_21.TwentyTwo22TestFile3_21_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_8.TwentyTwo22TestFile3_8_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_8.TwentyTwo22TestFile3_8_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_8.TwentyTwo22TestFile3_8_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_8.TwentyTwo22TestFile3_8_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_8.TwentyTwo22TestFile3_8_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_8.TwentyTwo22TestFile3_8_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_8.TwentyTwo22TestFile3_8_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_8.TwentyTwo22TestFile3_8_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_8.TwentyTwo22TestFile3_8_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_8.TwentyTwo22TestFile3_8_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide registry of test classes, filled by class literal. The list and the method are both
 * static, so there is one shared list per loaded copy of this class rather than one per instance.
 */
public class TestClassRegistry {
    /**
     * ArrayList keeps insertion order and accepts duplicates. It is not synchronized, so filling
     * it must not overlap with another thread reading or adding. The raw element type Class means
     * entries carry no generic bound, and readers get no compile-time check on what they hold.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends fifty classes, ten from each of five packages, and adds each imported class exactly
     * once per call. Nothing clears the list first, so a second call appends the same fifty again
     * and the size goes from 50 to 100. Taking a class literal does not run that class's static
     * initializers; those run only on first active use, such as instantiation or a static member
     * access.
     */
    private static void registerTestFiles2() {
        // Entries 0 to 9 of each call come from the 3_19 package. Within this group and the others
        // the suffixes are not in numeric order (6, 7, 0, 1, 2, ...), and the list keeps exactly
        // this sequence. Anything that needs sorted order must sort for itself, and anything that
        // depends on position relies on the order written here.
        testClasses.add(TwentyTwo22TestFile3_19_6.class);
        testClasses.add(TwentyTwo22TestFile3_19_7.class);
        testClasses.add(TwentyTwo22TestFile3_19_0.class);
        testClasses.add(TwentyTwo22TestFile3_19_1.class);
        testClasses.add(TwentyTwo22TestFile3_19_2.class);
        testClasses.add(TwentyTwo22TestFile3_19_3.class);
        testClasses.add(TwentyTwo22TestFile3_19_8.class);
        testClasses.add(TwentyTwo22TestFile3_19_4.class);
        testClasses.add(TwentyTwo22TestFile3_19_5.class);
        testClasses.add(TwentyTwo22TestFile3_19_9.class);
        // Entries 10 to 19 come from the 3_21 package, again in the written order rather than by
        // suffix.
        testClasses.add(TwentyTwo22TestFile3_21_7.class);
        testClasses.add(TwentyTwo22TestFile3_21_6.class);
        testClasses.add(TwentyTwo22TestFile3_21_1.class);
        testClasses.add(TwentyTwo22TestFile3_21_0.class);
        testClasses.add(TwentyTwo22TestFile3_21_3.class);
        testClasses.add(TwentyTwo22TestFile3_21_2.class);
        testClasses.add(TwentyTwo22TestFile3_21_9.class);
        testClasses.add(TwentyTwo22TestFile3_21_5.class);
        testClasses.add(TwentyTwo22TestFile3_21_4.class);
        testClasses.add(TwentyTwo22TestFile3_21_8.class);
        // Entries 20 to 29 come from the 3_8 package. On a second call these land at 70 to 79,
        // because each call appends after what is already there.
        testClasses.add(TwentyTwo22TestFile3_8_0.class);
        testClasses.add(TwentyTwo22TestFile3_8_1.class);
        testClasses.add(TwentyTwo22TestFile3_8_6.class);
        testClasses.add(TwentyTwo22TestFile3_8_7.class);
        testClasses.add(TwentyTwo22TestFile3_8_8.class);
        testClasses.add(TwentyTwo22TestFile3_8_4.class);
        testClasses.add(TwentyTwo22TestFile3_8_5.class);
        testClasses.add(TwentyTwo22TestFile3_8_9.class);
        testClasses.add(TwentyTwo22TestFile3_8_2.class);
        testClasses.add(TwentyTwo22TestFile3_8_3.class);
        // Entries 30 to 39 come from the 3_17 package.
        testClasses.add(TwentyTwo22TestFile3_17_7.class);
        testClasses.add(TwentyTwo22TestFile3_17_6.class);
        testClasses.add(TwentyTwo22TestFile3_17_1.class);
        testClasses.add(TwentyTwo22TestFile3_17_0.class);
        testClasses.add(TwentyTwo22TestFile3_17_3.class);
        testClasses.add(TwentyTwo22TestFile3_17_2.class);
        testClasses.add(TwentyTwo22TestFile3_17_9.class);
        testClasses.add(TwentyTwo22TestFile3_17_5.class);
        testClasses.add(TwentyTwo22TestFile3_17_4.class);
        testClasses.add(TwentyTwo22TestFile3_17_8.class);
        // Entries 40 to 49 come from the 3_1 package, ending with suffix 0. After one call the
        // last element, at index 49, is TwentyTwo22TestFile3_1_0.
        testClasses.add(TwentyTwo22TestFile3_1_3.class);
        testClasses.add(TwentyTwo22TestFile3_1_2.class);
        testClasses.add(TwentyTwo22TestFile3_1_9.class);
        testClasses.add(TwentyTwo22TestFile3_1_5.class);
        testClasses.add(TwentyTwo22TestFile3_1_4.class);
        testClasses.add(TwentyTwo22TestFile3_1_8.class);
        testClasses.add(TwentyTwo22TestFile3_1_7.class);
        testClasses.add(TwentyTwo22TestFile3_1_6.class);
        testClasses.add(TwentyTwo22TestFile3_1_1.class);
        testClasses.add(TwentyTwo22TestFile3_1_0.class);
    }
}
