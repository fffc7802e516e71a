/*
 * Holds the arguments of a card refresh and replays them into NavFullView.refreshCard once an
 * animation finishes. This way the card updates only after the animation ends rather than during
 * it. Each field is passed through unchanged and in the order the constructor takes them, so the
 * values refreshCard sees are the ones captured at construction.
 */
package com.didi.nav.sdk.common.widget.full;

import com.didi.map.sdk.assistant.ReadyCallback;
import com.didi.nav.sdk.common.assistant.AssistantStateCallback;
import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;

class RefreshCardCallback implements AnimationEndCallback {

  final NavFullView view;
  final boolean visible;
  final String text;
  final AssistantStateCallback info;
  final boolean flag;
  final ReadyCallback assistant;

  RefreshCardCallback(NavFullView view, boolean visible, String text, AssistantStateCallback info, boolean flag,
      ReadyCallback assistant) {
    this.view = view;
    this.visible = visible;
    this.text = text;
    this.info = info;
    this.flag = flag;
    this.assistant = assistant;
  }

  @Override
  public void onAnimationFinished() {
    view.refreshCard(visible, text, info, flag, assistant);
  }
}
