/*
 * Screen that shows its layout with no title text, no bound views and no loading, relying on
 * BaseActivity for all setup.
 */
package com.zennovo.kawakw.activity;

import com.zennovo.kawakw.R;

public class HomeActivity extends BaseActivity {
    @Override
    public String setTitleBarTitle() {
        return null;
    }

    @Override
    public void getInternet() {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
    }
}
