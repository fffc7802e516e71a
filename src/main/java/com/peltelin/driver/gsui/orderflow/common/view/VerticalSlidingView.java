/*
 * Text ticker that swaps between two TextViews with a vertical animation. Each setText call picks
 * the pair by the parity of switchCount. The view that last came in slides up 100 px and fades
 * out, while the other gets the new text and slides up from 100 px below while fading in, both
 * over 500 ms.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;

public class VerticalSlidingView extends LinearLayout {
  private static final float OFFSET_DISTANCE = 100.0f;
  private static final float NEGATIVE_OFFSET_DISTANCE = -OFFSET_DISTANCE;
  private static final long ANIMATION_DURATION = 500;

  private TextView textViewOne;
  private TextView textViewTwo;
  /**
   * Even means textViewOne leaves next and odd means textViewTwo; the first call brings in
   * textViewTwo.
   */
  private int switchCount = 0; //切换次数

  public VerticalSlidingView(Context context) {
    super(context);
    initViews();
  }

  public VerticalSlidingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public VerticalSlidingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  private void initViews() {
    inflate(getContext(), R.layout.vertical_sliding_layout, this);
    textViewOne = findViewById(R.id.text_view_one);
    textViewTwo = findViewById(R.id.text_view_two);
  }

  public void setText(String text) {
    if (switchCount % 2 == 0) {
      ++switchCount;
      animateOut(textViewOne);
      textViewTwo.setText(text);
      animateIn(textViewTwo);
    } else {
      ++switchCount;
      animateOut(textViewTwo);
      textViewOne.setText(text);
      animateIn(textViewOne);
    }
  }

  private void animateIn(View view) {
    ObjectAnimator translateY = ObjectAnimator.ofFloat(view, "translationY", OFFSET_DISTANCE, 0);
    ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
    AnimatorSet set = new AnimatorSet();
    set.play(translateY).with(alpha);
    set.setDuration(ANIMATION_DURATION);
    // Made visible before the animation starts so the fade-in is drawn.
    view.setVisibility(View.VISIBLE);
    set.start();
  }

  private void animateOut(View view) {
    // The outgoing view keeps its visibility and ends at alpha 0, 100 px above its place, so it
    // stays unseen until it is animated in again.
    ObjectAnimator translateY = ObjectAnimator.ofFloat(view, "translationY", 0, NEGATIVE_OFFSET_DISTANCE);
    ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
    AnimatorSet set = new AnimatorSet();
    set.play(translateY).with(alpha);
    set.setDuration(ANIMATION_DURATION);
    set.start();
  }
}
