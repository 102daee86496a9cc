// Stand-in for the shape layouts of SuperTextView (com.allen.library.shape), which is not served here, with only the members the app calls: a plain LinearLayout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Ignores shape attributes, which the library draws as a background.
 */
public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
