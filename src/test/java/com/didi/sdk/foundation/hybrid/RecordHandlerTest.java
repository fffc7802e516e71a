package com.didi.sdk.foundation.hybrid;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.foundation.hybrid.handler.HybridHandler;
import com.didi.sdk.foundation.hybrid.handler.RecordHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A page's call to the recorder is answered: a known action succeeds, any other is an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordHandlerTest {

    @Test
    public void knownActionsSucceedAndOthersAreErrors() throws Exception {
        final List<String> answers = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each answer is recorded in call order, so the list shows which call got which answer.
        HybridHandler handler = new RecordHandler(new HybridHandler.HybridCallback() {
            public void onError(String error) { answers.add("error " + error); }
            public void onSuccess(JSONObject result) { answers.add("ok"); }
            public void onResult(JSONObject result) { answers.add("result"); }
        }, activity);

        handler.handleCall(new JSONObject().put("action", "start"));
        handler.handleCall(new JSONObject().put("action", "stop"));
        handler.handleCall(new JSONObject().put("action", "rewind"));
        // A null call counts as an empty action. Its error ends with an empty name after "unknown
        // action: ".
        handler.handleCall(null);

        // Known actions are answered through onSuccess; onResult is never used for them.
        assertEquals(List.of("ok", "ok", "error unknown action: rewind", "error unknown action: "), answers);
    }
}
