package com.peltelin.driver.twentytwo;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_10.TwentyTwo22TestFile0_10_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_10.TwentyTwo22TestFile0_10_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_10.TwentyTwo22TestFile0_10_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_10.TwentyTwo22TestFile0_10_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_10.TwentyTwo22TestFile0_10_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_10.TwentyTwo22TestFile0_10_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_10.TwentyTwo22TestFile0_10_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_10.TwentyTwo22TestFile0_10_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_10.TwentyTwo22TestFile0_10_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_10.TwentyTwo22TestFile0_10_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_11.TwentyTwo22TestFile0_11_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_11.TwentyTwo22TestFile0_11_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_11.TwentyTwo22TestFile0_11_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_11.TwentyTwo22TestFile0_11_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_11.TwentyTwo22TestFile0_11_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_11.TwentyTwo22TestFile0_11_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_11.TwentyTwo22TestFile0_11_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_11.TwentyTwo22TestFile0_11_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_11.TwentyTwo22TestFile0_11_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_11.TwentyTwo22TestFile0_11_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17.TwentyTwo22TestFile0_17_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17.TwentyTwo22TestFile0_17_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17.TwentyTwo22TestFile0_17_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17.TwentyTwo22TestFile0_17_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17.TwentyTwo22TestFile0_17_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17.TwentyTwo22TestFile0_17_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17.TwentyTwo22TestFile0_17_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17.TwentyTwo22TestFile0_17_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17.TwentyTwo22TestFile0_17_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_17.TwentyTwo22TestFile0_17_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_19.TwentyTwo22TestFile0_19_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_19.TwentyTwo22TestFile0_19_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_19.TwentyTwo22TestFile0_19_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_19.TwentyTwo22TestFile0_19_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_19.TwentyTwo22TestFile0_19_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_19.TwentyTwo22TestFile0_19_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_19.TwentyTwo22TestFile0_19_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_19.TwentyTwo22TestFile0_19_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_19.TwentyTwo22TestFile0_19_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_19.TwentyTwo22TestFile0_19_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_21.TwentyTwo22TestFile0_21_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_21.TwentyTwo22TestFile0_21_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_21.TwentyTwo22TestFile0_21_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_21.TwentyTwo22TestFile0_21_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_21.TwentyTwo22TestFile0_21_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_21.TwentyTwo22TestFile0_21_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_21.TwentyTwo22TestFile0_21_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_21.TwentyTwo22TestFile0_21_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_21.TwentyTwo22TestFile0_21_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_21.TwentyTwo22TestFile0_21_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_26.TwentyTwo22TestFile0_26_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_26.TwentyTwo22TestFile0_26_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_26.TwentyTwo22TestFile0_26_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_26.TwentyTwo22TestFile0_26_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_26.TwentyTwo22TestFile0_26_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_26.TwentyTwo22TestFile0_26_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_26.TwentyTwo22TestFile0_26_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_26.TwentyTwo22TestFile0_26_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_26.TwentyTwo22TestFile0_26_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_26.TwentyTwo22TestFile0_26_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_28.TwentyTwo22TestFile0_28_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_28.TwentyTwo22TestFile0_28_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_28.TwentyTwo22TestFile0_28_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_28.TwentyTwo22TestFile0_28_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_28.TwentyTwo22TestFile0_28_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_28.TwentyTwo22TestFile0_28_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_28.TwentyTwo22TestFile0_28_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_28.TwentyTwo22TestFile0_28_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_28.TwentyTwo22TestFile0_28_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_28.TwentyTwo22TestFile0_28_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_29.TwentyTwo22TestFile0_29_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_29.TwentyTwo22TestFile0_29_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_29.TwentyTwo22TestFile0_29_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_29.TwentyTwo22TestFile0_29_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_29.TwentyTwo22TestFile0_29_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_29.TwentyTwo22TestFile0_29_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_29.TwentyTwo22TestFile0_29_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_29.TwentyTwo22TestFile0_29_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_29.TwentyTwo22TestFile0_29_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_29.TwentyTwo22TestFile0_29_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_43.TwentyTwo22TestFile0_43_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_43.TwentyTwo22TestFile0_43_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_43.TwentyTwo22TestFile0_43_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_43.TwentyTwo22TestFile0_43_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_43.TwentyTwo22TestFile0_43_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_43.TwentyTwo22TestFile0_43_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_43.TwentyTwo22TestFile0_43_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_43.TwentyTwo22TestFile0_43_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_43.TwentyTwo22TestFile0_43_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_43.TwentyTwo22TestFile0_43_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_44.TwentyTwo22TestFile0_44_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_44.TwentyTwo22TestFile0_44_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_44.TwentyTwo22TestFile0_44_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_44.TwentyTwo22TestFile0_44_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_44.TwentyTwo22TestFile0_44_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_44.TwentyTwo22TestFile0_44_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_44.TwentyTwo22TestFile0_44_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_44.TwentyTwo22TestFile0_44_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_44.TwentyTwo22TestFile0_44_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_44.TwentyTwo22TestFile0_44_9;

