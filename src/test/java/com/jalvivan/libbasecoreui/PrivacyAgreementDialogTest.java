/*
 * Robolectric tests of the privacy agreement dialog built through PrivacyDialogBuilder. They click
 * the two clickable spans in its text and check which web page each opens, or, with custom jump,
 * which listener callback it fires. They also press the cancel and confirm buttons. Each callback
 * appends to calls, so tests can assert the callback order and, for cancel and confirm, whether
 * the consent flag was already stored in MMKV when they ran.
 */
package com.jalvivan.libbasecoreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.lib_net.HttpConfig;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogBuilder;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig;
import com.jalvivan.libbasecoreui.widget.PrivacyAgreementDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyAgreementDialogTest {
    private static final String POLICY = HttpConfig.getBaseUrl() + "page/policy.html";
    private static final String CONSENT = ConfigConstants.MMKVKEY.privacyDialogIsShow.name();
    /**
     * Filled by the listener in call order; confirm and cancel also record the stored consent flag
     * at that moment.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // MMKV must be initialised before the dialog and its callbacks read or write the consent
        // flag.
        MmkvUtils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Built and shown as LauncherActivity does; each callback records whether consent is stored. */
    private PrivacyAgreementDialog show() {
        return show(false);
    }

    private PrivacyAgreementDialog show(boolean customJump) {
        PrivacyAgreementDialog dialog = PrivacyDialogBuilder.create(activity)
                .setReplayCompanyName("公司").setReplayAppName("应用").setCustomJump(customJump).setPolicy(POLICY)
                .setPrivacyDialogListener(new PrivacyDialogConfig.PrivacyDialogListener() {
                    public void cancel() {
                        calls.add("cancel:" + MmkvUtils.get(CONSENT, false));
                    }

                    public void confirm() {
                        calls.add("confirm:" + MmkvUtils.get(CONSENT, false));
                    }

                    public void clickAgreementText() {
                        calls.add("agreement");
                    }

                    public void clickPrivacyText() {
                        calls.add("privacy");
                    }
                }).build();
        dialog.show();
        return dialog;
    }

    /** Clicks the link over linkText and returns the web page it opened. */
    private PrivacyV2WebActivity clickLink(TextView tv, String linkText, int start) {
        Spanned text = (Spanned) tv.getText();
        // Guards the offsets: if the text changes and a link moves, the test fails here rather
        // than clicking the wrong span.
        assertEquals(start, text.toString().indexOf(linkText));
        ClickableSpan span = text.getSpans(start, start + 1, ClickableSpan.class)[0];
        // Each link span is six characters long and covers the book-title marks too, so the
        // agreement link runs from 39 to 45.
        assertEquals(start + 6, text.getSpanEnd(span));
        span.onClick(tv);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The recorded intent is turned into a real activity so its title view and WebView can be
        // checked.
        return Robolectric.buildActivity(PrivacyV2WebActivity.class, intent).setup().get();
    }

    @Test
    public void linksOpenAgreementAndPolicyPages() {
        TextView tv = show().findViewById(R.id.tvContent);
        assertEquals(2, ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class).length);

        PrivacyV2WebActivity page = clickLink(tv, "《用户协议》", 39);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tvWebTitle)).getText().toString());
        assertEquals(HttpConfig.getBaseUrl() + "page/agreement.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        page = clickLink(tv, "《隐私政策》", 46);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tvWebTitle)).getText().toString());
        assertEquals(POLICY, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // With custom jump off, opening the pages fires no listener callback.
        assertEquals(0, calls.size());
    }

    @Test
    public void customJumpHandsEachLinkToItsCallback() {
        TextView tv = show(true).findViewById(R.id.tvContent);
        Spanned text = (Spanned) tv.getText();
        // Offsets 39 and 46 are the first characters of the two links, as the test above asserts.
        text.getSpans(39, 40, ClickableSpan.class)[0].onClick(tv);
        text.getSpans(46, 47, ClickableSpan.class)[0].onClick(tv);
        assertEquals(Arrays.asList("agreement", "privacy"), calls);
        // With custom jump on, the links start no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void agreeStoresConsentBeforeConfirmAndCancelStoresNothing() {
        PrivacyAgreementDialog dialog = show();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog without writing consent, so the flag still reads its default of
        // false.
        assertFalse(MmkvUtils.get(CONSENT, false));

        show().findViewById(R.id.btnConfirm).performClick();
        // confirm:true shows that consent was saved before the confirm callback ran; cancel:false
        // was recorded by the first dialog.
        assertEquals(Arrays.asList("cancel:false", "confirm:true"), calls);
    }
}
