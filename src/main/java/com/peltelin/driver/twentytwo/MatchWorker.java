package com.peltelin.driver.twentytwo;

import android.util.Log;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_16.TwentyTwo22TestFile0_16_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_16.TwentyTwo22TestFile0_16_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_16.TwentyTwo22TestFile0_16_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_16.TwentyTwo22TestFile0_16_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_16.TwentyTwo22TestFile0_16_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_16.TwentyTwo22TestFile0_16_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_16.TwentyTwo22TestFile0_16_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_16.TwentyTwo22TestFile0_16_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_16.TwentyTwo22TestFile0_16_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_16.TwentyTwo22TestFile0_16_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_18.TwentyTwo22TestFile0_18_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_18.TwentyTwo22TestFile0_18_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_18.TwentyTwo22TestFile0_18_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_18.TwentyTwo22TestFile0_18_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_18.TwentyTwo22TestFile0_18_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_18.TwentyTwo22TestFile0_18_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_18.TwentyTwo22TestFile0_18_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_18.TwentyTwo22TestFile0_18_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_18.TwentyTwo22TestFile0_18_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_18.TwentyTwo22TestFile0_18_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_2.TwentyTwo22TestFile0_2_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_2.TwentyTwo22TestFile0_2_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_2.TwentyTwo22TestFile0_2_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_2.TwentyTwo22TestFile0_2_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_2.TwentyTwo22TestFile0_2_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_2.TwentyTwo22TestFile0_2_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_2.TwentyTwo22TestFile0_2_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_2.TwentyTwo22TestFile0_2_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_2.TwentyTwo22TestFile0_2_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_2.TwentyTwo22TestFile0_2_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_20.TwentyTwo22TestFile0_20_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_20.TwentyTwo22TestFile0_20_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_20.TwentyTwo22TestFile0_20_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_20.TwentyTwo22TestFile0_20_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_20.TwentyTwo22TestFile0_20_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_20.TwentyTwo22TestFile0_20_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_20.TwentyTwo22TestFile0_20_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_20.TwentyTwo22TestFile0_20_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_20.TwentyTwo22TestFile0_20_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_20.TwentyTwo22TestFile0_20_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_27.TwentyTwo22TestFile0_27_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_27.TwentyTwo22TestFile0_27_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_27.TwentyTwo22TestFile0_27_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_27.TwentyTwo22TestFile0_27_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_27.TwentyTwo22TestFile0_27_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_27.TwentyTwo22TestFile0_27_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_27.TwentyTwo22TestFile0_27_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_27.TwentyTwo22TestFile0_27_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_27.TwentyTwo22TestFile0_27_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_27.TwentyTwo22TestFile0_27_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_3.TwentyTwo22TestFile0_3_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_3.TwentyTwo22TestFile0_3_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_3.TwentyTwo22TestFile0_3_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_3.TwentyTwo22TestFile0_3_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_3.TwentyTwo22TestFile0_3_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_3.TwentyTwo22TestFile0_3_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_3.TwentyTwo22TestFile0_3_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_3.TwentyTwo22TestFile0_3_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_3.TwentyTwo22TestFile0_3_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_3.TwentyTwo22TestFile0_3_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_4.TwentyTwo22TestFile0_4_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_4.TwentyTwo22TestFile0_4_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_4.TwentyTwo22TestFile0_4_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_4.TwentyTwo22TestFile0_4_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_4.TwentyTwo22TestFile0_4_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_4.TwentyTwo22TestFile0_4_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_4.TwentyTwo22TestFile0_4_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_4.TwentyTwo22TestFile0_4_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_4.TwentyTwo22TestFile0_4_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_4.TwentyTwo22TestFile0_4_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_42.TwentyTwo22TestFile0_42_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_42.TwentyTwo22TestFile0_42_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_42.TwentyTwo22TestFile0_42_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_42.TwentyTwo22TestFile0_42_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_42.TwentyTwo22TestFile0_42_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_42.TwentyTwo22TestFile0_42_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_42.TwentyTwo22TestFile0_42_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_42.TwentyTwo22TestFile0_42_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_42.TwentyTwo22TestFile0_42_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_42.TwentyTwo22TestFile0_42_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_45.TwentyTwo22TestFile0_45_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_45.TwentyTwo22TestFile0_45_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_45.TwentyTwo22TestFile0_45_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_45.TwentyTwo22TestFile0_45_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_45.TwentyTwo22TestFile0_45_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_45.TwentyTwo22TestFile0_45_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_45.TwentyTwo22TestFile0_45_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_45.TwentyTwo22TestFile0_45_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_45.TwentyTwo22TestFile0_45_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_45.TwentyTwo22TestFile0_45_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_5.TwentyTwo22TestFile0_5_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_5.TwentyTwo22TestFile0_5_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_5.TwentyTwo22TestFile0_5_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_5.TwentyTwo22TestFile0_5_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_5.TwentyTwo22TestFile0_5_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_5.TwentyTwo22TestFile0_5_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_5.TwentyTwo22TestFile0_5_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_5.TwentyTwo22TestFile0_5_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_5.TwentyTwo22TestFile0_5_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_5.TwentyTwo22TestFile0_5_9;

