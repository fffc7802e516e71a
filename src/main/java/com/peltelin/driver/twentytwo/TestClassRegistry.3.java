package com.peltelin.driver.twentytwo;

import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_0.TwentyTwo22TestFile0_0_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_0.TwentyTwo22TestFile0_0_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_0.TwentyTwo22TestFile0_0_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_0.TwentyTwo22TestFile0_0_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_0.TwentyTwo22TestFile0_0_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_0.TwentyTwo22TestFile0_0_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_0.TwentyTwo22TestFile0_0_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_0.TwentyTwo22TestFile0_0_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_0.TwentyTwo22TestFile0_0_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_0.TwentyTwo22TestFile0_0_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1.TwentyTwo22TestFile0_1_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1.TwentyTwo22TestFile0_1_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1.TwentyTwo22TestFile0_1_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1.TwentyTwo22TestFile0_1_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1.TwentyTwo22TestFile0_1_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1.TwentyTwo22TestFile0_1_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1.TwentyTwo22TestFile0_1_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1.TwentyTwo22TestFile0_1_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1.TwentyTwo22TestFile0_1_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_1.TwentyTwo22TestFile0_1_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_33.TwentyTwo22TestFile0_33_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_33.TwentyTwo22TestFile0_33_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_33.TwentyTwo22TestFile0_33_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_33.TwentyTwo22TestFile0_33_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_33.TwentyTwo22TestFile0_33_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_33.TwentyTwo22TestFile0_33_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_33.TwentyTwo22TestFile0_33_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_33.TwentyTwo22TestFile0_33_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_33.TwentyTwo22TestFile0_33_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_33.TwentyTwo22TestFile0_33_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_34.TwentyTwo22TestFile0_34_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_34.TwentyTwo22TestFile0_34_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_34.TwentyTwo22TestFile0_34_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_34.TwentyTwo22TestFile0_34_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_34.TwentyTwo22TestFile0_34_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_34.TwentyTwo22TestFile0_34_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_34.TwentyTwo22TestFile0_34_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_34.TwentyTwo22TestFile0_34_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_34.TwentyTwo22TestFile0_34_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_34.TwentyTwo22TestFile0_34_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_6.TwentyTwo22TestFile0_6_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_6.TwentyTwo22TestFile0_6_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_6.TwentyTwo22TestFile0_6_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_6.TwentyTwo22TestFile0_6_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_6.TwentyTwo22TestFile0_6_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_6.TwentyTwo22TestFile0_6_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_6.TwentyTwo22TestFile0_6_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_6.TwentyTwo22TestFile0_6_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_6.TwentyTwo22TestFile0_6_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_6.TwentyTwo22TestFile0_6_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_7.TwentyTwo22TestFile0_7_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_7.TwentyTwo22TestFile0_7_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_7.TwentyTwo22TestFile0_7_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_7.TwentyTwo22TestFile0_7_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_7.TwentyTwo22TestFile0_7_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_7.TwentyTwo22TestFile0_7_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_7.TwentyTwo22TestFile0_7_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_7.TwentyTwo22TestFile0_7_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_7.TwentyTwo22TestFile0_7_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_7.TwentyTwo22TestFile0_7_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_8.TwentyTwo22TestFile0_8_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_8.TwentyTwo22TestFile0_8_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_8.TwentyTwo22TestFile0_8_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_8.TwentyTwo22TestFile0_8_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_8.TwentyTwo22TestFile0_8_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_8.TwentyTwo22TestFile0_8_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_8.TwentyTwo22TestFile0_8_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_8.TwentyTwo22TestFile0_8_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_8.TwentyTwo22TestFile0_8_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_8.TwentyTwo22TestFile0_8_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_9.TwentyTwo22TestFile0_9_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_9.TwentyTwo22TestFile0_9_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_9.TwentyTwo22TestFile0_9_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_9.TwentyTwo22TestFile0_9_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_9.TwentyTwo22TestFile0_9_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_9.TwentyTwo22TestFile0_9_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_9.TwentyTwo22TestFile0_9_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_9.TwentyTwo22TestFile0_9_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_9.TwentyTwo22TestFile0_9_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir0_9.TwentyTwo22TestFile0_9_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_31.TwentyTwo22TestFile1_31_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_31.TwentyTwo22TestFile1_31_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_31.TwentyTwo22TestFile1_31_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_31.TwentyTwo22TestFile1_31_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_31.TwentyTwo22TestFile1_31_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_31.TwentyTwo22TestFile1_31_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_31.TwentyTwo22TestFile1_31_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_31.TwentyTwo22TestFile1_31_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_31.TwentyTwo22TestFile1_31_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_31.TwentyTwo22TestFile1_31_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36.TwentyTwo22TestFile1_36_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36.TwentyTwo22TestFile1_36_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36.TwentyTwo22TestFile1_36_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36.TwentyTwo22TestFile1_36_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36.TwentyTwo22TestFile1_36_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36.TwentyTwo22TestFile1_36_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36.TwentyTwo22TestFile1_36_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36.TwentyTwo22TestFile1_36_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36.TwentyTwo22TestFile1_36_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir1_36.TwentyTwo22TestFile1_36_9;

