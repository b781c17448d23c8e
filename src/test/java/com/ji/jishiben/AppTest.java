package com.ji.jishiben;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ji.jishiben.view.MainActivityZhu;

import java.time.Duration;

import me.yokeyword.fragmentation.SupportHelper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts MainActivityZhu as the launcher does and drives its screens with clicks and typed input. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivityZhu> controller;
    protected MainActivityZhu activity;

    /** Starts the app and waits until the remote switch has been answered and a screen (or nothing) is up. */
    protected MainActivityZhu launch() {
        controller = Robolectric.buildActivity(MainActivityZhu.class).setup();
        activity = controller.get();
        Ui.idleUntil(() -> activity.isFinishing() || top() != null
                || shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    @After
    public void closeApp() {
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    protected Fragment top() {
        return SupportHelper.getTopFragment(activity.getSupportFragmentManager());
    }

    protected View view(int id) {
        return top().requireView().findViewById(id);
    }

    /** Clicks the view of that id on the screen on top, then lets the app run. */
    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Types into the input of that id (an EditText, or the EditText of a BarEditBar). */
    protected void type(int id, String text) {
        View view = view(id);
        EditText edit = view instanceof EditText ? (EditText) view : view.findViewById(R.id.barInputEdit);
        edit.setText(text);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks a view of the latest dialog. */
    protected static void clickInDialog(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }
}
