/*
 * Screen with a fixed title and its own layout that relies on BaseActivity for all setup, binding
 * no views and loading nothing.
 */
package com.zennovo.kawakw.activity;

import com.zennovo.kawakw.R;

public class BusinessCooperationActivity extends BaseActivity {
    @Override
    public String setTitleBarTitle() {
        return "商务合作";
    }

    @Override
    public void getInternet() {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_business_cooperation;
    }

    @Override
    public void initView() {
    }
}