import java.util.ArrayList;
import java.util.List;

// Fills a static list of test classes, one group per method.
public class TestClassRegistry {
   /**
    * This list is shared by every caller and only grows. Nothing here clears it, so calling a
    * register method a second time appends its whole group again and the same class then appears
    * twice. ArrayList is not synchronized, so the register methods must not run at the same time
    * on different threads.
    */
   private static List<Class> testClasses = new ArrayList<>();

   /**
    * Appends 50 classes, ten from each of the packages twentytwo22Dir0_8, _1, _6, _7 and _0. On an
    * empty list run first, they take indexes 0 to 49. If registerSecondGroup runs first, they take
    * 50 to 99 instead. None of these classes is also added by registerSecondGroup, so running both
    * once gives 100 distinct entries, one per import.
    */
   private static void registerFirstGroup() {
      // The list keeps insertion order, so code that walks it sees these classes in the order
      // written here, not in the numeric order of their suffixes. Moving a line changes that
      // order. A class literal does not run the class's static initializers; they run only when
      // the class is first used.
      testClasses.add(TwentyTwo22TestFile0_8_9.class);
      testClasses.add(TwentyTwo22TestFile0_8_5.class);
      testClasses.add(TwentyTwo22TestFile0_8_4.class);
      testClasses.add(TwentyTwo22TestFile0_8_8.class);
      testClasses.add(TwentyTwo22TestFile0_8_3.class);
      testClasses.add(TwentyTwo22TestFile0_8_2.class);
      testClasses.add(TwentyTwo22TestFile0_8_1.class);
      testClasses.add(TwentyTwo22TestFile0_8_0.class);
      testClasses.add(TwentyTwo22TestFile0_8_7.class);
      testClasses.add(TwentyTwo22TestFile0_8_6.class);
      // Ten entries from twentytwo22Dir0_1 at positions 10 to 19 of this group. They follow the
      // 0_8 block, so directory number does not set position.
      testClasses.add(TwentyTwo22TestFile0_1_6.class);
      testClasses.add(TwentyTwo22TestFile0_1_7.class);
      testClasses.add(TwentyTwo22TestFile0_1_0.class);
      testClasses.add(TwentyTwo22TestFile0_1_1.class);
      testClasses.add(TwentyTwo22TestFile0_1_2.class);
      testClasses.add(TwentyTwo22TestFile0_1_3.class);
      testClasses.add(TwentyTwo22TestFile0_1_8.class);
      testClasses.add(TwentyTwo22TestFile0_1_4.class);
      testClasses.add(TwentyTwo22TestFile0_1_5.class);
      testClasses.add(TwentyTwo22TestFile0_1_9.class);
      // Ten entries from twentytwo22Dir0_6 at positions 20 to 29 of this group.
      testClasses.add(TwentyTwo22TestFile0_6_8.class);
      testClasses.add(TwentyTwo22TestFile0_6_4.class);
      testClasses.add(TwentyTwo22TestFile0_6_5.class);
      testClasses.add(TwentyTwo22TestFile0_6_9.class);
      testClasses.add(TwentyTwo22TestFile0_6_2.class);
      testClasses.add(TwentyTwo22TestFile0_6_3.class);
      testClasses.add(TwentyTwo22TestFile0_6_0.class);
      testClasses.add(TwentyTwo22TestFile0_6_1.class);
      testClasses.add(TwentyTwo22TestFile0_6_6.class);
      testClasses.add(TwentyTwo22TestFile0_6_7.class);
      // Ten entries from twentytwo22Dir0_7 at positions 30 to 39 of this group.
      testClasses.add(TwentyTwo22TestFile0_7_0.class);
      testClasses.add(TwentyTwo22TestFile0_7_1.class);
      testClasses.add(TwentyTwo22TestFile0_7_6.class);
      testClasses.add(TwentyTwo22TestFile0_7_7.class);
      testClasses.add(TwentyTwo22TestFile0_7_4.class);
      testClasses.add(TwentyTwo22TestFile0_7_8.class);
      testClasses.add(TwentyTwo22TestFile0_7_9.class);
      testClasses.add(TwentyTwo22TestFile0_7_5.class);
      testClasses.add(TwentyTwo22TestFile0_7_2.class);
      testClasses.add(TwentyTwo22TestFile0_7_3.class);
      // Ten entries from twentytwo22Dir0_0 at positions 40 to 49. The group ends with suffix 1,
      // not 9, so code that takes the last element gets TwentyTwo22TestFile0_0_1.
      testClasses.add(TwentyTwo22TestFile0_0_2.class);
      testClasses.add(TwentyTwo22TestFile0_0_3.class);
      testClasses.add(TwentyTwo22TestFile0_0_4.class);
      testClasses.add(TwentyTwo22TestFile0_0_8.class);
      testClasses.add(TwentyTwo22TestFile0_0_9.class);
      testClasses.add(TwentyTwo22TestFile0_0_5.class);
      testClasses.add(TwentyTwo22TestFile0_0_6.class);
      testClasses.add(TwentyTwo22TestFile0_0_7.class);
      testClasses.add(TwentyTwo22TestFile0_0_0.class);
      testClasses.add(TwentyTwo22TestFile0_0_1.class);
   }

