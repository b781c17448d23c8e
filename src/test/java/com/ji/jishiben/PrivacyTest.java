/*
 * Covers the privacy dialog at first launch. Agreeing clears the first-run flag, so a relaunch
 * shows no dialog, while refusing shows a toast and finishes the activity one looper second later.
 * The agreement and policy links hide the dialog behind full pages and bring it back on return,
 * and the policy page has its own refuse button whose confirmation can be cancelled or accepted.
 */
package com.ji.jishiben;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ji.jishiben.util.SettingHelper;
import com.ji.jishiben.view.fragment.LauncherSetPasswordInfoFragment;
import com.ji.jishiben.view.fragment.PrivateDetailInfoFragment;
import com.ji.jishiben.view.fragment.UserPrivateInfoFragment;

import org.junit.Test;

/** Job 2: the first-launch privacy dialog and the two pages it links to. */
public class PrivacyTest extends AppTest {
    @Test
    public void agreeIsRemembered() {
        launch();
        clickInDialog(R.id.commitBtn);
        assertFalse(dialog().isShowing());
        assertFalse(SettingHelper.getIsFirst());
        closeApp();
        launch();
        // dialog() is the latest dialog of the whole test, possibly the one from the first launch,
        // hence the null check and isShowing.
        assertFalse(dialog() != null && dialog().isShowing());
    }

    @Test
    public void refuseToastsAndFinishesAfterOneSecond() {
        launch();
        clickInDialog(R.id.cancelBtn);
        assertEquals("即将退出应用", toast());
        // Finishing is delayed, so right after the click the activity is still alive.
        assertFalse(activity.isFinishing());
        idleFor(1000);
        assertTrue(activity.isFinishing());
        assertTrue(SettingHelper.getIsFirst());
    }

    @Test
    public void linksOpenAgreementAndPolicyAndTheDialogComesBack() {
        launch();
        clickInDialog(R.id.userAgreementTv);
        assertTrue(top() instanceof UserPrivateInfoFragment);
        assertFalse(dialog().isShowing());
        click(R.id.backBtn);
        assertTrue(top() instanceof LauncherSetPasswordInfoFragment);
        assertTrue(dialog().isShowing());
        clickInDialog(R.id.privacyPolicyTv);
        assertTrue(top() instanceof PrivateDetailInfoFragment);
        back();
        assertTrue(dialog().isShowing());
    }

    @Test
    public void policyRefuseButtonAsksAndExits() {
        launch();
        clickInDialog(R.id.privacyPolicyTv);
        click(R.id.reflusBtn);
        assertTrue(Ui.texts(dialog().getWindow().getDecorView()).contains("您确定要拒绝我们的隐私政策并退出APP吗？"));
        clickInDialog(R.id.rightBtn);
        assertTrue(top() instanceof PrivateDetailInfoFragment);
        click(R.id.reflusBtn);
        clickInDialog(R.id.leftBtn);
        assertEquals("感谢您的使用，即将退出应用", toast());
        idleFor(1000);
        assertTrue(activity.isFinishing());
    }
}
