/*
 * Opens the settings hub from the unlocked list and checks which fragment or page each bar leads
 * to. It also covers the screenshot flag applied at the next start, the background auto-exit
 * timer, the feedback form, the version and about pages, and the app-settings intent. Timers are
 * driven by the RxJava test clock or the main looper clock rather than by real waiting.
 */
package com.ji.jishiben;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;

import com.ji.jishiben.view.fragment.AboutUsInfoFragment;
import com.ji.jishiben.view.fragment.ClassesSetInfoFragment;
import com.ji.jishiben.view.fragment.FeedbackInfoFragment;
import com.ji.jishiben.view.fragment.LauncherEditPasswordFragment;
import com.ji.jishiben.view.fragment.LuckListInfoFragment;
import com.ji.jishiben.view.fragment.SaveInfoFragment;
import com.ji.jishiben.view.fragment.SetInfoFragment;
import com.ji.jishiben.view.fragment.UserPremissionInfoFragment;
import com.ji.jishiben.view.fragment.VersionFragment;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Jobs 10, 11 and 13 to 16: the settings hub and the screens it opens. */
public class SettingsTest extends AppTest {
    /**
     * Passing 0 stops at the hub without clicking a bar.
     */
    private void openSettings(int bar) {
        launchUnlocked();
        click(R.id.moreBtn);
        if (bar != 0) {
            click(bar);
        }
    }

    private boolean secure() {
        // True when FLAG_SECURE, which blocks screenshots, is set on the activity window.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void everyBarOpensItsScreenOrPage() {
        openSettings(0);
        int[] bars = {R.id.classesManagerBar, R.id.saveSetBar, R.id.versionBar, R.id.aboutUsBar,
                R.id.editSplashPasswordBar, R.id.feedbackBar, R.id.permissionBar};
        Class<?>[] screens = {ClassesSetInfoFragment.class, SaveInfoFragment.class, VersionFragment.class,
                AboutUsInfoFragment.class, LauncherEditPasswordFragment.class, FeedbackInfoFragment.class,
                UserPremissionInfoFragment.class};
        // Bars and screens are matched by index, and each screen must return to the hub on back
        // before the next bar is clicked.
        for (int i = 0; i < bars.length; i++) {
            click(bars[i]);
            assertEquals(screens[i], top().getClass());
            back();
            assertTrue(top() instanceof SetInfoFragment);
        }
        // These bars push no fragment: two start an activity with an asset url and the backup bar
        // only shows a toast.
        click(R.id.detailBar);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        click(R.id.privateBar);
        assertEquals("file:///android_asset/privacy_treaty.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        click(R.id.backupBar);
        assertEquals("数据备份功能暂未开放", toast());
        click(R.id.backBtn);
        assertTrue(top() instanceof LuckListInfoFragment);
    }

    @Test
    public void screenshotSettingSetsFlagSecureAtNextStart() {
        openSettings(R.id.saveSetBar);
        assertFalse(secure());
        // Ticking the box alone does not set the flag; it is expected only after a restart through
        // launchLocked.
        click(R.id.screenshotBox);
        assertEquals("禁止截屏", toast());
        closeApp();
        launchLocked();
        assertTrue(secure());
    }

    @Test
    public void appExits60sAfterGoingToBackgroundUnlessItCameBack() {
        launchUnlocked();
        // Returning after 30 s cancels the timer, so 60 s in the foreground does nothing. On the
        // next trip away, 59 s leaves the app alive and the 60th second fires the exit.
        controller.pause().stop();
        rxClock.advanceTimeBy(30, TimeUnit.SECONDS);
        controller.restart().start().resume();
        rxClock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
        controller.pause().stop();
        rxClock.advanceTimeBy(59, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
        int[] exitStatus = {-1};
        // The exit calls System.exit, so this manager records the status and throws to keep the
        // JVM running. Its empty checkPermission lets the manager be reset to null.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            rxClock.advanceTimeBy(1, TimeUnit.SECONDS);
        } catch (RuntimeException expected) {
            // System.exit refused here
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
        assertEquals(0, exitStatus[0]);
    }

    @Test
    public void feedbackRefusesEmptyInputAndThanksForText() {
        openSettings(R.id.feedbackBar);
        click(R.id.commitBtn);
        assertEquals("请输入意见反馈", toast());
        type(R.id.editText, "很好用");
        click(R.id.commitBtn);
        // Non-empty text shows a progress dialog, and two looper seconds later the thank-you toast
        // appears and the hub is back on top.
        assertTrue(dialog() instanceof ProgressDialog && dialog().isShowing());
        idleFor(2000);
        assertEquals("提交成功，感谢您的反馈", toast());
        assertTrue(top() instanceof SetInfoFragment);
    }

    @Test
    public void versionPageHasNoUpdate() {
        openSettings(R.id.versionBar);
        click(R.id.saveBtn);
        assertEquals("暂时没有更新", toast());
    }

    @Test
    public void aboutUsPageShowsAndBackCloses() {
        openSettings(R.id.aboutUsBar);
        // Ui.texts joins the page's texts in order, so the first three shown texts are checked.
        assertTrue(Ui.texts(top().requireView()).startsWith("返回 | 关于我们 | 密码箱"));
        click(R.id.backBtn);
        assertTrue(top() instanceof SetInfoFragment);
    }

    @Test
    public void permissionPageOpensAppSettings() {
        openSettings(R.id.permissionBar);
        click(R.id.permissionBtn);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data uri names this app's own package, so the system settings open its details page.
        assertEquals("package:com.ji.jishiben", intent.getDataString());
    }
}