   /**
    * Appends 50 classes, ten from each of twentytwo22Dir0_9, _34 and _33, and ten from each of
    * twentytwo22Dir1_36 and _31, which sit under twentytwo22Dir0. After registerFirstGroup has run
    * once on an empty list, these take indexes 50 to 99.
    */
   private static void registerSecondGroup() {
      testClasses.add(TwentyTwo22TestFile0_9_1.class);
      testClasses.add(TwentyTwo22TestFile0_9_0.class);
      testClasses.add(TwentyTwo22TestFile0_9_7.class);
      testClasses.add(TwentyTwo22TestFile0_9_6.class);
      testClasses.add(TwentyTwo22TestFile0_9_5.class);
      testClasses.add(TwentyTwo22TestFile0_9_9.class);
      testClasses.add(TwentyTwo22TestFile0_9_8.class);
      testClasses.add(TwentyTwo22TestFile0_9_4.class);
      testClasses.add(TwentyTwo22TestFile0_9_3.class);
      testClasses.add(TwentyTwo22TestFile0_9_2.class);
      // Ten entries from twentytwo22Dir0_34 at positions 10 to 19 of this group. Directory 34
      // comes right after directory 9 here, so position follows these lines, not the directory
      // numbers.
      testClasses.add(TwentyTwo22TestFile0_34_7.class);
      testClasses.add(TwentyTwo22TestFile0_34_6.class);
      testClasses.add(TwentyTwo22TestFile0_34_1.class);
      testClasses.add(TwentyTwo22TestFile0_34_0.class);
      testClasses.add(TwentyTwo22TestFile0_34_3.class);
      testClasses.add(TwentyTwo22TestFile0_34_2.class);
      testClasses.add(TwentyTwo22TestFile0_34_9.class);
      testClasses.add(TwentyTwo22TestFile0_34_5.class);
      testClasses.add(TwentyTwo22TestFile0_34_4.class);
      testClasses.add(TwentyTwo22TestFile0_34_8.class);
      // Ten entries from twentytwo22Dir0_33 at positions 20 to 29. They come after 0_34 even
      // though 33 is the lower number.
      testClasses.add(TwentyTwo22TestFile0_33_9.class);
      testClasses.add(TwentyTwo22TestFile0_33_5.class);
      testClasses.add(TwentyTwo22TestFile0_33_4.class);
      testClasses.add(TwentyTwo22TestFile0_33_8.class);
      testClasses.add(TwentyTwo22TestFile0_33_3.class);
      testClasses.add(TwentyTwo22TestFile0_33_2.class);
      testClasses.add(TwentyTwo22TestFile0_33_1.class);
      testClasses.add(TwentyTwo22TestFile0_33_0.class);
      testClasses.add(TwentyTwo22TestFile0_33_7.class);
      testClasses.add(TwentyTwo22TestFile0_33_6.class);
      // Ten entries from the nested twentytwo22Dir1_36 package at positions 30 to 39. Their names
      // start with 1_ and not 0_, so code that groups by name prefix keeps them apart from the
      // entries above.
      testClasses.add(TwentyTwo22TestFile1_36_0.class);
      testClasses.add(TwentyTwo22TestFile1_36_1.class);
      testClasses.add(TwentyTwo22TestFile1_36_6.class);
      testClasses.add(TwentyTwo22TestFile1_36_7.class);
      testClasses.add(TwentyTwo22TestFile1_36_8.class);
      testClasses.add(TwentyTwo22TestFile1_36_4.class);
      testClasses.add(TwentyTwo22TestFile1_36_5.class);
      testClasses.add(TwentyTwo22TestFile1_36_9.class);
      testClasses.add(TwentyTwo22TestFile1_36_2.class);
      testClasses.add(TwentyTwo22TestFile1_36_3.class);
      // Ten entries from twentytwo22Dir1_31 at positions 40 to 49. The group ends with
      // TwentyTwo22TestFile1_31_1, which after both groups is the last element at index 99.
      testClasses.add(TwentyTwo22TestFile1_31_2.class);
      testClasses.add(TwentyTwo22TestFile1_31_3.class);
      testClasses.add(TwentyTwo22TestFile1_31_8.class);
      testClasses.add(TwentyTwo22TestFile1_31_4.class);
      testClasses.add(TwentyTwo22TestFile1_31_5.class);
      testClasses.add(TwentyTwo22TestFile1_31_9.class);
      testClasses.add(TwentyTwo22TestFile1_31_6.class);
      testClasses.add(TwentyTwo22TestFile1_31_7.class);
      testClasses.add(TwentyTwo22TestFile1_31_0.class);
      testClasses.add(TwentyTwo22TestFile1_31_1.class);
   }
}
