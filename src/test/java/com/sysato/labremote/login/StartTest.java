/*
 * Checks the start screen: the agreement row is shown with its two link texts, and Register is
 * refused with a toast while the box is unticked. Ticking the box and pressing Login saves the
 * agreement.
 */
package com.sysato.labremote.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.StartActivity;
import com.sysato.labremote.util.PreferenceUtils;

import org.junit.Test;

public class StartTest extends SignInTestBase {

    @Test
    public void startsAtTheAgreementAndLogsInOnlyWhenItIsTicked() {
        StartActivity start = start(StartActivity.class);
        assertEquals(View.VISIBLE, start.findViewById(R.id.ll_agreement).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.register).getVisibility());
        Spanned agreement = (Spanned) ((TextView) start.findViewById(R.id.tv_agreement)).getText();
        // Each clickable span's text is read back from its start and end, to check which words
        // each link covers.
        ClickableSpan[] links = agreement.getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals("End User License Agreement", agreement.subSequence(agreement.getSpanStart(links[0]), agreement.getSpanEnd(links[0])).toString());
        assertEquals("the Personal Privacy Policy", agreement.subSequence(agreement.getSpanStart(links[1]), agreement.getSpanEnd(links[1])).toString());

        click(start.findViewById(R.id.register));
        // While the box is unticked, Register gives a toast, saves no agreement and starts no
        // screen.
        assertEquals(start.getString(R.string.agree_agreement), lastToast());
        assertFalse(PreferenceUtils.getInstance().isAgreement());
        assertNull(nextStarted());

        loginScreen(start);
        // loginScreen has already taken the login screen's intent, so no other screen was started
        // after it.
        assertTrue(PreferenceUtils.getInstance().isAgreement());
        assertNull(nextStarted());
    }
}
