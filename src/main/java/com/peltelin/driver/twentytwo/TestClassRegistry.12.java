package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_18.TwentyTwo22TestFile3_18_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_18.TwentyTwo22TestFile3_18_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_18.TwentyTwo22TestFile3_18_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_18.TwentyTwo22TestFile3_18_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_18.TwentyTwo22TestFile3_18_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_18.TwentyTwo22TestFile3_18_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_18.TwentyTwo22TestFile3_18_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_18.TwentyTwo22TestFile3_18_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_18.TwentyTwo22TestFile3_18_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_18.TwentyTwo22TestFile3_18_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_20.TwentyTwo22TestFile3_20_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_20.TwentyTwo22TestFile3_20_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_20.TwentyTwo22TestFile3_20_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_20.TwentyTwo22TestFile3_20_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_20.TwentyTwo22TestFile3_20_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_20.TwentyTwo22TestFile3_20_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_20.TwentyTwo22TestFile3_20_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_20.TwentyTwo22TestFile3_20_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_20.TwentyTwo22TestFile3_20_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_20.TwentyTwo22TestFile3_20_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_27.TwentyTwo22TestFile3_27_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_27.TwentyTwo22TestFile3_27_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_27.TwentyTwo22TestFile3_27_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_27.TwentyTwo22TestFile3_27_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_27.TwentyTwo22TestFile3_27_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_27.TwentyTwo22TestFile3_27_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_27.TwentyTwo22TestFile3_27_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_27.TwentyTwo22TestFile3_27_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_27.TwentyTwo22TestFile3_27_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_27.TwentyTwo22TestFile3_27_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_42.TwentyTwo22TestFile3_42_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_42.TwentyTwo22TestFile3_42_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_42.TwentyTwo22TestFile3_42_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_42.TwentyTwo22TestFile3_42_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_42.TwentyTwo22TestFile3_42_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_42.TwentyTwo22TestFile3_42_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_42.TwentyTwo22TestFile3_42_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_42.TwentyTwo22TestFile3_42_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_42.TwentyTwo22TestFile3_42_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_42.TwentyTwo22TestFile3_42_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_9.TwentyTwo22TestFile3_9_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_9.TwentyTwo22TestFile3_9_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_9.TwentyTwo22TestFile3_9_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_9.TwentyTwo22TestFile3_9_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_9.TwentyTwo22TestFile3_9_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_9.TwentyTwo22TestFile3_9_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_9.TwentyTwo22TestFile3_9_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_9.TwentyTwo22TestFile3_9_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_9.TwentyTwo22TestFile3_9_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_9.TwentyTwo22TestFile3_9_9;

import java.util.ArrayList;
import java.util.List;

// Keeps a static list of registered test classes.
public class TestClassRegistry {

    /**
     * Static, so the one list is shared by every caller in the same class loader and keeps its
     * contents as long as this class stays loaded. ArrayList is not synchronized, so registering
     * from more than one thread at once needs outside locking. The element type is the raw Class,
     * so any class can be stored here.
     */
    private static List<Class> sTestClasses = new ArrayList<Class>();

