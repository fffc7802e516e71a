package com.didi.unifylogin.base.flow;

import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.utils.LoginState;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The pages the service asks for after a sign-in (set a password, confirm an email...), in order.
 * getNextState(null) starts over; getNextState(state) gives the step after the state; null when
 * none is left.
 */
public class MatchWorker {
    private static final List<LoginState> steps = new ArrayList<>();
    private static final Map<LoginState, ActionResponse.Action> stepActions = new EnumMap<>(LoginState.class);

    public static synchronized void setActions(List<ActionResponse.Action> actions) {
        steps.clear();
        stepActions.clear();
        if (actions == null) {
            return;
        }
        for (ActionResponse.Action action : actions) {
            LoginState state = toState(action.action);
            if (state != null) {
                steps.add(state);
                stepActions.put(state, action);
            }
        }
    }

    public static synchronized LoginState getNextState(LoginState state) {
        if (state == null) {
            return steps.isEmpty() ? null : steps.get(0);
        }
        int index = steps.indexOf(state);
        return index >= 0 && index + 1 < steps.size() ? steps.get(index + 1) : null;
    }

    /** The action the service sent for the step, with its settings; null when it sent none. */
    public static synchronized ActionResponse.Action getAction(LoginState state) {
        return state == null ? null : stepActions.get(state);
    }

    private static LoginState toState(String action) {
        if (action == null) {
            return null;
        }
        switch (action) {
            case "set_pwd":
                return LoginState.STATE_SET_PWD;
            case "verify_email":
                return LoginState.STATE_VERIFY_EMAIL;
            case "set_email":
                return LoginState.STATE_PRE_SET_EMAIL;
            case "set_name":
                return LoginState.STATE_NAME_ACTION;
            case "check_identity":
                return LoginState.STATE_CHECK_IDENTITY;
            case "certification":
                return LoginState.STATE_PRE_CERTIFICATION;
            default:
                return null;
        }
    }
}
