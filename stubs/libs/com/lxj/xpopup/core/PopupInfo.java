// Stand-in for XPopup (com.lxj.xpopup), which is not served here, with only the members the app calls.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDestroyOnDismiss;
    public boolean autoOpenSoftInput;
    public XPopupCallback xPopupCallback;
}
