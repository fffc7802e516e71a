/*
 * Shows, hides and wires a back-navigation view on activities, driven by a link whose host is
 * "rebound". parseIntent copies backUrl, backText, packageName and style from that link into
 * singleton state, and turns the feature on once backUrl and backText are both non-empty; reset or
 * clear turns it off. onActivityShown and record then compare that state with the view tree. They
 * either inflate the nav view from the layout the registered RouteRequester supplies, or remove it
 * by its fixed id. A click on the view opens backUrl as a VIEW intent limited to packageName.
 */
package com.peltelin.driver.sdk.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.BaseRawActivity;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.util.MainThreadUtils;

import java.util.HashMap;

/**
 * Adds a back button to activities when the app was opened through a "rebound" link,
 * so the user can return to the app that opened it.
 */
public final class ActivityHelper
{
  private static final String REBOUND_HOST = "rebound";
  /**
   * Created lazily by getInstance; volatile so that the double-checked lock there hands other
   * threads a fully built object.
   */
  private volatile static ActivityHelper INSTANCE;
  
  public static final int STYLE_SIMPLE = 1;
  /**
   * Set true only by parseIntent and set false only by reset.
   */
  private boolean enabled = false;
  /**
   * Set only by addNavView, and only to true. While it is false, shouldAttach skips the view-tree
   * check and shouldDetach reports nothing to remove.
   */
  private boolean navAdded = false;
  /**
   * -1 means no style. parseIntent sets 1 only when the link's style parameter is exactly "1", and
   * findTitleView returns no title view for -1.
   */
  private int style = -1;
  private RouteRequester callback;
  private String backText = "";
  private String backUrl = "";
  private String targetPackage = "";
  /**
   * One listener is shared by every inflated nav view. It reads backUrl and targetPackage at click
   * time, so a later parseIntent changes where existing buttons lead.
   */
  private NavClickListener clickListener = new NavClickListener();
  // Activities (by simple class name) that never get the back button
  private HashMap<String, Boolean> ignoredActivities = new HashMap<>();
  
  private ActivityHelper()
  {
    // Matched against the activity's simple class name and against the name passed to record; only
    // the key is used, never the Boolean value.
    ignoredActivities.put("StartActivity", true);
  }
  
  public static ActivityHelper getInstance()
  {
    if (INSTANCE == null)
    {
      synchronized (ActivityHelper.class)
      {
        if (INSTANCE == null)
        {
          INSTANCE = new ActivityHelper();
        }
      }
    }
    return INSTANCE;
  }
  
  public void registerRouteRequester(Application application, RouteRequester requester)
  {
    if (application != null)
    {
      // Registers a NavLifecycleCallbacks bound to this helper. The requester is kept only when
      // application is non-null; without one, resolveStyleLayout returns -1 and nothing is
      // inflated.
      application.registerActivityLifecycleCallbacks(new NavLifecycleCallbacks(this));
      callback = requester;
    }
  }
  
  public void reset()
  {
    enabled = false;
    backText = "";
    style = -1;
    backUrl = "";
    targetPackage = "";
  }
  
  public void parseIntent(Intent intent)
  {
    if (intent == null)
    {
      return;
    }
    Uri uri = intent.getData();
    if (uri == null)
    {
      return;
    }
    String host = uri.getHost();
    // getHost can be null, and TextUtils.isEmpty covers both null and empty.
    if (!TextUtils.isEmpty(host))
    {
      if (host.equals("rebound"))
      {
        // A parameter missing from the link becomes null, replacing any earlier value.
        backUrl = uri.getQueryParameter("backUrl");
        backText = uri.getQueryParameter("backText");
        targetPackage = uri.getQueryParameter("packageName");
        String tmpStyle = uri.getQueryParameter("style");
        // Any style other than "1" keeps the previous style, which is -1 after reset.
        if ("1".equals(tmpStyle))
        {
          style = 1;
        }
        // Example: a rebound link with both backUrl and backText sets enabled; with backText
        // missing, backText becomes null and enabled is left as it was.
        if ((!TextUtils.isEmpty(backUrl)) && (!TextUtils.isEmpty(backText)))
        {
          enabled = true;
        }
      }
    }
  }
  
  /**
   * Returns true only when enabled. Before any nav view has been added it answers true without
   * looking, leaving the duplicate check to attachNav. After that it searches group, or the
   * content frame when group is null, and answers true when no nav_back_layout view is found.
   */
  private boolean shouldAttach(Activity activity, ViewGroup group)
  {
    boolean attach = false;
    if ((enabled) && (activity != null))
    {
      if (!navAdded)
      {
        return true;
      }
      if (group != null)
      {
        attach = !hasNavView(group);
      }
      else
      {
        group = (ViewGroup)activity.findViewById(android.R.id.content);
        if ((group != null) && (!hasNavView(group))) {
          attach = true;
        }
      }
    }
    return attach;
  }
  
