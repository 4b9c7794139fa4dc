/*
 * Screen that fills one text view with the phone of KaWaApplication.user and loads nothing from
 * the network.
 */
package com.zennovo.kawakw.activity;

import android.widget.TextView;

import com.zennovo.kawakw.R;
import com.zennovo.kawakw.application.KaWaApplication;

/**
 * Shows the logged-in user's phone.
 */
public class UserInfoActivity extends BaseActivity {
    @Override
    public void getInternet() {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        TextView tvPhone = findViewById(R.id.tv_phone);
        // With no saved user, the text view keeps whatever its layout gives it.
        if (KaWaApplication.user != null) {
            tvPhone.setText(KaWaApplication.user.phone);
        }
    }

    @Override
    public String setTitleBarTitle() {
        return "个人信息";
    }
}
