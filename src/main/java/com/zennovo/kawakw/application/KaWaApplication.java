/*
 * At process start, opens kawa.db through the development open helper and keeps a single session
 * in a static field for the whole app. It then sets the static user from the LOGIN_USER rows.
 */
package com.zennovo.kawakw.application;

import android.app.Application;

import com.zennovo.kawakw.model.DaoMaster;
import com.zennovo.kawakw.model.DaoSession;
import com.zennovo.kawakw.model.LoginUser;

import java.util.List;

/**
 * Opens the database and restores the saved user, so a login survives a restart.
 */
public class KaWaApplication extends Application {
    public static LoginUser user;
    public static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "kawa.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        List<LoginUser> users = daoSession.getLoginUserDao().loadAll();
        // Only the first row returned is used; an empty table leaves user null, which MeFragment
        // shows as the login entry.
        user = users.isEmpty() ? null : users.get(0);
    }
}
