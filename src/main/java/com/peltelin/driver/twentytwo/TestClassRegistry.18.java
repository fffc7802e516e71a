package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_32.TwentyTwo22TestFile2_32_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_32.TwentyTwo22TestFile2_32_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_32.TwentyTwo22TestFile2_32_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_32.TwentyTwo22TestFile2_32_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_32.TwentyTwo22TestFile2_32_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_32.TwentyTwo22TestFile2_32_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_32.TwentyTwo22TestFile2_32_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_32.TwentyTwo22TestFile2_32_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_32.TwentyTwo22TestFile2_32_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_32.TwentyTwo22TestFile2_32_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_31.TwentyTwo22TestFile3_31_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_31.TwentyTwo22TestFile3_31_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_31.TwentyTwo22TestFile3_31_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_31.TwentyTwo22TestFile3_31_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_31.TwentyTwo22TestFile3_31_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_31.TwentyTwo22TestFile3_31_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_31.TwentyTwo22TestFile3_31_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_31.TwentyTwo22TestFile3_31_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_31.TwentyTwo22TestFile3_31_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_31.TwentyTwo22TestFile3_31_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_36.TwentyTwo22TestFile3_36_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_36.TwentyTwo22TestFile3_36_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_36.TwentyTwo22TestFile3_36_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_36.TwentyTwo22TestFile3_36_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_36.TwentyTwo22TestFile3_36_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_36.TwentyTwo22TestFile3_36_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_36.TwentyTwo22TestFile3_36_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_36.TwentyTwo22TestFile3_36_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_36.TwentyTwo22TestFile3_36_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_36.TwentyTwo22TestFile3_36_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_37.TwentyTwo22TestFile3_37_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_37.TwentyTwo22TestFile3_37_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_37.TwentyTwo22TestFile3_37_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_37.TwentyTwo22TestFile3_37_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_37.TwentyTwo22TestFile3_37_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_37.TwentyTwo22TestFile3_37_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_37.TwentyTwo22TestFile3_37_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_37.TwentyTwo22TestFile3_37_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_37.TwentyTwo22TestFile3_37_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_37.TwentyTwo22TestFile3_37_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_38.TwentyTwo22TestFile3_38_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_38.TwentyTwo22TestFile3_38_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_38.TwentyTwo22TestFile3_38_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_38.TwentyTwo22TestFile3_38_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_38.TwentyTwo22TestFile3_38_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_38.TwentyTwo22TestFile3_38_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_38.TwentyTwo22TestFile3_38_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_38.TwentyTwo22TestFile3_38_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_38.TwentyTwo22TestFile3_38_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_38.TwentyTwo22TestFile3_38_9;

import java.util.ArrayList;
import java.util.List;

// Holds a static list of test classes and fills it.
public class TestClassRegistry {

    /**
     * Static, so one list is shared by the whole class; it starts empty and nothing in this class
     * reassigns it. Its elements use the raw Class type, so any class object can be added without
     * a compile-time type check.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends fifty classes, ten from each of the five imported packages, in the fixed order
     * below. Nothing here clears the list or checks for entries already present, so a second call
     * adds all fifty again and leaves every class in the list twice.
     */
    private static void registerTestClasses22() {

        // Entries keep the order of these calls, not the numeric order of the names. The first ten
        // come from twentytwo22Dir3_37, so 3_37_0 lands at index 0 and 3_37_6 at index 2.
        testClasses.add(TwentyTwo22TestFile3_37_0.class);

        testClasses.add(TwentyTwo22TestFile3_37_1.class);

        testClasses.add(TwentyTwo22TestFile3_37_6.class);

        testClasses.add(TwentyTwo22TestFile3_37_7.class);

        testClasses.add(TwentyTwo22TestFile3_37_4.class);

        testClasses.add(TwentyTwo22TestFile3_37_8.class);

        testClasses.add(TwentyTwo22TestFile3_37_9.class);

        testClasses.add(TwentyTwo22TestFile3_37_5.class);

        testClasses.add(TwentyTwo22TestFile3_37_2.class);

        testClasses.add(TwentyTwo22TestFile3_37_3.class);

        // The twentytwo22Dir3_36 block takes indexes 10 to 19 on a first call. Moving, adding or
        // dropping a line in any block shifts the index of every later entry by one.
        testClasses.add(TwentyTwo22TestFile3_36_8.class);

        testClasses.add(TwentyTwo22TestFile3_36_4.class);

        testClasses.add(TwentyTwo22TestFile3_36_5.class);

        testClasses.add(TwentyTwo22TestFile3_36_9.class);

        testClasses.add(TwentyTwo22TestFile3_36_2.class);

        testClasses.add(TwentyTwo22TestFile3_36_3.class);

        testClasses.add(TwentyTwo22TestFile3_36_0.class);

        testClasses.add(TwentyTwo22TestFile3_36_1.class);

        testClasses.add(TwentyTwo22TestFile3_36_6.class);

        testClasses.add(TwentyTwo22TestFile3_36_7.class);

        // The twentytwo22Dir3_31 block takes indexes 20 to 29 on a first call.
        testClasses.add(TwentyTwo22TestFile3_31_6.class);

        testClasses.add(TwentyTwo22TestFile3_31_7.class);

        testClasses.add(TwentyTwo22TestFile3_31_0.class);

        testClasses.add(TwentyTwo22TestFile3_31_1.class);

        testClasses.add(TwentyTwo22TestFile3_31_2.class);

        testClasses.add(TwentyTwo22TestFile3_31_3.class);

        testClasses.add(TwentyTwo22TestFile3_31_8.class);

        testClasses.add(TwentyTwo22TestFile3_31_4.class);

        testClasses.add(TwentyTwo22TestFile3_31_5.class);

        testClasses.add(TwentyTwo22TestFile3_31_9.class);

        // The twentytwo22Dir3_38 block takes indexes 30 to 39 on a first call.
        testClasses.add(TwentyTwo22TestFile3_38_9.class);

        testClasses.add(TwentyTwo22TestFile3_38_5.class);

        testClasses.add(TwentyTwo22TestFile3_38_4.class);

        testClasses.add(TwentyTwo22TestFile3_38_8.class);

        testClasses.add(TwentyTwo22TestFile3_38_3.class);

        testClasses.add(TwentyTwo22TestFile3_38_2.class);

        testClasses.add(TwentyTwo22TestFile3_38_1.class);

        testClasses.add(TwentyTwo22TestFile3_38_0.class);

        testClasses.add(TwentyTwo22TestFile3_38_7.class);

        testClasses.add(TwentyTwo22TestFile3_38_6.class);

        // The twentytwo22Dir2_32 block is the only one whose package sits directly under
        // twentytwo22Dir2 rather than under twentytwo22Dir3. It takes indexes 40 to 49, so one
        // call on an empty list leaves a size of 50.
        testClasses.add(TwentyTwo22TestFile2_32_5.class);

        testClasses.add(TwentyTwo22TestFile2_32_9.class);

        testClasses.add(TwentyTwo22TestFile2_32_8.class);

        testClasses.add(TwentyTwo22TestFile2_32_4.class);

        testClasses.add(TwentyTwo22TestFile2_32_3.class);

        testClasses.add(TwentyTwo22TestFile2_32_2.class);

        testClasses.add(TwentyTwo22TestFile2_32_1.class);

        testClasses.add(TwentyTwo22TestFile2_32_0.class);

        testClasses.add(TwentyTwo22TestFile2_32_7.class);

        testClasses.add(TwentyTwo22TestFile2_32_6.class);

    }

}
