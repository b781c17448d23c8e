/*
 * Compound view that inflates a title label and an input field, then configures them from XML
 * attributes (barTitle, android:hint, android:inputType, android:maxLength). Callers read the
 * entry through getInputValue, which trims surrounding whitespace.
 */
package com.hh.baselibrary.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ji.jishiben.R;

/**
 * A labelled input: barTitle on the left, an EditText (hint, inputType, maxLength) on the right.
 */
public class BarEditBar extends LinearLayout {
    private final EditText inputEdit;

    public BarEditBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Inflating with this as the root adds the layout's children to this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.weight_bar_edit, this);
        inputEdit = findViewById(R.id.barInputEdit);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BarEditBar);
        ((TextView) findViewById(R.id.barTitleTv)).setText(a.getString(R.styleable.BarEditBar_barTitle));
        inputEdit.setHint(a.getString(R.styleable.BarEditBar_android_hint));
        // The field's current input type is the default, so leaving the attribute out keeps the
        // layout's own setting.
        inputEdit.setInputType(a.getInt(R.styleable.BarEditBar_android_inputType, inputEdit.getInputType()));
        int maxLength = a.getInt(R.styleable.BarEditBar_android_maxLength, 0);
        // A maxLength of 0, or none given, adds no filter. A positive value replaces any filters
        // set in the layout.
        if (maxLength > 0) {
            inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // The TypedArray must be recycled once it has been read.
        a.recycle();
    }

    public String getInputValue() {
        return inputEdit.getText().toString().trim();
    }
}
