package com.peltelin.driver.twentytwo;

import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_2.TwentyTwo22TestFile2_2_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_2.TwentyTwo22TestFile2_2_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_2.TwentyTwo22TestFile2_2_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_2.TwentyTwo22TestFile2_2_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_2.TwentyTwo22TestFile2_2_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_2.TwentyTwo22TestFile2_2_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_2.TwentyTwo22TestFile2_2_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_2.TwentyTwo22TestFile2_2_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_2.TwentyTwo22TestFile2_2_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_2.TwentyTwo22TestFile2_2_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_34.TwentyTwo22TestFile2_34_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_34.TwentyTwo22TestFile2_34_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_34.TwentyTwo22TestFile2_34_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_34.TwentyTwo22TestFile2_34_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_34.TwentyTwo22TestFile2_34_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_34.TwentyTwo22TestFile2_34_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_34.TwentyTwo22TestFile2_34_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_34.TwentyTwo22TestFile2_34_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_34.TwentyTwo22TestFile2_34_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_34.TwentyTwo22TestFile2_34_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_35.TwentyTwo22TestFile2_35_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_35.TwentyTwo22TestFile2_35_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_35.TwentyTwo22TestFile2_35_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_35.TwentyTwo22TestFile2_35_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_35.TwentyTwo22TestFile2_35_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_35.TwentyTwo22TestFile2_35_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_35.TwentyTwo22TestFile2_35_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_35.TwentyTwo22TestFile2_35_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_35.TwentyTwo22TestFile2_35_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_35.TwentyTwo22TestFile2_35_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_4.TwentyTwo22TestFile2_4_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_4.TwentyTwo22TestFile2_4_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_4.TwentyTwo22TestFile2_4_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_4.TwentyTwo22TestFile2_4_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_4.TwentyTwo22TestFile2_4_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_4.TwentyTwo22TestFile2_4_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_4.TwentyTwo22TestFile2_4_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_4.TwentyTwo22TestFile2_4_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_4.TwentyTwo22TestFile2_4_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_4.TwentyTwo22TestFile2_4_9;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_5.TwentyTwo22TestFile2_5_0;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_5.TwentyTwo22TestFile2_5_1;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_5.TwentyTwo22TestFile2_5_2;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_5.TwentyTwo22TestFile2_5_3;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_5.TwentyTwo22TestFile2_5_4;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_5.TwentyTwo22TestFile2_5_5;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_5.TwentyTwo22TestFile2_5_6;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_5.TwentyTwo22TestFile2_5_7;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_5.TwentyTwo22TestFile2_5_8;
import com.peltelin.driver.twentytwo.twentytwo22Dir0.twentytwo22Dir1.twentytwo22Dir2.twentytwo22Dir2_5.TwentyTwo22TestFile2_5_9;

import java.util.ArrayList;
import java.util.List;

/**
 * testClasses is private and static, so one list is shared across the whole class and only code in
 * this class can add to it. It starts empty when the class is initialised. ArrayList is not
 * synchronized, so calls from several threads need outside locking.
 */
public class TestClassRegistry {

