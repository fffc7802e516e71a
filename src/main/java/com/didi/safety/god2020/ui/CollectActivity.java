package com.didi.safety.god2020.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.R;
import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.http.Card;
import com.didi.safety.god.http.SafetyHttp;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.ui.CameraController;
import com.didi.safety.god.ui.DetectionCallback;
import com.didi.safety.god.ui.TipFragment;
import com.didi.safety.god2020.callback.CollectBasePresenter;
import com.didi.safety.god2020.callback.CollectResultPresenter;
import com.didi.safety.shannon.confirm.ConfirmPage;
import com.didi.safety.shannon.confirm.DetectionPresenter;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 证件采集页：one collection. It opens the collection on the gateway by loading the rules of the
 * cards asked for, then takes the cards one after the other, each through its pages (the 2020
 * pages, or the shannon detection and confirm pages when its rules say so). The last card's pages
 * end the collection (the OCR of the cards read); leaving the page ends it with CODE_QUIT.
 */
public class CollectActivity extends FragmentActivity implements DetectionCallback,
        DetectionPresenter.DetectFinishListener, TipFragment.Listener {

    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_CARDS = "cards";
    /** The driver left the collection. */
    public static final int CODE_QUIT = 102;
    /** The rules of the cards could not be loaded. */
    public static final int CODE_RULES_FAILED = 101;

    private final List<Card> cards = new ArrayList<>();
    /**
     * Starts at -1, so the first nextCard takes card 0.
     */
    private int index = -1;
    private CollectBasePresenter presenter;
    private DetectionPresenter shannonPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.safety_god2020_loading);
        GodTracker.getInstance().attachActivity(this);
        Map<String, Object> common = new HashMap<>();
        common.put("token", getIntent().getStringExtra(EXTRA_TOKEN));
        // A new keeperId for each created activity.
        common.put("keeperId", UUID.randomUUID().toString());
        SafetyHttp.setCommonParams(common);

        Map<String, Object> params = SafetyHttp.getCommonParams();
        ArrayList<String> names = getIntent().getStringArrayListExtra(EXTRA_CARDS);
        params.put("cards", names == null ? new ArrayList<String>() : names);
        new RpcServiceFactory(this).newRpcService(SafetyHttp.SafetyService.class, SafetyHttp.getHost())
                .getCardRules(params, new RpcService.Callback<SafetyResponse2<List<Card>>>() {
                    @Override
                    public void onSuccess(SafetyResponse2<List<Card>> answer) {
                        // A failed answer, an empty answer or an empty card list all end the
                        // collection. "no rules" is the message only when there is no data to take
                        // one from.
                        if (answer == null || answer.data == null || answer.data.code != SafetyHttp.CODE_OK
                                || answer.data.result == null || answer.data.result.isEmpty()) {
                            rulesFailed(answer == null || answer.data == null ? "no rules" : answer.data.message);
                            return;
                        }
                        cards.addAll(answer.data.result);
                        nextCard();
                    }

                    @Override
                    public void onFailure(IOException e) {
                        // A null message is passed on as "null".
                        rulesFailed(String.valueOf(e.getMessage()));
                    }
                });
    }

    private void rulesFailed(String msg) {
        finish();
        GodTracker.getInstance().notifyFailure(CODE_RULES_FAILED, msg);
    }

    private void nextCard() {
        // The previous card's pages are released before the next one is built.
        releasePages();
        index++;
        // After the last card nothing is started; that card's pages end the collection. It also
        // returns when a late answer arrives after finish.
        if (index >= cards.size() || isFinishing()) {
            return;
        }
        Card card = cards.get(index);
        // Only the last card is marked, so only its pages ask for the OCR.
        boolean last = index == cards.size() - 1;
        if (card.shannonFlow) {
            ConfirmPage page = new ConfirmPage(this, inflate(R.layout.shannon_detection_guide),
                    inflate(R.layout.shannon_detection), new CameraController(this), card);
            if (last) {
                page.markLastStep();
            }
            shannonPage = page;
            page.start(this);
        } else {
            CollectResultPresenter page = new CollectResultPresenter(this, inflate(R.layout.safety_god2020_rule),
                    inflate(R.layout.safety_god2020_detection), this, card, getString(R.string.safety_god2020_video_guide));
            if (last) {
                page.markLastStep();
            }
            presenter = page;
            page.start();
        }
    }

    private View inflate(int layout) {
        // Inflated without a parent; the pages attach the views with setContentView.
        return getLayoutInflater().inflate(layout, null);
    }

    private void releasePages() {
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        if (shannonPage != null) {
            shannonPage.release();
            shannonPage = null;
        }
    }

    /**
     * A card of the 2020 pages is done; the last one's pages end the collection themselves.
     */
    @Override
    public void onComplete() {
        nextCard();
    }

    /**
     * A card of the shannon pages is done.
     */
    @Override
    public void onFinish() {
        nextCard();
    }

    @Override
    public void onTipConfirmed(boolean localPic) {
        // Only the 2020 pages are restarted by a tip.
        if (presenter != null) {
            presenter.restartCapture();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CollectBasePresenter.REQUEST_ALBUM && presenter != null) {
            // A cancelled or empty pick restarts the capture instead of leaving the detection
            // stopped.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                presenter.onLocalImageSelected(data.getData());
            } else {
                presenter.restartCapture();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shannonPage != null) {
            shannonPage.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The shannon page pauses and stops before the activity does, and resumes after it.
        if (shannonPage != null) {
            shannonPage.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (shannonPage != null) {
            shannonPage.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        releasePages();
        // Only a real finish counts as leaving. A destroy for recreation, such as a rotation,
        // tells nothing.
        if (isFinishing()) {
            GodTracker.getInstance().notifyFailure(CODE_QUIT, "quit");
        }
        super.onDestroy();
    }
}