  /**
   * Mirror of shouldAttach for the disabled state: true only when a nav view has been added at
   * some point and one is still found in group, or in the content frame when group is null.
   */
  private boolean shouldDetach(Activity activity, ViewGroup group)
  {
    boolean detach = false;
    if ((!enabled) && (activity != null))
    {
      if (!navAdded)
      {
        return false;
      }
      if (group != null)
      {
        detach = hasNavView(group);
      }
      else
      {
        group = (ViewGroup)activity.findViewById(android.R.id.content);
        if ((group != null) && (hasNavView(group))) {
          detach = true;
        }
      }
    }
    return detach;
  }
  
  public void onActivityShown(Activity activity)
  {
    if (activity == null)
    {
      return;
    }
    Class activityClass = activity.getClass();
    if (activityClass == null)
    {
      return;
    }
    String simpleName = activityClass.getSimpleName();
    if (TextUtils.isEmpty(simpleName))
    {
      return;
    }
    if (isIgnored(simpleName))
    {
      return;
    }
    // android.R.id.content is the frame that holds the activity's own layout, and the nav view is
    // added directly into it.
    ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
    if (content == null)
    {
      return;
    }
    // Attach is tested first. shouldAttach needs enabled and shouldDetach needs it off, so at most
    // one branch applies.
    if (shouldAttach(activity, null))
    {
      attachNav(activity, content);
    }
    else if (shouldDetach(activity, null))
    {
      removeNav(content);
    }
  }
  
  /**
   * Called by an activity's pending runnable: switches the back button off and takes it out of
   * that activity's content view.
   */
  public void clear(Activity activity)
  {
    // reset must come first so that enabled is false when onActivityShown runs, which sends it
    // down the detach branch.
    reset();
    onActivityShown(activity);
  }
  
  private boolean isIgnored(String name)
  {
    return ignoredActivities.containsKey(name);
  }
  
  /**
   * name is checked against the ignore list. Only a ViewGroup can host the nav
   * view.
   */
  public void record(String name, View view, Activity activity)
  {
    if ((view == null) || (activity == null) || (TextUtils.isEmpty(name)) || (!(view instanceof ViewGroup))) {
      return;
    }
    if (isIgnored(name))
    {
      return;
    }
    // Only the given view and its descendants are searched and changed, not the activity's whole
    // content frame.
    ViewGroup group = (ViewGroup)view;
    if (shouldAttach(activity, group))
    {
      attachNav(activity, group);
    }
    else if (shouldDetach(activity, group))
    {
      removeNav(group);
    }
  }
  
  private void attachNav(Activity activity, ViewGroup group)
  {
    if (hasNavView(group))
    {
      return;
    }
    // The layout comes from the RouteRequester for the current style. A result of -1 (no
    // requester, or no layout for this style) makes inflateNav return null, and nothing is added.
    int layoutId = resolveStyleLayout(style);
    View navView = inflateNav(layoutId, activity);
    if (navView == null)
    {
      return;
    }
    addNavView(group, navView);
    // Runs after addNavView because the title view is looked up from group through the requester,
    // which can only find it once the nav view is inside group.
    bindTitle((View)group);
    bindClick(navView);
  }
  
  private void removeNav(ViewGroup group)
  {
    if (hasNavView(group))
    {
      removeViewById(group, R.id.nav_back_layout);
    }
  }
  
  /**
   * delayResId must be the id of an integer resource; Resources.getInteger throws for an unknown id.
   * The activity's pending runnable is cancelled and posted again 500 later than the resource
   * value; for example, a value of 2000 becomes 2500.
   */
  public void scheduleDelayedTask(Activity activity, int delayResId)
  {
    if ((activity == null) || (delayResId == -1) || (!enabled)) {
      return;
    }
    // getIntegerResource yields -1 when the activity has no Resources or when the resource itself
    // holds -1; either case skips the repost.
    long delay = getIntegerResource(activity, delayResId);
    if (delay == -1L)
    {
      return;
    }
    // Only a BaseRawActivity holds a pending runnable; other activities are left alone.
    if ((activity instanceof BaseRawActivity))
    {
      BaseRawActivity rawActivity = (BaseRawActivity)activity;
      Runnable pendingRunnable = rawActivity.getPendingRunnable();
      if (pendingRunnable != null)
      {
        MainThreadUtils.cancel(pendingRunnable);
        MainThreadUtils.postDelayed(pendingRunnable, delay + 500L);
      }
    }
  }
  
  private long getIntegerResource(Activity activity, int resId)
  {
    long value = -1L;
    Resources resources = activity.getResources();
    if (resources != null)
    {
      value = resources.getInteger(resId);
    }
    return value;
  }
  
