/*
 * Exercises the unlocked entry list. Entries are added through the add screen's spinner and
 * inputs, then read back both from the card list's texts and from DataHelper's storage. Categories
 * are reordered by replaying a drag gesture. Stored fields are compared with
 * Cryptography.DES3Encrypt of the plain values, so these checks rely on that encryption giving the
 * same output for the same input.
 */
package com.ji.jishiben;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ji.jishiben.data.DataHelper;
import com.ji.jishiben.data.bean.ClassesBean;
import com.ji.jishiben.data.bean.PasswordBean;
import com.ji.jishiben.util.Cryptography;
import com.ji.jishiben.util.SettingHelper;
import com.ji.jishiben.view.dialog.IndexNoticeDialog;
import com.ji.jishiben.view.fragment.AddPasswordFragment;
import com.ji.jishiben.view.fragment.LuckListInfoFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Jobs 6 to 9: the list, the notice dialog, adding and editing entries, category order. */
public class ListTest extends AppTest {
    /**
     * Fills and saves the add form, where category is the spinner position: 0 picks the first
     * default category and 1 the second. It checks no result, so callers assert the toast or the
     * screen afterwards.
     */
    private void addEntry(int category, String title, String account, String password) {
        click(R.id.addCardBtn);
        ((Spinner) view(R.id.classesSpinner)).setSelection(category);
        type(R.id.titleEdit, title);
        type(R.id.accountEdit, account);
        type(R.id.passwordEdit, password);
        click(R.id.saveBtn);
    }

    /**
     * Gives the list 100 ms of looper time to lay out before collecting its item texts; an empty
     * list yields an empty string.
     */
    private String listTexts() {
        idleFor(100);
        return Ui.texts(view(R.id.cardRecyclerView));
    }

    @Test
    public void listShowsDefaultCategoriesAndEmptyView() {
        launchUnlocked();
        assertEquals("常用", ((TextView) itemAt(R.id.typeRecyclerView, 0)).getText().toString());
        assertEquals(5, DataHelper.getInstance().getClassesList().size());
        assertEquals(View.VISIBLE, view(R.id.emptyView).getVisibility());
        assertEquals("", listTexts());
    }

    @Test
    public void savedEntryIsStoredEncryptedAndListed() {
        launchUnlocked();
        addEntry(0, "微信", "wx_user", "pa55");
        assertEquals("保存成功", toast());
        assertTrue(top() instanceof LuckListInfoFragment);
        assertEquals(View.GONE, view(R.id.emptyView).getVisibility());
        assertEquals("微信", listTexts());
        // Lookups take the encrypted category name because names and entry fields are both stored
        // as DES3 ciphertext; the account is only checked not to contain the plain text.
        PasswordBean stored = DataHelper.getInstance().getPasswordBeanByClassesName(Cryptography.DES3Encrypt("常用")).get(0);
        assertEquals(Cryptography.DES3Encrypt("微信"), stored.title);
        assertEquals(Cryptography.DES3Encrypt("pa55"), stored.password);
        assertFalse(stored.account.contains("wx_user"));
    }

    @Test
    public void saveWithoutTitleIsRefused() {
        launchUnlocked();
        // A title of a single space counts as missing, so the form stays on the add screen.
        addEntry(0, " ", "a", "b");
        assertEquals("请输入标题", toast());
        assertTrue(top() instanceof AddPasswordFragment);
    }

    @Test
    public void entriesAreFoundByTheirCategory() {
        launchUnlocked();
        addEntry(1, "微博", "a", "b");
        // The entry went into the second category while the first is selected, so the list stays
        // empty until item 1 of the category strip is clicked.
        assertEquals("", listTexts());
        itemAt(R.id.typeRecyclerView, 1).performClick();
        assertEquals("微博", listTexts());
    }

    @Test
    public void openedEntryIsEditedInPlace() {
        launchUnlocked();
        addEntry(0, "微信", "wx_user", "pa55");
        // Opening a saved entry shows the add screen filled with decrypted values, and saving
        // there replaces the entry, since only the new title is listed.
        itemAt(R.id.cardRecyclerView, 0).performClick();
        idle();
        assertEquals("wx_user", ((EditText) view(R.id.accountEdit)).getText().toString());
        type(R.id.titleEdit, "QQ");
        click(R.id.saveBtn);
        assertEquals("QQ", listTexts());
    }

    @Test
    public void copiedValueIsErasedAfter30sOnlyWhileSettingIsOn() {
        launchUnlocked();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        click(R.id.addCardBtn);
        type(R.id.passwordEdit, "pa55");
        click(R.id.copyPasswordBtn);
        assertEquals("pa55", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The clock goes to 29 s, where the clip must still hold, then one more second, when it
        // must be blank; with the setting off, the clip survives past 31 s.
        idleFor(29000);
        assertEquals("pa55", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        idleFor(1000);
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        SettingHelper.setCopyValid(false);
        click(R.id.copyPasswordBtn);
        idleFor(31000);
        assertEquals("pa55", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void noticeDialogShowsTheSwitchUrl() throws Exception {
        serveSwitch(5, "https://www.example.com/notice", "");
        launchUnlocked();
        // The dialog depends on the served switch, so the test idles until it is the latest dialog
        // instead of waiting a fixed time.
        Ui.idleUntil(() -> dialog() instanceof IndexNoticeDialog);
        assertEquals("https://www.example.com/notice", shadowOf((WebView) dialog().findViewById(R.id.webView)).getLastLoadedUrl());
        clickInDialog(R.id.closeBtn);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void draggedCategoryOrderIsSaved() {
        launchUnlocked();
        click(R.id.moreBtn);
        click(R.id.classesManagerBar);
        // The drag starts at the centre of item 0 and ends three quarters down item 2, past its
        // middle. A 1 s hold, longer than Android's long-press timeout, comes before moves of 5 px
        // every 20 ms.
        View first = itemAt(R.id.typeRecyclerView, 0);
        View third = itemAt(R.id.typeRecyclerView, 2);
        View recycler = view(R.id.typeRecyclerView);
        float x = first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        float endY = third.getTop() + third.getHeight() * 3 / 4f;
        long down = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idleFor(1000);
        for (float at = y; at <= endY; at += 5) {
            recycler.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, at, 0));
            idleFor(20);
        }
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, endY, 0));
        idle();
        click(R.id.saveBtn);
        assertEquals("分类修改成功", toast());
        List<String> names = new ArrayList<>();
        for (ClassesBean bean : DataHelper.getInstance().getClassesList()) {
            names.add(bean.name);
        }
        // Moving the first category to index 2 shifts the next two up by one place, and the back
        // step checks that the list's strip uses the saved order.
        assertEquals(List.of("社交", "邮箱", "常用", "银行卡", "其他"), names);
        back();
        assertEquals("社交", ((TextView) itemAt(R.id.typeRecyclerView, 0)).getText().toString());
    }
}
