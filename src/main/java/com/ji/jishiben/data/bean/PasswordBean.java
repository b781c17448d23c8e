package com.ji.jishiben.data.bean;

import com.ji.jishiben.data.DataHelper;

import java.io.Serializable;

/**
 * One entry. title, account, password and classesName (its category's name) are stored
 * DES3-encrypted (Cryptography.DES3Encrypt).
 */
public class PasswordBean implements Serializable {
    public long id;
    public String title;
    public String account;
    public String password;
    public String classesName;

    public void save() {
        DataHelper.getInstance().save(this);
    }
}