    /**
     * 测试类列表
     */
    private static List<Class> testClasses = new ArrayList<>();
    /**
     * 注册一批测试文件
     */
    private static void registerTestFiles4() {
        // Each add appends, and ArrayList keeps insertion order. One call on an empty list leaves
        // 50 entries: ten per group, in the groups 2_2, 2_5, 2_35, 2_34, 2_4, in that sequence.
        // Nothing checks for duplicates, so a second call appends all 50 again and every class
        // then appears twice. Within a group the order is not numeric: here 2_2_6 takes index 0
        // and 2_2_5 takes index 9. Moving a line changes which index each class holds.
        testClasses.add(TwentyTwo22TestFile2_2_6.class);
        testClasses.add(TwentyTwo22TestFile2_2_7.class);
        testClasses.add(TwentyTwo22TestFile2_2_0.class);
        testClasses.add(TwentyTwo22TestFile2_2_1.class);
        testClasses.add(TwentyTwo22TestFile2_2_2.class);
        testClasses.add(TwentyTwo22TestFile2_2_3.class);
        testClasses.add(TwentyTwo22TestFile2_2_4.class);
        testClasses.add(TwentyTwo22TestFile2_2_8.class);
        testClasses.add(TwentyTwo22TestFile2_2_9.class);
        testClasses.add(TwentyTwo22TestFile2_2_5.class);
    
        // The 2_5 group follows 2_2, taking indices 10 to 19 after one call on an empty list. It
        // starts at 2_5_4, not at 2_5_0.
        testClasses.add(TwentyTwo22TestFile2_5_4.class);
        testClasses.add(TwentyTwo22TestFile2_5_8.class);
        testClasses.add(TwentyTwo22TestFile2_5_9.class);
        testClasses.add(TwentyTwo22TestFile2_5_5.class);
        testClasses.add(TwentyTwo22TestFile2_5_2.class);
        testClasses.add(TwentyTwo22TestFile2_5_3.class);
        testClasses.add(TwentyTwo22TestFile2_5_0.class);
        testClasses.add(TwentyTwo22TestFile2_5_1.class);
        testClasses.add(TwentyTwo22TestFile2_5_6.class);
        testClasses.add(TwentyTwo22TestFile2_5_7.class);
    
        // The 2_35 group takes indices 20 to 29. It is registered before 2_34, which is the
        // reverse of the import order, so sorting these blocks by name would change every later
        // index.
        testClasses.add(TwentyTwo22TestFile2_35_7.class);
        testClasses.add(TwentyTwo22TestFile2_35_6.class);
        testClasses.add(TwentyTwo22TestFile2_35_1.class);
        testClasses.add(TwentyTwo22TestFile2_35_0.class);
        testClasses.add(TwentyTwo22TestFile2_35_3.class);
        testClasses.add(TwentyTwo22TestFile2_35_2.class);
        testClasses.add(TwentyTwo22TestFile2_35_5.class);
        testClasses.add(TwentyTwo22TestFile2_35_9.class);
        testClasses.add(TwentyTwo22TestFile2_35_8.class);
        testClasses.add(TwentyTwo22TestFile2_35_4.class);
    
        // The 2_34 group takes indices 30 to 39. It starts at 2_34_3 and ends at 2_34_0.
        testClasses.add(TwentyTwo22TestFile2_34_3.class);
        testClasses.add(TwentyTwo22TestFile2_34_2.class);
        testClasses.add(TwentyTwo22TestFile2_34_9.class);
        testClasses.add(TwentyTwo22TestFile2_34_5.class);
        testClasses.add(TwentyTwo22TestFile2_34_4.class);
        testClasses.add(TwentyTwo22TestFile2_34_8.class);
        testClasses.add(TwentyTwo22TestFile2_34_7.class);
        testClasses.add(TwentyTwo22TestFile2_34_6.class);
        testClasses.add(TwentyTwo22TestFile2_34_1.class);
        testClasses.add(TwentyTwo22TestFile2_34_0.class);
    
        // The 2_4 group is last, taking indices 40 to 49. 2_4_0 lands at index 40 and 2_4_3 at
        // index 49.
        testClasses.add(TwentyTwo22TestFile2_4_0.class);
        testClasses.add(TwentyTwo22TestFile2_4_1.class);
        testClasses.add(TwentyTwo22TestFile2_4_6.class);
        testClasses.add(TwentyTwo22TestFile2_4_7.class);
        testClasses.add(TwentyTwo22TestFile2_4_8.class);
        testClasses.add(TwentyTwo22TestFile2_4_4.class);
        testClasses.add(TwentyTwo22TestFile2_4_5.class);
        testClasses.add(TwentyTwo22TestFile2_4_9.class);
        testClasses.add(TwentyTwo22TestFile2_4_2.class);
        testClasses.add(TwentyTwo22TestFile2_4_3.class);
    }
}
