/*
 * Wraps one writable connection to the curriculum table and offers batch insert, percent updates,
 * deletes and list queries over it. The constructor opens the connection at once and every method
 * reuses that field, so destroy() has to come last. Rows are matched by cur_name, ldetId or
 * parent_name, not by id. The three list queries turn rows into CurriculumDbBean objects the same
 * way and close their cursors before returning.
 */
package com.velvitor.app.medgretraining.module.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DbCurriculumManager {
    private DbCurriculum helper;
    private SQLiteDatabase db;

    public DbCurriculumManager(Context context) {
        helper = new DbCurriculum(context);
        db = helper.getWritableDatabase();
    }

    /**
     * Runs all inserts in one transaction: if any execSQL throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the whole batch, so a list of three beans lands as
     * three rows or none. An empty list commits nothing.
     */
    public void add(List<CurriculumDbBean> beans) {
        db.beginTransaction();
        try {
            for (CurriculumDbBean item : beans) {
                // Positional values follow the table's column order with null in the id slot, so
                // the bean's own id is never written.
                db.execSQL("INSERT INTO curriculum VALUES(null, ?, ?, ?, ?, ?, ?)",
                        new Object[]{item.getParent_name(), item.getCur_name(), item.getVid(), item.getLdetId(), item.getBitrate(), item.getPercent()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    /**
     * Matches on cur_name alone, so every row with that name gets the bean's percent; when no row
     * matches, nothing changes and no error is raised.
     */
    public void updatePercent(CurriculumDbBean curriculumDbBean){
        ContentValues cv = new ContentValues();
        cv.put("percent",curriculumDbBean.getPercent());
        db.update("curriculum", cv, "cur_name = ?", new String[]{curriculumDbBean.getCur_name()});
    }
    public void updatePercent(String cur_name,int percent){
        ContentValues cv = new ContentValues();
        cv.put("percent",percent);
        db.update("curriculum", cv, "cur_name = ?", new String[]{cur_name});
    }

    public void deleteData(CurriculumDbBean curriculumDbBean){
        db.delete("curriculum", "cur_name = ?", new String[]{curriculumDbBean.getCur_name()});
    }
    /**
     * Removes every row whose ldetId matches, whatever cur_name values those rows carry.
     */
    public void deleteDataByldetId(String ldetId){
        db.delete("curriculum", "ldetId = ?", new String[]{ldetId});
    }
    /**
     * Returns an empty list, not null, when no row has this cur_name.
     */
    public List<CurriculumDbBean> queryByCur_name(String cur_name){
        List<CurriculumDbBean> data = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM curriculum WHERE cur_name = ?", new String[]{cur_name});
        while(c.moveToNext()) {
            CurriculumDbBean bean = new CurriculumDbBean();
            bean.setId(c.getInt(c.getColumnIndex("id")));
            bean.setParent_name(c.getString(c.getColumnIndex("parent_name")));
            bean.setCur_name(c.getString(c.getColumnIndex("cur_name")));
            bean.setVid(c.getString(c.getColumnIndex("vid")));
            bean.setLdetId((c.getInt(c.getColumnIndex("ldetId"))));
            bean.setBitrate(c.getInt(c.getColumnIndex("bitrate")));
            bean.setPercent(c.getInt(c.getColumnIndex("percent")));
            data.add(bean);
        }
        c.close();
        return data;
    }

    /**
     * Reads the whole table in storage order with no filter.
     */
    public List<CurriculumDbBean> queryAllData(){
        List<CurriculumDbBean> data = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM curriculum", null);
        while(c.moveToNext()) {
            CurriculumDbBean bean = new CurriculumDbBean();
            bean.setId(c.getInt(c.getColumnIndex("id")));
            bean.setParent_name(c.getString(c.getColumnIndex("parent_name")));
            bean.setCur_name(c.getString(c.getColumnIndex("cur_name")));
            bean.setVid(c.getString(c.getColumnIndex("vid")));
            bean.setLdetId((c.getInt(c.getColumnIndex("ldetId"))));
            bean.setBitrate(c.getInt(c.getColumnIndex("bitrate")));
            bean.setPercent(c.getInt(c.getColumnIndex("percent")));
            data.add(bean);
        }
        c.close();
        return data;
    }


    public List<CurriculumDbBean> queryByParnet_name(String parent_name){
        List<CurriculumDbBean> data = new ArrayList<>();
        Cursor c = queryTheCursor(parent_name);
        while(c.moveToNext()) {
            CurriculumDbBean bean = new CurriculumDbBean();
            bean.setId(c.getInt(c.getColumnIndex("id")));
            bean.setParent_name(c.getString(c.getColumnIndex("parent_name")));
            bean.setCur_name(c.getString(c.getColumnIndex("cur_name")));
            bean.setVid(c.getString(c.getColumnIndex("vid")));
            bean.setLdetId((c.getInt(c.getColumnIndex("ldetId"))));
            bean.setBitrate(c.getInt(c.getColumnIndex("bitrate")));
            bean.setPercent(c.getInt(c.getColumnIndex("percent")));
            data.add(bean);
        }
        c.close();
        return data;

    }

    /**
     * Returns an open cursor that the caller owns and must close, as queryByParnet_name does after
     * reading it.
     */
    public Cursor queryTheCursor(String parent_name) {
        return db.rawQuery("SELECT * FROM curriculum WHERE parent_name = ?", new String[]{parent_name});
    }

    /**
     * 关闭数据库
     */
    public void destroy() {
        db.close();
    }

}
