package com.peltelin.driver.twentytwo;

import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_17.TwentyTwo22TestFile1_17_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_17.TwentyTwo22TestFile1_17_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_17.TwentyTwo22TestFile1_17_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_17.TwentyTwo22TestFile1_17_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_17.TwentyTwo22TestFile1_17_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_17.TwentyTwo22TestFile1_17_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_17.TwentyTwo22TestFile1_17_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_17.TwentyTwo22TestFile1_17_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_17.TwentyTwo22TestFile1_17_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_17.TwentyTwo22TestFile1_17_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_19.TwentyTwo22TestFile1_19_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_19.TwentyTwo22TestFile1_19_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_19.TwentyTwo22TestFile1_19_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_19.TwentyTwo22TestFile1_19_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_19.TwentyTwo22TestFile1_19_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_19.TwentyTwo22TestFile1_19_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_19.TwentyTwo22TestFile1_19_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_19.TwentyTwo22TestFile1_19_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_19.TwentyTwo22TestFile1_19_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_19.TwentyTwo22TestFile1_19_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_21.TwentyTwo22TestFile1_21_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_21.TwentyTwo22TestFile1_21_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_21.TwentyTwo22TestFile1_21_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_21.TwentyTwo22TestFile1_21_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_21.TwentyTwo22TestFile1_21_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_21.TwentyTwo22TestFile1_21_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_21.TwentyTwo22TestFile1_21_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_21.TwentyTwo22TestFile1_21_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_21.TwentyTwo22TestFile1_21_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_21.TwentyTwo22TestFile1_21_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_26.TwentyTwo22TestFile1_26_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_26.TwentyTwo22TestFile1_26_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_26.TwentyTwo22TestFile1_26_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_26.TwentyTwo22TestFile1_26_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_26.TwentyTwo22TestFile1_26_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_26.TwentyTwo22TestFile1_26_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_26.TwentyTwo22TestFile1_26_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_26.TwentyTwo22TestFile1_26_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_26.TwentyTwo22TestFile1_26_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_26.TwentyTwo22TestFile1_26_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_28.TwentyTwo22TestFile1_28_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_28.TwentyTwo22TestFile1_28_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_28.TwentyTwo22TestFile1_28_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_28.TwentyTwo22TestFile1_28_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_28.TwentyTwo22TestFile1_28_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_28.TwentyTwo22TestFile1_28_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_28.TwentyTwo22TestFile1_28_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_28.TwentyTwo22TestFile1_28_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_28.TwentyTwo22TestFile1_28_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_28.TwentyTwo22TestFile1_28_9;

import java.util.ArrayList;
import java.util.List;

// Holds a static list of test classes; this method adds the test classes from several groups.
public class TestClassRegistry {
    /**
     * This list is static, so every caller of the class shares the same one. ArrayList is not
     * synchronized, so adds from several threads at once need outside locking. The raw Class
     * element type lets any class object in without a compile-time check.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Each call appends all fifty classes again, because an ArrayList keeps duplicates; calling
     * this twice leaves every class listed twice, one hundred entries from this method alone.
     * Nothing here clears the list first, so entries added by other calls keep their places before
     * or after these, depending on which runs first.
     */
    private static void registerTestClasses10() {
        // The list keeps insertion order, so code that reads it by index sees the groups in the
        // order written here: 19, 26, 21, 28, then 17. Within each group the suffixes are not in
        // numeric order either. Moving a line changes the index of every entry after it. If the
        // list was empty before the call, this first group fills indexes 0 to 9.
        testClasses.add(TwentyTwo22TestFile1_19_2.class);
        testClasses.add(TwentyTwo22TestFile1_19_3.class);
        testClasses.add(TwentyTwo22TestFile1_19_8.class);
        testClasses.add(TwentyTwo22TestFile1_19_4.class);
        testClasses.add(TwentyTwo22TestFile1_19_5.class);
        testClasses.add(TwentyTwo22TestFile1_19_9.class);
        testClasses.add(TwentyTwo22TestFile1_19_6.class);
        testClasses.add(TwentyTwo22TestFile1_19_7.class);
        testClasses.add(TwentyTwo22TestFile1_19_0.class);
        testClasses.add(TwentyTwo22TestFile1_19_1.class);
        // The 26 group starts ten entries in, at index 10 when the list started empty, and takes
        // indexes 10 to 19.
        testClasses.add(TwentyTwo22TestFile1_26_1.class);
        testClasses.add(TwentyTwo22TestFile1_26_0.class);
        testClasses.add(TwentyTwo22TestFile1_26_7.class);
        testClasses.add(TwentyTwo22TestFile1_26_6.class);
        testClasses.add(TwentyTwo22TestFile1_26_9.class);
        testClasses.add(TwentyTwo22TestFile1_26_5.class);
        testClasses.add(TwentyTwo22TestFile1_26_4.class);
        testClasses.add(TwentyTwo22TestFile1_26_8.class);
        testClasses.add(TwentyTwo22TestFile1_26_3.class);
        testClasses.add(TwentyTwo22TestFile1_26_2.class);
        // The 21 group follows at index 20 on an empty start and fills indexes 20 to 29.
        testClasses.add(TwentyTwo22TestFile1_21_3.class);
        testClasses.add(TwentyTwo22TestFile1_21_2.class);
        testClasses.add(TwentyTwo22TestFile1_21_9.class);
        testClasses.add(TwentyTwo22TestFile1_21_5.class);
        testClasses.add(TwentyTwo22TestFile1_21_4.class);
        testClasses.add(TwentyTwo22TestFile1_21_8.class);
        testClasses.add(TwentyTwo22TestFile1_21_7.class);
        testClasses.add(TwentyTwo22TestFile1_21_6.class);
        testClasses.add(TwentyTwo22TestFile1_21_1.class);
        testClasses.add(TwentyTwo22TestFile1_21_0.class);
        // The 28 group follows at index 30 on an empty start and fills indexes 30 to 39.
        testClasses.add(TwentyTwo22TestFile1_28_0.class);
        testClasses.add(TwentyTwo22TestFile1_28_1.class);
        testClasses.add(TwentyTwo22TestFile1_28_6.class);
        testClasses.add(TwentyTwo22TestFile1_28_7.class);
        testClasses.add(TwentyTwo22TestFile1_28_8.class);
        testClasses.add(TwentyTwo22TestFile1_28_4.class);
        testClasses.add(TwentyTwo22TestFile1_28_5.class);
        testClasses.add(TwentyTwo22TestFile1_28_9.class);
        testClasses.add(TwentyTwo22TestFile1_28_2.class);
        testClasses.add(TwentyTwo22TestFile1_28_3.class);
        // The 17 group comes last even though its package sorts first, filling indexes 40 to 49 on
        // an empty start. After this line the list has grown by exactly fifty, ten from each of
        // the five imported packages.
        testClasses.add(TwentyTwo22TestFile1_17_3.class);
        testClasses.add(TwentyTwo22TestFile1_17_2.class);
        testClasses.add(TwentyTwo22TestFile1_17_9.class);
        testClasses.add(TwentyTwo22TestFile1_17_5.class);
        testClasses.add(TwentyTwo22TestFile1_17_4.class);
        testClasses.add(TwentyTwo22TestFile1_17_8.class);
        testClasses.add(TwentyTwo22TestFile1_17_7.class);
        testClasses.add(TwentyTwo22TestFile1_17_6.class);
        testClasses.add(TwentyTwo22TestFile1_17_1.class);
        testClasses.add(TwentyTwo22TestFile1_17_0.class);
    }

}
