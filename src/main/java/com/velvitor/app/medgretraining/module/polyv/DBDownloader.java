package com.velvitor.app.medgretraining.module.polyv;

import android.content.Context;

import com.velvitor.app.medgretraining.module.db.CurriculumDbBean;
import com.velvitor.app.medgretraining.module.db.DbCurriculumManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载列表: 记在课程下载库(CurriculumDld.db 的 curriculum 表)里, 一个vid和码率一行.
 * The title goes to cur_name; parent_name and ldetId stay empty, and duration and filesize are not stored.
 */
public class DBDownloader {
    private DbCurriculumManager mDbCurriculumManager;

    public DBDownloader(Context context) {
        mDbCurriculumManager = new DbCurriculumManager(context);
    }

    /**
     * 功能:该视频该码率是否已在下载列表中
     */
    public boolean isAdd(DownloadInfo info) {
        for (CurriculumDbBean bean : mDbCurriculumManager.queryAllData()) {
            if (info.getVid().equals(bean.getVid()) && info.getBitrate() == bean.getBitrate()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 功能:加入下载列表, 进度为0
     */
    public void addDownloadFile(DownloadInfo info) {
        CurriculumDbBean bean = new CurriculumDbBean(null, info.getTitle(), info.getVid(), 0, 0);
        bean.setBitrate(info.getBitrate());
        List<CurriculumDbBean> list = new ArrayList<>();
        list.add(bean);
        mDbCurriculumManager.add(list);
    }
}
