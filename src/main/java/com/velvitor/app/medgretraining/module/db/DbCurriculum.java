/*
 * Opens the app's SQLite file for downloaded course videos and creates its single curriculum
 * table. The shorter constructors fall through to the four-argument one, which passes the name, a
 * null cursor factory and the version to SQLiteOpenHelper. The table is created by onCreate the
 * first time a database is requested while the file is missing.
 */
package com.velvitor.app.medgretraining.module.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;

public class DbCurriculum extends SQLiteOpenHelper {
     private Context mContext;
     private static final String DATABASE_NAME = "CurriculumDld.db"; //数据库名称
     private static final int VERSION = 1;                   //版本号


     /**
      * Column order here is the order that add() in DbCurriculumManager relies on for its
      * positional VALUES list.
      */
     String sql = "create table if not exists curriculum(" +
             "id int primary key," +
             "parent_name varchar," +
             "cur_name varchar," +
             "vid varchar," +
             "ldetId int," +
             "bitrate int," +
             "percent int" + ")";

     public DbCurriculum(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
          super(context, name, factory, version);
          Debug.error("DbCurriculumHelper", "构造");
          this.mContext = context;
     }

     public DbCurriculum(Context context, String name, int version) {
          this(context, name, null, version);
     }

     public DbCurriculum(Context context) {
          this(context, DATABASE_NAME, VERSION);
     }

     @Override
     public void onCreate(SQLiteDatabase db) {
          db.execSQL(sql);
          Debug.error("DbCurriculumHelper", "onCreate");
     }

     /**
      * With VERSION at 1 this is not reached, and raising VERSION only runs this log line, which
      * leaves the existing table as it is.
      */
     @Override
     public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
          Debug.error("DbCurriculumHelper", "onUpgrade");

     }
}
