/*
 * Looks up child regions in a region database that ships in the app's assets. On the first
 * getCityData call, the asset is copied to a file on external storage if that file is absent, then
 * opened and kept in db. Each call then lists the a_id and a_name rows whose a_parent_id equals
 * the given id. destory closes the database and drops the context and the paths.
 */
package com.velvitor.app.medgretraining.module.polyv.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CityDbHelper {
	private Context mContext;
	private SQLiteDatabase db;
	String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DSZ/cache/";  
	String saveFileName=savePath+"dbarea.db"; 
	public CityDbHelper(Context cxt) {
		mContext = cxt;
	}
	
	
	/**
	 * 获取指定行政区的信息
	 */
	public List<CityBean> getCityData(String id){
		// Opened on the first call that finds the file and reused until destory().
		if(db == null){
			// 首次使用时把随包的 assets/dbarea.db 复制到 saveFileName
			File file = new File(saveFileName);
			// The copy runs only when the file is absent; if it fails partway, the partial file is
			// deleted so a later call copies again instead of opening an incomplete database.
			if(!file.exists()){
				InputStream in = null;
				OutputStream out = null;
				try {
					file.getParentFile().mkdirs();
					in = mContext.getAssets().open("dbarea.db");
					out = new FileOutputStream(file);
					byte[] buf = new byte[4096];
					int len;
					while((len = in.read(buf)) > 0){
						out.write(buf, 0, len);
					}
					in.close();
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
					file.delete();
				} finally {
					closeQuietly(in);
					closeQuietly(out);
				}
			}
			// If copying failed, db stays null and this call returns an empty list, and the next
			// call repeats the copy.
			if(file.exists()){
				db = SQLiteDatabase.openOrCreateDatabase(saveFileName, null);
			}
		}
		Cursor cursor = null;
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
		List<CityBean> dataList = new ArrayList<>();
		dataList.clear();
		// A missing database and a failed query both leave cursor null, and the method then
		// returns an empty list rather than null.
		if(cursor == null){
			Debug.info("cursor 为空");
		}else{
			while(cursor.moveToNext()){
				 CityBean bean = new CityBean();
				bean.setA_id(cursor.getInt(0));
				bean.setA_name(cursor.getString(1));
				 dataList.add(bean);
			}
			Debug.info("保存完成----------");
			cursor.close();
		}
		return dataList;
	}
	
	
	private static void closeQuietly(Closeable c){
		if(c != null){
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}
	
	
	/**
	 * getCityData must not run after this, because saveFileName is now null and building the File
	 * from it would throw.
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
