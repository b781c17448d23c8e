package com.ji.jishiben;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.baselibrary.util.Md5Util;
import com.hh.baselibrary.util.PreferencesUtils;
import com.ji.jishiben.util.SettingHelper;
import com.ji.jishiben.view.MainActivityZhu;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import leancloud.standin.LeanCloudServer;

import me.yokeyword.fragmentation.SupportHelper;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts MainActivityZhu as the launcher does and drives its screens with clicks and typed input. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivityZhu> controller;
    protected static final String PIN = "123456";
    protected MainActivityZhu activity;
    private LeanCloudServer server;

    /** Has the LeanCloud stand-in serve these objects ({"class": {"objectId": {...}}}) at the app's server URL. */
    protected void serveObjects(String json) throws IOException {
        stopServer();
        Path data = Files.createTempFile("objects", ".json");
        Files.writeString(data, json);
        data.toFile().deleteOnExit();
        String url = RuntimeEnvironment.getApplication().getString(R.string.leancloud_server_url);
        server = LeanCloudServer.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)), data);
    }

    /** Serves the remote switch UserBean/63abb4f18d766d5be9668923. */
    protected void serveSwitch(int isshow, String url, String time) throws IOException {
        serveObjects("{\"UserBean\": {\"63abb4f18d766d5be9668923\": {\"isshow\": " + isshow
                + ", \"url\": \"" + url + "\", \"time\": \"" + time + "\"}}}");
    }

    protected void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Starts the app and waits until the remote switch has been answered and a screen (or nothing) is up. */
    protected void launch() {
        controller = Robolectric.buildActivity(MainActivityZhu.class).setup();
        activity = controller.get();
        Ui.idleUntil(() -> activity.isFinishing() || top() != null
                || shadowOf(activity).peekNextStartedActivity() != null);
    }

    /** RxJava 1's timers (auto-exit, lock countdown) run on this clock: advanceTimeBy moves them. */
    protected final TestScheduler rxClock = new TestScheduler();

    @Before
    public void hookRxClock() {
        RxJavaHooks.setOnComputationScheduler(scheduler -> rxClock);
    }

    @After
    public void tearDown() {
        closeApp();
        stopServer();
        RxJavaHooks.reset();
    }

    protected void closeApp() {
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts the app with PIN set and the privacy notice agreed: the lock screen shows. */
    protected void launchLocked() {
        PreferencesUtils.getInstance("PasswordBox").putString("password_md5_key", Md5Util.getMD5(PIN.getBytes()));
        SettingHelper.setIsFirst(false);
        launch();
    }

    /** As launchLocked, then unlocks with the keypad: the list shows. */
    protected void launchUnlocked() {
        launchLocked();
        enterPin(PIN);
    }

    protected void enterPin(String pin) {
        int[] keys = {R.id.num0Btn, R.id.num1Btn, R.id.num2Btn, R.id.num3Btn, R.id.num4Btn,
                R.id.num5Btn, R.id.num6Btn, R.id.num7Btn, R.id.num8Btn, R.id.num9Btn};
        for (char c : pin.toCharArray()) {
            click(keys[c - '0']);
        }
    }

    protected void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    protected Fragment top() {
        return SupportHelper.getTopFragment(activity.getSupportFragmentManager());
    }

    protected View view(int id) {
        return top().requireView().findViewById(id);
    }

    /** The item view at that position of the RecyclerView of that id, laid out. */
    protected View itemAt(int recyclerId, int position) {
        idleFor(100);
        return ((RecyclerView) view(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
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
