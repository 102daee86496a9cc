// Stand-in for CommonTextView (com.allen.library), which is not served here, with only the members the app calls.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CommonTextView extends TextView {
    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterTextColor(int color) {
        setTextColor(color);
    }
}
