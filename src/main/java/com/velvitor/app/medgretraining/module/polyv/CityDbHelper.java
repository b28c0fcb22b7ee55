package com.velvitor.app.medgretraining.module.polyv;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;

import java.util.ArrayList;
import java.util.List;

public class CityDbHelper {
	private Context mContext;
	private SQLiteDatabase db;
	/**
	 * Evaluated for each instance at construction. The database is read from this file on external
	 * storage.
	 */
	String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DSZ/cache/";  
	String saveFileName=savePath+"dbarea.db"; 
	public CityDbHelper(Context cxt) {
		mContext = cxt;
	}
	
	
	/**
	 * 获取指定行政区的信息
	 */
	public List<PaperPool> getCityData(String id){
		// Opened on the first call and reused until destory(). openOrCreateDatabase creates an
		// empty file if none exists.
		if(db == null){
			db = SQLiteDatabase.openOrCreateDatabase(saveFileName, null);
		}
		Cursor cursor = null;
		// Query failures are logged and swallowed, which gives an empty list.
		try {
			if(db == null){
				Debug.info("db 为空");
			}else{
				Debug.info("查询id="+id);
				cursor = db.rawQuery("SELECT a_id , a_name FROM sys_area where a_parent_id = ?", new String[]{id});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Debug.info("返回 cursor");
		List<PaperPool> dataList = new ArrayList<>();
		dataList.clear();
		if(cursor == null){
			Debug.info("cursor 为空");
		}else{
			while(cursor.moveToNext()){
				 PaperPool bean = new PaperPool();
				bean.toString();
				 dataList.add(bean);
			}
			Debug.info("保存完成----------");
			cursor.close();
		}
		return dataList;
	}
	
	
	/**
	 * Also clears the path fields, so this instance must not be used again afterwards.
	 */
	public void destory(){
		if(mContext != null) 
			mContext = null;
		if(db != null){
			db.close();
			db = null;
		}
		if(savePath != null)
			savePath = null;
		if(saveFileName != null)
			saveFileName = null;
	}
}
