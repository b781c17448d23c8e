package com.ji.jishiben.data.bean;

import com.ji.jishiben.data.DataHelper;

/**
 * A category of entries; isCheck marks the one the list shows.
 */
public class ClassesBean {
    public String name;
    public boolean isCheck;

    public ClassesBean(String name) {
        this.name = name;
    }

    public void save() {
        DataHelper.getInstance().save(this);
    }
}
