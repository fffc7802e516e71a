package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_22.TwentyTwo22TestFile0_22_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_22.TwentyTwo22TestFile0_22_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_22.TwentyTwo22TestFile0_22_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_22.TwentyTwo22TestFile0_22_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_22.TwentyTwo22TestFile0_22_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_22.TwentyTwo22TestFile0_22_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_22.TwentyTwo22TestFile0_22_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_22.TwentyTwo22TestFile0_22_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_22.TwentyTwo22TestFile0_22_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_22.TwentyTwo22TestFile0_22_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_30.TwentyTwo22TestFile0_30_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_30.TwentyTwo22TestFile0_30_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_30.TwentyTwo22TestFile0_30_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_30.TwentyTwo22TestFile0_30_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_30.TwentyTwo22TestFile0_30_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_30.TwentyTwo22TestFile0_30_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_30.TwentyTwo22TestFile0_30_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_30.TwentyTwo22TestFile0_30_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_30.TwentyTwo22TestFile0_30_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_30.TwentyTwo22TestFile0_30_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_31.TwentyTwo22TestFile0_31_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_31.TwentyTwo22TestFile0_31_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_31.TwentyTwo22TestFile0_31_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_31.TwentyTwo22TestFile0_31_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_31.TwentyTwo22TestFile0_31_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_31.TwentyTwo22TestFile0_31_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_31.TwentyTwo22TestFile0_31_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_31.TwentyTwo22TestFile0_31_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_31.TwentyTwo22TestFile0_31_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_31.TwentyTwo22TestFile0_31_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_36.TwentyTwo22TestFile0_36_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_36.TwentyTwo22TestFile0_36_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_36.TwentyTwo22TestFile0_36_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_36.TwentyTwo22TestFile0_36_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_36.TwentyTwo22TestFile0_36_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_36.TwentyTwo22TestFile0_36_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_36.TwentyTwo22TestFile0_36_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_36.TwentyTwo22TestFile0_36_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_36.TwentyTwo22TestFile0_36_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_36.TwentyTwo22TestFile0_36_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_37.TwentyTwo22TestFile0_37_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_37.TwentyTwo22TestFile0_37_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_37.TwentyTwo22TestFile0_37_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_37.TwentyTwo22TestFile0_37_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_37.TwentyTwo22TestFile0_37_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_37.TwentyTwo22TestFile0_37_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_37.TwentyTwo22TestFile0_37_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_37.TwentyTwo22TestFile0_37_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_37.TwentyTwo22TestFile0_37_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_37.TwentyTwo22TestFile0_37_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_38.TwentyTwo22TestFile0_38_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_38.TwentyTwo22TestFile0_38_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_38.TwentyTwo22TestFile0_38_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_38.TwentyTwo22TestFile0_38_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_38.TwentyTwo22TestFile0_38_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_38.TwentyTwo22TestFile0_38_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_38.TwentyTwo22TestFile0_38_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_38.TwentyTwo22TestFile0_38_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_38.TwentyTwo22TestFile0_38_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_38.TwentyTwo22TestFile0_38_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_39.TwentyTwo22TestFile0_39_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_39.TwentyTwo22TestFile0_39_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_39.TwentyTwo22TestFile0_39_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_39.TwentyTwo22TestFile0_39_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_39.TwentyTwo22TestFile0_39_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_39.TwentyTwo22TestFile0_39_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_39.TwentyTwo22TestFile0_39_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_39.TwentyTwo22TestFile0_39_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_39.TwentyTwo22TestFile0_39_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_39.TwentyTwo22TestFile0_39_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_40.TwentyTwo22TestFile0_40_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_40.TwentyTwo22TestFile0_40_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_40.TwentyTwo22TestFile0_40_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_40.TwentyTwo22TestFile0_40_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_40.TwentyTwo22TestFile0_40_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_40.TwentyTwo22TestFile0_40_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_40.TwentyTwo22TestFile0_40_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_40.TwentyTwo22TestFile0_40_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_40.TwentyTwo22TestFile0_40_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_40.TwentyTwo22TestFile0_40_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47.TwentyTwo22TestFile0_47_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47.TwentyTwo22TestFile0_47_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47.TwentyTwo22TestFile0_47_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47.TwentyTwo22TestFile0_47_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47.TwentyTwo22TestFile0_47_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47.TwentyTwo22TestFile0_47_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47.TwentyTwo22TestFile0_47_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47.TwentyTwo22TestFile0_47_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47.TwentyTwo22TestFile0_47_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_47.TwentyTwo22TestFile0_47_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_49.TwentyTwo22TestFile0_49_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_49.TwentyTwo22TestFile0_49_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_49.TwentyTwo22TestFile0_49_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_49.TwentyTwo22TestFile0_49_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_49.TwentyTwo22TestFile0_49_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_49.TwentyTwo22TestFile0_49_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_49.TwentyTwo22TestFile0_49_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_49.TwentyTwo22TestFile0_49_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_49.TwentyTwo22TestFile0_49_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_49.TwentyTwo22TestFile0_49_9;

