/*
 * ViewPager that neither intercepts nor handles touch events, so pages change only through code,
 * plus two adapters. FragmentListAdapter serves fragments straight from the list it is given.
 * ViewListPagerAdapter serves ready-made views, adding each to the container when its page is
 * instantiated and removing it when the page is destroyed. A null list given to
 * ViewListPagerAdapter becomes an empty one, so getCount returns 0 instead of failing.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class UnTouchableViewPager extends ViewPager {
    public UnTouchableViewPager(Context context) {
        super(context);
    }

    public UnTouchableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here and in onTouchEvent means swipes are never taken from child views
        // nor consumed, so touches go to page content or back to parents.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return false;

    }


    public static class FragmentListAdapter extends FragmentPagerAdapter {

        private List<? extends Fragment> fragments;


        public FragmentListAdapter(FragmentManager fm, List<? extends Fragment> l) {
            super(fm);
            // The list is kept by reference, so getItem and getCount see any later change to it;
            // getItem needs a position inside its bounds.
            fragments = l;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


    }

    public static class ViewListPagerAdapter extends PagerAdapter {

        private List<View> views;


        public ViewListPagerAdapter(List<View> l) {
            if (l == null) {
                l = new ArrayList<>();
            }
            views = l;
        }

        public void setViews(List<View> views) {
            if (views == null) {
                views = new ArrayList<>();
            }
            this.views = views;
            // Tells the pager to query the count and pages again after the list is swapped.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return views == null ? 0 : views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is enough to match a view
            // with its page.
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // A view can be added only while it has no parent, so each view in the list can back
            // only one live page at a time.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's own view object, so replacing the list with setViews before
            // destroyItem runs does not affect which view is removed.
            container.removeView((View) object);

        }

    }
}
