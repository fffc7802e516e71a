/*
 * Process-wide holder of the currently confirmed product category, created lazily with
 * double-checked locking. isCategoryMatch compares a caller's category against it, treating empty
 * input and the default value alike.
 */
package com.sdk.poibase;

import android.text.TextUtils;

public class ConfirmedProductCategory {

    public static String DEFAULT_CATEGORY = "default";
    public static String ALL_CATEGORY = "all";

    private static ConfirmedProductCategory instance;

    /**
     * Public and mutable; starts at "default" and is what isCategoryMatch reads.
     */
    public String category = DEFAULT_CATEGORY;


    private ConfirmedProductCategory(){}

    public static ConfirmedProductCategory getInstance(){
        if(instance == null){
            synchronized (ConfirmedProductCategory.class){
                if(instance == null){
                    instance = new ConfirmedProductCategory();
                }
            }
        }
        return instance;
    }


    /**
     * <p>将传入的品类与当前品类进行比较。</p>
     * @param curCategory 待比较的品类
     */
    public boolean isCategoryMatch(String curCategory) {
        // Empty or null input matches only when the stored category is not default: stored "all"
        // gives true, stored "default" gives false.
        if(TextUtils.isEmpty(curCategory)){
            return DEFAULT_CATEGORY.equals(category) ? false : true;
        }

        if(DEFAULT_CATEGORY.equals(curCategory)) {
            // Since curCategory is "default" here, both tests ask whether category is "default",
            // so this case answers the same as empty input.
            return DEFAULT_CATEGORY.equals(category) || curCategory.equals(category) ? false : true;
        }
        // Any other value must equal the stored category exactly and case-sensitively, e.g. "all"
        // matches only "all".
        return curCategory.equals(category);
    }

    @Override
    public String toString() {
        return "ConfirmedProductCategory{" +
                "category=" + category +
                '}';
    }
}
