/*
 * Wraps a plain Dialog around the view_alertdialog layout. builder() must run first: it inflates
 * the view, hides the title, the message and both buttons, and creates the dialog, so each setter
 * reveals only the part it fills. Each button click runs the caller's listener, if one was given,
 * and then dismisses the dialog.
 */
package com.ys.txedriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ys.txedriver.R;

/**
 * Confirm dialog: title, message and up to two buttons. Chain builder(), the setters and show().
 * A button runs its listener, then closes the dialog.
 */
public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView alertTitle;
    private TextView alertMsg;
    private TextView alertNegBtn;
    private TextView alertPosBtn;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Calling a setter or show() before this throws NullPointerException, since the views and the
     * dialog are only created here.
     */
    public AlertDialog builder() {
        // Inflated with a null root, so the layout_* attributes on the layout's root are ignored
        // and the dialog window sizes the view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        alertTitle = view.findViewById(R.id.alertTitle);
        alertMsg = view.findViewById(R.id.alertMsg);
        alertNegBtn = view.findViewById(R.id.alertNegBtn);
        alertPosBtn = view.findViewById(R.id.alertPosBtn);
        alertTitle.setVisibility(View.GONE);
        alertMsg.setVisibility(View.GONE);
        alertNegBtn.setVisibility(View.GONE);
        alertPosBtn.setVisibility(View.GONE);
        dialog = new Dialog(context);
        // This must come before setContentView, or Dialog throws. It removes the default title bar
        // so only the layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String title) {
        alertTitle.setText(title);
        alertTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        alertMsg.setText(msg);
        alertMsg.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * false blocks dismissal by the back key and by touches outside the dialog, so a button must
     * be pressed.
     */
    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(alertPosBtn, text, listener);
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(alertNegBtn, text, listener);
    }

    /**
     * Calling a setter again replaces the button's text and listener. A button with a null
     * listener simply closes the dialog.
     */
    private AlertDialog setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
