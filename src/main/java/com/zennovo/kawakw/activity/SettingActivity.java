/*
 * Settings screen. Logout asks for confirmation, then posts event 1002, clears the
 * application-wide user and every stored login row, and closes. Another row opens
 * UserInfoActivity. Two rows open WebViewActivity on a bundled asset HTML page, passing the page
 * and its title as extras. The user field and DAO cleared here are the ones LoginActivity fills on
 * login.
 */
package com.zennovo.kawakw.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zennovo.kawakw.R;
import com.zennovo.kawakw.application.KaWaApplication;
import com.zennovo.kawakw.eventbus.MessageWrap;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity  {

    @Override
    public void getInternet() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {

    }

    @Override
    public String setTitleBarTitle() {
        return "设置";
    }

    /**
     * Listeners are attached to the views with these numeric ids; a click whose id matches no case
     * below does nothing.
     */
    @OnClick({2131231143, 2131231142, 2131231144, 2131231145, 2131231479})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_out:
                // Nothing changes unless the dialog is confirmed; dismissing it keeps the user
                // logged in.
                new XPopup.Builder(mContext)
                        .asConfirm("提示", "确定退出登录吗？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The event goes out before the user is cleared.
                                        EventBus.getDefault().post(new MessageWrap(1002));

                                        KaWaApplication.user = null;
                                        // Removes the copy of the user that LoginActivity
                                        // persisted, not just the in-memory field.
                                        KaWaApplication.daoSession.getLoginUserDao().deleteAll();
                                        finish();
                                    }
                                })
                        .show();
                break;
            case R.id.rl_user_info:
                startActivity(new Intent(mContext, UserInfoActivity.class));
                break;
            case R.id.rl_fuwutiaokuan:
                // The asset page path and its title are passed as extras under the keys url and
                // title.
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url","file:///android_asset/agreement/User.html")
                        .putExtra("title","折上购财神卡用户服务协议"));
                break;
            case R.id.rl_yinsixieyi:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url","file:///android_asset/agreement/Privacy.html")
                        .putExtra("title","折上购财神卡用户隐私政策"));
                break;
        }
    }
}
