/*
 * Robolectric test of the help screen reached from the third main tab. It checks the live
 * character count and the copy button's clipboard text and toast. It also checks that sending is
 * refused when the text is empty and finishes the screen when it is filled in.
 */
package com.jalvivan.module_home;

import android.content.ClipboardManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.module_home.activity.HelpActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Phone;
import testsupport.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    @After
    public void tearDown() {
        Phone.endProcess();
    }

    /** The count of the trimmed text, the copied group number, an empty submit refused, a good one sent. */
    @Test
    public void helpCountsCopiesAndSends() {
        HelpActivity help = Screens.open(Screens.tab(Phone.startToMain(), 2).getView().findViewById(R.id.linearLayoutGywm), HelpActivity.class);
        EditText content = help.findViewById(R.id.et_context);
        TextView count = help.findViewById(R.id.tv_input_sum);
        content.setText("  视频卡顿 ");
        // The count is of the trimmed text: "  视频卡顿 " trims to four characters.
        assertEquals("4", count.getText().toString());

        help.findViewById(R.id.tv_qq_fz).performClick();
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("123456789", help.getSystemService(ClipboardManager.class).getText().toString());

        content.setText("   ");
        assertEquals("0", count.getText().toString());
        help.findViewById(R.id.tv_fs).performClick();
        assertEquals("请输入您的问题和意见？", ShadowToast.getTextOfLatestToast());
        // A whitespace-only submit shows the prompt toast and leaves the screen open.
        assertFalse(help.isFinishing());

        content.setText("视频卡顿");
        ((EditText) help.findViewById(R.id.et_lxfs)).setText("QQ 10001");
        help.findViewById(R.id.tv_fs).performClick();
        // Sending completes later, so the test polls until the screen finishes before reading the
        // success toast.
        Wait.until(help::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }
}
