/*
 * Holds one LoginUserDao per session, built from a copy of the config that DaoMaster registered,
 * so each session has its own identity cache. clear empties only that cache.
 */
package com.zennovo.kawakw.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig loginUserDaoConfig;

    private final LoginUserDao loginUserDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the cache private to this session. The map must contain LoginUserDao, or
        // get returns null and clone throws.
        loginUserDaoConfig = daoConfigMap.get(LoginUserDao.class).clone();
        loginUserDaoConfig.initIdentityScope(type);

        loginUserDao = new LoginUserDao(loginUserDaoConfig, this);

        registerDao(LoginUser.class, loginUserDao);
    }

    /**
     * After this, loads read rows from the database again instead of returning cached LoginUser
     * objects.
     */
    public void clear() {
        loginUserDaoConfig.clearIdentityScope();
    }

    public LoginUserDao getLoginUserDao() {
        return loginUserDao;
    }
}
