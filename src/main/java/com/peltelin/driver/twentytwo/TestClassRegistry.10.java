package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_10.TwentyTwo22TestFile3_10_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_10.TwentyTwo22TestFile3_10_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_10.TwentyTwo22TestFile3_10_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_10.TwentyTwo22TestFile3_10_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_10.TwentyTwo22TestFile3_10_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_10.TwentyTwo22TestFile3_10_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_10.TwentyTwo22TestFile3_10_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_10.TwentyTwo22TestFile3_10_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_10.TwentyTwo22TestFile3_10_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_10.TwentyTwo22TestFile3_10_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_28.TwentyTwo22TestFile3_28_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_28.TwentyTwo22TestFile3_28_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_28.TwentyTwo22TestFile3_28_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_28.TwentyTwo22TestFile3_28_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_28.TwentyTwo22TestFile3_28_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_28.TwentyTwo22TestFile3_28_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_28.TwentyTwo22TestFile3_28_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_28.TwentyTwo22TestFile3_28_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_28.TwentyTwo22TestFile3_28_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_28.TwentyTwo22TestFile3_28_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_43.TwentyTwo22TestFile3_43_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_43.TwentyTwo22TestFile3_43_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_43.TwentyTwo22TestFile3_43_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_43.TwentyTwo22TestFile3_43_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_43.TwentyTwo22TestFile3_43_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_43.TwentyTwo22TestFile3_43_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_43.TwentyTwo22TestFile3_43_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_43.TwentyTwo22TestFile3_43_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_43.TwentyTwo22TestFile3_43_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_43.TwentyTwo22TestFile3_43_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_44.TwentyTwo22TestFile3_44_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_44.TwentyTwo22TestFile3_44_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_44.TwentyTwo22TestFile3_44_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_44.TwentyTwo22TestFile3_44_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_44.TwentyTwo22TestFile3_44_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_44.TwentyTwo22TestFile3_44_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_44.TwentyTwo22TestFile3_44_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_44.TwentyTwo22TestFile3_44_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_44.TwentyTwo22TestFile3_44_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_44.TwentyTwo22TestFile3_44_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_6.TwentyTwo22TestFile3_6_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_6.TwentyTwo22TestFile3_6_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_6.TwentyTwo22TestFile3_6_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_6.TwentyTwo22TestFile3_6_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_6.TwentyTwo22TestFile3_6_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_6.TwentyTwo22TestFile3_6_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_6.TwentyTwo22TestFile3_6_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_6.TwentyTwo22TestFile3_6_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_6.TwentyTwo22TestFile3_6_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_6.TwentyTwo22TestFile3_6_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an ordered list of test classes in one static field. The only method shown that fills it
 * is private, so entries are added from inside this class.
 */
public class TestClassRegistry {
    /**
     * Shared by every caller for as long as this class stays loaded. ArrayList keeps insertion
     * order and allows duplicates, so readers see classes in exactly the order the register
     * methods add them. The element type is the raw Class, so entries carry no generic bound.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends fifty classes to the shared list, ten from each of five packages. It never clears
     * the list and never checks for entries already present, so a second call leaves every class
     * in it twice, for 100 entries. A .class literal loads the class but does not run its static
     * initializers.
     */
    private static void registerTestClasses11() {
        // Within each package the suffixes are not in numeric order (8, 4, 5, 9, ...). The list
        // keeps this order as written, so reordering these lines changes the order in which any
        // reader walks the list.
        testClasses.add(TwentyTwo22TestFile3_28_8.class);
        testClasses.add(TwentyTwo22TestFile3_28_4.class);
        testClasses.add(TwentyTwo22TestFile3_28_5.class);
        testClasses.add(TwentyTwo22TestFile3_28_9.class);
        testClasses.add(TwentyTwo22TestFile3_28_2.class);
        testClasses.add(TwentyTwo22TestFile3_28_3.class);
        testClasses.add(TwentyTwo22TestFile3_28_0.class);
        testClasses.add(TwentyTwo22TestFile3_28_1.class);
        testClasses.add(TwentyTwo22TestFile3_28_6.class);
        testClasses.add(TwentyTwo22TestFile3_28_7.class);
        // The second group of ten starts here, from the 3_6 package. The groups follow one another
        // with no separator, so after one call on an empty list these classes sit at indices 10 to
        // 19.
        testClasses.add(TwentyTwo22TestFile3_6_1.class);
        testClasses.add(TwentyTwo22TestFile3_6_0.class);
        testClasses.add(TwentyTwo22TestFile3_6_7.class);
        testClasses.add(TwentyTwo22TestFile3_6_6.class);
        testClasses.add(TwentyTwo22TestFile3_6_9.class);
        testClasses.add(TwentyTwo22TestFile3_6_5.class);
        testClasses.add(TwentyTwo22TestFile3_6_4.class);
        testClasses.add(TwentyTwo22TestFile3_6_8.class);
        testClasses.add(TwentyTwo22TestFile3_6_3.class);
        testClasses.add(TwentyTwo22TestFile3_6_2.class);
        // The third group, from the 3_10 package, fills indices 20 to 29 under the same condition.
        testClasses.add(TwentyTwo22TestFile3_10_9.class);
        testClasses.add(TwentyTwo22TestFile3_10_5.class);
        testClasses.add(TwentyTwo22TestFile3_10_4.class);
        testClasses.add(TwentyTwo22TestFile3_10_8.class);
        testClasses.add(TwentyTwo22TestFile3_10_3.class);
        testClasses.add(TwentyTwo22TestFile3_10_2.class);
        testClasses.add(TwentyTwo22TestFile3_10_1.class);
        testClasses.add(TwentyTwo22TestFile3_10_0.class);
        testClasses.add(TwentyTwo22TestFile3_10_7.class);
        testClasses.add(TwentyTwo22TestFile3_10_6.class);
        // The fourth group, from the 3_44 package, fills indices 30 to 39.
        testClasses.add(TwentyTwo22TestFile3_44_1.class);
        testClasses.add(TwentyTwo22TestFile3_44_0.class);
        testClasses.add(TwentyTwo22TestFile3_44_7.class);
        testClasses.add(TwentyTwo22TestFile3_44_6.class);
        testClasses.add(TwentyTwo22TestFile3_44_5.class);
        testClasses.add(TwentyTwo22TestFile3_44_9.class);
        testClasses.add(TwentyTwo22TestFile3_44_8.class);
        testClasses.add(TwentyTwo22TestFile3_44_4.class);
        testClasses.add(TwentyTwo22TestFile3_44_3.class);
        testClasses.add(TwentyTwo22TestFile3_44_2.class);
        // This is the last group, from the 3_43 package. After one call on an empty list it fills
        // indices 40 to 49, and the list holds 50 entries in total.
        testClasses.add(TwentyTwo22TestFile3_43_3.class);
        testClasses.add(TwentyTwo22TestFile3_43_2.class);
        testClasses.add(TwentyTwo22TestFile3_43_5.class);
        testClasses.add(TwentyTwo22TestFile3_43_9.class);
        testClasses.add(TwentyTwo22TestFile3_43_8.class);
        testClasses.add(TwentyTwo22TestFile3_43_4.class);
        testClasses.add(TwentyTwo22TestFile3_43_7.class);
        testClasses.add(TwentyTwo22TestFile3_43_6.class);
        testClasses.add(TwentyTwo22TestFile3_43_1.class);
        testClasses.add(TwentyTwo22TestFile3_43_0.class);
    }
}