import java.util.ArrayList;
import java.util.List;

public class MatchWorker {

    /**
     * Shared by every registration method. It is a plain ArrayList with no locking, so fill and
     * read it from one thread at a time. It is never cleared, so a second call to
     * logTestClassNames appends every class again and each name is then logged twice.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends 50 classes: ten each from the _16, _20, _18, _27 and _42 packages, in that package
     * order. The order within each package is not numeric, and the log keeps exactly this
     * insertion order. There is no duplicate check, so calling this more than once adds the same
     * classes again.
     */
    private static void registerGroupOne() {
        // A class literal loads the class without running its static initializers, so registering
        // a class here executes none of its code.
        testClasses.add(TwentyTwo22TestFile0_16_1.class);
        testClasses.add(TwentyTwo22TestFile0_16_0.class);
        testClasses.add(TwentyTwo22TestFile0_16_7.class);
        testClasses.add(TwentyTwo22TestFile0_16_6.class);
        testClasses.add(TwentyTwo22TestFile0_16_5.class);
        testClasses.add(TwentyTwo22TestFile0_16_9.class);
        testClasses.add(TwentyTwo22TestFile0_16_8.class);
        testClasses.add(TwentyTwo22TestFile0_16_4.class);
        testClasses.add(TwentyTwo22TestFile0_16_3.class);
        testClasses.add(TwentyTwo22TestFile0_16_2.class);
        testClasses.add(TwentyTwo22TestFile0_20_1.class);
        testClasses.add(TwentyTwo22TestFile0_20_0.class);
        testClasses.add(TwentyTwo22TestFile0_20_7.class);
        testClasses.add(TwentyTwo22TestFile0_20_6.class);
        testClasses.add(TwentyTwo22TestFile0_20_5.class);
        testClasses.add(TwentyTwo22TestFile0_20_9.class);
        testClasses.add(TwentyTwo22TestFile0_20_8.class);
        testClasses.add(TwentyTwo22TestFile0_20_4.class);
        testClasses.add(TwentyTwo22TestFile0_20_3.class);
        testClasses.add(TwentyTwo22TestFile0_20_2.class);
        testClasses.add(TwentyTwo22TestFile0_18_0.class);
        testClasses.add(TwentyTwo22TestFile0_18_1.class);
        testClasses.add(TwentyTwo22TestFile0_18_6.class);
        testClasses.add(TwentyTwo22TestFile0_18_7.class);
        testClasses.add(TwentyTwo22TestFile0_18_4.class);
        testClasses.add(TwentyTwo22TestFile0_18_8.class);
        testClasses.add(TwentyTwo22TestFile0_18_9.class);
        testClasses.add(TwentyTwo22TestFile0_18_5.class);
        testClasses.add(TwentyTwo22TestFile0_18_2.class);
        testClasses.add(TwentyTwo22TestFile0_18_3.class);
        testClasses.add(TwentyTwo22TestFile0_27_3.class);
        testClasses.add(TwentyTwo22TestFile0_27_2.class);
        testClasses.add(TwentyTwo22TestFile0_27_5.class);
        testClasses.add(TwentyTwo22TestFile0_27_9.class);
        testClasses.add(TwentyTwo22TestFile0_27_8.class);
        testClasses.add(TwentyTwo22TestFile0_27_4.class);
        testClasses.add(TwentyTwo22TestFile0_27_7.class);
        testClasses.add(TwentyTwo22TestFile0_27_6.class);
        testClasses.add(TwentyTwo22TestFile0_27_1.class);
        testClasses.add(TwentyTwo22TestFile0_27_0.class);
        testClasses.add(TwentyTwo22TestFile0_42_9.class);
        testClasses.add(TwentyTwo22TestFile0_42_5.class);
        testClasses.add(TwentyTwo22TestFile0_42_4.class);
        testClasses.add(TwentyTwo22TestFile0_42_8.class);
        testClasses.add(TwentyTwo22TestFile0_42_3.class);
        testClasses.add(TwentyTwo22TestFile0_42_2.class);
        testClasses.add(TwentyTwo22TestFile0_42_1.class);
        testClasses.add(TwentyTwo22TestFile0_42_0.class);
        testClasses.add(TwentyTwo22TestFile0_42_7.class);
        testClasses.add(TwentyTwo22TestFile0_42_6.class);
    }

