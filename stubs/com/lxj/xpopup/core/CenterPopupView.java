// Stand-in for the XPopup library (not served by the registry): a small replacement
// with only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    public BasePopupView show() {
        super.show();
        centerPopupContainer = new FrameLayout(getContext());
        centerPopupContainer.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        centerPopupContainer.setPadding(pad, pad, pad, pad);
        // getMaxWidth and getMaxHeight are never read, so they do not cap the popup size as they
        // do in XPopup.
        int width = getPopupWidth() > 0 ? getPopupWidth() : LayoutParams.WRAP_CONTENT;
        int height = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        addView(centerPopupContainer, new LayoutParams(width, height, Gravity.CENTER));
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, true);
        }
        onCreate();
        return this;
    }

    protected void onCreate() {
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /**
     * No animation runs, whereas XPopup defaults to a scale-and-fade animator.
     */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }
}
