/*
 * Opens the feedback screen from the My page, fills in the content and contact fields, and taps
 * send. It then checks what the server stored and what the screen shows. The tests cover text the
 * server accepts, empty text the screen stops, and blank text only the server refuses.
 */
package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dornera.relax.activity.common.MyFeedBackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.Map;

/**
 * Job 19: the feedback screen (MyFeedBackActivity) opened from the My page, sending to the server
 * replacement's POST feedback.
 */
public class FeedbackTest extends ServerTestCase {

    private MyFeedBackActivity open() throws Exception {
        return openFromMyPage(R.id.ll_feedback, MyFeedBackActivity.class);
    }

    private static void send(MyFeedBackActivity screen, String content, String contact) {
        ((EditText) screen.findViewById(R.id.et_content)).setText(content);
        ((EditText) screen.findViewById(R.id.et_back_phone)).setText(contact);
        screen.findViewById(R.id.bt_feedback).performClick();
    }

    @Test
    public void feedbackWithTextReachesTheServer() throws Exception {
        MyFeedBackActivity screen = open();
        send(screen, "The rain loop has a short gap", "me@example.org");
        // The screen finishes only after a successful answer, so waiting for that waits for the
        // request.
        await("the feedback", screen::isFinishing);

        assertEquals(1, server.feedback().size());
        Map<String, Object> stored = server.feedback().get(0);
        assertEquals("The rain loop has a short gap", stored.get("content"));
        assertEquals("me@example.org", stored.get("email"));
        // The screen sends the default locale's string, which the server stores under "local".
        assertEquals(Locale.getDefault().toString(), stored.get("local"));
        assertEquals(screen.getString(R.string.feedBackSuccess), ShadowToast.getTextOfLatestToast());
        // A successful send also clears the content field.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void emptyFeedbackIsRefusedBeforeSending() throws Exception {
        MyFeedBackActivity screen = open();
        send(screen, "", "me@example.org");
        // No wait is needed: the empty check rejects the text within the click, so no request is
        // made.
        assertEquals(screen.getString(R.string.content_is_not_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(server.feedback().isEmpty());
    }

    @Test
    public void theServersRefusalIsShownAndTheTextKept() throws Exception {
        // Blank text passes the screen's check (only "" is refused) but not the server's.
        MyFeedBackActivity screen = open();
        send(screen, "   ", "");
        // The toast shows the server's own message, and the typed text stays for another try.
        await("the refusal", () -> "Feedback content is required".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals("   ", ((EditText) screen.findViewById(R.id.et_content)).getText().toString());
        assertTrue(server.feedback().isEmpty());
    }
}
