// Stand-in for the ShanYan one-key-login SDK (com.chuanglan.shanyan_sdk), which is not served here, with only the members the app calls.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