  public void bringNavToFront(Activity activity)
  {
    if ((activity == null) || (!enabled)) {
      return;
    }
    ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
    if (content == null) {
      return;
    }
    View navView = content.findViewById(R.id.nav_back_layout);
    if (navView != null) {
      try
      {
        // bringToFront moves the view to the end of its parent's children so it is drawn above its
        // siblings; invalidate asks content to redraw in the new order.
        navView.bringToFront();
        content.invalidate();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
  
  private View inflateNav(int layoutId, Activity activity)
  {
    if ((layoutId == -1) || (activity == null)) {
      return null;
    }
    LayoutInflater inflater = activity.getLayoutInflater();
    if (inflater == null) {
      return null;
    }
    // Inflating with a null root drops the layout's own root layout params; addToFrameLayout or
    // addToRelativeLayout supply the params instead.
    return inflater.inflate(layoutId, null);
  }
  
  private int resolveStyleLayout(int style)
  {
    int layoutId = -1;
    if (callback != null)
    {
      layoutId = callback.getNavBackLayout(style);
    }
    return layoutId;
  }
  
  private void removeViewById(ViewGroup group, int id)
  {
    if (group == null) {
      return;
    }
    // The match may be nested deeper than group, so it is removed from its actual parent.
    View view = group.findViewById(id);
    if (view != null) {
      try
      {
        ViewGroup parent = (ViewGroup)view.getParent();
        if (parent != null)
        {
          parent.removeView(view);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
  
  private void addNavView(ViewGroup group, View navView)
  {
    // Only FrameLayout and RelativeLayout containers receive the view. For any other ViewGroup
    // nothing is added and navAdded keeps its value.
    if ((group instanceof FrameLayout))
    {
      addToFrameLayout(group, navView);
      navAdded = true;
    }
    else if ((group instanceof RelativeLayout))
    {
      addToRelativeLayout(group, navView);
      navAdded = true;
    }
  }
  
  private void addToRelativeLayout(ViewGroup group, View navView)
  {
    // -2 is WRAP_CONTENT in both directions. Rules 9 and 15 are ALIGN_PARENT_LEFT and
    // CENTER_VERTICAL, which put the button at the left edge, centred vertically.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
    layoutParams.addRule(9);
    layoutParams.addRule(15);
    try
    {
      // The id must be set before adding, because hasNavView, removeNav and bringNavToFront all
      // find the view by nav_back_layout.
      navView.setId(R.id.nav_back_layout);
      group.addView(navView, layoutParams);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  private void addToFrameLayout(ViewGroup group, View navView)
  {
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
    // 19 is Gravity.LEFT (3) plus Gravity.CENTER_VERTICAL (16), the same placement as the
    // RelativeLayout rules.
    layoutParams.gravity = 19;
    try
    {
      navView.setId(R.id.nav_back_layout);
      group.addView(navView, layoutParams);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  private boolean hasNavView(ViewGroup group)
  {
    // Searches group and all of its descendants, not just its direct children.
    return group.findViewById(R.id.nav_back_layout) != null;
  }
  
  private void bindClick(View navView)
  {
    navView.setOnClickListener(clickListener);
  }
  
  private void bindTitle(View container)
  {
    // With style -1 or no requester, no title view is found and backText is not shown.
    TextView titleView = findTitleView(style, container);
    if (titleView != null)
    {
      titleView.setText(backText);
    }
  }
  
  private TextView findTitleView(int style, View rootView)
  {
    TextView titleView = null;
    if ((rootView != null) && (style != -1) && (callback != null))
    {
      titleView = callback.findNavBackText(style, rootView);
    }
    return titleView;
  }
  
  // Opens the back link inside the app that sent the rebound link
  private void openBackUrl(Activity activity)
  {
    if ((activity == null) || (TextUtils.isEmpty(backUrl)) || (TextUtils.isEmpty(targetPackage))) {
      return;
    }
    try
    {
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(backUrl));
      // setPackage limits resolution to that one app. If it cannot handle the URI, startActivity
      // throws and the error is only logged.
      intent.setPackage(targetPackage);
      activity.startActivity(intent);
    }
    catch (Exception e)
    {
      AppLogger.getInstance().debug("NavUtils", "dealclick error " + e.getMessage());
    }
  }
  
  private class NavClickListener
    implements View.OnClickListener
  {
    NavClickListener() {}
    
    public void onClick(View v)
    {
      // Expects the view's context to be the Activity itself, which then starts the back intent.
      Activity activity = (Activity)v.getContext();
      openBackUrl(activity);
    }
  }
  
  /**
   * getNavBackLayout returns a layout resource id, or -1 for none. findNavBackText returns the title
   * view inside the given view, or null.
   */
  public static abstract interface RouteRequester
  {
    public abstract int getNavBackLayout(int style);
    
    public abstract TextView findNavBackText(int style, View rootView);
  }
}
