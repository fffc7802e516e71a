package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_22.TwentyTwo22TestFile1_22_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_22.TwentyTwo22TestFile1_22_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_22.TwentyTwo22TestFile1_22_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_22.TwentyTwo22TestFile1_22_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_22.TwentyTwo22TestFile1_22_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_22.TwentyTwo22TestFile1_22_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_22.TwentyTwo22TestFile1_22_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_22.TwentyTwo22TestFile1_22_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_22.TwentyTwo22TestFile1_22_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_22.TwentyTwo22TestFile1_22_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_25.TwentyTwo22TestFile1_25_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_25.TwentyTwo22TestFile1_25_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_25.TwentyTwo22TestFile1_25_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_25.TwentyTwo22TestFile1_25_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_25.TwentyTwo22TestFile1_25_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_25.TwentyTwo22TestFile1_25_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_25.TwentyTwo22TestFile1_25_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_25.TwentyTwo22TestFile1_25_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_25.TwentyTwo22TestFile1_25_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_25.TwentyTwo22TestFile1_25_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_40.TwentyTwo22TestFile1_40_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_40.TwentyTwo22TestFile1_40_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_40.TwentyTwo22TestFile1_40_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_40.TwentyTwo22TestFile1_40_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_40.TwentyTwo22TestFile1_40_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_40.TwentyTwo22TestFile1_40_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_40.TwentyTwo22TestFile1_40_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_40.TwentyTwo22TestFile1_40_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_40.TwentyTwo22TestFile1_40_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_40.TwentyTwo22TestFile1_40_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_47.TwentyTwo22TestFile1_47_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_47.TwentyTwo22TestFile1_47_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_47.TwentyTwo22TestFile1_47_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_47.TwentyTwo22TestFile1_47_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_47.TwentyTwo22TestFile1_47_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_47.TwentyTwo22TestFile1_47_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_47.TwentyTwo22TestFile1_47_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_47.TwentyTwo22TestFile1_47_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_47.TwentyTwo22TestFile1_47_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_47.TwentyTwo22TestFile1_47_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_49.TwentyTwo22TestFile1_49_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_49.TwentyTwo22TestFile1_49_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_49.TwentyTwo22TestFile1_49_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_49.TwentyTwo22TestFile1_49_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_49.TwentyTwo22TestFile1_49_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_49.TwentyTwo22TestFile1_49_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_49.TwentyTwo22TestFile1_49_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_49.TwentyTwo22TestFile1_49_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_49.TwentyTwo22TestFile1_49_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_49.TwentyTwo22TestFile1_49_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds Class objects only. Naming a class literal here does not run that class's static
 * initializer, create an instance or run any of its tests.
 */
public class TestClassRegistry {
    /**
     * The list is shared by the whole class and is never cleared here, so every registration call
     * appends to what it already holds. ArrayList does no locking, so additions must come from one
     * thread at a time or be guarded by the caller.
     */
    private static List<Class> testClasses = new ArrayList<>();

    // Registers the test classes of the 40, 47, 49, 22 and 25 groups.
    private static void registerTestClasses4() {
        // Entries are appended in exactly the call order below, not in numeric suffix order, so a
        // reader going by index sees 40_2 first and 25_7 last. Moving these lines changes that
        // index order. The add call does not check for duplicates, so a second call to this method
        // adds all fifty classes again. One call grows the list from n to n + 50 entries. Starting
        // from an empty list, this group fills indices 0 to 9.
        testClasses.add(TwentyTwo22TestFile1_40_2.class);
        testClasses.add(TwentyTwo22TestFile1_40_3.class);
        testClasses.add(TwentyTwo22TestFile1_40_8.class);
        testClasses.add(TwentyTwo22TestFile1_40_4.class);
        testClasses.add(TwentyTwo22TestFile1_40_5.class);
        testClasses.add(TwentyTwo22TestFile1_40_9.class);
        testClasses.add(TwentyTwo22TestFile1_40_6.class);
        testClasses.add(TwentyTwo22TestFile1_40_7.class);
        testClasses.add(TwentyTwo22TestFile1_40_0.class);
        testClasses.add(TwentyTwo22TestFile1_40_1.class);

        // Group 47 starts at index 10 when the list was empty before the call.
        testClasses.add(TwentyTwo22TestFile1_47_0.class);
        testClasses.add(TwentyTwo22TestFile1_47_1.class);
        testClasses.add(TwentyTwo22TestFile1_47_6.class);
        testClasses.add(TwentyTwo22TestFile1_47_7.class);
        testClasses.add(TwentyTwo22TestFile1_47_8.class);
        testClasses.add(TwentyTwo22TestFile1_47_4.class);
        testClasses.add(TwentyTwo22TestFile1_47_5.class);
        testClasses.add(TwentyTwo22TestFile1_47_9.class);
        testClasses.add(TwentyTwo22TestFile1_47_2.class);
        testClasses.add(TwentyTwo22TestFile1_47_3.class);

        // Group 49 fills indices 20 to 29 of an initially empty list. Like the other groups, it
        // starts at its listed entry rather than at suffix 0.
        testClasses.add(TwentyTwo22TestFile1_49_1.class);
        testClasses.add(TwentyTwo22TestFile1_49_0.class);
        testClasses.add(TwentyTwo22TestFile1_49_7.class);
        testClasses.add(TwentyTwo22TestFile1_49_6.class);
        testClasses.add(TwentyTwo22TestFile1_49_9.class);
        testClasses.add(TwentyTwo22TestFile1_49_5.class);
        testClasses.add(TwentyTwo22TestFile1_49_4.class);
        testClasses.add(TwentyTwo22TestFile1_49_8.class);
        testClasses.add(TwentyTwo22TestFile1_49_3.class);
        testClasses.add(TwentyTwo22TestFile1_49_2.class);

        // Group 22 comes fourth even though its package name sorts first. It takes indices 30 to
        // 39 when the list started empty.
        testClasses.add(TwentyTwo22TestFile1_22_6.class);
        testClasses.add(TwentyTwo22TestFile1_22_7.class);
        testClasses.add(TwentyTwo22TestFile1_22_0.class);
        testClasses.add(TwentyTwo22TestFile1_22_1.class);
        testClasses.add(TwentyTwo22TestFile1_22_2.class);
        testClasses.add(TwentyTwo22TestFile1_22_3.class);
        testClasses.add(TwentyTwo22TestFile1_22_4.class);
        testClasses.add(TwentyTwo22TestFile1_22_8.class);
        testClasses.add(TwentyTwo22TestFile1_22_9.class);
        testClasses.add(TwentyTwo22TestFile1_22_5.class);

        // Group 25 is last, at indices 40 to 49 of an initially empty list. Its final entry is
        // 25_7, not 25_9.
        testClasses.add(TwentyTwo22TestFile1_25_4.class);
        testClasses.add(TwentyTwo22TestFile1_25_8.class);
        testClasses.add(TwentyTwo22TestFile1_25_9.class);
        testClasses.add(TwentyTwo22TestFile1_25_5.class);
        testClasses.add(TwentyTwo22TestFile1_25_2.class);
        testClasses.add(TwentyTwo22TestFile1_25_3.class);
        testClasses.add(TwentyTwo22TestFile1_25_0.class);
        testClasses.add(TwentyTwo22TestFile1_25_1.class);
        testClasses.add(TwentyTwo22TestFile1_25_6.class);
        testClasses.add(TwentyTwo22TestFile1_25_7.class);

    }
}
