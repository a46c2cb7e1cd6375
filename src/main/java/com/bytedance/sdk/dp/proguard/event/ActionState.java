/*
 * Holds an action's type and a state code. Each static factory creates a new instance, sets the
 * given type, then sets the code to one of the three constants for start, pause or end.
 */
package com.bytedance.sdk.dp.proguard.event;

class ActionState {
    public static final int CODE_START = 49;
    public static final int CODE_PAUSE = 1871;
    public static final int CODE_END = 1870;

    /**
     * Stays -1 when the bare constructor is used and setType is never called; every factory sets
     * it.
     */
    private int type = -1;
    /**
     * Left at 0 until one of the setState methods assigns a constant.
     */
    private int code;

    public ActionState() {
    }

    public static ActionState newStart(int type) {
        ActionState state = new ActionState();
        state.setType(type);
        state.setStateStart();
        return state;
    }

    public static ActionState newPause(int type) {
        ActionState state = new ActionState();
        state.setType(type);
        state.setStatePause();
        return state;
    }

    public static ActionState newEnd(int type) {
        ActionState state = new ActionState();
        state.setType(type);
        state.setStateEnd();
        return state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStateStart() {
        this.code = CODE_START;
    }

    public void setStatePause() {
        this.code = CODE_PAUSE;
    }

    public void setStateEnd() {
        this.code = CODE_END;
    }

}
