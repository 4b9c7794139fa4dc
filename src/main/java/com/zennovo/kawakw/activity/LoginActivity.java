/*
 * Phone-number login screen: it checks the phone and code fields, requests an SMS code and turns
 * the code button into a 60-second countdown, then logs in with both values. On a successful login
 * it closes the screen and posts event 1001 with the user. It also sets the user in the
 * application-wide field and replaces the stored login rows with that user. The isCountDown flag
 * is shared by the click handler and the timer to block repeat code requests. The timer is
 * cancelled in onDestroy so it stops updating the button once the activity is gone.
 */
package com.zennovo.kawakw.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zennovo.kawakw.R;
import com.zennovo.kawakw.application.KaWaApplication;
import com.zennovo.kawakw.callback.JsonCallback;
import com.zennovo.kawakw.eventbus.MessageWrap;
import com.zennovo.kawakw.internet.Api;
import com.zennovo.kawakw.internet.HttpResult;
import com.zennovo.kawakw.model.LoginUser;
import com.zennovo.kawakw.utils.TToast;
import com.zennovo.kawakw.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity{
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_verification_code_btn)
    TextView tvVerificationCodeBtn;

    /**
     * True from the moment a code request is sent until it fails or the countdown ends; while
     * true, further code requests are ignored.
     */
    private boolean isCountDown = false;

    /**
     * Null until the first successful code request; kept so onDestroy can cancel it.
     */
    private CountDownTimer timer;

    @Override
    public void initView() {
    }

    @Override
    public void getInternet() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    public String setTitleBarTitle() {
        return "登录/注册您的财神卡";
    }

    /**
     * 设置验证码倒计时
     */
    private void setCountDown(){
        isCountDown = true;
        // Runs 60000 ms and ticks every 1000 ms; the label uses whole seconds, so 45800 ms left
        // shows 45 because integer division truncates.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvVerificationCodeBtn.setText( (millisUntilFinished / 1000)  + "秒");
            }

            @Override
            public void onFinish() {
                // Clearing the flag here is what lets the button request a new code.
                isCountDown = false;
                tvVerificationCodeBtn.setText("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent successfully, so there is nothing to cancel.
        if (timer != null) {
            timer.cancel();
        }
    }


    @OnClick({R.id.tv_login_btn, R.id.tv_verification_code_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_btn:
                String phone = etPhone.getText().toString();
                String code = etVerificationCode.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    TToast.show(mContext,"请输入手机号码");
                    return;
                }else if (phone.length() < 11 || !Utils.isPhoneNumber(phone)){
                    TToast.show(mContext,"手机号码不正确");
                    return;
                }else if (TextUtils.isEmpty(code)){
                    TToast.show(mContext,"请输入验证码");
                    return;
                }

                // Phone and code go as GET query parameters; the request is tagged with this
                // activity.
                OkGo.<HttpResult<LoginUser>>get(Api.BASE_URL + "/login/dologin")
                        .tag(this)
                        .params("phone",phone)
                        .params("code",code)
                        .execute(new JsonCallback<HttpResult<LoginUser>>(mContext) {
                            @Override
                            public void onSuccess(Response<HttpResult<LoginUser>> response) {

                                // A response without data counts as failure; the server's msg is
                                // shown when present, otherwise a generic error.
                                if(response.body().data == null){
                                    if (!TextUtils.isEmpty(response.body().msg)) {
                                        TToast.show(mContext,response.body().msg);
                                    }else {
                                        TToast.show(mContext,"数据错误");
                                    }

                                }else {

                                    TToast.show(mContext,"登录成功");
                                    // finish() does not end this method, so the steps below still
                                    // run.
                                    finish();

                                    LoginUser user = response.body().data;
                                    // Every user stored here gets id 0, both in the event and in
                                    // the database.
                                    user.id = 0L;

                                    EventBus.getDefault().post(new MessageWrap(1001,user));

                                    Utils.hideInputKeyboard(etVerificationCode,mContext);

                                    KaWaApplication.user = user;
                                    // Deleting all rows first leaves the table holding only this
                                    // user.
                                    KaWaApplication.daoSession.getLoginUserDao().deleteAll();
                                    KaWaApplication.daoSession.getLoginUserDao().insertOrReplace(user);
                                }
                            }
                        });
                break;
            case R.id.tv_verification_code_btn:
                String p = etPhone.getText().toString();
                if (TextUtils.isEmpty(p)){
                    TToast.show(mContext,"请输入手机号码");
                    return;
                }
                if (p.length() < 11 || !Utils.isPhoneNumber(p)){
                    TToast.show(mContext,"手机号码不正确");
                    return;
                }

                if(isCountDown)
                    return;
                // Set before the request goes out, so taps during the wait send no duplicate
                // requests.
                isCountDown = true;
                OkGo.<String>get(Api.BASE_URL + "/login/getVerificationCode")
                        .tag(this)
                        .params("phone",p)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                TToast.show(mContext,"验证码已发送");

                                Log.e("dbg",response.body().toString());

                                // The countdown starts only once the server has answered
                                // successfully.
                                setCountDown();
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // A failed request clears the flag so the user can retry at once.
                                isCountDown = false;
                                TToast.show(mContext,"验证码发送失败");
                            }
                        });
                break;
        }
    }
}
