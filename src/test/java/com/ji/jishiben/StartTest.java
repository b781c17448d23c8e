package com.ji.jishiben;

import static org.junit.Assert.assertTrue;

import com.ji.jishiben.view.fragment.LauncherSetPasswordInfoFragment;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void freshInstallShowsSetPinScreenAndPrivacyDialog() {
        launch();
        assertTrue(top() instanceof LauncherSetPasswordInfoFragment);
        assertTrue(Ui.texts(top().requireView()).contains("我已阅读并同意 | 《用户协议》 | 《隐私条约》 | 确定"));
        assertTrue(dialog().isShowing());
        assertTrue(Ui.texts(dialog().getWindow().getDecorView()).contains(activity.getString(R.string.private_agreement_title)));
    }
}
