/*
 * Supplies the activity_login_setp2 layout and a null title to BaseActivity; view setup and
 * network loading do nothing.
 */
package com.zennovo.kawakw.activity;

import com.zennovo.kawakw.R;

public class LoginStep2Activity extends BaseActivity{

    @Override
    public void getInternet() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_login_setp2;
    }

    @Override
    public void initView() {

    }

    @Override
    public String setTitleBarTitle() {
        return null;
    }
}
