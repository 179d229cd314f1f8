/*
 * Holds the privacy dialog's settings: the company and app names, a customJump flag, the user
 * agreement URL, the policy URL and the button listener. PrivacyDialogBuilder fills it through the
 * setters.
 */
package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.lib_net.HttpConfig;

/**
 * What the privacy dialog links to and who hears its buttons; set through PrivacyDialogBuilder.
 */
public class PrivacyDialogConfig {
    /**
     * Both names have setters but no getters here.
     */
    private String replayCompanyName = "";
    private String replayAppName = "";
    /**
     * Boxed, so setCustomJump(null) is possible and unboxing getCustomJump() would then throw
     * NullPointerException.
     */
    private Boolean customJump = false;
    private String userAgreement = HttpConfig.getBaseUrl() + "page/agreement.html";
    private String policy = "";
    /**
     * Null until set; readers of getPrivacyDialogListener() must allow for that.
     */
    private PrivacyDialogListener privacyDialogListener;

    public void setReplayCompanyName(String replayCompanyName) {
        this.replayCompanyName = replayCompanyName;
    }

    public void setReplayAppName(String replayAppName) {
        this.replayAppName = replayAppName;
    }

    public Boolean getCustomJump() {
        return customJump;
    }

    public void setCustomJump(Boolean customJump) {
        this.customJump = customJump;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public PrivacyDialogListener getPrivacyDialogListener() {
        return privacyDialogListener;
    }

    public void setPrivacyDialogListener(PrivacyDialogListener privacyDialogListener) {
        this.privacyDialogListener = privacyDialogListener;
    }

    /**
     * Implementers receive four callbacks: cancel, confirm, and one click each for the agreement
     * text and the privacy text.
     */
    public interface PrivacyDialogListener {
        void cancel();

        void confirm();

        void clickAgreementText();

        void clickPrivacyText();
    }
}
