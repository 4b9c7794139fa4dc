/*
 * Each time the view is created, initView routes clicks on the user text and three rows to
 * onClick, shows the current user and registers for EventBus. onDestroyView unregisters, so
 * registration follows the view's lifetime rather than the fragment's. Login and logout events
 * rewrite the user text while the view exists. Clicks are told apart by view id and each opens its
 * activity.
 */
package com.zennovo.kawakw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zennovo.kawakw.R;
import com.zennovo.kawakw.activity.BusinessCooperationActivity;
import com.zennovo.kawakw.activity.LoginActivity;
import com.zennovo.kawakw.activity.OrderActivity;
import com.zennovo.kawakw.activity.SettingActivity;
import com.zennovo.kawakw.application.KaWaApplication;
import com.zennovo.kawakw.eventbus.MessageWrap;
import com.zennovo.kawakw.model.LoginUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's tab: the logged-in phone or a login entry, and the rows to orders, cooperation and
 * settings.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {
    private TextView tvUser;

    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int contentViewId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Kept in a field because showUser rewrites it each time a login or logout event arrives.
        tvUser = view.findViewById(R.id.tv_user);
        tvUser.setOnClickListener(this);
        view.findViewById(R.id.rl_order).setOnClickListener(this);
        view.findViewById(R.id.rl_business_cooperation).setOnClickListener(this);
        view.findViewById(R.id.rl_setting).setOnClickListener(this);
        showUser(KaWaApplication.user);
        // Registering last means any event delivered to onGetMessage finds tvUser already
        // assigned.
        EventBus.getDefault().register(this);
    }

    private void showUser(LoginUser user) {
        // A null user shows the login/register label; otherwise the phone number, e.g.
        // 13900001111.
        tvUser.setText(user == null ? "登录/注册" : user.phone);
    }

    /**
     * 1001 carries the user who logged in, 1002 is a logout. Both are posted before
     * KaWaApplication.user changes, so the event decides what is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap event) {
        // Other codes, such as 1003, are ignored here.
        if (event.code == 1001) {
            showUser((LoginUser) event.data);
        } else if (event.code == 1002) {
            showUser(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user:
                // When someone is logged in, a tap on the user text does nothing; the check reads
                // KaWaApplication.user, not the text shown.
                if (KaWaApplication.user == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.rl_order:
                startActivity(new Intent(getContext(), OrderActivity.class));
                break;
            case R.id.rl_business_cooperation:
                startActivity(new Intent(getContext(), BusinessCooperationActivity.class));
                break;
            case R.id.rl_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView. A recreated view registers again, and EventBus
        // throws when a subscriber registers twice, so without this call recreation would fail.
        EventBus.getDefault().unregister(this);
    }
}
