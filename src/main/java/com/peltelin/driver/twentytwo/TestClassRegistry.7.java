package com.peltelin.driver.twentytwo;

import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_17.TwentyTwo22TestFile2_17_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_17.TwentyTwo22TestFile2_17_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_17.TwentyTwo22TestFile2_17_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_17.TwentyTwo22TestFile2_17_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_17.TwentyTwo22TestFile2_17_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_17.TwentyTwo22TestFile2_17_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_17.TwentyTwo22TestFile2_17_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_17.TwentyTwo22TestFile2_17_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_17.TwentyTwo22TestFile2_17_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_17.TwentyTwo22TestFile2_17_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_19.TwentyTwo22TestFile2_19_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_19.TwentyTwo22TestFile2_19_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_19.TwentyTwo22TestFile2_19_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_19.TwentyTwo22TestFile2_19_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_19.TwentyTwo22TestFile2_19_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_19.TwentyTwo22TestFile2_19_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_19.TwentyTwo22TestFile2_19_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_19.TwentyTwo22TestFile2_19_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_19.TwentyTwo22TestFile2_19_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_19.TwentyTwo22TestFile2_19_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_21.TwentyTwo22TestFile2_21_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_21.TwentyTwo22TestFile2_21_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_21.TwentyTwo22TestFile2_21_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_21.TwentyTwo22TestFile2_21_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_21.TwentyTwo22TestFile2_21_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_21.TwentyTwo22TestFile2_21_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_21.TwentyTwo22TestFile2_21_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_21.TwentyTwo22TestFile2_21_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_21.TwentyTwo22TestFile2_21_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_21.TwentyTwo22TestFile2_21_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_26.TwentyTwo22TestFile2_26_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_26.TwentyTwo22TestFile2_26_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_26.TwentyTwo22TestFile2_26_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_26.TwentyTwo22TestFile2_26_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_26.TwentyTwo22TestFile2_26_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_26.TwentyTwo22TestFile2_26_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_26.TwentyTwo22TestFile2_26_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_26.TwentyTwo22TestFile2_26_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_26.TwentyTwo22TestFile2_26_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_26.TwentyTwo22TestFile2_26_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_45.TwentyTwo22TestFile2_45_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_45.TwentyTwo22TestFile2_45_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_45.TwentyTwo22TestFile2_45_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_45.TwentyTwo22TestFile2_45_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_45.TwentyTwo22TestFile2_45_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_45.TwentyTwo22TestFile2_45_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_45.TwentyTwo22TestFile2_45_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_45.TwentyTwo22TestFile2_45_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_45.TwentyTwo22TestFile2_45_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_45.TwentyTwo22TestFile2_45_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered test classes in one static list shared across the class. Entries are raw
 * Class objects, and nothing here removes or clears them.
 */
public class TestClassRegistry {

    /**
     * 测试用例注册
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * 注册测试类
     */
    private static void registerTestClasses14() {
        // Each call appends the same fifty classes, ten from each of five packages, without
        // clearing the list first. ArrayList keeps duplicates, so a second call leaves every class
        // listed twice. ArrayList is not synchronized, so a call must not overlap another call or
        // any read of the list.
        testClasses.add(TwentyTwo22TestFile2_45_3.class);
        testClasses.add(TwentyTwo22TestFile2_45_2.class);
        testClasses.add(TwentyTwo22TestFile2_45_9.class);
        testClasses.add(TwentyTwo22TestFile2_45_5.class);
        testClasses.add(TwentyTwo22TestFile2_45_4.class);
        testClasses.add(TwentyTwo22TestFile2_45_8.class);
        testClasses.add(TwentyTwo22TestFile2_45_7.class);
        testClasses.add(TwentyTwo22TestFile2_45_6.class);
        testClasses.add(TwentyTwo22TestFile2_45_1.class);
        testClasses.add(TwentyTwo22TestFile2_45_0.class);
        // Insertion order is iteration order, so anything walking the list sees the ten 2_45
        // classes first and this 2_26 group second. Within a group the order follows these lines
        // rather than the numeric suffix, and moving a line moves that class.
        testClasses.add(TwentyTwo22TestFile2_26_3.class);
        testClasses.add(TwentyTwo22TestFile2_26_2.class);
        testClasses.add(TwentyTwo22TestFile2_26_9.class);
        testClasses.add(TwentyTwo22TestFile2_26_5.class);
        testClasses.add(TwentyTwo22TestFile2_26_4.class);
        testClasses.add(TwentyTwo22TestFile2_26_8.class);
        testClasses.add(TwentyTwo22TestFile2_26_7.class);
        testClasses.add(TwentyTwo22TestFile2_26_6.class);
        testClasses.add(TwentyTwo22TestFile2_26_1.class);
        testClasses.add(TwentyTwo22TestFile2_26_0.class);
        // The groups are not in numeric order either: 2_19 comes before 2_21, and 2_17 comes last.
        // If the list was empty before the call, this first 2_19 entry lands at index 20, after
        // the ten 2_45 and ten 2_26 entries.
        testClasses.add(TwentyTwo22TestFile2_19_0.class);
        testClasses.add(TwentyTwo22TestFile2_19_1.class);
        testClasses.add(TwentyTwo22TestFile2_19_6.class);
        testClasses.add(TwentyTwo22TestFile2_19_7.class);
        testClasses.add(TwentyTwo22TestFile2_19_8.class);
        testClasses.add(TwentyTwo22TestFile2_19_4.class);
        testClasses.add(TwentyTwo22TestFile2_19_5.class);
        testClasses.add(TwentyTwo22TestFile2_19_9.class);
        testClasses.add(TwentyTwo22TestFile2_19_2.class);
        testClasses.add(TwentyTwo22TestFile2_19_3.class);
        testClasses.add(TwentyTwo22TestFile2_21_1.class);
        testClasses.add(TwentyTwo22TestFile2_21_0.class);
        testClasses.add(TwentyTwo22TestFile2_21_7.class);
        testClasses.add(TwentyTwo22TestFile2_21_6.class);
        testClasses.add(TwentyTwo22TestFile2_21_9.class);
        testClasses.add(TwentyTwo22TestFile2_21_5.class);
        testClasses.add(TwentyTwo22TestFile2_21_4.class);
        testClasses.add(TwentyTwo22TestFile2_21_8.class);
        testClasses.add(TwentyTwo22TestFile2_21_3.class);
        testClasses.add(TwentyTwo22TestFile2_21_2.class);
        // This last group fills indexes 40 to 49 when the call starts on an empty list. That
        // leaves a size of 50, with 2_17_2 as the final entry.
        testClasses.add(TwentyTwo22TestFile2_17_1.class);
        testClasses.add(TwentyTwo22TestFile2_17_0.class);
        testClasses.add(TwentyTwo22TestFile2_17_7.class);
        testClasses.add(TwentyTwo22TestFile2_17_6.class);
        testClasses.add(TwentyTwo22TestFile2_17_9.class);
        testClasses.add(TwentyTwo22TestFile2_17_5.class);
        testClasses.add(TwentyTwo22TestFile2_17_4.class);
        testClasses.add(TwentyTwo22TestFile2_17_8.class);
        testClasses.add(TwentyTwo22TestFile2_17_3.class);
        testClasses.add(TwentyTwo22TestFile2_17_2.class);
    }
}
