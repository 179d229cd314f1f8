/*
 * Fluent builder for the privacy agreement dialog. create() makes a builder with a fresh
 * PrivacyDialogConfig, and each setter writes one value into it and returns the builder for
 * chaining. build() hands that config to a new PrivacyAgreementDialog.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;

import com.jalvivan.libbasecoreui.widget.PrivacyAgreementDialog;

/**
 * Builds the privacy dialog: each setter fills one value of its PrivacyDialogConfig.
 */
public class PrivacyDialogBuilder {
    /**
     * Used only by build() to create the dialog.
     */
    private final Context context;
    /**
     * Values never set keep PrivacyDialogConfig's defaults: empty names and policy, customJump
     * false and no listener.
     */
    private final PrivacyDialogConfig config = new PrivacyDialogConfig();

    /**
     * Private so that instances come only through create().
     */
    private PrivacyDialogBuilder(Context context) {
        this.context = context;
    }

    public static PrivacyDialogBuilder create(Context context) {
        return new PrivacyDialogBuilder(context);
    }

    /**
     * Each setter returns this, so calls chain, e.g. create(ctx).setPolicy(url).build().
     */
    public PrivacyDialogBuilder setReplayCompanyName(String companyName) {
        config.setReplayCompanyName(companyName);
        return this;
    }

    public PrivacyDialogBuilder setReplayAppName(String appName) {
        config.setReplayAppName(appName);
        return this;
    }

    /**
     * Takes a primitive, so through this builder customJump is never null.
     */
    public PrivacyDialogBuilder setCustomJump(boolean customJump) {
        config.setCustomJump(customJump);
        return this;
    }

    public PrivacyDialogBuilder setPolicy(String policy) {
        config.setPolicy(policy);
        return this;
    }

    /**
     * Without this call the config's listener stays null.
     */
    public PrivacyDialogBuilder setPrivacyDialogListener(PrivacyDialogConfig.PrivacyDialogListener listener) {
        config.setPrivacyDialogListener(listener);
        return this;
    }

    /**
     * Passes the builder's own config rather than a copy, so a second build() gives a dialog with
     * the same config object.
     */
    public PrivacyAgreementDialog build() {
        return new PrivacyAgreementDialog(context, config);
    }
}
