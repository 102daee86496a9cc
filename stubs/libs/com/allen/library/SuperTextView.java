// Stand-in for SuperTextView (com.allen.library), which is not served here, with only the members the app calls.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row: the left text (android:text, android:textColor), and a right (delete) image shown once it has a click listener. */
public class SuperTextView extends LinearLayout {
    private final TextView leftTextView;
    private final ImageView rightImageView;

    public interface OnRightImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTextView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor, android.R.attr.text});
        if (a.hasValue(0)) leftTextView.setTextColor(a.getColorStateList(0));
        leftTextView.setText(a.getText(1));
        a.recycle();
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightImageView = new ImageView(context);
        rightImageView.setVisibility(GONE);
        addView(rightImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    /**
     * Shows a fixed system icon here, unlike the library, which takes the right icon from layout
     * attributes.
     */
    public void setRightImageViewClickListener(OnRightImageViewClickListener listener) {
        rightImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        rightImageView.setVisibility(VISIBLE);
        rightImageView.setOnClickListener(v -> listener.onClickListener(rightImageView));
    }
}
