package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_23.TwentyTwo22TestFile3_23_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_23.TwentyTwo22TestFile3_23_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_23.TwentyTwo22TestFile3_23_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_23.TwentyTwo22TestFile3_23_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_23.TwentyTwo22TestFile3_23_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_23.TwentyTwo22TestFile3_23_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_23.TwentyTwo22TestFile3_23_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_23.TwentyTwo22TestFile3_23_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_23.TwentyTwo22TestFile3_23_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_23.TwentyTwo22TestFile3_23_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_24.TwentyTwo22TestFile3_24_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_24.TwentyTwo22TestFile3_24_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_24.TwentyTwo22TestFile3_24_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_24.TwentyTwo22TestFile3_24_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_24.TwentyTwo22TestFile3_24_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_24.TwentyTwo22TestFile3_24_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_24.TwentyTwo22TestFile3_24_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_24.TwentyTwo22TestFile3_24_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_24.TwentyTwo22TestFile3_24_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_24.TwentyTwo22TestFile3_24_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_30.TwentyTwo22TestFile3_30_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_30.TwentyTwo22TestFile3_30_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_30.TwentyTwo22TestFile3_30_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_30.TwentyTwo22TestFile3_30_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_30.TwentyTwo22TestFile3_30_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_30.TwentyTwo22TestFile3_30_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_30.TwentyTwo22TestFile3_30_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_30.TwentyTwo22TestFile3_30_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_30.TwentyTwo22TestFile3_30_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_30.TwentyTwo22TestFile3_30_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_39.TwentyTwo22TestFile3_39_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_39.TwentyTwo22TestFile3_39_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_39.TwentyTwo22TestFile3_39_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_39.TwentyTwo22TestFile3_39_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_39.TwentyTwo22TestFile3_39_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_39.TwentyTwo22TestFile3_39_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_39.TwentyTwo22TestFile3_39_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_39.TwentyTwo22TestFile3_39_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_39.TwentyTwo22TestFile3_39_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_39.TwentyTwo22TestFile3_39_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_4.TwentyTwo22TestFile3_4_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_4.TwentyTwo22TestFile3_4_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_4.TwentyTwo22TestFile3_4_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_4.TwentyTwo22TestFile3_4_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_4.TwentyTwo22TestFile3_4_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_4.TwentyTwo22TestFile3_4_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_4.TwentyTwo22TestFile3_4_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_4.TwentyTwo22TestFile3_4_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_4.TwentyTwo22TestFile3_4_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_4.TwentyTwo22TestFile3_4_9;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds only static state, and nothing here removes entries from testClasses. Whatever
 * is registered stays in the list for as long as this class stays loaded.
 */
public class TestClassRegistry {
    /**
     * The list keeps insertion order and accepts duplicates. Each call to registerTestClasses21
     * therefore appends another 50 entries, and a second call lists every class twice, with the
     * second copy starting at index 50. It is a plain ArrayList with no locking, so registering
     * and reading must not run at the same time on different threads.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * 按固定顺序将测试类注册到 testClasses 列表中
     */
    private static void registerTestClasses21() {
        // An entry's index comes from the order of these calls, not from its numeric suffix. The
        // groups run 3_4, 3_24, 3_23, 3_39, 3_30, and the suffixes inside each group are out of
        // order. Sorting, regrouping or inserting a line shifts the index of every entry after it.
        // The first call puts this group at indices 0 to 9.
        testClasses.add(TwentyTwo22TestFile3_4_0.class);
        testClasses.add(TwentyTwo22TestFile3_4_1.class);
        testClasses.add(TwentyTwo22TestFile3_4_6.class);
        testClasses.add(TwentyTwo22TestFile3_4_7.class);
        testClasses.add(TwentyTwo22TestFile3_4_8.class);
        testClasses.add(TwentyTwo22TestFile3_4_4.class);
        testClasses.add(TwentyTwo22TestFile3_4_5.class);
        testClasses.add(TwentyTwo22TestFile3_4_9.class);
        testClasses.add(TwentyTwo22TestFile3_4_2.class);
        testClasses.add(TwentyTwo22TestFile3_4_3.class);
        // The first call puts the 3_24 group at indices 10 to 19, starting with suffix 8. For
        // example, 3_24_0 lands at index 16.
        testClasses.add(TwentyTwo22TestFile3_24_8.class);
        testClasses.add(TwentyTwo22TestFile3_24_4.class);
        testClasses.add(TwentyTwo22TestFile3_24_5.class);
        testClasses.add(TwentyTwo22TestFile3_24_9.class);
        testClasses.add(TwentyTwo22TestFile3_24_2.class);
        testClasses.add(TwentyTwo22TestFile3_24_3.class);
        testClasses.add(TwentyTwo22TestFile3_24_0.class);
        testClasses.add(TwentyTwo22TestFile3_24_1.class);
        testClasses.add(TwentyTwo22TestFile3_24_6.class);
        testClasses.add(TwentyTwo22TestFile3_24_7.class);
        // The first call puts the 3_23 group at indices 20 to 29. Suffixes 6 and 7 come first, so
        // 3_23_0 lands at index 22.
        testClasses.add(TwentyTwo22TestFile3_23_6.class);
        testClasses.add(TwentyTwo22TestFile3_23_7.class);
        testClasses.add(TwentyTwo22TestFile3_23_0.class);
        testClasses.add(TwentyTwo22TestFile3_23_1.class);
        testClasses.add(TwentyTwo22TestFile3_23_2.class);
        testClasses.add(TwentyTwo22TestFile3_23_3.class);
        testClasses.add(TwentyTwo22TestFile3_23_8.class);
        testClasses.add(TwentyTwo22TestFile3_23_4.class);
        testClasses.add(TwentyTwo22TestFile3_23_5.class);
        testClasses.add(TwentyTwo22TestFile3_23_9.class);
        // The first call puts the 3_39 group at indices 30 to 39, in mostly descending order with
        // 1 before 0.
        testClasses.add(TwentyTwo22TestFile3_39_1.class);
        testClasses.add(TwentyTwo22TestFile3_39_0.class);
        testClasses.add(TwentyTwo22TestFile3_39_7.class);
        testClasses.add(TwentyTwo22TestFile3_39_6.class);
        testClasses.add(TwentyTwo22TestFile3_39_5.class);
        testClasses.add(TwentyTwo22TestFile3_39_9.class);
        testClasses.add(TwentyTwo22TestFile3_39_8.class);
        testClasses.add(TwentyTwo22TestFile3_39_4.class);
        testClasses.add(TwentyTwo22TestFile3_39_3.class);
        testClasses.add(TwentyTwo22TestFile3_39_2.class);
        // The first call puts the 3_30 group at indices 40 to 49. It starts at suffix 2, and
        // 3_30_1 is the last entry, at index 49.
        testClasses.add(TwentyTwo22TestFile3_30_2.class);
        testClasses.add(TwentyTwo22TestFile3_30_3.class);
        testClasses.add(TwentyTwo22TestFile3_30_4.class);
        testClasses.add(TwentyTwo22TestFile3_30_8.class);
        testClasses.add(TwentyTwo22TestFile3_30_9.class);
        testClasses.add(TwentyTwo22TestFile3_30_5.class);
        testClasses.add(TwentyTwo22TestFile3_30_6.class);
        testClasses.add(TwentyTwo22TestFile3_30_7.class);
        testClasses.add(TwentyTwo22TestFile3_30_0.class);
        // After one call the list holds exactly 50 classes, ten from each of the five groups.
        testClasses.add(TwentyTwo22TestFile3_30_1.class);
    }
}
