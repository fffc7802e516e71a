package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_32.TwentyTwo22TestFile3_32_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_32.TwentyTwo22TestFile3_32_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_32.TwentyTwo22TestFile3_32_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_32.TwentyTwo22TestFile3_32_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_32.TwentyTwo22TestFile3_32_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_32.TwentyTwo22TestFile3_32_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_32.TwentyTwo22TestFile3_32_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_32.TwentyTwo22TestFile3_32_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_32.TwentyTwo22TestFile3_32_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_32.TwentyTwo22TestFile3_32_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_33.TwentyTwo22TestFile3_33_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_33.TwentyTwo22TestFile3_33_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_33.TwentyTwo22TestFile3_33_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_33.TwentyTwo22TestFile3_33_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_33.TwentyTwo22TestFile3_33_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_33.TwentyTwo22TestFile3_33_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_33.TwentyTwo22TestFile3_33_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_33.TwentyTwo22TestFile3_33_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_33.TwentyTwo22TestFile3_33_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_33.TwentyTwo22TestFile3_33_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_34.TwentyTwo22TestFile3_34_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_34.TwentyTwo22TestFile3_34_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_34.TwentyTwo22TestFile3_34_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_34.TwentyTwo22TestFile3_34_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_34.TwentyTwo22TestFile3_34_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_34.TwentyTwo22TestFile3_34_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_34.TwentyTwo22TestFile3_34_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_34.TwentyTwo22TestFile3_34_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_34.TwentyTwo22TestFile3_34_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_34.TwentyTwo22TestFile3_34_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35.TwentyTwo22TestFile3_35_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35.TwentyTwo22TestFile3_35_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35.TwentyTwo22TestFile3_35_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35.TwentyTwo22TestFile3_35_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35.TwentyTwo22TestFile3_35_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35.TwentyTwo22TestFile3_35_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35.TwentyTwo22TestFile3_35_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35.TwentyTwo22TestFile3_35_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35.TwentyTwo22TestFile3_35_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_35.TwentyTwo22TestFile3_35_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_45.TwentyTwo22TestFile3_45_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_45.TwentyTwo22TestFile3_45_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_45.TwentyTwo22TestFile3_45_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_45.TwentyTwo22TestFile3_45_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_45.TwentyTwo22TestFile3_45_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_45.TwentyTwo22TestFile3_45_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_45.TwentyTwo22TestFile3_45_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_45.TwentyTwo22TestFile3_45_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_45.TwentyTwo22TestFile3_45_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_45.TwentyTwo22TestFile3_45_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects test classes in one shared list. Within this class, the list is filled only by the
 * numbered registration method below, and nothing here removes entries.
 */
public class TestClassRegistry {

    /**
     * This list is static, so every caller shares it. ArrayList accepts duplicates, so each run of
     * the method below appends the same 50 classes again instead of replacing them; two runs leave
     * 100 entries. The raw Class element type lets any class in without a compile-time check.
     * ArrayList is not synchronized, so filling and reading it from different threads at once
     * needs outside coordination.
     */
    private static List<Class> testClasses = new ArrayList<>();

    // Adds the test classes of the 3_32 to 3_35 and 3_45 folders to the list.
    private static void registerTestClasses18() {
        // The list keeps insertion order, so these calls fix the order callers read back. That
        // order follows neither folder nor file number: folders go 3_45, 3_34, 3_33, 3_32, 3_35.
        // Reordering the calls changes the sequence seen by anything that walks the list. Each
        // folder adds its files 0 to 9 exactly once, giving 50 entries per call.
        testClasses.add(TwentyTwo22TestFile3_45_9.class);
        testClasses.add(TwentyTwo22TestFile3_45_5.class);
        testClasses.add(TwentyTwo22TestFile3_45_4.class);
        testClasses.add(TwentyTwo22TestFile3_45_8.class);
        testClasses.add(TwentyTwo22TestFile3_45_3.class);
        testClasses.add(TwentyTwo22TestFile3_45_2.class);
        testClasses.add(TwentyTwo22TestFile3_45_1.class);
        testClasses.add(TwentyTwo22TestFile3_45_0.class);
        testClasses.add(TwentyTwo22TestFile3_45_7.class);
        testClasses.add(TwentyTwo22TestFile3_45_6.class);
        // Files of folder 3_34, all ten. They follow the same file order as the 3_45 group: 9, 5,
        // 4, 8, 3, 2, 1, 0, 7, 6.
        testClasses.add(TwentyTwo22TestFile3_34_9.class);
        testClasses.add(TwentyTwo22TestFile3_34_5.class);
        testClasses.add(TwentyTwo22TestFile3_34_4.class);
        testClasses.add(TwentyTwo22TestFile3_34_8.class);
        testClasses.add(TwentyTwo22TestFile3_34_3.class);
        testClasses.add(TwentyTwo22TestFile3_34_2.class);
        testClasses.add(TwentyTwo22TestFile3_34_1.class);
        testClasses.add(TwentyTwo22TestFile3_34_0.class);
        testClasses.add(TwentyTwo22TestFile3_34_7.class);
        testClasses.add(TwentyTwo22TestFile3_34_6.class);
        // Files of folder 3_33, all ten, in their own order that differs from the groups above.
        testClasses.add(TwentyTwo22TestFile3_33_7.class);
        testClasses.add(TwentyTwo22TestFile3_33_6.class);
        testClasses.add(TwentyTwo22TestFile3_33_1.class);
        testClasses.add(TwentyTwo22TestFile3_33_0.class);
        testClasses.add(TwentyTwo22TestFile3_33_3.class);
        testClasses.add(TwentyTwo22TestFile3_33_2.class);
        testClasses.add(TwentyTwo22TestFile3_33_9.class);
        testClasses.add(TwentyTwo22TestFile3_33_5.class);
        testClasses.add(TwentyTwo22TestFile3_33_4.class);
        testClasses.add(TwentyTwo22TestFile3_33_8.class);
        // Files of folder 3_32, all ten. This folder comes after 3_33 even though its number is
        // lower.
        testClasses.add(TwentyTwo22TestFile3_32_3.class);
        testClasses.add(TwentyTwo22TestFile3_32_2.class);
        testClasses.add(TwentyTwo22TestFile3_32_5.class);
        testClasses.add(TwentyTwo22TestFile3_32_9.class);
        testClasses.add(TwentyTwo22TestFile3_32_8.class);
        testClasses.add(TwentyTwo22TestFile3_32_4.class);
        testClasses.add(TwentyTwo22TestFile3_32_7.class);
        testClasses.add(TwentyTwo22TestFile3_32_6.class);
        testClasses.add(TwentyTwo22TestFile3_32_1.class);
        testClasses.add(TwentyTwo22TestFile3_32_0.class);
        // Files of folder 3_35, all ten, added last. After this line the list has grown by exactly
        // 50 since the method began.
        testClasses.add(TwentyTwo22TestFile3_35_1.class);
        testClasses.add(TwentyTwo22TestFile3_35_0.class);
        testClasses.add(TwentyTwo22TestFile3_35_7.class);
        testClasses.add(TwentyTwo22TestFile3_35_6.class);
        testClasses.add(TwentyTwo22TestFile3_35_5.class);
        testClasses.add(TwentyTwo22TestFile3_35_9.class);
        testClasses.add(TwentyTwo22TestFile3_35_8.class);
        testClasses.add(TwentyTwo22TestFile3_35_4.class);
        testClasses.add(TwentyTwo22TestFile3_35_3.class);
        testClasses.add(TwentyTwo22TestFile3_35_2.class);
    }

}
