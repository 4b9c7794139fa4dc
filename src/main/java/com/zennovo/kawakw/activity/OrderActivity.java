/*
 * Supplies the order layout and a fixed title to BaseActivity; view setup and network loading do
 * nothing.
 */
package com.zennovo.kawakw.activity;

import com.zennovo.kawakw.R;

public class OrderActivity extends BaseActivity{
    @Override
    public void getInternet() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public String setTitleBarTitle() {
        return "我的订单";
    }

}
