package com.ji.jishiben;

import android.app.Dialog;

import com.ji.jishiben.view.MainActivityZhu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as the launcher does and prints what the first screen shows:
 *   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ActivityController<MainActivityZhu> controller = Robolectric.buildActivity(MainActivityZhu.class).setup();
        MainActivityZhu activity = controller.get();
        Ui.idleUntil(() -> activity.isFinishing() || !activity.getSupportFragmentManager().getFragments().isEmpty());
        System.out.println("screen: " + Ui.texts(activity.findViewById(R.id.frameLayout)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + Ui.texts(dialog.getWindow().getDecorView()));
        }
        controller.pause().stop().destroy();
    }
}
