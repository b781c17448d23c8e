/*
 * Serves the switch object with a given isshow, url and time, launches, and checks where start-up
 * goes. Value 3 opens the url in WebActivity and 1 sends a VIEW intent to the browser. Value 2
 * does so only inside the time window, while 0 or a missing object shows the PIN setup screen. In
 * the redirect cases no fragment is on top.
 */
package com.ji.jishiben;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ji.jishiben.view.fragment.LauncherSetPasswordInfoFragment;
import com.ji.jishiben.view.web.WebActivity;

import java.util.Calendar;

import org.junit.Test;

/** Job 1: the remote switch at start. */
public class RemoteSwitchTest extends AppTest {
    private static final String URL = "https://www.example.com/notice";

    @Test
    public void isshow3OpensUrlInWebActivity() throws Exception {
        serveSwitch(3, URL, "");
        launch();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(URL, intent.getStringExtra("url"));
        assertNull(top());
    }

    @Test
    public void isshow1OpensUrlInBrowser() throws Exception {
        serveSwitch(1, URL, "");
        assertOpensBrowser();
    }

    @Test
    public void isshow2OpensBrowserOnlyInsideTimeWindow() throws Exception {
        serveSwitch(2, URL, window(-30, 30));
        assertOpensBrowser();
        // The app is closed between the launches so the second served switch answers a fresh
        // start.
        closeApp();
        serveSwitch(2, URL, window(30, -30));
        assertGoesOnToScreens();
    }

    @Test
    public void otherValueOrUnknownObjectGoesOnToScreens() throws Exception {
        serveSwitch(0, URL, "");
        assertGoesOnToScreens();
        closeApp();
        serveObjects("{}");
        assertGoesOnToScreens();
    }

    private void assertOpensBrowser() {
        launch();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(URL, intent.getDataString());
        assertNull(top());
    }

    private void assertGoesOnToScreens() {
        launch();
        assertTrue(top() instanceof LauncherSetPasswordInfoFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** "HH:mm-HH:mm" from now+start to now+end minutes, kept inside today. */
    private static String window(int start, int end) {
        // At 10:00, window(-30, 30) gives 09:30-10:30 and window(30, -30) gives 10:30-09:30, a
        // window whose start comes after its end.
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return hhmm(minutes + start) + "-" + hhmm(minutes + end);
    }

    private static String hhmm(int minutes) {
        // Clamps to 0..1439 so every result is a valid time of day; for example, at 00:10 a start
        // of -30 becomes 00:00.
        int m = Math.max(0, Math.min(1439, minutes));
        return String.format("%02d:%02d", m / 60, m % 60);
    }
}
