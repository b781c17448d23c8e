/*
 * SQLite store for categories (the classes table) and entries (the password table), reached
 * through one shared helper. getInstance needs ContextUtil.init to have run, and tables are opened
 * lazily by the read and write calls. Entry rows refer to their category only by classesName text,
 * with no foreign key, so changing categories does not touch entries. The beans' save methods call
 * back into the two save overloads here.
 */
package com.ji.jishiben.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hh.baselibrary.util.ContextUtil;
import com.ji.jishiben.data.bean.ClassesBean;
import com.ji.jishiben.data.bean.PasswordBean;
import com.ji.jishiben.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories and the entries, in SQLite. Entries hold their texts DES3-encrypted.
 */
public class DataHelper extends SQLiteOpenHelper {
    /**
     * Inserted in this order on a first run, so "常用" gets the lowest id and becomes the default
     * choice.
     */
    private static final String[] DEFAULT_CLASSES = {"常用", "社交", "邮箱", "银行卡", "其他"};

    private static DataHelper sInstance;
    private final Context context;

    private DataHelper(Context context) {
        super(context, AppDatabase.NAME + ".db", null, AppDatabase.VERSION);
        this.context = context;
    }

    /**
     * One helper for the application context that the app handed over.
     */
    public static synchronized DataHelper getInstance() {
        // A new helper is built when the stored context no longer matches ContextUtil's current
        // one, for example after init ran again.
        if (sInstance == null || sInstance.context != ContextUtil.getContext()) {
            sInstance = new DataHelper(ContextUtil.getContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE classes (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        db.execSQL("CREATE TABLE password (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, account TEXT,"
                + " password TEXT, classesName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables, losing all saved categories and entries, and then
        // recreates them empty.
        db.execSQL("DROP TABLE IF EXISTS classes");
        db.execSQL("DROP TABLE IF EXISTS password");
        onCreate(db);
    }

    /**
     * The categories in their saved order, the first one chosen; the defaults on the first run.
     */
    public List<ClassesBean> getClassesList() {
        List<ClassesBean> list = queryClasses();
        // An empty table means a first run or a prior deleteClassesTable. The defaults are saved
        // and then read back, so the list comes from the database in id order.
        if (list.isEmpty()) {
            for (String name : DEFAULT_CLASSES) {
                new ClassesBean(name).save();
            }
            list = queryClasses();
        }
        // Only the first category is marked; the others keep isCheck false as fresh beans.
        list.get(0).isCheck = true;
        return list;
    }

    private List<ClassesBean> queryClasses() {
        List<ClassesBean> list = new ArrayList<>();
        // Ordering by id returns categories in insertion order, and try-with-resources closes the
        // cursor.
        try (Cursor cursor = getReadableDatabase().query("classes", new String[]{"name"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(new ClassesBean(cursor.getString(0)));
            }
        }
        return list;
    }

    public void deleteClassesTable() {
        // Removes every category but no entries. The next getClassesList recreates the defaults if
        // nothing is saved in between.
        getWritableDatabase().delete("classes", null, null);
    }

    public void save(ClassesBean bean) {
        ContentValues values = new ContentValues();
        values.put("name", bean.name);
        // Inserts unconditionally with no uniqueness check, so saving the same name twice gives
        // two rows.
        getWritableDatabase().insert("classes", null, values);
    }

    /**
     * The entries whose (encrypted) category name is the given one.
     */
    public List<PasswordBean> getPasswordBeanByClassesName(String classesName) {
        List<PasswordBean> list = new ArrayList<>();
        // The filter compares stored ciphertext, so callers must pass the category name encrypted
        // the same way it was when saved.
        try (Cursor cursor = getReadableDatabase().query("password",
                new String[]{"id", "title", "account", "password", "classesName"},
                "classesName = ?", new String[]{classesName}, null, null, "id")) {
            while (cursor.moveToNext()) {
                PasswordBean bean = new PasswordBean();
                bean.id = cursor.getLong(0);
                bean.title = cursor.getString(1);
                bean.account = cursor.getString(2);
                bean.password = cursor.getString(3);
                bean.classesName = cursor.getString(4);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Adds the entry, or updates it when it has an id.
     */
    public void save(PasswordBean bean) {
        ContentValues values = new ContentValues();
        values.put("title", bean.title);
        values.put("account", bean.account);
        values.put("password", bean.password);
        values.put("classesName", bean.classesName);
        // An id of 0, the default for a new bean, inserts the row. The returned row id is written
        // back, so the next save updates that row. If insert returns -1, the id stays at or below
        // 0 and the next save inserts again.
        if (bean.id > 0) {
            getWritableDatabase().update("password", values, "id = ?", new String[]{String.valueOf(bean.id)});
        } else {
            bean.id = getWritableDatabase().insert("password", null, values);
        }
    }
}
