/*
 * Holds mutable ad player settings for skipping, muting, skip confirmation, back-button handling
 * and feedback collection, each field starting from a default. Setters store values as given with
 * no range or null checks, so a negative skip time or a null label passes through unchanged.
 * TellalinAdActivity reads isBackButtonDisabled through AdManager's getAdPlayerViewConfig on every
 * back press instead of caching it, so a change to that instance applies from the next press on.
 */
package com.tellalin.sdk.models;

import androidx.annotation.Keep;

@Keep
public final class TellalinAdPlayerViewConfig {

    /**
     * These public constants are the initial field values and stay available to callers that want
     * to restore a default; skipping, muting and skip confirmation all start enabled.
     */
    public static final boolean DEFAULT_SHOULD_ALLOW_SKIP = true;
    public static final boolean DEFAULT_BACK_BUTTON_DISABLED = false;
    public static final int DEFAULT_SKIP_TIME = 10;
    public static final boolean DEFAULT_SHOULD_ALLOW_MUTE = true;
    public static final boolean DEFAULT_SHOULD_SKIP_CONFIRM = true;
    public static final String DEFAULT_SKIP_CONFIRM_MESSAGE = "Skipping this ad will earn you NO rewards. Are you sure?";
    /**
     * The ## token is stored literally; nothing in this class replaces it.
     */
    public static final String DEFAULT_SKIP_TIMER_MESSAGE = "You can skip in ## seconds";
    /**
     * Begins with a space, so text put in front of it needs no separator of its own.
     */
    public static final String DEFAULT_INCENTIVE_MESSAGE = " more seconds only for your reward!";
    public static final String DEFAULT_YES_LABEL = "Yes";
    public static final String DEFAULT_NO_LABEL = "No";

    private boolean backButtonDisabled = DEFAULT_BACK_BUTTON_DISABLED;
    private boolean shouldAllowSkip = DEFAULT_SHOULD_ALLOW_SKIP;
    /**
     * Initialized from the literal 10 rather than DEFAULT_SKIP_TIME; both are 10, but changing
     * only the constant would leave this starting value as it is.
     */
    private int defaultSkipTime = 10;
    private String skipConfirmMessage = DEFAULT_SKIP_CONFIRM_MESSAGE;
    private boolean shouldAllowMute = DEFAULT_SHOULD_ALLOW_MUTE;
    private boolean shouldSkipConfirm = DEFAULT_SHOULD_SKIP_CONFIRM;
    private String skipConfirmYesLabel = DEFAULT_YES_LABEL;
    private String skipConfirmNoLabel = DEFAULT_NO_LABEL;
    private String skipTimerMessage = DEFAULT_SKIP_TIMER_MESSAGE;
    private String incentiveMessage = DEFAULT_INCENTIVE_MESSAGE;
    /**
     * Feedback collection has no DEFAULT constant and starts enabled.
     */
    private boolean shouldCollectFeedback = true;

    public int getDefaultSkipTime() {
        return defaultSkipTime;
    }

    public String getIncentiveMessage() {
        return incentiveMessage;
    }

    public boolean getShouldAllowMute() {
        return shouldAllowMute;
    }

    public boolean getShouldAllowSkip() {
        return shouldAllowSkip;
    }

    public boolean getShouldCollectFeedback() {
        return shouldCollectFeedback;
    }

    public boolean getShouldSkipConfirm() {
        return shouldSkipConfirm;
    }

    public String getSkipConfirmMessage() {
        return skipConfirmMessage;
    }

    public String getSkipConfirmNoLabel() {
        return skipConfirmNoLabel;
    }

    public String getSkipConfirmYesLabel() {
        return skipConfirmYesLabel;
    }

    public String getSkipTimerMessage() {
        return skipTimerMessage;
    }

    public boolean isBackButtonDisabled() {
        return backButtonDisabled;
    }

    /**
     * TellalinAdActivity uses this flag to decide the back button only when the stored control value
     * is neither -1 nor 1.
     */
    public void setBackButtonDisabled(boolean backButtonDisabled) {
        this.backButtonDisabled = backButtonDisabled;
    }

    /**
     * Any int is accepted, including zero or negative values.
     */
    public void setDefaultSkipTime(int defaultSkipTime) {
        this.defaultSkipTime = defaultSkipTime;
    }

    public void setIncentiveMessage(String incentiveMessage) {
        this.incentiveMessage = incentiveMessage;
    }

    public void setShouldAllowMute(boolean shouldAllowMute) {
        this.shouldAllowMute = shouldAllowMute;
    }

    public void setShouldAllowSkip(boolean shouldAllowSkip) {
        this.shouldAllowSkip = shouldAllowSkip;
    }

    public void setShouldCollectFeedback(boolean shouldCollectFeedback) {
        this.shouldCollectFeedback = shouldCollectFeedback;
    }

    public void setShouldSkipConfirm(boolean shouldSkipConfirm) {
        this.shouldSkipConfirm = shouldSkipConfirm;
    }

    public void setSkipConfirmMessage(String skipConfirmMessage) {
        this.skipConfirmMessage = skipConfirmMessage;
    }

    public void setSkipConfirmNoLabel(String skipConfirmNoLabel) {
        this.skipConfirmNoLabel = skipConfirmNoLabel;
    }

    public void setSkipConfirmYesLabel(String skipConfirmYesLabel) {
        this.skipConfirmYesLabel = skipConfirmYesLabel;
    }

    public void setSkipTimerMessage(String skipTimerMessage) {
        this.skipTimerMessage = skipTimerMessage;
    }
}
