package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_3.TwentyTwo22TestFile2_3_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_3.TwentyTwo22TestFile2_3_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_3.TwentyTwo22TestFile2_3_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_3.TwentyTwo22TestFile2_3_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_3.TwentyTwo22TestFile2_3_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_3.TwentyTwo22TestFile2_3_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_3.TwentyTwo22TestFile2_3_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_3.TwentyTwo22TestFile2_3_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_3.TwentyTwo22TestFile2_3_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_3.TwentyTwo22TestFile2_3_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_33.TwentyTwo22TestFile2_33_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_33.TwentyTwo22TestFile2_33_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_33.TwentyTwo22TestFile2_33_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_33.TwentyTwo22TestFile2_33_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_33.TwentyTwo22TestFile2_33_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_33.TwentyTwo22TestFile2_33_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_33.TwentyTwo22TestFile2_33_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_33.TwentyTwo22TestFile2_33_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_33.TwentyTwo22TestFile2_33_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_33.TwentyTwo22TestFile2_33_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_41.TwentyTwo22TestFile2_41_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_41.TwentyTwo22TestFile2_41_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_41.TwentyTwo22TestFile2_41_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_41.TwentyTwo22TestFile2_41_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_41.TwentyTwo22TestFile2_41_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_41.TwentyTwo22TestFile2_41_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_41.TwentyTwo22TestFile2_41_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_41.TwentyTwo22TestFile2_41_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_41.TwentyTwo22TestFile2_41_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_41.TwentyTwo22TestFile2_41_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_46.TwentyTwo22TestFile2_46_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_46.TwentyTwo22TestFile2_46_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_46.TwentyTwo22TestFile2_46_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_46.TwentyTwo22TestFile2_46_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_46.TwentyTwo22TestFile2_46_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_46.TwentyTwo22TestFile2_46_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_46.TwentyTwo22TestFile2_46_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_46.TwentyTwo22TestFile2_46_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_46.TwentyTwo22TestFile2_46_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_46.TwentyTwo22TestFile2_46_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_48.TwentyTwo22TestFile2_48_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_48.TwentyTwo22TestFile2_48_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_48.TwentyTwo22TestFile2_48_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_48.TwentyTwo22TestFile2_48_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_48.TwentyTwo22TestFile2_48_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_48.TwentyTwo22TestFile2_48_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_48.TwentyTwo22TestFile2_48_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_48.TwentyTwo22TestFile2_48_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_48.TwentyTwo22TestFile2_48_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_48.TwentyTwo22TestFile2_48_9;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list of test classes in one place. Classes reach the list only through the register
 * methods, and the list grows with each call.
 */
public class TestClassRegistry {
    /**
     * Static and shared by every user of this class for the life of the class loader. ArrayList
     * keeps insertion order and allows duplicates. It is not synchronized, so threads that fill or
     * read it at the same time must coordinate among themselves.
     */
    private static List<Class> testClasses = new ArrayList<>();
    /**
     * Appends fifty classes: ten from each of the 2_3, 2_33, 2_48, 2_46 and 2_41 packages, in that
     * group order. Nothing clears the list or checks for duplicates, so a second call adds all
     * fifty again and the size becomes 100. Within each group the suffixes are deliberately not in
     * ascending order. Anyone iterating the list sees exactly this line order, so moving a line
     * changes the sequence.
     */
    private static void registerTestClasses23(){
		// A class literal loads the class but does not run its static initializers, so registering
		// an entry here executes none of its code. Any static setup happens only when the class is
		// first used elsewhere.
		testClasses.add(TwentyTwo22TestFile2_3_2.class);
		testClasses.add(TwentyTwo22TestFile2_3_3.class);
		testClasses.add(TwentyTwo22TestFile2_3_8.class);
		testClasses.add(TwentyTwo22TestFile2_3_4.class);
		testClasses.add(TwentyTwo22TestFile2_3_5.class);
		testClasses.add(TwentyTwo22TestFile2_3_9.class);
		testClasses.add(TwentyTwo22TestFile2_3_6.class);
		testClasses.add(TwentyTwo22TestFile2_3_7.class);
		testClasses.add(TwentyTwo22TestFile2_3_0.class);
		testClasses.add(TwentyTwo22TestFile2_3_1.class);
		// The 2_33 group starts here, after all ten 2_3 entries. The first ten positions in the
		// list always belong to 2_3.
		testClasses.add(TwentyTwo22TestFile2_33_1.class);
		testClasses.add(TwentyTwo22TestFile2_33_0.class);
		testClasses.add(TwentyTwo22TestFile2_33_7.class);
		testClasses.add(TwentyTwo22TestFile2_33_6.class);
		testClasses.add(TwentyTwo22TestFile2_33_9.class);
		testClasses.add(TwentyTwo22TestFile2_33_5.class);
		testClasses.add(TwentyTwo22TestFile2_33_4.class);
		testClasses.add(TwentyTwo22TestFile2_33_8.class);
		testClasses.add(TwentyTwo22TestFile2_33_3.class);
		testClasses.add(TwentyTwo22TestFile2_33_2.class);
		// The 2_48 group is registered before 2_46 and 2_41. Group order follows these lines, not
		// the package numbers, so sorting the lines would change iteration order.
		testClasses.add(TwentyTwo22TestFile2_48_7.class);
		testClasses.add(TwentyTwo22TestFile2_48_6.class);
		testClasses.add(TwentyTwo22TestFile2_48_1.class);
		testClasses.add(TwentyTwo22TestFile2_48_0.class);
		testClasses.add(TwentyTwo22TestFile2_48_3.class);
		testClasses.add(TwentyTwo22TestFile2_48_2.class);
		testClasses.add(TwentyTwo22TestFile2_48_5.class);
		testClasses.add(TwentyTwo22TestFile2_48_9.class);
		testClasses.add(TwentyTwo22TestFile2_48_8.class);
		testClasses.add(TwentyTwo22TestFile2_48_4.class);
		// The 2_46 group fills positions 30 to 39, counting from zero, when the list starts empty.
		testClasses.add(TwentyTwo22TestFile2_46_6.class);
		testClasses.add(TwentyTwo22TestFile2_46_7.class);
		testClasses.add(TwentyTwo22TestFile2_46_0.class);
		testClasses.add(TwentyTwo22TestFile2_46_1.class);
		testClasses.add(TwentyTwo22TestFile2_46_2.class);
		testClasses.add(TwentyTwo22TestFile2_46_3.class);
		testClasses.add(TwentyTwo22TestFile2_46_4.class);
		testClasses.add(TwentyTwo22TestFile2_46_8.class);
		testClasses.add(TwentyTwo22TestFile2_46_9.class);
		testClasses.add(TwentyTwo22TestFile2_46_5.class);
		// The 2_41 group comes last and fills positions 40 to 49 when the list starts empty.
		testClasses.add(TwentyTwo22TestFile2_41_4.class);
		testClasses.add(TwentyTwo22TestFile2_41_8.class);
		testClasses.add(TwentyTwo22TestFile2_41_9.class);
		testClasses.add(TwentyTwo22TestFile2_41_5.class);
		testClasses.add(TwentyTwo22TestFile2_41_2.class);
		testClasses.add(TwentyTwo22TestFile2_41_3.class);
		testClasses.add(TwentyTwo22TestFile2_41_0.class);
		testClasses.add(TwentyTwo22TestFile2_41_1.class);
		testClasses.add(TwentyTwo22TestFile2_41_6.class);
		testClasses.add(TwentyTwo22TestFile2_41_7.class);
    }
}