    /**
     * Appends 50 classes: ten each from the _45, _5, _2, _3 and _4 packages, in that package
     * order. As in registerGroupOne, the order within a package is not numeric and no duplicate
     * check is made. Together the two groups contribute 100 entries.
     */
    private static void registerGroupTwo() {
        // Listed by hand rather than found by scanning packages. Every class named here must be
        // imported above and must exist at compile time, or the build fails.
        testClasses.add(TwentyTwo22TestFile0_45_7.class);
        testClasses.add(TwentyTwo22TestFile0_45_6.class);
        testClasses.add(TwentyTwo22TestFile0_45_1.class);
        testClasses.add(TwentyTwo22TestFile0_45_0.class);
        testClasses.add(TwentyTwo22TestFile0_45_3.class);
        testClasses.add(TwentyTwo22TestFile0_45_2.class);
        testClasses.add(TwentyTwo22TestFile0_45_9.class);
        testClasses.add(TwentyTwo22TestFile0_45_5.class);
        testClasses.add(TwentyTwo22TestFile0_45_4.class);
        testClasses.add(TwentyTwo22TestFile0_45_8.class);
        testClasses.add(TwentyTwo22TestFile0_5_1.class);
        testClasses.add(TwentyTwo22TestFile0_5_0.class);
        testClasses.add(TwentyTwo22TestFile0_5_7.class);
        testClasses.add(TwentyTwo22TestFile0_5_6.class);
        testClasses.add(TwentyTwo22TestFile0_5_5.class);
        testClasses.add(TwentyTwo22TestFile0_5_9.class);
        testClasses.add(TwentyTwo22TestFile0_5_8.class);
        testClasses.add(TwentyTwo22TestFile0_5_4.class);
        testClasses.add(TwentyTwo22TestFile0_5_3.class);
        testClasses.add(TwentyTwo22TestFile0_5_2.class);
        testClasses.add(TwentyTwo22TestFile0_2_3.class);
        testClasses.add(TwentyTwo22TestFile0_2_2.class);
        testClasses.add(TwentyTwo22TestFile0_2_5.class);
        testClasses.add(TwentyTwo22TestFile0_2_9.class);
        testClasses.add(TwentyTwo22TestFile0_2_8.class);
        testClasses.add(TwentyTwo22TestFile0_2_4.class);
        testClasses.add(TwentyTwo22TestFile0_2_7.class);
        testClasses.add(TwentyTwo22TestFile0_2_6.class);
        testClasses.add(TwentyTwo22TestFile0_2_1.class);
        testClasses.add(TwentyTwo22TestFile0_2_0.class);
        testClasses.add(TwentyTwo22TestFile0_3_7.class);
        testClasses.add(TwentyTwo22TestFile0_3_6.class);
        testClasses.add(TwentyTwo22TestFile0_3_1.class);
        testClasses.add(TwentyTwo22TestFile0_3_0.class);
        testClasses.add(TwentyTwo22TestFile0_3_3.class);
        testClasses.add(TwentyTwo22TestFile0_3_2.class);
        testClasses.add(TwentyTwo22TestFile0_3_9.class);
        testClasses.add(TwentyTwo22TestFile0_3_5.class);
        testClasses.add(TwentyTwo22TestFile0_3_4.class);
        testClasses.add(TwentyTwo22TestFile0_3_8.class);
        testClasses.add(TwentyTwo22TestFile0_4_9.class);
        testClasses.add(TwentyTwo22TestFile0_4_5.class);
        testClasses.add(TwentyTwo22TestFile0_4_4.class);
        testClasses.add(TwentyTwo22TestFile0_4_8.class);
        testClasses.add(TwentyTwo22TestFile0_4_3.class);
        testClasses.add(TwentyTwo22TestFile0_4_2.class);
        testClasses.add(TwentyTwo22TestFile0_4_1.class);
        testClasses.add(TwentyTwo22TestFile0_4_0.class);
        testClasses.add(TwentyTwo22TestFile0_4_7.class);
        testClasses.add(TwentyTwo22TestFile0_4_6.class);
    }

