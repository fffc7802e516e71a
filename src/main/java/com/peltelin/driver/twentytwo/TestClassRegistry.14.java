package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_22.TwentyTwo22TestFile3_22_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_22.TwentyTwo22TestFile3_22_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_22.TwentyTwo22TestFile3_22_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_22.TwentyTwo22TestFile3_22_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_22.TwentyTwo22TestFile3_22_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_22.TwentyTwo22TestFile3_22_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_22.TwentyTwo22TestFile3_22_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_22.TwentyTwo22TestFile3_22_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_22.TwentyTwo22TestFile3_22_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_22.TwentyTwo22TestFile3_22_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_25.TwentyTwo22TestFile3_25_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_25.TwentyTwo22TestFile3_25_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_25.TwentyTwo22TestFile3_25_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_25.TwentyTwo22TestFile3_25_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_25.TwentyTwo22TestFile3_25_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_25.TwentyTwo22TestFile3_25_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_25.TwentyTwo22TestFile3_25_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_25.TwentyTwo22TestFile3_25_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_25.TwentyTwo22TestFile3_25_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_25.TwentyTwo22TestFile3_25_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_40.TwentyTwo22TestFile3_40_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_40.TwentyTwo22TestFile3_40_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_40.TwentyTwo22TestFile3_40_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_40.TwentyTwo22TestFile3_40_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_40.TwentyTwo22TestFile3_40_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_40.TwentyTwo22TestFile3_40_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_40.TwentyTwo22TestFile3_40_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_40.TwentyTwo22TestFile3_40_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_40.TwentyTwo22TestFile3_40_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_40.TwentyTwo22TestFile3_40_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_47.TwentyTwo22TestFile3_47_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_47.TwentyTwo22TestFile3_47_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_47.TwentyTwo22TestFile3_47_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_47.TwentyTwo22TestFile3_47_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_47.TwentyTwo22TestFile3_47_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_47.TwentyTwo22TestFile3_47_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_47.TwentyTwo22TestFile3_47_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_47.TwentyTwo22TestFile3_47_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_47.TwentyTwo22TestFile3_47_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_47.TwentyTwo22TestFile3_47_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_49.TwentyTwo22TestFile3_49_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_49.TwentyTwo22TestFile3_49_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_49.TwentyTwo22TestFile3_49_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_49.TwentyTwo22TestFile3_49_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_49.TwentyTwo22TestFile3_49_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_49.TwentyTwo22TestFile3_49_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_49.TwentyTwo22TestFile3_49_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_49.TwentyTwo22TestFile3_49_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_49.TwentyTwo22TestFile3_49_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_49.TwentyTwo22TestFile3_49_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a fixed list of test classes from the twentytwo22Dir3 subpackages. Everything here is
 * static, so one list is shared by the whole class loader and lasts as long as this class does.
 */
public class TestClassRegistry {

