/*
 * Shows the user agreement and privacy policy prompt, with two tappable ranges of text and cancel
 * and confirm buttons, all driven by a PrivacyDialogConfig. The constructor copies the config's
 * listener, and onCreate builds the view and the clickable text. Each link either calls the
 * listener or opens PrivacyV2WebActivity with a URL from the config, depending on getCustomJump.
 * Confirm records in the default MMKV that the prompt was accepted before notifying the listener,
 * while cancel records nothing.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig;
import com.tencent.mmkv.MMKV;

public class PrivacyAgreementDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent;
    private TextView dialogTitle;
    private Button btnCancel;
    private Button btnConfirm;
    private String title = "用户协议和隐私政策";
    private String cancel = "取消";
    private String confirm = "同意";
    private String content = "";
    private PrivacyDialogConfig.PrivacyDialogListener privacyDialogListener;

    public void setPrivacyDialogListener(PrivacyDialogConfig.PrivacyDialogListener privacyDialogListener) {
        this.privacyDialogListener = privacyDialogListener;
    }

    PrivacyDialogConfig privacyDialogConfig;

    /**
     * privacyDialogConfig must be non-null: its listener is read here, and the link handlers read
     * its jump flag and URLs later.
     */
    public PrivacyAgreementDialog(Context context, PrivacyDialogConfig privacyDialogConfig) {
        super(context, R.style.StyleBaseDialog);
        this.privacyDialogConfig = privacyDialogConfig;

        setPrivacyDialogListener(privacyDialogConfig.getPrivacyDialogListener());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_layout);
        tvContent = findViewById(R.id.tvContent);
        dialogTitle = findViewById(R.id.dialogTitle);
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm = findViewById(R.id.btnConfirm);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // The span offsets below index into this string resource, so editing its text means moving
        // them; an end index past the string length makes setSpan throw.
        content = getContext().getResources().getString(R.string.privacyTipsText);
        SpannableString str = new SpannableString(content);
        ClickableSpan click_spanAgreement = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1DB1FF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

                // With custom jump on and no listener set, a tap does nothing; with it off, the
                // web page opens with the agreement URL.
                if (privacyDialogConfig.getCustomJump()) {
                    if (privacyDialogListener != null) {
                        privacyDialogListener.clickAgreementText();
                    }

                } else {
                    PrivacyV2WebActivity.start(getContext(), "用户协议", privacyDialogConfig.getUserAgreement());
                }
            }
        };
        ClickableSpan click_spanPolicy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1DB1FF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

                if (privacyDialogConfig.getCustomJump()) {
                    if (privacyDialogListener != null) {
                        privacyDialogListener.clickPrivacyText();
                    }

                } else {
                    PrivacyV2WebActivity.start(getContext(), "隐私政策", privacyDialogConfig.getPolicy());

                }
            }
        };

        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#1DB1FF"));

        //设置部分文字颜色和点击事件
        str.setSpan(span, 39, 45, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        str.setSpan(span, 46, 52, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        str.setSpan(click_spanAgreement, 39, 45, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        str.setSpan(click_spanPolicy, 46, 52, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //配置给TextView

        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(str);
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btnCancel) {
            // Cancel writes nothing to MMKV, so the accepted flag stays as it was.
            if (privacyDialogListener != null) {
                privacyDialogListener.cancel();
            }
            dismiss();
        } else if (id == R.id.btnConfirm) {
            // Saved before the listener runs and before dismiss, so code in confirm() already sees
            // the prompt as accepted.
            MMKV.defaultMMKV().encode(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
            if (privacyDialogListener != null) {
                privacyDialogListener.confirm();
            }
            dismiss();
        }
    }
}
