/*
 * Shows only one child of the frame at a time through its own methods, using a priority queue of
 * child indexes in which the smallest queued index is the one on screen. Each added child starts
 * GONE and gets a false flag in requestedStates, a list kept parallel to the children.
 * setViewVisible2 queues an index and shows it only if it lands at the head. setViewHidden and
 * hideFirstView pop the head and promote the next queued index that is still requested, and
 * clearAll empties the queue and hides every child.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.driver.sdk.log.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * frame布局，可限制响应view的可见性，避免多个view同时出现画面重叠问题
 * 即同时只允许一个view应当显示，其他view都应该不显示，再来请求显示，需退出显示队列，重新置顶显示
 */
public class BarrierGroupLayout extends FrameLayout{

  /**
   * Entry i is true while child i wants to be shown, even if it waits behind a lower index;
   * addView inserts at the same position so the list stays aligned with the children.
   */
  private List<Boolean> requestedStates = new ArrayList<>();
  /**
   * Integer's natural order puts the smallest queued index at peek(); with {1, 3} queued, child 1
   * is shown and 3 waits.
   */
  private PriorityBlockingQueue<Integer> showOrder = new PriorityBlockingQueue<>();

  public BarrierGroupLayout(@NonNull Context context) {
    super(context);
  }

  public BarrierGroupLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public BarrierGroupLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    child.setVisibility(View.GONE);
    // A negative index means the child was appended, so the flag is appended too.
    if (index >= 0) {
      requestedStates.add(index, false);
    } else {
      requestedStates.add(false);
    }
  }

  /**
   * 请求显示某个child view
   */
  public boolean setViewVisible2(int childIndex) {
    //子view为0，或者子view的索引越界
    if (getChildCount() == 0 || childIndex >= getChildCount() || childIndex < 0) {
      return false;
    }
    try {
      AppLogger.getInstance().log("BarrierGroupLayout setViewVisible() --> setViewVisible childIndex = "+ childIndex);
      //先加入队列，再来判断，避免有上一级队列中的请求，如果这里先判断，会导致缺失导致异常逻辑错误
      if (!showOrder.contains(childIndex)) {
        // An index already queued is not added again; a repeat request only refreshes its flag
        // below.
        showOrder.offer(childIndex);
        //刚加入，就能获取到自身，不能标识整个显示过程结束，需要继续执行后面的逻辑，不能直接返回
        if (showOrder.peek().equals(childIndex)) {
          // With 2 showing, requesting 0 makes 0 the head and hides 2, which stays queued;
          // requesting 4 just queues it behind 2.
          setViewShowAndOthersVanish(childIndex);
        }
      }
      // Set even when the child is only waiting, so hideFirstView can promote it later.
      requestedStates.set(childIndex, true);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return true;
  }

  /**
   * 请求不显示/消失某个child view
   */
  public boolean setViewHidden(int childIndex) {
    //队列为空，说明本来就没有显示，索引越界，本身就不存在的view，均直接放行
    if (getChildCount() == 0 || childIndex >= getChildCount() || childIndex < 0 || showOrder.isEmpty() || showOrder.peek() == null) {
      return false;
    }
    try {
      //只有自身在队列中存在，才做隐藏移除操作，否则直接不处理，如果直接做，会将队首的view移除
      if (showOrder.contains(childIndex)) {
        //自身是队列中显示的view，则先隐藏，再去显示下一个
        if (showOrder.peek().equals(childIndex)) {
          // A queued child that is not the head keeps its queue slot; its cleared flag makes
          // hideFirstView drop it once it reaches the head.
          hideFirstView();
        }
      }
      this.requestedStates.set(childIndex, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return true;
  }

  /**
   * 从显示队列中，移除优先级最高的view
   */
  public boolean hideFirstView() {
    //如果子view为0，或者队列为空，不允许执行
    //如果队列为空，正常逻辑不会执行到这里，如果执行到这里，说明是队列中多个view时，除队首的view，其他view应该不显示
    //此时如果再把其他view移除，会导致异常逻辑错误
    if (getChildCount() == 0 || showOrder.isEmpty() || showOrder.peek() == null) {
      return false;
    }
    try {
      int willRemove = showOrder.poll();
      //各种异常逻辑操作，都应退出显示队列，相对应没有显示的已退出的零时状态，也应改变
      requestedStates.set(willRemove, false);
      getChildAt(willRemove).setVisibility(View.GONE);
      //不为空，说明还有下一个需要显示，需在下一个显示出来
      if (!(showOrder.isEmpty() || showOrder.peek() == null)) {
        int willShow = showOrder.peek();  //首先获取下一个需要显示的 childIndex
        //如果请求显示，才显示，否则往上递归，去消失
        //如果不请求显示，直接显示的话，会导致多个view同时出现的问题
        if (requestedStates.get(willShow)) {
          setViewShowAndOthersVanish(willShow);
        } else {
          hideFirstView();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return true;
  }

  private void setViewShowAndOthersVanish(int showChildIndex) {
    try {
      // Walks every child so anything else left visible is hidden too.
      for (int i = 0; i < getChildCount(); ++i) {
        // 显示当前请求显示的 child view
        if (i == showChildIndex) {
          getChildAt(i).setVisibility(View.VISIBLE);
          continue;
        }
        // 其他所有没有请求显示的 view 状态都应该为默认不显示(即使移除队列之前已是不显示状态)
        getChildAt(i).setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 获取指定child view的请求状态
   * 请求状态，应该和当前state相同，如果不同，说明内部有逻辑错误，需做相关排查和纠正
   */
  public boolean isViewRequested(int childIndex) {
    if (getChildCount() == 0 || childIndex >= getChildCount() || childIndex < 0) {
      return false;
    }
    try {
      return requestedStates.get(childIndex);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * 清除所有请求，并对所有child view的画面显示做清除
   */
  public void clearAll() {
    if (getChildCount() == 0) {
      return;
    }
    try {
      showOrder.clear(); //清除显示队列
      // Resets one flag per child; requestedStates holds an entry for each added child.
      for (int i = 0; i< getChildCount(); ++i) {
        // 恢复所有的 child view 请求状态
        requestedStates.set(i, false);
        // 恢复所有 child view 的画面显示状态
        getChildAt(i).setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