import java.util.ArrayList;
import java.util.List;

// Holds the collection of test classes and adds them to it in groups.
public class TestClassRegistry {
    /**
     * Shared by both register methods. It is a static, plain ArrayList, so entries keep the exact
     * order they were added in and duplicates are kept. Nothing in this class removes or
     * de-duplicates entries, and ArrayList is not synchronized, so calls that fill it must not
     * overlap across threads. The element type is the raw Class, so any class literal can be added
     * without a compile-time check.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends fifty classes to the end of the shared list, ten from each of five packages: 39, 30,
     * 37, 36 and 31. Each call appends again, so calling it twice leaves every one of these fifty
     * classes in the list twice. Starting from an empty list, one call gives size 50, and running
     * both register methods once each gives 100.
     */
    private static void registerGroupOne2() {
        // Each block of ten adds suffixes 0 through 9 of one package exactly once, but not in
        // numeric order. Anything that reads the list sees this exact sequence, so reordering
        // lines here changes that order.
        testClasses.add(TwentyTwo22TestFile0_39_3.class);
        testClasses.add(TwentyTwo22TestFile0_39_2.class);
        testClasses.add(TwentyTwo22TestFile0_39_5.class);
        testClasses.add(TwentyTwo22TestFile0_39_9.class);
        testClasses.add(TwentyTwo22TestFile0_39_8.class);
        testClasses.add(TwentyTwo22TestFile0_39_4.class);
        testClasses.add(TwentyTwo22TestFile0_39_7.class);
        testClasses.add(TwentyTwo22TestFile0_39_6.class);
        testClasses.add(TwentyTwo22TestFile0_39_1.class);
        testClasses.add(TwentyTwo22TestFile0_39_0.class);
        // Package 30 has all ten of its classes added here, with entries _0 and _1 first and _3
        // last.
        testClasses.add(TwentyTwo22TestFile0_30_0.class);
        testClasses.add(TwentyTwo22TestFile0_30_1.class);
        testClasses.add(TwentyTwo22TestFile0_30_6.class);
        testClasses.add(TwentyTwo22TestFile0_30_7.class);
        testClasses.add(TwentyTwo22TestFile0_30_4.class);
        testClasses.add(TwentyTwo22TestFile0_30_8.class);
        testClasses.add(TwentyTwo22TestFile0_30_9.class);
        testClasses.add(TwentyTwo22TestFile0_30_5.class);
        testClasses.add(TwentyTwo22TestFile0_30_2.class);
        testClasses.add(TwentyTwo22TestFile0_30_3.class);
        // Package 37 starts at _2 and puts _0 and _1 at the end of its block.
        testClasses.add(TwentyTwo22TestFile0_37_2.class);
        testClasses.add(TwentyTwo22TestFile0_37_3.class);
        testClasses.add(TwentyTwo22TestFile0_37_4.class);
        testClasses.add(TwentyTwo22TestFile0_37_8.class);
        testClasses.add(TwentyTwo22TestFile0_37_9.class);
        testClasses.add(TwentyTwo22TestFile0_37_5.class);
        testClasses.add(TwentyTwo22TestFile0_37_6.class);
        testClasses.add(TwentyTwo22TestFile0_37_7.class);
        testClasses.add(TwentyTwo22TestFile0_37_0.class);
        testClasses.add(TwentyTwo22TestFile0_37_1.class);
        // Package 36 starts at _6, and _8 comes before _4.
        testClasses.add(TwentyTwo22TestFile0_36_6.class);
        testClasses.add(TwentyTwo22TestFile0_36_7.class);
        testClasses.add(TwentyTwo22TestFile0_36_0.class);
        testClasses.add(TwentyTwo22TestFile0_36_1.class);
        testClasses.add(TwentyTwo22TestFile0_36_2.class);
        testClasses.add(TwentyTwo22TestFile0_36_3.class);
        testClasses.add(TwentyTwo22TestFile0_36_8.class);
        testClasses.add(TwentyTwo22TestFile0_36_4.class);
        testClasses.add(TwentyTwo22TestFile0_36_5.class);
        testClasses.add(TwentyTwo22TestFile0_36_9.class);
        // Package 31 is the last block of this group. With an empty start list, its ten entries
        // fill indices 40 through 49.
        testClasses.add(TwentyTwo22TestFile0_31_8.class);
        testClasses.add(TwentyTwo22TestFile0_31_4.class);
        testClasses.add(TwentyTwo22TestFile0_31_5.class);
        testClasses.add(TwentyTwo22TestFile0_31_9.class);
        testClasses.add(TwentyTwo22TestFile0_31_2.class);
        testClasses.add(TwentyTwo22TestFile0_31_3.class);
        testClasses.add(TwentyTwo22TestFile0_31_0.class);
        testClasses.add(TwentyTwo22TestFile0_31_1.class);
        testClasses.add(TwentyTwo22TestFile0_31_6.class);
        testClasses.add(TwentyTwo22TestFile0_31_7.class);
    }

