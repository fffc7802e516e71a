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
   * volatile so that the double-checked creation in getInstance hands other threads a fully
   * constructed instance.
   */
  private volatile static ActivityHelper INSTANCE;
  
  public static final int STYLE_SIMPLE = 1;
  /**
   * True only after parseIntent saw a rebound link with non-empty backUrl and backText. Only reset
   * clears it.
   */
  private boolean enabled = false;
  /**
   * Set after the first successful add and never cleared, not even by reset. Until then,
   * shouldAttach skips the view-tree check.
   */
  private boolean navAdded = false;
  /**
   * -1 means no style. Only the query value "1" changes it, and then only to STYLE_SIMPLE.
   */
  private int style = -1;
  private RouteRequester callback;
  private String backText = "";
  private String backUrl = "";
  private String targetPackage = "";
  /**
   * One listener shared by every nav view. It reads backUrl at click time, so it always uses the
   * latest link.
   */
  private NavClickListener clickListener = new NavClickListener();
  // Activities (by simple class name) that never get the back button
  private HashMap<String, Boolean> ignoredActivities = new HashMap<>();
  
  private ActivityHelper()
  {
    // Matched by simple class name, so any activity called StartActivity, in any package, is
    // skipped.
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
  
  /**
   * Each call adds another lifecycle observer. The callback is kept only when an Application is
   * given; without one, no layout can be resolved and nothing is attached.
   */
  public void registerRouteRequester(Application paramApplication, RouteRequester paramNavCallback)
  {
    if (paramApplication != null)
    {
      paramApplication.registerActivityLifecycleCallbacks(new NavLifecycleCallbacks(this));
      callback = paramNavCallback;
    }
  }
  
  /**
   * navAdded is left as is, so later activities still check their own view tree. That lets
   * shouldDetach remove a nav view that is already on screen.
   */
  public void reset()
  {
    enabled = false;
    backText = "";
    style = -1;
    backUrl = "";
    targetPackage = "";
  }
  
  /**
   * Only a data URI whose host is exactly "rebound" counts. It reads the query keys backUrl,
   * backText, packageName and style. A missing key leaves that field null, which the isEmpty
   * checks treat as empty. enabled is only ever switched on here, never off.
   */
  public void parseIntent(Intent paramIntent)
  {
    if (paramIntent == null)
    {
      return;
    }
    Uri localUri = paramIntent.getData();
    if (localUri == null)
    {
      return;
    }
    String host = localUri.getHost();
    if (!TextUtils.isEmpty(host))
    {
      if (host.equals("rebound"))
      {
        backUrl = localUri.getQueryParameter("backUrl");
        backText = localUri.getQueryParameter("backText");
        targetPackage = localUri.getQueryParameter("packageName");
        String tmpStyle = localUri.getQueryParameter("style");
        if ("1".equals(tmpStyle))
        {
          style = 1;
        }
        if ((!TextUtils.isEmpty(backUrl)) && (!TextUtils.isEmpty(backText)))
        {
          enabled = true;
        }
      }
    }
  }
  
  /**
   * Attach only while enabled. Before any nav view exists anywhere, return true at once; attachNav
   * still guards against duplicates. After that, attach only if the given group, or else the
   * content view, has no nav view yet.
   */
  private boolean shouldAttach(Activity paramActivity, ViewGroup paramViewGroup)
  {
    boolean bool = false;
    if ((enabled) && (paramActivity != null))
    {
      if (!navAdded)
      {
        return true;
      }
      if (paramViewGroup != null)
      {
        bool = !hasNavView(paramViewGroup);
      }
      else
      {
        paramViewGroup = (ViewGroup)paramActivity.findViewById(android.R.id.content);
        if ((paramViewGroup != null) && (!hasNavView(paramViewGroup))) {
          bool = true;
        }
      }
    }
    return bool;
  }
  
  /**
   * Mirror of shouldAttach: detach only after reset has disabled the helper, a nav view was once
   * added, and one is present in the given group or the content view.
   */
  private boolean shouldDetach(Activity paramActivity, ViewGroup paramViewGroup)
  {
    boolean bool = false;
    if ((!enabled) && (paramActivity != null))
    {
      if (!navAdded)
      {
        return false;
      }
      if (paramViewGroup != null)
      {
        bool = hasNavView(paramViewGroup);
      }
      else
      {
        paramViewGroup = (ViewGroup)paramActivity.findViewById(android.R.id.content);
        if ((paramViewGroup != null) && (hasNavView(paramViewGroup))) {
          bool = true;
        }
      }
    }
    return bool;
  }
  
  /**
   * Both decisions look at the activity's android.R.id.content container. Attach and detach cannot
   * both apply, because each one requires the opposite value of enabled.
   */
  public void onActivityShown(Activity paramActivity)
  {
    if (paramActivity == null)
    {
      return;
    }
    Class localClass = paramActivity.getClass();
    if (localClass == null)
    {
      return;
    }
    String simpleName = localClass.getSimpleName();
    if (TextUtils.isEmpty(simpleName))
    {
      return;
    }
    if (isIgnored(simpleName))
    {
      return;
    }
    ViewGroup localViewGroup = (ViewGroup)paramActivity.findViewById(android.R.id.content);
    if (localViewGroup == null)
    {
      return;
    }
    if (shouldAttach(paramActivity, null))
    {
      attachNav(paramActivity, localViewGroup);
    }
    else if (shouldDetach(paramActivity, null))
    {
      removeNav(localViewGroup);
    }
  }
  
  /**
   * Called by an activity's pending runnable: switches the back button off and takes it out of
   * that activity's content view.
   */
  public void clear(Activity paramActivity)
  {
    reset();
    onActivityShown(paramActivity);
  }
  
  private boolean isIgnored(String paramString)
  {
    return ignoredActivities.containsKey(paramString);
  }
  
  /**
   * paramString is the name checked against the ignore list. Only a ViewGroup can host the nav
   * view.
   */
  public void record(String paramString, View paramView, Activity paramActivity)
  {
    if ((paramView == null) || (paramActivity == null) || (TextUtils.isEmpty(paramString)) || (!(paramView instanceof ViewGroup))) {
      return;
    }
    if (isIgnored(paramString))
    {
      return;
    }
    ViewGroup localViewGroup = (ViewGroup)paramView;
    if (shouldAttach(paramActivity, localViewGroup))
    {
      attachNav(paramActivity, localViewGroup);
    }
    else if (shouldDetach(paramActivity, localViewGroup))
    {
      removeNav(localViewGroup);
    }
  }
  
  private void attachNav(Activity paramActivity, ViewGroup paramViewGroup)
  {
    // Needed because shouldAttach returns true before the first add without looking at the tree.
    if (hasNavView(paramViewGroup))
    {
      return;
    }
    // -1 when no callback is registered. inflateNav then returns null and nothing is attached.
    int layoutId = resolveStyleLayout(style);
    View localView = inflateNav(layoutId, paramActivity);
    if (localView == null)
    {
      return;
    }
    addNavView(paramViewGroup, localView);
    // The title is looked up in the whole container, which now includes the nav view.
    bindTitle((View)paramViewGroup);
    bindClick(localView);
  }
  
  private void removeNav(ViewGroup paramViewGroup)
  {
    if (hasNavView(paramViewGroup))
    {
      removeViewById(paramViewGroup, R.id.nav_back_layout);
    }
  }
  
  /**
   * paramInt must be the id of an integer resource; Resources.getInteger throws for an unknown id.
   * The activity's pending runnable is cancelled and posted again 500 later than the resource
   * value; for example, a value of 2000 becomes 2500.
   */
  public void scheduleDelayedTask(Activity paramActivity, int paramInt)
  {
    if ((paramActivity == null) || (paramInt == -1) || (!enabled)) {
      return;
    }
    long delay = getIntegerResource(paramActivity, paramInt);
    if (delay == -1L)
    {
      return;
    }
    if ((paramActivity instanceof BaseRawActivity))
    {
      BaseRawActivity localBaseRawActivity = (BaseRawActivity)paramActivity;
      Runnable localRunnable = localBaseRawActivity.getPendingRunnable();
      if (localRunnable != null)
      {
        MainThreadUtils.cancel(localRunnable);
        MainThreadUtils.postDelayed(localRunnable, delay + 500L);
      }
    }
  }
  
  private long getIntegerResource(Activity paramActivity, int paramInt)
  {
    // -1 stands for "unavailable", so a resource whose value is -1 also skips the reschedule.
    long value = -1L;
    Resources localResources = paramActivity.getResources();
    if (localResources != null)
    {
      value = localResources.getInteger(paramInt);
    }
    return value;
  }
  
  /**
   * Raises the nav view above views the activity added to the content container after it.
   */
  public void bringNavToFront(Activity paramActivity)
  {
    if ((paramActivity == null) || (!enabled)) {
      return;
    }
    ViewGroup localViewGroup = (ViewGroup)paramActivity.findViewById(android.R.id.content);
    if (localViewGroup == null) {
      return;
    }
    View localView = localViewGroup.findViewById(R.id.nav_back_layout);
    if (localView != null) {
      try
      {
        localView.bringToFront();
        localViewGroup.invalidate();
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
  }
  
  private View inflateNav(int paramInt, Activity paramActivity)
  {
    if ((paramInt == -1) || (paramActivity == null)) {
      return null;
    }
    LayoutInflater localLayoutInflater = paramActivity.getLayoutInflater();
    if (localLayoutInflater == null) {
      return null;
    }
    // Inflated without a parent, so the layout's own root params are dropped. addNavView supplies
    // new ones.
    return localLayoutInflater.inflate(paramInt, null);
  }
  
  private int resolveStyleLayout(int paramInt)
  {
    int layoutId = -1;
    if (callback != null)
    {
      layoutId = callback.getNavBackLayout(paramInt);
    }
    return layoutId;
  }
  
  private void removeViewById(ViewGroup paramViewGroup, int paramInt)
  {
    if (paramViewGroup == null) {
      return;
    }
    // The match may be nested deeper than paramViewGroup, so it is removed from its actual parent.
    View localView = paramViewGroup.findViewById(paramInt);
    if (localView != null) {
      try
      {
        ViewGroup localViewGroup = (ViewGroup)localView.getParent();
        if (localViewGroup != null)
        {
          localViewGroup.removeView(localView);
        }
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
  }
  
  private void addNavView(ViewGroup paramViewGroup, View paramView)
  {
    // Only FrameLayout and RelativeLayout containers get the view. For any other container nothing
    // is added and navAdded stays unchanged.
    if ((paramViewGroup instanceof FrameLayout))
    {
      addToFrameLayout(paramViewGroup, paramView);
      navAdded = true;
    }
    else if ((paramViewGroup instanceof RelativeLayout))
    {
      addToRelativeLayout(paramViewGroup, paramView);
      navAdded = true;
    }
  }
  
  private void addToRelativeLayout(ViewGroup paramViewGroup, View paramView)
  {
    // -2 is WRAP_CONTENT. Rule 9 is ALIGN_PARENT_LEFT and rule 15 is CENTER_VERTICAL.
    RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
    localLayoutParams.addRule(9);
    localLayoutParams.addRule(15);
    try
    {
      // This id is how hasNavView, removeNav and bringNavToFront find the view again.
      paramView.setId(R.id.nav_back_layout);
      paramViewGroup.addView(paramView, localLayoutParams);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  private void addToFrameLayout(ViewGroup paramViewGroup, View paramView)
  {
    FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-2, -2);
    // 19 = Gravity.LEFT (3) | Gravity.CENTER_VERTICAL (16): left edge, vertically centred.
    localLayoutParams.gravity = 19;
    try
    {
      paramView.setId(R.id.nav_back_layout);
      paramViewGroup.addView(paramView, localLayoutParams);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  private boolean hasNavView(ViewGroup paramViewGroup)
  {
    // findViewById also matches the group itself and any depth of descendants.
    return paramViewGroup.findViewById(R.id.nav_back_layout) != null;
  }
  
  private void bindClick(View paramView)
  {
    paramView.setOnClickListener(clickListener);
  }
  
  private void bindTitle(View paramView)
  {
    TextView localTextView = findTitleView(style, paramView);
    if (localTextView != null)
    {
      localTextView.setText(backText);
    }
  }
  
  private TextView findTitleView(int paramInt, View paramView)
  {
    TextView localTextView = null;
    // With style -1, meaning the link had no style=1, the back text is never bound.
    if ((paramView != null) && (paramInt != -1) && (callback != null))
    {
      localTextView = callback.findNavBackText(paramInt, paramView);
    }
    return localTextView;
  }
  
  // Opens the back link inside the app that sent the rebound link
  private void openBackUrl(Activity paramActivity)
  {
    // Both a URL and a package are required. setPackage restricts the VIEW intent to that app, and
    // an app that cannot handle it ends in the logged exception.
    if ((paramActivity == null) || (TextUtils.isEmpty(backUrl)) || (TextUtils.isEmpty(targetPackage))) {
      return;
    }
    try
    {
      Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(backUrl));
      localIntent.setPackage(targetPackage);
      paramActivity.startActivity(localIntent);
    }
    catch (Exception localException)
    {
      AppLogger.getInstance().debug("NavUtils", "dealclick error " + localException.getMessage());
    }
  }
  
  private class NavClickListener
    implements View.OnClickListener
  {
    NavClickListener() {}
    
    public void onClick(View paramView)
    {
      Activity localActivity = (Activity)paramView.getContext();
      openBackUrl(localActivity);
    }
  }
  
  /**
   * getNavBackLayout returns a layout resource id, or -1 for none. findNavBackText returns the title
   * view inside the given view, or null.
   */
  public static abstract interface RouteRequester
  {
    public abstract int getNavBackLayout(int paramInt);
    
    public abstract TextView findNavBackText(int paramInt, View paramView);
  }
}
