/*
 * Supplies the one-key login layout and a null title bar title to BaseActivity; initView calls
 * loginAuth with false.
 */
package com.zennovo.kawakw.activity;

import com.zennovo.kawakw.R;

public class LoginOneKeyActivity extends BaseActivity{
    @Override
    public void initView() {
        loginAuth(false);
    }

    @Override
    public void getInternet() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_login_one_key;
    }

    @Override
    public String setTitleBarTitle() {
        return null;
    }

    private void loginAuth(boolean end){
    }
}