    // Fills the list from every registration group, then logs each class name.
    public static void logTestClassNames() {
        // The call order below fixes the order of the log lines. Entries added by an earlier call
        // are logged before those added by a later one.
        registerGroupOne2();
        registerGroupTwo2();
        registerPrimaryTests();
        registerSecondaryTests();
        registerFirstGroup();
        registerSecondGroup();
        registerTestClasses11();
        registerTestClasses12();
        registerTestClasses13();
        registerTestClasses14();
        registerTestClasses15();
        registerTestFiles2();
        registerTestClasses16();
        registerTestClasses17();
        registerTestFiles3();
        registerTestClasses18();
        registerClasses();
        registerTestClasses19();
        registerTestClasses20();
        registerTestClasses21();
        registerTestClasses22();
        registerTestFiles4();
        registerTestClasses23();
        registerTestClasses24();
        registerTestClasses25();
        registerTestClasses();
        registerTestClasses2();
        registerTestClasses3();
        registerTestClasses4();
        registerTestClasses5();
        registerTestClasses6();
        registerTestClasses7();
        registerTestClasses8();
        registerTestClasses9();
        registerTestClasses10();
        registerTestFiles();
        registerBatchOne();
        registerBatchTwo();
        // These two groups run last, so their 100 names are the final 100 lines of the log. Moving
        // these calls moves those lines in the output.
        registerGroupOne();
        registerGroupTwo();
        // The list must not be changed while this loop runs. ArrayList's iterator throws
        // ConcurrentModificationException if another add happens meanwhile. An empty list simply
        // produces no output.
        for (Class testClass : testClasses) {
            try {
                // getName returns the binary name, for example
                // "com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_16.TwentyTwo22TestFile0_16_1".
                // Like the class literal, it does not initialize the class. Each name is logged at
                // error level under one fixed tag, so all entries can be filtered together.
                Log.e("twentytwo22LogTest", testClass.getName());
            } catch (Exception e) {
                // The catch sits inside the loop, so an exception for one class is printed and
                // logging goes on with the next entry instead of ending the run.
                e.printStackTrace();
            }
        }
    }
}
