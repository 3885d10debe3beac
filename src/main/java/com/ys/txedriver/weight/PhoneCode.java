/*
 * Inflates view_phonecode into itself. A TextWatcher on the hidden field then copies its text into
 * the boxes, one character per box, on every edit, and hands each edit to the listener registered
 * through setOnInputListener. While no listener is set, only the box texts change.
 */
package com.ys.txedriver.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ys.txedriver.R;

/**
 * Verification code entry: a row of 4 digit boxes fed by one hidden EditText (phoneCodeEt) laid
 * over them. onInput() follows every change; onSucess(code) comes once all 4 digits are in.
 */
public class PhoneCode extends FrameLayout {

    private EditText phoneCodeEt;
    private TextView[] codeTvs;
    private OnInputListener onInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_phonecode, this);
        phoneCodeEt = findViewById(R.id.phoneCodeEt);
        // The array order fixes which box shows which position. Its length, 4, is also the code
        // length that counts as complete.
        codeTvs = new TextView[]{findViewById(R.id.phoneCodeTv1), findViewById(R.id.phoneCodeTv2),
                findViewById(R.id.phoneCodeTv3), findViewById(R.id.phoneCodeTv4)};
        phoneCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < codeTvs.length; i++) {
                    // Every box is rewritten on each edit, so deletions clear boxes: text "58"
                    // gives boxes "5", "8", "" and "". Characters past the fourth are not shown.
                    codeTvs[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (onInputListener != null) {
                    onInputListener.onInput();
                    // This is equality, not at-least: a five-character text fires no onSucess, and
                    // deleting to three characters and retyping fires it again.
                    if (code.length() == codeTvs.length) {
                        onInputListener.onSucess(code);
                    }
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