import java.util.ArrayList;
import java.util.List;

// Keeps the list of test classes and fills that list with batches of test class references.
public class TestClassRegistry {
    /**
     * This list is static, so every caller shares it. It starts empty when the registry class
     * initializes, and the code here only ever appends to it. It keeps insertion order and accepts
     * duplicates, so running a batch twice registers each of its fifty classes twice. The raw
     * Class type lets any class in with no compile-time check. ArrayList is unsynchronized, so
     * batches must not run on two threads at once.
     */
    private static List<Class> testClasses = new ArrayList<>();

    /**
     * Appends fifty classes, ten from each of directories 19, 26, 21, 28 and 17, with suffixes 0
     * to 9 appearing once per directory. No class here also appears in batch two, so running each
     * batch once gives 100 distinct entries. Within a directory the entries are not in numeric
     * order. Anything that reads the list by index sees exactly the order written here.
     */
    private static void registerBatchOne() {
        // Referencing a class with a class literal resolves it but does not initialize it, so no
        // static initializer in these test classes runs while a batch is being registered.
        // Initialization happens later, when something uses or instantiates the class.
        testClasses.add(TwentyTwo22TestFile0_19_8.class);
        testClasses.add(TwentyTwo22TestFile0_19_4.class);
        testClasses.add(TwentyTwo22TestFile0_19_5.class);
        testClasses.add(TwentyTwo22TestFile0_19_9.class);
        testClasses.add(TwentyTwo22TestFile0_19_2.class);
        testClasses.add(TwentyTwo22TestFile0_19_3.class);
        testClasses.add(TwentyTwo22TestFile0_19_0.class);
        testClasses.add(TwentyTwo22TestFile0_19_1.class);
        testClasses.add(TwentyTwo22TestFile0_19_6.class);
        testClasses.add(TwentyTwo22TestFile0_19_7.class);
        // The directory 26 group starts at offset 10 in this batch. Each group holds exactly ten
        // entries, so adding or removing one here shifts the offset of every later entry.
        testClasses.add(TwentyTwo22TestFile0_26_7.class);
        testClasses.add(TwentyTwo22TestFile0_26_6.class);
        testClasses.add(TwentyTwo22TestFile0_26_1.class);
        testClasses.add(TwentyTwo22TestFile0_26_0.class);
        testClasses.add(TwentyTwo22TestFile0_26_3.class);
        testClasses.add(TwentyTwo22TestFile0_26_2.class);
        testClasses.add(TwentyTwo22TestFile0_26_9.class);
        testClasses.add(TwentyTwo22TestFile0_26_5.class);
        testClasses.add(TwentyTwo22TestFile0_26_4.class);
        testClasses.add(TwentyTwo22TestFile0_26_8.class);
        // The directory 21 group starts at offset 20. Its suffix order matches the directory 17
        // group at the end of this batch.
        testClasses.add(TwentyTwo22TestFile0_21_9.class);
        testClasses.add(TwentyTwo22TestFile0_21_5.class);
        testClasses.add(TwentyTwo22TestFile0_21_4.class);
        testClasses.add(TwentyTwo22TestFile0_21_8.class);
        testClasses.add(TwentyTwo22TestFile0_21_3.class);
        testClasses.add(TwentyTwo22TestFile0_21_2.class);
        testClasses.add(TwentyTwo22TestFile0_21_1.class);
        testClasses.add(TwentyTwo22TestFile0_21_0.class);
        testClasses.add(TwentyTwo22TestFile0_21_7.class);
        testClasses.add(TwentyTwo22TestFile0_21_6.class);
        // The directory 28 group starts at offset 30.
        testClasses.add(TwentyTwo22TestFile0_28_6.class);
        testClasses.add(TwentyTwo22TestFile0_28_7.class);
        testClasses.add(TwentyTwo22TestFile0_28_0.class);
        testClasses.add(TwentyTwo22TestFile0_28_1.class);
        testClasses.add(TwentyTwo22TestFile0_28_2.class);
        testClasses.add(TwentyTwo22TestFile0_28_3.class);
        testClasses.add(TwentyTwo22TestFile0_28_8.class);
        testClasses.add(TwentyTwo22TestFile0_28_4.class);
        testClasses.add(TwentyTwo22TestFile0_28_5.class);
        testClasses.add(TwentyTwo22TestFile0_28_9.class);
        // The directory 17 group is the last in this batch and occupies offsets 40 to 49, which
        // makes fifty additions per call.
        testClasses.add(TwentyTwo22TestFile0_17_9.class);
        testClasses.add(TwentyTwo22TestFile0_17_5.class);
        testClasses.add(TwentyTwo22TestFile0_17_4.class);
        testClasses.add(TwentyTwo22TestFile0_17_8.class);
        testClasses.add(TwentyTwo22TestFile0_17_3.class);
        testClasses.add(TwentyTwo22TestFile0_17_2.class);
        testClasses.add(TwentyTwo22TestFile0_17_1.class);
        testClasses.add(TwentyTwo22TestFile0_17_0.class);
        testClasses.add(TwentyTwo22TestFile0_17_7.class);
        testClasses.add(TwentyTwo22TestFile0_17_6.class);
    }

