package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_10.TwentyTwo22TestFile2_10_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_10.TwentyTwo22TestFile2_10_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_10.TwentyTwo22TestFile2_10_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_10.TwentyTwo22TestFile2_10_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_10.TwentyTwo22TestFile2_10_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_10.TwentyTwo22TestFile2_10_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_10.TwentyTwo22TestFile2_10_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_10.TwentyTwo22TestFile2_10_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_10.TwentyTwo22TestFile2_10_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_10.TwentyTwo22TestFile2_10_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_28.TwentyTwo22TestFile2_28_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_28.TwentyTwo22TestFile2_28_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_28.TwentyTwo22TestFile2_28_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_28.TwentyTwo22TestFile2_28_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_28.TwentyTwo22TestFile2_28_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_28.TwentyTwo22TestFile2_28_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_28.TwentyTwo22TestFile2_28_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_28.TwentyTwo22TestFile2_28_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_28.TwentyTwo22TestFile2_28_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_28.TwentyTwo22TestFile2_28_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_43.TwentyTwo22TestFile2_43_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_43.TwentyTwo22TestFile2_43_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_43.TwentyTwo22TestFile2_43_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_43.TwentyTwo22TestFile2_43_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_43.TwentyTwo22TestFile2_43_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_43.TwentyTwo22TestFile2_43_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_43.TwentyTwo22TestFile2_43_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_43.TwentyTwo22TestFile2_43_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_43.TwentyTwo22TestFile2_43_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_43.TwentyTwo22TestFile2_43_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_44.TwentyTwo22TestFile2_44_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_44.TwentyTwo22TestFile2_44_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_44.TwentyTwo22TestFile2_44_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_44.TwentyTwo22TestFile2_44_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_44.TwentyTwo22TestFile2_44_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_44.TwentyTwo22TestFile2_44_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_44.TwentyTwo22TestFile2_44_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_44.TwentyTwo22TestFile2_44_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_44.TwentyTwo22TestFile2_44_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_44.TwentyTwo22TestFile2_44_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_26.TwentyTwo22TestFile3_26_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_26.TwentyTwo22TestFile3_26_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_26.TwentyTwo22TestFile3_26_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_26.TwentyTwo22TestFile3_26_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_26.TwentyTwo22TestFile3_26_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_26.TwentyTwo22TestFile3_26_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_26.TwentyTwo22TestFile3_26_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_26.TwentyTwo22TestFile3_26_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_26.TwentyTwo22TestFile3_26_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir3.twentytwo22Dir3_26.TwentyTwo22TestFile3_26_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds test classes as Class objects in one static list. The registration method shown only
 * appends to it and never removes anything.
 */
public class TestClassRegistry {

    /**
     * Shared by all callers and empty until a register method runs. The list keeps insertion
     * order, so the sequence of the add calls below is the sequence anyone walking it will see.
     * The raw Class element type means the compiler does not limit which classes may be added.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends exactly 50 classes: ten from each of five packages, in a fixed hand-written order.
     * Nothing here clears the list or checks what it already holds, and ArrayList keeps
     * duplicates, so every further call adds the same 50 classes again.
     */
    private static void registerTestClasses15() {
        // Within each block of ten the numeric suffixes are out of order (here 2, 3, 8, 4, 5, 9
        // ...). The list keeps exactly this sequence, so sorting these lines changes the order by
        // index, not just the look of the source.
        testClasses.add(TwentyTwo22TestFile2_28_2.class);
        testClasses.add(TwentyTwo22TestFile2_28_3.class);
        testClasses.add(TwentyTwo22TestFile2_28_8.class);
        testClasses.add(TwentyTwo22TestFile2_28_4.class);
        testClasses.add(TwentyTwo22TestFile2_28_5.class);
        testClasses.add(TwentyTwo22TestFile2_28_9.class);
        testClasses.add(TwentyTwo22TestFile2_28_6.class);
        testClasses.add(TwentyTwo22TestFile2_28_7.class);
        testClasses.add(TwentyTwo22TestFile2_28_0.class);
        testClasses.add(TwentyTwo22TestFile2_28_1.class);
        // Each block holds suffixes 0 to 9 exactly once, all from one package. Moving or deleting
        // lines one at a time can drop or repeat a class, and the total of 50 no longer holds.
        testClasses.add(TwentyTwo22TestFile2_10_3.class);
        testClasses.add(TwentyTwo22TestFile2_10_2.class);
        testClasses.add(TwentyTwo22TestFile2_10_9.class);
        testClasses.add(TwentyTwo22TestFile2_10_5.class);
        testClasses.add(TwentyTwo22TestFile2_10_4.class);
        testClasses.add(TwentyTwo22TestFile2_10_8.class);
        testClasses.add(TwentyTwo22TestFile2_10_7.class);
        testClasses.add(TwentyTwo22TestFile2_10_6.class);
        testClasses.add(TwentyTwo22TestFile2_10_1.class);
        testClasses.add(TwentyTwo22TestFile2_10_0.class);
        testClasses.add(TwentyTwo22TestFile2_44_7.class);
        testClasses.add(TwentyTwo22TestFile2_44_6.class);
        testClasses.add(TwentyTwo22TestFile2_44_1.class);
        testClasses.add(TwentyTwo22TestFile2_44_0.class);
        testClasses.add(TwentyTwo22TestFile2_44_3.class);
        testClasses.add(TwentyTwo22TestFile2_44_2.class);
        testClasses.add(TwentyTwo22TestFile2_44_5.class);
        testClasses.add(TwentyTwo22TestFile2_44_9.class);
        testClasses.add(TwentyTwo22TestFile2_44_8.class);
        testClasses.add(TwentyTwo22TestFile2_44_4.class);
        testClasses.add(TwentyTwo22TestFile2_43_5.class);
        testClasses.add(TwentyTwo22TestFile2_43_9.class);
        testClasses.add(TwentyTwo22TestFile2_43_8.class);
        testClasses.add(TwentyTwo22TestFile2_43_4.class);
        testClasses.add(TwentyTwo22TestFile2_43_3.class);
        testClasses.add(TwentyTwo22TestFile2_43_2.class);
        testClasses.add(TwentyTwo22TestFile2_43_1.class);
        testClasses.add(TwentyTwo22TestFile2_43_0.class);
        testClasses.add(TwentyTwo22TestFile2_43_7.class);
        testClasses.add(TwentyTwo22TestFile2_43_6.class);
        // This package sits one directory level deeper than the four blocks above, yet it is added
        // last. Position in the list follows the order of the calls, not package depth or name.
        testClasses.add(TwentyTwo22TestFile3_26_9.class);
        testClasses.add(TwentyTwo22TestFile3_26_5.class);
        testClasses.add(TwentyTwo22TestFile3_26_4.class);
        testClasses.add(TwentyTwo22TestFile3_26_8.class);
        testClasses.add(TwentyTwo22TestFile3_26_3.class);
        testClasses.add(TwentyTwo22TestFile3_26_2.class);
        testClasses.add(TwentyTwo22TestFile3_26_1.class);
        testClasses.add(TwentyTwo22TestFile3_26_0.class);
        testClasses.add(TwentyTwo22TestFile3_26_7.class);
        testClasses.add(TwentyTwo22TestFile3_26_6.class);
    }

}
