/*
 * Base screen that runs one fixed setup sequence in onCreate. It inflates the subclass layout,
 * binds its views, wires a shared back button and title bar, prepares a progress dialog and Gson,
 * requests a set of permissions and styles the status bar. Then it hands over to initView and
 * getInternet. Subclasses supply the layout, the title and those two hooks; the back and title
 * views are optional and are skipped when the layout lacks them.
 */
package com.zennovo.kawakw.activity;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zennovo.kawakw.R;
import com.zennovo.kawakw.utils.Utils;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Every field below is set in onCreate, so each one is null until super.onCreate has run.
     */
    public BaseActivity baseActivity;
    protected Gson gson;
    public Context mContext;
    public ProgressDialog progressDialog;
    protected TextView tv_title;

    public abstract void getInternet();

    public abstract int initLayout();

    public abstract void initView();

    public abstract String setTitleBarTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        // Binding must follow setContentView so the views exist, and must come before initView so
        // subclasses can use their bound fields.
        ButterKnife.bind(this);
        this.mContext = this;
        RelativeLayout img_back = findViewById(R.id.img_back);
        if (img_back != null) {
            img_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.this.finish();
                }
            });
        }
        this.tv_title = findViewById(R.id.tv_title);
        // A null title leaves whatever text the layout already has.
        if (this.tv_title != null && setTitleBarTitle() != null) {
            this.tv_title.setText(setTitleBarTitle());
        }
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }
        this.progressDialog.setTitle("\u63d0\u793a");
        this.gson = new Gson();
        this.baseActivity = this;
        String[] perms = {"android.permission.INTERNET", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.REQUEST_INSTALL_PACKAGES", "android.permission.GET_TASKS", "android.permission.ACCESS_FINE_LOCATION", "android.permission.WAKE_LOCK", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MOUNT_UNMOUNT_FILESYSTEMS", "android.permission.WRITE_SETTINGS", "android.permission.WRITE_SECURE_SETTINGS"};
        // The request is not awaited: initView and getInternet run right after it, before the user
        // answers.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "\u8bf7\u6388\u4e88\u6743\u9650\uff0c\u5426\u5219\u5f71\u54cd\u90e8\u5206\u4f7f\u7528\u529f\u80fd", 10001, perms);
        }
        Utils.setStatusBar(this);
        initView();
        getInternet();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions with this activity as receiver; the request made in
        // onCreate uses code 10001.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // Whether this app is among the enabled notification listeners.
    private boolean isEnabled() {
        // Splits the colon-separated secure setting, parses each entry as a component name and
        // compares its package with this app's package. An empty or missing setting yields false.
        String pkgName = getPackageName();
        String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null && TextUtils.equals(pkgName, cn.getPackageName())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
