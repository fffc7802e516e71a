package com.peltelin.driver.twentytwo;

import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2.TwentyTwo22TestFile1_2_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2.TwentyTwo22TestFile1_2_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2.TwentyTwo22TestFile1_2_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2.TwentyTwo22TestFile1_2_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2.TwentyTwo22TestFile1_2_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2.TwentyTwo22TestFile1_2_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2.TwentyTwo22TestFile1_2_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2.TwentyTwo22TestFile1_2_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2.TwentyTwo22TestFile1_2_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_2.TwentyTwo22TestFile1_2_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_30.TwentyTwo22TestFile1_30_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_30.TwentyTwo22TestFile1_30_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_30.TwentyTwo22TestFile1_30_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_30.TwentyTwo22TestFile1_30_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_30.TwentyTwo22TestFile1_30_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_30.TwentyTwo22TestFile1_30_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_30.TwentyTwo22TestFile1_30_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_30.TwentyTwo22TestFile1_30_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_30.TwentyTwo22TestFile1_30_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_30.TwentyTwo22TestFile1_30_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_37.TwentyTwo22TestFile1_37_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_37.TwentyTwo22TestFile1_37_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_37.TwentyTwo22TestFile1_37_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_37.TwentyTwo22TestFile1_37_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_37.TwentyTwo22TestFile1_37_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_37.TwentyTwo22TestFile1_37_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_37.TwentyTwo22TestFile1_37_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_37.TwentyTwo22TestFile1_37_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_37.TwentyTwo22TestFile1_37_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_37.TwentyTwo22TestFile1_37_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_38.TwentyTwo22TestFile1_38_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_38.TwentyTwo22TestFile1_38_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_38.TwentyTwo22TestFile1_38_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_38.TwentyTwo22TestFile1_38_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_38.TwentyTwo22TestFile1_38_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_38.TwentyTwo22TestFile1_38_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_38.TwentyTwo22TestFile1_38_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_38.TwentyTwo22TestFile1_38_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_38.TwentyTwo22TestFile1_38_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_38.TwentyTwo22TestFile1_38_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_39.TwentyTwo22TestFile1_39_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_39.TwentyTwo22TestFile1_39_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_39.TwentyTwo22TestFile1_39_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_39.TwentyTwo22TestFile1_39_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_39.TwentyTwo22TestFile1_39_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_39.TwentyTwo22TestFile1_39_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_39.TwentyTwo22TestFile1_39_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_39.TwentyTwo22TestFile1_39_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_39.TwentyTwo22TestFile1_39_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_39.TwentyTwo22TestFile1_39_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of test classes.
 */
public class TestClassRegistry {

