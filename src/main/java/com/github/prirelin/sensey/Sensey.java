// Sensey's entry point with only the members the app calls: the app starts no touch detectors, so the events passed in go nowhere.
package com.github.prirelin.sensey;

import android.view.MotionEvent;

public class Sensey {
    private static final Sensey INSTANCE = new Sensey();

    public static Sensey getInstance() {
        return INSTANCE;
    }

    /**
     * The event is neither read nor kept, so a call here has no effect on the touch.
     */
    public void setupDispatchTouchEvent(MotionEvent event) {
    }
}
