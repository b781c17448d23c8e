/*
 * Edit screen for one entry. initView fills the category spinner from DataHelper, then decrypts
 * the fields of any PasswordBean passed under the argument key "bean" into the inputs. save()
 * encrypts every field back into that same bean, stores it, posts IndexDataEvent(1) and closes the
 * screen. The copy buttons copy the current input text, not the stored values.
 */
package com.ji.jishiben.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.hh.baselibrary.util.ToastUtil;
import com.ji.jishiben.R;
import com.ji.jishiben.data.DataHelper;
import com.ji.jishiben.data.EventClass;
import com.ji.jishiben.data.bean.ClassesBean;
import com.ji.jishiben.data.bean.PasswordBean;
import com.ji.jishiben.util.Cryptography;
import com.ji.jishiben.util.SettingHelper;
import com.ji.jishiben.view.BaseUI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds an entry, or edits the one of the argument "bean"; its values can be copied.
 */
public class AddPasswordFragment extends BaseUI.MyFragment {
    public static AddPasswordFragment newInstance() {
        return new AddPasswordFragment();
    }

    private EditText titleEdit;
    private EditText accountEdit;
    private EditText passwordEdit;
    private Spinner classesSpinner;
    /**
     * Plain category names in id order. The spinner shows them, and save stores the selected one
     * in encrypted form.
     */
    private final List<String> classesNames = new ArrayList<>();
    /**
     * Either the bean passed in, which keeps its id so saving updates that row, or a fresh bean
     * with id 0 that saving inserts.
     */
    private PasswordBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_password;
    }

    @Override
    protected void initView(View views) {
        titleEdit = views.findViewById(R.id.titleEdit);
        accountEdit = views.findViewById(R.id.accountEdit);
        passwordEdit = views.findViewById(R.id.passwordEdit);
        classesSpinner = views.findViewById(R.id.classesSpinner);
        // getClassesList also creates the default categories on a first run, so the spinner shows
        // them then.
        for (ClassesBean classesBean : DataHelper.getInstance().getClassesList()) {
            classesNames.add(classesBean.name);
        }
        classesSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, classesNames));

        // Without arguments, or without the key, the screen works in add mode.
        bean = getArguments() == null ? null : (PasswordBean) getArguments().getSerializable("bean");
        if (bean == null) {
            bean = new PasswordBean();
        } else {
            titleEdit.setText(Cryptography.DES3Decrypt(bean.title));
            accountEdit.setText(Cryptography.DES3Decrypt(bean.account));
            passwordEdit.setText(Cryptography.DES3Decrypt(bean.password));
            // indexOf returns -1 when the entry's category is no longer in the list, for example
            // after the categories were reset. max(0, ...) then selects the first category.
            classesSpinner.setSelection(Math.max(0, classesNames.indexOf(Cryptography.DES3Decrypt(bean.classesName))));
        }

        TextView saveBtn = views.findViewById(R.id.saveBtn);
        saveBtn.setText("保存");
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setOnClickListener(v -> save());
        views.findViewById(R.id.copyAccountBtn).setOnClickListener(v -> copy(accountEdit.getText().toString()));
        views.findViewById(R.id.copyPasswordBtn).setOnClickListener(v -> copy(passwordEdit.getText().toString()));
    }

    private void save() {
        String title = titleEdit.getText().toString().trim();
        // Only the title is required; an empty account or password is still encrypted and saved.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showMsg("请输入标题");
            return;
        }
        bean.title = Cryptography.DES3Encrypt(title);
        // Account and password are not trimmed, unlike the title, so spaces inside them are kept.
        bean.account = Cryptography.DES3Encrypt(accountEdit.getText().toString());
        bean.password = Cryptography.DES3Encrypt(passwordEdit.getText().toString());
        // Encrypting the name makes it comparable with the encrypted category names that
        // DataHelper.getPasswordBeanByClassesName filters on.
        bean.classesName = Cryptography.DES3Encrypt((String) classesSpinner.getSelectedItem());
        bean.save();
        // eventType 1 asks the list to reload only the chosen category, not the categories
        // themselves.
        EventBus.getDefault().post(new EventClass.IndexDataEvent(1));
        ToastUtil.showMsg("保存成功");
        pop();
    }

    /**
     * Puts the value on the clipboard, and erases it 30 s later while the setting asks for that.
     */
    private void copy(String value) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The value goes onto the clipboard as plain text; "PasswordBox" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("PasswordBox", value));
        if (SettingHelper.isCopyValid()) {
            ToastUtil.showMsg("已复制，30s后自动擦除");
            // The delayed task is not tied to this fragment, so it still runs after the screen
            // closes. It replaces whatever clip is current at that moment with an empty one.
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> clipboard.setPrimaryClip(ClipData.newPlainText("", "")), 30 * 1000);
        } else {
            ToastUtil.showMsg("已复制");
        }
    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    protected String setTitle() {
        return "密码详情";
    }
}