    /**
     * This one list is shared by every caller for as long as the class stays loaded, and nothing
     * here clears it. ArrayList is not synchronized, so adding from two threads at once without
     * outside locking can lose entries or corrupt the list. The raw Class element type gives no
     * compile-time check on what gets added.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends 50 classes, ten from each of five directories. The directories come in the order 38,
     * 39, 30, 37, 2, not in numeric order. Each call appends again and never checks what is
     * already there, and ArrayList keeps duplicates. A second call would leave every class listed
     * twice, 100 entries in all.
     */
    private static void registerTestClasses11() {
        // twentytwo22Dir0/twentytwo22Dir1/twentytwo22Dir1_38
        testClasses.add(TwentyTwo22TestFile1_38_1.class);
        // Within a group, order follows neither the file number nor the import order: here 1 comes
        // before 0. The list keeps insertion order, so anything that walks it sees the classes in
        // exactly the sequence written. Moving a line changes that sequence.
        testClasses.add(TwentyTwo22TestFile1_38_0.class);
        testClasses.add(TwentyTwo22TestFile1_38_7.class);
        testClasses.add(TwentyTwo22TestFile1_38_6.class);
        testClasses.add(TwentyTwo22TestFile1_38_9.class);
        testClasses.add(TwentyTwo22TestFile1_38_5.class);
        testClasses.add(TwentyTwo22TestFile1_38_4.class);
        testClasses.add(TwentyTwo22TestFile1_38_8.class);
        testClasses.add(TwentyTwo22TestFile1_38_3.class);
        testClasses.add(TwentyTwo22TestFile1_38_2.class);
        // twentytwo22Dir0/twentytwo22Dir1/twentytwo22Dir1_39
        testClasses.add(TwentyTwo22TestFile1_39_5.class);
        testClasses.add(TwentyTwo22TestFile1_39_9.class);
        testClasses.add(TwentyTwo22TestFile1_39_8.class);
        testClasses.add(TwentyTwo22TestFile1_39_4.class);
        testClasses.add(TwentyTwo22TestFile1_39_3.class);
        testClasses.add(TwentyTwo22TestFile1_39_2.class);
        testClasses.add(TwentyTwo22TestFile1_39_1.class);
        testClasses.add(TwentyTwo22TestFile1_39_0.class);
        testClasses.add(TwentyTwo22TestFile1_39_7.class);
        testClasses.add(TwentyTwo22TestFile1_39_6.class);
        // twentytwo22Dir0/twentytwo22Dir1/twentytwo22Dir1_30
        testClasses.add(TwentyTwo22TestFile1_30_6.class);
        testClasses.add(TwentyTwo22TestFile1_30_7.class);
        testClasses.add(TwentyTwo22TestFile1_30_0.class);
        testClasses.add(TwentyTwo22TestFile1_30_1.class);
        testClasses.add(TwentyTwo22TestFile1_30_2.class);
        testClasses.add(TwentyTwo22TestFile1_30_3.class);
        testClasses.add(TwentyTwo22TestFile1_30_4.class);
        testClasses.add(TwentyTwo22TestFile1_30_8.class);
        testClasses.add(TwentyTwo22TestFile1_30_9.class);
        testClasses.add(TwentyTwo22TestFile1_30_5.class);
        // twentytwo22Dir0/twentytwo22Dir1/twentytwo22Dir1_37
        testClasses.add(TwentyTwo22TestFile1_37_4.class);
        testClasses.add(TwentyTwo22TestFile1_37_8.class);
        testClasses.add(TwentyTwo22TestFile1_37_9.class);
        testClasses.add(TwentyTwo22TestFile1_37_5.class);
        testClasses.add(TwentyTwo22TestFile1_37_2.class);
        testClasses.add(TwentyTwo22TestFile1_37_3.class);
        testClasses.add(TwentyTwo22TestFile1_37_0.class);
        testClasses.add(TwentyTwo22TestFile1_37_1.class);
        testClasses.add(TwentyTwo22TestFile1_37_6.class);
        testClasses.add(TwentyTwo22TestFile1_37_7.class);
        // twentytwo22Dir0/twentytwo22Dir1/twentytwo22Dir1_2
        testClasses.add(TwentyTwo22TestFile1_2_3.class);
        // Each class's index depends only on its position. If the list was empty before the call,
        // the groups take indexes 0–9, 10–19, 20–29, 30–39 and 40–49. That puts 1_2_3 at 40 and
        // this 1_2_2 at 41. Adding or removing a line shifts every later index by one.
        testClasses.add(TwentyTwo22TestFile1_2_2.class);
        testClasses.add(TwentyTwo22TestFile1_2_5.class);
        testClasses.add(TwentyTwo22TestFile1_2_9.class);
        testClasses.add(TwentyTwo22TestFile1_2_8.class);
        testClasses.add(TwentyTwo22TestFile1_2_4.class);
        testClasses.add(TwentyTwo22TestFile1_2_7.class);
        testClasses.add(TwentyTwo22TestFile1_2_6.class);
        testClasses.add(TwentyTwo22TestFile1_2_1.class);
        testClasses.add(TwentyTwo22TestFile1_2_0.class);
    }

}
