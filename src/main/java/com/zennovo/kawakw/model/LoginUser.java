package com.zennovo.kawakw.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The logged-in user, kept in the LOGIN_USER table so that a login survives a restart.
 */
@Entity
public class LoginUser {
    @Id
    public Long id;
    public String phone;

    public LoginUser(Long id, String phone) {
        this.id = id;
        this.phone = phone;
    }

    public LoginUser() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
