/*
 * Drives the PIN screens through their inputs and reads the outcome from toasts, the top fragment
 * and the MD5 kept under the password key of the PasswordBox preferences. A fresh launch first
 * dismisses the privacy dialog with its commit button, which leaves the PIN setup screen. The
 * lock-out test relies on state that outlives closeApp, and it advances the RxJava test clock to
 * run the lock countdown.
 */
package com.ji.jishiben;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.hh.baselibrary.util.Md5Util;
import com.hh.baselibrary.util.PreferencesUtils;
import com.ji.jishiben.view.fragment.LauncherEditPasswordFragment;
import com.ji.jishiben.view.fragment.LuckListInfoFragment;
import com.ji.jishiben.view.fragment.PasswordLockInfoFragment;
import com.ji.jishiben.view.fragment.SetInfoFragment;
import com.ji.jishiben.view.web.WebActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 3, 4 and 12: set the launch PIN, unlock with it, change it. */
public class PinTest extends AppTest {
    private static String storedMd5() {
        return PreferencesUtils.getInstance("PasswordBox").getString("password_md5_key");
    }

    @Test
    public void setPinStoresMd5AndShowsLockScreen() {
        launch();
        clickInDialog(R.id.commitBtn);
        click(R.id.checkBox);
        type(R.id.passwordEdit, PIN);
        type(R.id.passwordAgainEdit, PIN);
        click(R.id.confirmBtn);
        assertEquals(Md5Util.getMD5(PIN.getBytes()), storedMd5());
        assertTrue(top() instanceof PasswordLockInfoFragment);
    }

    /**
     * Each check is hit in turn: box unticked, a five-digit PIN, an empty repeat, then a different
     * repeat. None of them may store a hash.
     */
    @Test
    public void setPinChecksAgreementLengthAndRepeat() {
        launch();
        clickInDialog(R.id.commitBtn);
        type(R.id.passwordEdit, PIN);
        type(R.id.passwordAgainEdit, PIN);
        click(R.id.confirmBtn);
        assertEquals("请阅读并同意用户协议与隐私政策", toast());
        click(R.id.checkBox);
        type(R.id.passwordEdit, "12345");
        click(R.id.confirmBtn);
        assertEquals("请输入6位数字密码", toast());
        type(R.id.passwordEdit, PIN);
        type(R.id.passwordAgainEdit, "");
        click(R.id.confirmBtn);
        assertEquals("请确认6位数字密码", toast());
        type(R.id.passwordAgainEdit, "654321");
        click(R.id.confirmBtn);
        assertEquals("两次密码输入不一致", toast());
        assertEquals(null, storedMd5());
    }

    @Test
    public void agreementLinkShowsAssetPageWithTitle() {
        launch();
        clickInDialog(R.id.commitBtn);
        click(R.id.privateLayout);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The captured intent is started by hand as its own WebActivity, because the shadow only
        // records started activities.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("隐私条约", ((TextView) web.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("file:///android_asset/privacy_treaty.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        click(R.id.agreeLayout);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void rightPinOpensList() {
        launchUnlocked();
        assertTrue(top() instanceof LuckListInfoFragment);
    }

    @Test
    public void fiveWrongPinsLockEvenAfterRestart() {
        launchLocked();
        // Three wrong PINs leave a warning of two tries left. Two more make five, after which even
        // the right PIN keeps the lock screen.
        for (int i = 0; i < 3; i++) {
            enterPin("000000");
        }
        assertEquals("还剩2次机会，系统将锁定", toast());
        enterPin("000000");
        enterPin("000000");
        enterPin(PIN);
        assertTrue(top() instanceof PasswordLockInfoFragment);
        // After a restart the lock remains. One second on the Rx clock lets the countdown text
        // appear, and the right PIN is still refused.
        closeApp();
        launch();
        rxClock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertTrue(((TextView) view(R.id.infoTv)).getText().toString().startsWith("已被锁定，等待解锁:"));
        enterPin(PIN);
        assertTrue(top() instanceof PasswordLockInfoFragment);
    }

    @Test
    public void changePinChecksOldPinThenStoresNewOne() {
        launchUnlocked();
        click(R.id.moreBtn);
        click(R.id.editSplashPasswordBar);
        // A wrong old PIN is rejected first, and a mismatched repeat keeps the change screen open.
        // Only a matching pair stores the new hash and returns to settings.
        type(R.id.oldPasswordEdit, "000000");
        type(R.id.passwordEdit, "654321");
        type(R.id.passwordAgainEdit, "654321");
        click(R.id.confirmBtn);
        assertEquals("原始密码错误", toast());
        type(R.id.oldPasswordEdit, PIN);
        type(R.id.passwordAgainEdit, "654320");
        click(R.id.confirmBtn);
        assertEquals("两次密码输入不一致", toast());
        assertTrue(top() instanceof LauncherEditPasswordFragment);
        type(R.id.passwordAgainEdit, "654321");
        click(R.id.confirmBtn);
        assertEquals(Md5Util.getMD5("654321".getBytes()), storedMd5());
        assertTrue(top() instanceof SetInfoFragment);
    }
}
