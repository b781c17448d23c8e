/*
 * Shows a two-button confirmation and reports the choice through OnItemConfirm. The setters only
 * store texts in fields, and onCreate reads them when the dialog is first shown, so they must be
 * called before show() to take effect. Each button dismisses the dialog first and then calls its
 * callback, so the callback runs while the dialog is already closing.
 */
package com.hh.baselibrary.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.ji.jishiben.R;

/**
 * A title, a message and two buttons: left cancels, right commits; either closes the dialog.
 */
public class ConfirmDialog extends Dialog {
    public interface OnItemConfirm {
        void onCancel();

        void onCommit();
    }

    /**
     * Must be non-null, because both button handlers call it without a check.
     */
    private final OnItemConfirm onItemConfirm;
    private CharSequence title;
    private String message;
    private String leftText;
    private String rightText;

    public ConfirmDialog(Context context, OnItemConfirm onItemConfirm) {
        super(context);
        this.onItemConfirm = onItemConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.titleTv)).setText(title);
        ((TextView) findViewById(R.id.messageTv)).setText(message);
        TextView leftBtn = findViewById(R.id.leftBtn);
        TextView rightBtn = findViewById(R.id.rightBtn);
        leftBtn.setText(leftText);
        rightBtn.setText(rightText);
        leftBtn.setOnClickListener(v -> {
            dismiss();
            onItemConfirm.onCancel();
        });
        rightBtn.setOnClickListener(v -> {
            dismiss();
            onItemConfirm.onCommit();
        });
    }

    /**
     * Only stores the text for titleTv and skips Dialog's own title handling; onCreate requests no
     * title bar, so a window title would not show anyway.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
