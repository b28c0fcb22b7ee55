/*
 * Shows a full-screen splash whose background is a stored local image if one is configured, or a
 * bundled default otherwise. After SPLASH_DISPLAY_LENGHT milliseconds it opens ActHome and
 * finishes itself. The delayed switch is posted on a Handler kept in a field, so onDestroy can
 * cancel it.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.utils.ImageFile;

public class ActWelcome extends TempActivity {
    private final int SPLASH_DISPLAY_LENGHT = 8000; // 延迟八秒
    @Bind(R.id.img)
    LinearLayout img;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private Handler handler;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_welcome_layout);
        // 创建根目录文件夹
        ImageFile.makeRootDirectory(Environment.getExternalStorageDirectory()
                + "/AMedgretraining/");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        handler = new Handler();
        // Runs after the delay on the thread that created the handler. It starts ActHome with a
        // fresh Intent and finishes the splash, so Back does not return to it.
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent mainIntent = new Intent(ActWelcome.this, ActHome.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActWelcome.this.startActivity(new Intent(ActWelcome.this, ActHome.class));
                ActWelcome.this.finish();
            }
        }, SPLASH_DISPLAY_LENGHT);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // Both null and empty paths fall back to the bundled welcome image; any other path is
        // decoded as a bitmap file.
        if (SFLoginConfig.sf_getLocalImage() != null && !SFLoginConfig.sf_getLocalImage().equals("")) {// 存在本地图片
            Debug.error("使用本地图片");
            img.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeFile(SFLoginConfig.sf_getLocalImage())));
        } else {
            Debug.error("使用默认图片");
            img.setBackgroundResource(R.mipmap.welcome);
        }
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removing every pending callback stops the delayed runnable from opening ActHome
            // after the splash is destroyed, for example when the user leaves during the delay.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
