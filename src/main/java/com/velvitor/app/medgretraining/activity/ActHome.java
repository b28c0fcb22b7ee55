/*
 * Hosts the app's main screen: a ViewPager of five fragments under a bottom bar of five tabs. Tab
 * taps and page swipes both end in updateNav, which restyles the bar to match the shown page.
 * Setup is spread over the base class's hooks. setContentView(Bundle) inflates the layout,
 * requests runtime permissions and checks for an update. bindValues requests an advertisement,
 * builds the pager and requests a video key. An advertisement image is fetched on a background
 * thread into picByte and then decoded and saved through handle on the main thread, while a key
 * response configures the Polyv video client.
 */
package com.velvitor.app.medgretraining.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.FileUtil;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.TempPermissionUtil;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.fragments.FragHome;
import com.velvitor.app.medgretraining.activity.fragments.FragMall;
import com.velvitor.app.medgretraining.activity.fragments.FragMine;
import com.velvitor.app.medgretraining.activity.fragments.FragTestBbs;
import com.velvitor.app.medgretraining.activity.fragments.FragTiKuSecond;
import com.velvitor.app.medgretraining.adapters.FragmentHomePagerAdapter;
import com.velvitor.app.medgretraining.module.update.UpdadeChecker;
import com.velvitor.app.medgretraining.responses.PespActHomeAdvertisment;
import com.velvitor.app.medgretraining.responses.RespPolyvKey;
import com.velvitor.app.medgretraining.services.PolyvDemoService;
import com.velvitor.app.medgretraining.utils.ImageFile;
import com.umeng.socialize.UMShareAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ActHome extends TempActivity {

    private final static String TAG="ActHome";
    @Bind(R.id.act_home_ViewPager)
    ViewPager mViewPager;
    @Bind(R.id.act_home_index0_frame)
    RelativeLayout act_home_index0_frame;
    @Bind(R.id.act_home_index1_frame)
    RelativeLayout act_home_index1_frame;
    @Bind(R.id.act_home_index2_frame)
    RelativeLayout act_home_index2_frame;
    @Bind(R.id.act_home_index3_frame)
    RelativeLayout act_home_index3_frame;
    @Bind(R.id.act_home_index4_frame)
    RelativeLayout act_home_index4_frame;
    /*********5个fragment的图标**********/
    @Bind(R.id.act_home_index0_image)
    ImageView act_home_index0_image;
    @Bind(R.id.act_home_index1_image)
    ImageView act_home_index1_image;
    @Bind(R.id.act_home_index2_image)
    ImageView act_home_index2_image;
    @Bind(R.id.act_home_index3_image)
    ImageView act_home_index3_image;
    @Bind(R.id.act_home_index4_image)
    ImageView act_home_index4_image;
    /*********5个fragment的文字**********/
    @Bind(R.id.act_home_index0_text)
    TextView act_home_index0_text;
    @Bind(R.id.act_home_index1_text)
    TextView act_home_index1_text;
    @Bind(R.id.act_home_index2_text)
    TextView act_home_index2_text;
    @Bind(R.id.act_home_index3_text)
    TextView act_home_index3_text;
    @Bind(R.id.act_home_index4_text)
    TextView act_home_index4_text;


    /**
     * Index of the page styled as selected when the pager is first built; it starts at 0.
     */
    private int mShowPosition=0;
    /**
     * Written by the download thread and read by handle on the main thread. The message is sent
     * only after the array has been assigned.
     */
    private byte[] picByte;
    /**
     * Download path for the startup image. It stays empty until a qualifying advertisement
     * arrives, and runnable reads it.
     */
    String uri="";
    /**
     * Every successful download is saved under this same name through ImageFile.saveFile.
     */
    String imgname="startupimg.png";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_layout);
        // Runtime permission requests apply only from API 23 on, because older versions grant
        // manifest permissions at install. 100 is the request code for the storage group.
        if (Build.VERSION.SDK_INT>=23){
            TempPermissionUtil.requestAmapPermission(this);
            TempPermissionUtil.requestWriteAndReadPermissionGroup(this,100);
        }
        //版本更新检测
        UpdadeChecker checker = new UpdadeChecker(this);
        checker.checkForUpdate(false);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // Passes "4" to the advertisement query. Only the first returned record's image is used
        // (see getAdvDataPosts).
        getAdvDataPosts("4");
        // Sets the adapter and page listener, then styles the bar for the first page.
        initFragment();
        requestPolivKey();
    }

    @Override
    @OnClick({R.id.act_home_index0_frame,
            R.id.act_home_index1_frame,
            R.id.act_home_index2_frame,
            R.id.act_home_index3_frame,
            R.id.act_home_index4_frame})
    protected void OnViewClicked(View v) {
        // Each frame maps to a pager index, with frames 2 and 3 leading to pages 3 and 2.
        // updateNav is called directly so the bar changes at once. onPageSelected calls it again
        // with the same index once the page actually changes.
        switch (v.getId()) {
            case R.id.act_home_index0_frame:
                updateNav(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.act_home_index1_frame:
                updateNav(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.act_home_index2_frame:
                updateNav(3);
                mViewPager.setCurrentItem(3);
                break;
            case R.id.act_home_index3_frame:
                updateNav(2);
                mViewPager.setCurrentItem(2);
                break;
            case R.id.act_home_index4_frame:
                updateNav(4);
                mViewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    /**
     * 更新底部按钮选中状态
     */
    private void updateNav(int position) {
        // Each case gives exactly one icon its selected image and its label the selected colour,
        // and resets the other four, so only one tab looks selected. A position outside 0 to 4
        // leaves the bar unchanged.
        switch (position) {
            case 0:
                act_home_index0_image.setImageResource(R.mipmap.act_homepage_index0);
                act_home_index0_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index1_image.setImageResource(R.mipmap.act_homepage_index1);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index2_image.setImageResource(R.mipmap.act_homepage_index2_selected);
                act_home_index2_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor_selected));
                act_home_index3_image.setImageResource(R.mipmap.act_homepage_index3);
                act_home_index3_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index4_image.setImageResource(R.mipmap.act_homepage_index4);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                break;
            case 1:
                act_home_index0_image.setImageResource(R.mipmap.act_homepage_index0_selected);
                act_home_index0_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor_selected));
                act_home_index1_image.setImageResource(R.mipmap.act_homepage_index1);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index2_image.setImageResource(R.mipmap.act_homepage_index2);
                act_home_index2_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index3_image.setImageResource(R.mipmap.act_homepage_index3);
                act_home_index3_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index4_image.setImageResource(R.mipmap.act_homepage_index4);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                break;
            case 2:
                act_home_index0_image.setImageResource(R.mipmap.act_homepage_index0);
                act_home_index0_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index1_image.setImageResource(R.mipmap.act_homepage_index1);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index2_image.setImageResource(R.mipmap.act_homepage_index2);
                act_home_index2_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index3_image.setImageResource(R.mipmap.act_homepage_index3_selected);
                act_home_index3_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor_selected));
                act_home_index4_image.setImageResource(R.mipmap.act_homepage_index4);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                break;
            case 3:
                act_home_index0_image.setImageResource(R.mipmap.act_homepage_index0);
                act_home_index0_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index1_image.setImageResource(R.mipmap.act_homepage_index1_selected);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor_selected));
                act_home_index2_image.setImageResource(R.mipmap.act_homepage_index2);
                act_home_index2_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index3_image.setImageResource(R.mipmap.act_homepage_index3);
                act_home_index3_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index4_image.setImageResource(R.mipmap.act_homepage_index4);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                break;
            case 4:
                act_home_index0_image.setImageResource(R.mipmap.act_homepage_index0);
                act_home_index0_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index1_image.setImageResource(R.mipmap.act_homepage_index1);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index2_image.setImageResource(R.mipmap.act_homepage_index2);
                act_home_index2_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index3_image.setImageResource(R.mipmap.act_homepage_index3);
                act_home_index3_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor));
                act_home_index4_image.setImageResource(R.mipmap.act_homepage_index4_selected);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.act_home_page_textcolor_selected));
                break;
            default:
                break;
        }
    }

    /*******
     * 该方法创建了5个fragment，用于填充底部按钮点击后需要更换的fragment
     ********************/
    private void initFragment() {
        // List order fixes page indices 0 to 4, which OnViewClicked and onPageSelected both pass
        // to updateNav.
        List<Fragment> data = new ArrayList<>();
        data.add(new FragTiKuSecond());
        data.add(new FragHome());
        data.add(new FragMall());
        data.add(new FragTestBbs());
        data.add(new FragMine());
        mViewPager.setAdapter(new FragmentHomePagerAdapter(getSupportFragmentManager(), getApplicationContext(), data));
        // setOnPageChangeListener replaces any earlier listener. Only onPageSelected does work, so
        // swipes restyle the bar the same way taps do.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Debug.info("onPageSelected"+position);
                updateNav(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager does not call onPageSelected for the page shown at start, so the bar is styled
        // once here.
        updateNav(mShowPosition);//**更新tab上图片文字选中的颜色***/
    }



    /**
     * Created with the no-argument constructor while the activity is being built, so it is tied to
     * the main thread's looper. handleMessage therefore runs on the UI thread, even though the
     * download happens elsewhere.
     */
    @SuppressLint("HandlerLeak")
    Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1, the code runnable sends, is handled. The null check guards the byte
            // array.
            if (msg.what == 1 && picByte != null) {
                // decodeByteArray returns null when the bytes are not a decodable image, for
                // example a text reply served with status 200. In that case nothing is saved.
                Bitmap bitmap = BitmapFactory.decodeByteArray(picByte, 0, picByte.length);
                Debug.error(bitmap + "bitmap");
                if (bitmap != null) {
                    try {
                        // A failure while saving is only printed, and there is no retry.
                        ImageFile.saveFile(bitmap, imgname);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
    //创建一个线程
    Runnable runnable = new Runnable() {
        // Runs on a new Thread started by getAdvDataPosts, because Android refuses network access
        // on the main thread.
        public void run() {
            HttpURLConnection conn = null;
            InputStream fis = null;
            try {
                Debug.info("uri="+uri);
                // URIConfig.toServer adjusts uri before it is opened. A result that does not parse
                // as a URL throws MalformedURLException, an IOException, which ends the run.
                URL url = new URL(URIConfig.toServer(uri));
                conn = (HttpURLConnection) url
                        .openConnection();
                conn.setRequestMethod("GET");
                // Only the read timeout is set: ten seconds of waiting for data per read.
                // Connecting uses the default timeout.
                conn.setReadTimeout(10 * 1000);
                // Any status other than 200 ends the run without a message, so handle is not
                // called.
                if (conn.getResponseCode() == 200) {

                    // 获得图片的二进制数据，以二进制封装得到数据，具有通用性
                    fis = conn.getInputStream();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // Each read fills at most 1024 bytes, and only the count it returned is
                    // written. Two full reads followed by a read of 452 bytes add 2500 bytes in
                    // total. The loop stops when read returns -1 at end of stream.
                    byte[] bytes = new byte[1024];
                    int length = -1;
                    while ((length = fis.read(bytes)) != -1) {
                        bos.write(bytes, 0, length);
                    }
                    // 通过已经将图片转换为二进制数据
                    picByte = bos.toByteArray();
                    bos.close();
                    fis.close();
                    // 新建一个消息对象
                    Message message = new Message();
                    // The handler checks for what code 1.
                    message.what = 1;
                    // 发送消息到handler
                    handle.sendMessage(message);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, including when an exception interrupts the read, so the
                // stream and connection are released.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long firstTime = 0;
    //******* 用于拦截Bakc点击事件*********/
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // With presses at 10000 and 11500 ms, the gap is 1500, which is not above 2000, so
                // the app exits. A second press at 12500 ms would instead show the hint again and
                // restart the window. A gap of exactly 2000 also exits.
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {                                                 //如果两次按键时间间隔大于2秒，则不退出
                    Toast.makeText(ActHome.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                    // Returning true consumes the key, so the base class never sees this press.
                    return true;
                } else {                                                    //两次按键小于2秒时，退出应用
                    // Ends the whole process at once, not just this activity.
                    System.exit(0);
                }
                break;
        }
        // Every other key goes to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Id is sent unchanged to queryAdvertismentByIds. Completion and errors are ignored, so a
     * failed request starts no download.
     */
    private void getAdvDataPosts(String Id) {
        RemoteApiFactory.executeMethod(RemoteApiFactory
                .createRemoteApi(TempAction.class)
                .queryAdvertismentByIds(Id),new RemoteApiFactory.OnCallBack<PespActHomeAdvertisment>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSucceed(PespActHomeAdvertisment data) {
                Debug.error("getAdvData onNext------"+data.toString());
                // All checks must pass: flag equal to 1, FileUtil reporting the SD card available,
                // a non-null and non-empty result list, and a non-null, non-empty image name on
                // the first record. Later records are ignored.
                if (data.getFlag() == 1 && FileUtil.isSDCardEnable() && data.getResult() !=null && !data.getResult().isEmpty() && data.getResult().get(0).getTitleimg()!=null && !data.getResult().get(0).getTitleimg().equals("")) {
                    // Builds the full download address from a fixed server path plus the first
                    // record's stored file name. runnable reads this address from the field.
                    uri = "http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" +data.getResult().get(0).getTitleimg();
                    Debug.error("" + uri);
                    // The thread starts only after uri has been assigned, so it reads the new
                    // address.
                    new Thread(runnable).start();
                }
            }
        });
    }

    /**
     * 请求保利威视频key
     * **/
    private void requestPolivKey() {

        // Completion and errors are ignored. The video client is configured only when a non-empty
        // key arrives.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).getPolyvkey(),
                new RemoteApiFactory.OnCallBack<RespPolyvKey>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSucceed(RespPolyvKey data) {
                        Debug.info(TAG, "RespPolyvKey received");
                        // TextUtils.isEmpty treats null and empty alike, so a missing or blank
                        // result leaves the client unconfigured.
                        if (!TextUtils.isEmpty(data.getResult())) {
                            initPolyvVideoClient(data.getResult());
                        }
                    }
                });
    }
    /**
     * 初始化Polyv视频下载的配置
     * **/
    private void initPolyvVideoClient(String result) {

        String secrectKey = result; //保利威视频秘钥
        // saveDir stays null when external storage is not mounted, and that null is then passed to
        // setDownloadDir.
        File saveDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            saveDir = new File(Environment.getExternalStorageDirectory().getPath() + "/polyvdownload");
            if (!saveDir.exists()) {
                // mkdir creates only the last directory, and its result is not checked.
                saveDir.mkdir();
            }
        }
        /**
         * 设置SDK配置参数
         */
        PolyvSDKClient client = PolyvSDKClient.getInstance();
        // The key from the server is set first, ahead of the download directory and the services
        // started below.
        client.setConfig(secrectKey);

        /**
         * 下载资源的存储路径设置
         */
        client.setDownloadDir(saveDir);

        /**
         * 初始化远程下载服务
         */
        client.initDatabaseService(getApplicationContext());

        /**
         * 启动远程下载服务
         */
        client.startService(getApplicationContext(), PolyvDemoService.class);

        /**
         * 初始化应用崩溃捕获的上报服务
         */
        client.initCrashReport(getApplicationContext());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Debug.info("lflflf————home onActivityResult");
        // super runs first for the base class. Every result is then forwarded to the share
        // library, so share or login flows started from this screen receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
