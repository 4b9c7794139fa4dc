// Stand-in for the XPopup library (not served by the registry): a small replacement
// with only the members the app calls.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
