/*
 * Feedback form. The commit button is enabled only while the text box holds non-blank text.
 * Submitting shows a wait dialog and, after a random delay of up to two seconds, hides it, shows a
 * thank-you toast and closes the fragment. Tapping the root view hides the keyboard.
 */
package com.ji.jishiben.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.baselibrary.util.ToastUtil;
import com.ji.jishiben.R;
import com.ji.jishiben.view.BaseUI;

import java.util.Random;

public class FeedbackInfoFragment extends BaseUI.MyFragment {
    public static FeedbackInfoFragment newInstance() {
        return new FeedbackInfoFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before super.onCreateView so the base class can take the back-button setting into
        // account when it builds the view.
        setShowBackBtn(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @BindView(R.id.commitBtn)
    Button commitBtn;
    @BindView(R.id.editText)
    EditText editText;

    @Override
    protected void initView(View views) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims the text before checking it, so input made only of spaces keeps the button
                // disabled.
                if (editText.getText().toString().trim().length() != 0)
                    commitBtn.setEnabled(true);
                else
                    commitBtn.setEnabled(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @OnClick({R.id.commitBtn, R.id.rootView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commitBtn:
                // The length is checked untrimmed; blank input normally cannot reach this point
                // because the watcher keeps the button disabled.
                if (editText.getText().toString().length() == 0) {
                    ToastUtil.showMsg("请输入意见反馈");
                } else {
                    commit();
                }
                break;
            case R.id.rootView:
                hideSoftInput();

                break;
        }
    }

    private void commit() {
        showWaitDialogs("请稍等", true);
        // Posting through the button's view runs the callback on the UI thread. nextInt(2000)
        // gives a delay from 0 to 1999 ms, and the dialog stays up until then.
        commitBtn.postDelayed(() -> {

            hideWaitDialog();

            ToastUtil.showMsg("提交成功，感谢您的反馈");

            pop();

        }, new Random().nextInt(2000));

    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    protected String setTitle() {
        return "意见反馈";
    }
}