    /**
     * The second group holds the other five packages: 38, 40, 47, 49 and 22. No package appears in
     * both groups, so running each group once lists every imported class exactly once. Its fifty
     * entries land after whatever is already in the list. If group one ran first from empty, these
     * occupy indices 50 through 99.
     */
    private static void registerGroupTwo2() {
        // Package 38 is the first block of this group. It begins at _7 and ends at _8.
        testClasses.add(TwentyTwo22TestFile0_38_7.class);
        testClasses.add(TwentyTwo22TestFile0_38_6.class);
        testClasses.add(TwentyTwo22TestFile0_38_1.class);
        testClasses.add(TwentyTwo22TestFile0_38_0.class);
        testClasses.add(TwentyTwo22TestFile0_38_3.class);
        testClasses.add(TwentyTwo22TestFile0_38_2.class);
        testClasses.add(TwentyTwo22TestFile0_38_9.class);
        testClasses.add(TwentyTwo22TestFile0_38_5.class);
        testClasses.add(TwentyTwo22TestFile0_38_4.class);
        testClasses.add(TwentyTwo22TestFile0_38_8.class);
        // Package 40 adds its ten classes in the same suffix order as package 31 in the first
        // group.
        testClasses.add(TwentyTwo22TestFile0_40_8.class);
        testClasses.add(TwentyTwo22TestFile0_40_4.class);
        testClasses.add(TwentyTwo22TestFile0_40_5.class);
        testClasses.add(TwentyTwo22TestFile0_40_9.class);
        testClasses.add(TwentyTwo22TestFile0_40_2.class);
        testClasses.add(TwentyTwo22TestFile0_40_3.class);
        testClasses.add(TwentyTwo22TestFile0_40_0.class);
        testClasses.add(TwentyTwo22TestFile0_40_1.class);
        testClasses.add(TwentyTwo22TestFile0_40_6.class);
        testClasses.add(TwentyTwo22TestFile0_40_7.class);
        // Package 47 uses the same suffix order as package 36 in the first group.
        testClasses.add(TwentyTwo22TestFile0_47_6.class);
        testClasses.add(TwentyTwo22TestFile0_47_7.class);
        testClasses.add(TwentyTwo22TestFile0_47_0.class);
        testClasses.add(TwentyTwo22TestFile0_47_1.class);
        testClasses.add(TwentyTwo22TestFile0_47_2.class);
        testClasses.add(TwentyTwo22TestFile0_47_3.class);
        testClasses.add(TwentyTwo22TestFile0_47_8.class);
        testClasses.add(TwentyTwo22TestFile0_47_4.class);
        testClasses.add(TwentyTwo22TestFile0_47_5.class);
        testClasses.add(TwentyTwo22TestFile0_47_9.class);
        // Package 49 uses the same suffix order as package 38 above.
        testClasses.add(TwentyTwo22TestFile0_49_7.class);
        testClasses.add(TwentyTwo22TestFile0_49_6.class);
        testClasses.add(TwentyTwo22TestFile0_49_1.class);
        testClasses.add(TwentyTwo22TestFile0_49_0.class);
        testClasses.add(TwentyTwo22TestFile0_49_3.class);
        testClasses.add(TwentyTwo22TestFile0_49_2.class);
        testClasses.add(TwentyTwo22TestFile0_49_9.class);
        testClasses.add(TwentyTwo22TestFile0_49_5.class);
        testClasses.add(TwentyTwo22TestFile0_49_4.class);
        testClasses.add(TwentyTwo22TestFile0_49_8.class);
        // Package 22 is the last block, using the same suffix order as package 30. After both
        // groups run once from an empty list, its class with suffix _3 is the final entry, at
        // index 99.
        testClasses.add(TwentyTwo22TestFile0_22_0.class);
        testClasses.add(TwentyTwo22TestFile0_22_1.class);
        testClasses.add(TwentyTwo22TestFile0_22_6.class);
        testClasses.add(TwentyTwo22TestFile0_22_7.class);
        testClasses.add(TwentyTwo22TestFile0_22_4.class);
        testClasses.add(TwentyTwo22TestFile0_22_8.class);
        testClasses.add(TwentyTwo22TestFile0_22_9.class);
        testClasses.add(TwentyTwo22TestFile0_22_5.class);
        testClasses.add(TwentyTwo22TestFile0_22_2.class);
        testClasses.add(TwentyTwo22TestFile0_22_3.class);
    }
}