    /**
     * Appends the other fifty classes, ten from each of directories 10, 44, 43, 11 and 29, again
     * with suffixes 0 to 9 once per directory. Where these land depends on which batch runs first.
     * Run after batch one, they occupy indices 50 to 99; run first, they take 0 to 49 and push
     * batch one's entries back by fifty.
     */
    private static void registerBatchTwo() {
        testClasses.add(TwentyTwo22TestFile0_10_7.class);
        testClasses.add(TwentyTwo22TestFile0_10_6.class);
        testClasses.add(TwentyTwo22TestFile0_10_1.class);
        testClasses.add(TwentyTwo22TestFile0_10_0.class);
        testClasses.add(TwentyTwo22TestFile0_10_3.class);
        testClasses.add(TwentyTwo22TestFile0_10_2.class);
        testClasses.add(TwentyTwo22TestFile0_10_9.class);
        testClasses.add(TwentyTwo22TestFile0_10_5.class);
        testClasses.add(TwentyTwo22TestFile0_10_4.class);
        testClasses.add(TwentyTwo22TestFile0_10_8.class);
        // The directory 44 group starts at offset 10 in this batch. Its suffix order is the same
        // as the directory 11 group below.
        testClasses.add(TwentyTwo22TestFile0_44_3.class);
        testClasses.add(TwentyTwo22TestFile0_44_2.class);
        testClasses.add(TwentyTwo22TestFile0_44_5.class);
        testClasses.add(TwentyTwo22TestFile0_44_9.class);
        testClasses.add(TwentyTwo22TestFile0_44_8.class);
        testClasses.add(TwentyTwo22TestFile0_44_4.class);
        testClasses.add(TwentyTwo22TestFile0_44_7.class);
        testClasses.add(TwentyTwo22TestFile0_44_6.class);
        testClasses.add(TwentyTwo22TestFile0_44_1.class);
        testClasses.add(TwentyTwo22TestFile0_44_0.class);
        // The directory 43 group starts at offset 20.
        testClasses.add(TwentyTwo22TestFile0_43_1.class);
        testClasses.add(TwentyTwo22TestFile0_43_0.class);
        testClasses.add(TwentyTwo22TestFile0_43_7.class);
        testClasses.add(TwentyTwo22TestFile0_43_6.class);
        testClasses.add(TwentyTwo22TestFile0_43_5.class);
        testClasses.add(TwentyTwo22TestFile0_43_9.class);
        testClasses.add(TwentyTwo22TestFile0_43_8.class);
        testClasses.add(TwentyTwo22TestFile0_43_4.class);
        testClasses.add(TwentyTwo22TestFile0_43_3.class);
        testClasses.add(TwentyTwo22TestFile0_43_2.class);
        // The directory 11 group starts at offset 30.
        testClasses.add(TwentyTwo22TestFile0_11_3.class);
        testClasses.add(TwentyTwo22TestFile0_11_2.class);
        testClasses.add(TwentyTwo22TestFile0_11_5.class);
        testClasses.add(TwentyTwo22TestFile0_11_9.class);
        testClasses.add(TwentyTwo22TestFile0_11_8.class);
        testClasses.add(TwentyTwo22TestFile0_11_4.class);
        testClasses.add(TwentyTwo22TestFile0_11_7.class);
        testClasses.add(TwentyTwo22TestFile0_11_6.class);
        testClasses.add(TwentyTwo22TestFile0_11_1.class);
        testClasses.add(TwentyTwo22TestFile0_11_0.class);
        // The directory 29 group is the last in this batch and occupies offsets 40 to 49. After
        // both batches have run once, the list holds 100 entries, and each of the hundred imported
        // classes appears exactly once.
        testClasses.add(TwentyTwo22TestFile0_29_2.class);
        testClasses.add(TwentyTwo22TestFile0_29_3.class);
        testClasses.add(TwentyTwo22TestFile0_29_4.class);
        testClasses.add(TwentyTwo22TestFile0_29_8.class);
        testClasses.add(TwentyTwo22TestFile0_29_9.class);
        testClasses.add(TwentyTwo22TestFile0_29_5.class);
        testClasses.add(TwentyTwo22TestFile0_29_6.class);
        testClasses.add(TwentyTwo22TestFile0_29_7.class);
        testClasses.add(TwentyTwo22TestFile0_29_0.class);
        testClasses.add(TwentyTwo22TestFile0_29_1.class);
    }
}
