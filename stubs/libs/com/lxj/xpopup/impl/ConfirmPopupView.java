// Stand-in for XPopup (com.lxj.xpopup), which is not served here, with only the members the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * A confirm dialog: the bindLayoutId layout (its views tv_title, tv_content, tv_cancel, tv_confirm), or one built in
 * code, which has an input field when an OnInputConfirmListener is set. Empty texts keep the layout's own.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    private CharSequence inputContent, hint;
    private OnInputConfirmListener inputConfirmListener;

    public ConfirmPopupView(Context context, int bindLayoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    public ConfirmPopupView setInput(CharSequence inputContent, CharSequence hint, OnInputConfirmListener listener) {
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createContent() {
        View box;
        TextView tvTitle, tvContent, tvCancel, tvConfirm;
        EditText input = null;
        if (bindLayoutId != 0) {
            box = super.createContent();
            tvTitle = box.findViewById(id("tv_title"));
            tvContent = box.findViewById(id("tv_content"));
            tvCancel = box.findViewById(id("tv_cancel"));
            tvConfirm = box.findViewById(id("tv_confirm"));
        } else {
            // With no layout id, the dialog is built from plain views instead of XPopup's own
            // default confirm layout, so it looks different from the library's.
            Context context = getContext();
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(Color.WHITE);
            column.setPadding(pad, pad, pad, pad);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(2 * pad, 0, 2 * pad, 0);
            column.setLayoutParams(lp);
            tvTitle = new TextView(context);
            tvTitle.setTextSize(18);
            tvContent = new TextView(context);
            column.addView(tvTitle);
            column.addView(tvContent);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
            if (inputConfirmListener != null) {
                input = new EditText(context);
                input.setText(inputContent);
                input.setHint(hint);
                column.addView(input);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            column.addView(buttons);
            tvCancel = new TextView(context);
            tvCancel.setText("取消");
            tvConfirm = new TextView(context);
            tvConfirm.setText("确定");
            tvCancel.setPadding(pad, pad, pad, 0);
            tvConfirm.setPadding(pad, pad, 0, 0);
            buttons.addView(tvCancel);
            buttons.addView(tvConfirm);
            box = column;
        }
        setText(tvTitle, title);
        setText(tvContent, content);
        setText(tvCancel, cancelText);
        setText(tvConfirm, confirmText);
        if (tvCancel != null) {
            if (isHideCancel) tvCancel.setVisibility(GONE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                // The dialog closes on every cancel tap. XPopup skips this dismiss when its
                // autoDismiss option is off, and this stub has no such option.
                dismiss();
            });
        }
        EditText field = input;
        if (tvConfirm != null) tvConfirm.setOnClickListener(v -> {
            if (inputConfirmListener != null) inputConfirmListener.onConfirm(field.getText().toString());
            else if (confirmListener != null) confirmListener.onConfirm();
            // The dialog closes after every confirm tap, with no autoDismiss check as in XPopup.
            dismiss();
        });
        return box;
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private static void setText(TextView view, CharSequence text) {
        if (view != null && !TextUtils.isEmpty(text)) view.setText(text);
    }
}
