/*
 * Settings screen: a title, a support phone number fetched from the server, the app version, and a
 * set of clickable rows. bindValues hides the action bar's menu view, sets the title, starts the
 * contact-number request, creates the update checker and shows the version. Every row click goes
 * to OnViewClicked, which switches on the view id. From there it dials the support number, opens
 * the feedback, common-problem or about screens, clears the cache directory, checks for updates,
 * or logs out. The feedback and logout actions run only when SFLoginConfig reports a logged-in
 * state. Server calls run through RemoteApiFactory.executeMethod, and the results come back as
 * callbacks.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.config.SdCardConfig;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.update.UpdadeChecker;
import com.velvitor.app.medgretraining.responses.PespActMySetupInformation;
import com.velvitor.app.medgretraining.responses.PespActMysetup;

import java.io.File;

public class ActMySetup extends TempActivity {

    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.act_phone)
    TextView act_phone;

    @Bind(R.id.act_my_setup_zxbanben)
    TextView act_zxbanben;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;
    /**
     * Assigned in bindValues. The version-row click calls checkForUpdate on it, so that click
     * depends on bindValues having run first.
     */
    UpdadeChecker updadeChecker;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // This layout must contain every id the view binder requires, because a missing id makes
        // binding fail.
        setContentView(R.layout.act_my_set_up);
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void setListeners() {
    }
    @Override
    protected void bindValues() {
        top_bar_right_tv.setVisibility(View.GONE);
        body_register_top_name.setText("设 置");
        // The request is asynchronous. act_phone keeps its layout text until onSucceed replaces
        // it.
        contactInformation();
        updadeChecker = new UpdadeChecker(this);
        updadeChecker.getVersionNames();
        // The version code gets a "V" prefix, so a code of 12 is shown as "V12".
        act_zxbanben.setText("V" + UpdadeChecker.getAppVersionCode(this));
    }

    /**
     * Deletes only the direct children of the directory. A subdirectory is removed only if it is
     * already empty, because File.delete refuses non-empty directories. The boolean results are
     * not checked.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    @OnClick({R.id.act_suggest_commit, R.id.act_my_setup_common_problem, R.id.act_my_setup_feedback, R.id.act_my_setup_cleanCache, R.id.act_my_setup_aboutus, R.id.act_my_setup_banben, R.id.act_my_setup_phone})
    @Override
    protected void OnViewClicked(View v) {
        // An id that matches no case does nothing.
        switch (v.getId()) {
            case R.id.act_my_setup_phone: //客服电话
                // Dials whatever text act_phone shows at the time of the click. ACTION_DIAL opens
                // the dialer with the number filled in, rather than placing the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + act_phone.getText().toString())));
                break;
            case R.id.act_my_setup_feedback: //问题反馈
                if (SFLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(this, ActFeedback.class));
                } else {
                    showToast("请登录!");
                }
                break;
            case R.id.act_suggest_commit://安全退出
                if (SFLoginConfig.sf_getLoginState()) {
                    // Sends the stored user id, password and online key to the server. Local login
                    // state changes only after the server reply.
                    exitLogin(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
                } else {
                    showToast("请登录！");
                }
                break;
            case R.id.act_my_setup_cleanCache://清理缓存
                // The success toast is shown whatever the individual deletes returned.
                deleteFilesByDirectory(new File(SdCardConfig.SDCARD_CACHE_PATH));
                showToast("清除缓存成功!");
                break;
            case R.id.act_my_setup_common_problem://常见问题
                startActivity(new Intent(ActMySetup.this, ActCommonProblem.class));
                break;
            case R.id.act_my_setup_banben://版本号
                updadeChecker.checkForUpdate(true);
                break;
            case R.id.act_my_setup_aboutus://关于我们
                startActivity(new Intent(ActMySetup.this, ActAboutus.class));
                break;

        }
    }

    private void exitLogin(String museId, String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).exitLogin(museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActMysetup>() {
            @Override
            public void onSucceed(PespActMysetup data) {
                Debug.error(data.toString());
                // A flag of 1 clears the saved login state and closes this screen. Any other flag
                // leaves the state unchanged, and only the log line runs.
                if (data.getFlag() == 1) {
                    SFLoginConfig.sf_saveLoginState(false);
                    finish();
                    showToast(data.getMsg());
                }

            }

            @Override
            public void onCompleted() {
                // The progress dialog from exitLogin is dismissed both here and in onError, so it
                // closes on either outcome.
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                showConnectedFaildToast();
            }
        });
    }

    private void contactInformation() {
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).contactInformation(), new RemoteApiFactory.OnCallBack<PespActMySetupInformation>() {
            @Override
            public void onSucceed(PespActMySetupInformation data) {
                Debug.error(data.toString());
                // On flag 1, the result is concatenated with an empty string to turn it into text.
                // Other flags and onError leave act_phone as it was.
                if (data.getFlag() == 1) {
                    act_phone.setText(data.getResult() + "");
                }

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