    /**
     * Appends fifty classes: ten from each of the packages 3_20, 3_9, 3_27, 3_18 and 3_42, in that
     * group order. Nothing here clears the list or checks for entries already present, so a second
     * call adds all fifty again and leaves 100 entries. ArrayList keeps insertion order, so
     * anything that walks the list sees the classes in exactly the order written below.
     */
    private static void registerTestFiles3() {
        // Using a class literal loads the class but does not run its static initializers. Those
        // run only when the class is first actively used, for example when it is instantiated or
        // one of its static methods is called.
        sTestClasses.add(TwentyTwo22TestFile3_20_3.class);
        sTestClasses.add(TwentyTwo22TestFile3_20_2.class);
        sTestClasses.add(TwentyTwo22TestFile3_20_5.class);
        sTestClasses.add(TwentyTwo22TestFile3_20_9.class);
        sTestClasses.add(TwentyTwo22TestFile3_20_8.class);
        sTestClasses.add(TwentyTwo22TestFile3_20_4.class);
        sTestClasses.add(TwentyTwo22TestFile3_20_7.class);
        sTestClasses.add(TwentyTwo22TestFile3_20_6.class);
        sTestClasses.add(TwentyTwo22TestFile3_20_1.class);
        sTestClasses.add(TwentyTwo22TestFile3_20_0.class);
        // Second group. Within each group the suffixes 0 to 9 are added out of numeric order, and
        // that written order is the order kept in the list. Sorting these lines would change the
        // iteration order seen by readers of the list.
        sTestClasses.add(TwentyTwo22TestFile3_9_4.class);
        sTestClasses.add(TwentyTwo22TestFile3_9_8.class);
        sTestClasses.add(TwentyTwo22TestFile3_9_9.class);
        sTestClasses.add(TwentyTwo22TestFile3_9_5.class);
        sTestClasses.add(TwentyTwo22TestFile3_9_2.class);
        sTestClasses.add(TwentyTwo22TestFile3_9_3.class);
        sTestClasses.add(TwentyTwo22TestFile3_9_0.class);
        sTestClasses.add(TwentyTwo22TestFile3_9_1.class);
        sTestClasses.add(TwentyTwo22TestFile3_9_6.class);
        sTestClasses.add(TwentyTwo22TestFile3_9_7.class);
        // Third group, 3_27. It starts at list index 20, since two groups of ten come before it.
        sTestClasses.add(TwentyTwo22TestFile3_27_1.class);
        sTestClasses.add(TwentyTwo22TestFile3_27_0.class);
        sTestClasses.add(TwentyTwo22TestFile3_27_7.class);
        sTestClasses.add(TwentyTwo22TestFile3_27_6.class);
        sTestClasses.add(TwentyTwo22TestFile3_27_5.class);
        sTestClasses.add(TwentyTwo22TestFile3_27_9.class);
        sTestClasses.add(TwentyTwo22TestFile3_27_8.class);
        sTestClasses.add(TwentyTwo22TestFile3_27_4.class);
        sTestClasses.add(TwentyTwo22TestFile3_27_3.class);
        sTestClasses.add(TwentyTwo22TestFile3_27_2.class);
        // Fourth group, 3_18. It starts at list index 30.
        sTestClasses.add(TwentyTwo22TestFile3_18_2.class);
        sTestClasses.add(TwentyTwo22TestFile3_18_3.class);
        sTestClasses.add(TwentyTwo22TestFile3_18_4.class);
        sTestClasses.add(TwentyTwo22TestFile3_18_8.class);
        sTestClasses.add(TwentyTwo22TestFile3_18_9.class);
        sTestClasses.add(TwentyTwo22TestFile3_18_5.class);
        sTestClasses.add(TwentyTwo22TestFile3_18_6.class);
        sTestClasses.add(TwentyTwo22TestFile3_18_7.class);
        sTestClasses.add(TwentyTwo22TestFile3_18_0.class);
        sTestClasses.add(TwentyTwo22TestFile3_18_1.class);
        // Last group, 3_42. It fills indexes 40 to 49 when the list was empty before the call.
        sTestClasses.add(TwentyTwo22TestFile3_42_7.class);
        sTestClasses.add(TwentyTwo22TestFile3_42_6.class);
        sTestClasses.add(TwentyTwo22TestFile3_42_1.class);
        sTestClasses.add(TwentyTwo22TestFile3_42_0.class);
        sTestClasses.add(TwentyTwo22TestFile3_42_3.class);
        sTestClasses.add(TwentyTwo22TestFile3_42_2.class);
        sTestClasses.add(TwentyTwo22TestFile3_42_9.class);
        sTestClasses.add(TwentyTwo22TestFile3_42_5.class);
        sTestClasses.add(TwentyTwo22TestFile3_42_4.class);
        sTestClasses.add(TwentyTwo22TestFile3_42_8.class);
    }

}