    /**
     * This is a raw Class type, so entries are not checked against any common supertype; a class
     * of the wrong kind only shows up where the list is read. The list starts empty and stays
     * empty until registerClasses runs. ArrayList is not synchronized, so filling it and reading
     * it from different threads needs outside coordination.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends fifty entries: five subpackages (22, 25, 40, 47, 49) times ten classes (_0 to _9).
     * Nothing clears the list first and ArrayList keeps duplicates, so a second call leaves 100
     * entries with each class twice. A class literal loads the class but does not run its static
     * initializer, so registering a class runs none of that class's own code. Every listed class
     * must exist at compile time because of the imports, so dropping one means removing both its
     * import and its add line.
     */
    private static void registerClasses() {
        // 注册测试类
        testClasses.add(TwentyTwo22TestFile3_40_6.class);
        // List order is insertion order, not numeric order. The 40 group comes first with 6 and 7
        // ahead of 0, so index 0 holds TwentyTwo22TestFile3_40_6. Anything that iterates or
        // indexes the list sees exactly this order.
        testClasses.add(TwentyTwo22TestFile3_40_7.class);
        testClasses.add(TwentyTwo22TestFile3_40_0.class);
        testClasses.add(TwentyTwo22TestFile3_40_1.class);
        testClasses.add(TwentyTwo22TestFile3_40_2.class);
        testClasses.add(TwentyTwo22TestFile3_40_3.class);
        testClasses.add(TwentyTwo22TestFile3_40_8.class);
        testClasses.add(TwentyTwo22TestFile3_40_4.class);
        testClasses.add(TwentyTwo22TestFile3_40_5.class);
        testClasses.add(TwentyTwo22TestFile3_40_9.class);
        // Indices 10 to 19 hold the 47 group, again shuffled by suffix.
        testClasses.add(TwentyTwo22TestFile3_47_8.class);
        testClasses.add(TwentyTwo22TestFile3_47_4.class);
        testClasses.add(TwentyTwo22TestFile3_47_5.class);
        testClasses.add(TwentyTwo22TestFile3_47_9.class);
        testClasses.add(TwentyTwo22TestFile3_47_2.class);
        testClasses.add(TwentyTwo22TestFile3_47_3.class);
        testClasses.add(TwentyTwo22TestFile3_47_0.class);
        testClasses.add(TwentyTwo22TestFile3_47_1.class);
        testClasses.add(TwentyTwo22TestFile3_47_6.class);
        testClasses.add(TwentyTwo22TestFile3_47_7.class);
        // Indices 20 to 29 hold the 49 group, starting with suffix 9.
        testClasses.add(TwentyTwo22TestFile3_49_9.class);
        testClasses.add(TwentyTwo22TestFile3_49_5.class);
        testClasses.add(TwentyTwo22TestFile3_49_4.class);
        testClasses.add(TwentyTwo22TestFile3_49_8.class);
        testClasses.add(TwentyTwo22TestFile3_49_3.class);
        testClasses.add(TwentyTwo22TestFile3_49_2.class);
        testClasses.add(TwentyTwo22TestFile3_49_1.class);
        testClasses.add(TwentyTwo22TestFile3_49_0.class);
        testClasses.add(TwentyTwo22TestFile3_49_7.class);
        testClasses.add(TwentyTwo22TestFile3_49_6.class);
        // Indices 30 to 39 hold the 22 group, even though 22 is the lowest subpackage number, so
        // the groups are not sorted either.
        testClasses.add(TwentyTwo22TestFile3_22_2.class);
        testClasses.add(TwentyTwo22TestFile3_22_3.class);
        testClasses.add(TwentyTwo22TestFile3_22_4.class);
        testClasses.add(TwentyTwo22TestFile3_22_8.class);
        testClasses.add(TwentyTwo22TestFile3_22_9.class);
        testClasses.add(TwentyTwo22TestFile3_22_5.class);
        testClasses.add(TwentyTwo22TestFile3_22_6.class);
        testClasses.add(TwentyTwo22TestFile3_22_7.class);
        testClasses.add(TwentyTwo22TestFile3_22_0.class);
        testClasses.add(TwentyTwo22TestFile3_22_1.class);
        // Indices 40 to 49 hold the 25 group, and TwentyTwo22TestFile3_25_3 ends up last at index
        // 49.
        testClasses.add(TwentyTwo22TestFile3_25_0.class);
        testClasses.add(TwentyTwo22TestFile3_25_1.class);
        testClasses.add(TwentyTwo22TestFile3_25_6.class);
        testClasses.add(TwentyTwo22TestFile3_25_7.class);
        testClasses.add(TwentyTwo22TestFile3_25_4.class);
        testClasses.add(TwentyTwo22TestFile3_25_8.class);
        testClasses.add(TwentyTwo22TestFile3_25_9.class);
        testClasses.add(TwentyTwo22TestFile3_25_5.class);
        testClasses.add(TwentyTwo22TestFile3_25_2.class);
        testClasses.add(TwentyTwo22TestFile3_25_3.class);
    }

}
