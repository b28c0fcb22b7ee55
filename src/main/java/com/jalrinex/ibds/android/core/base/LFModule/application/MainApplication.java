/*
 * Keeps one application-wide instance that on creation shows a toast if the SD card is unusable or
 * low on space, and sets up the global ImageLoader with default display options and a downloader
 * that rewrites each network URI. It also holds shared mutable state that other code reads through
 * getInstance: an order id, an optional network-type override, a WeChat login flag, a download
 * flag and a one-entry scratch map.
 */
package com.jalrinex.ibds.android.core.base.LFModule.application;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.jalrinex.ibds.android.core.R;
import com.jalrinex.ibds.android.core.base.LFModule.common.TempNetType;
import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;
import com.jalrinex.ibds.android.core.base.LFModule.utils.FileUtil;
import com.jalrinex.ibds.android.core.base.LFModule.utils.NetUtils;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class MainApplication extends Application {

    /**
     * 网络状态
     */
    private TempNetType netType;

    /**
     * Set in onCreate, so getInstance returns null until the platform has created the application
     * object.
     */
    private static MainApplication instance;

    private final String TAG = "MainApplication";

    private String orderId;

    /**
     * 临时存储对象
     */
    private Map<String, Object> mExtralData;

    /**
     * 下载标识
     */
    private boolean isDownload = false;

    /**
     * wx登录是否成功
     */
    private boolean WXSucceed = false;

    private boolean isWxShareSuccess = false;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        //初始化sdcard路径
        initSDCard();

        //初始化ImageLoader
        initImageLoader();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

/**
* 功能描述:获取网络状态类型
*/
	public TempNetType getNetType() {
		// Until setNetType is called, the type is queried fresh on every call; after that, the
		// stored value is returned until it is replaced.
		return netType == null ? NetUtils.getNetType(getApplicationContext()) : netType;
	}

    public void setNetType(TempNetType newType){
        // newType must be non-null, because its code is read for the log before it is stored.
        Debug.info(TAG,"设置网络状态=" + newType.getCode());
        netType = newType;
    }

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * 微信是否登录成功
     *
     */
    public boolean isWXSucceed() {
        return WXSucceed;
    }

    /**
     * 设置微信登录是否成功
     *
     * @param wXSucceed true表示微信登录成功，false表示微信登录失败
     */
    public void setWXSucceed(boolean wXSucceed) {
        WXSucceed = wXSucceed;
    }

	protected void initSDCard(){
		// At most one toast appears: the free-space check runs only when the card is usable, and
		// compares 40 against the value FileUtil.getFreeSpaceOnSD returns.
		if (!FileUtil.isSDCardEnable()) {
			Toast.makeText(getApplicationContext(), "sd卡不可用，请检查设置！", Toast.LENGTH_SHORT).show();
		} else if (FileUtil.getFreeSpaceOnSD() < 40) {
			Toast.makeText(getApplicationContext(), "sd卡内存不足，快去清理一下吧！", Toast.LENGTH_SHORT).show();
		}
	}

    private void initImageLoader() {
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, so a 1080x1920 bitmap takes
        // about 4 MB rather than 8 MB; each image fades in over 800 ms.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.image_default)//加载为空时显示的图片
                .showImageOnFail(R.drawable.image_load_fail)//加载失败显示的图片
                .showImageOnLoading(R.drawable.image_default)//加载过程中显示的图片
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(800))
                .resetViewBeforeLoading(true)//每次显示之前清空所有的View
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();

	ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                getApplicationContext());
		// NORM_PRIORITY is 5, so loader threads run at priority 3.
		config.threadPriority(Thread.NORM_PRIORITY - 2);//线程池内线程的优先级
        config.threadPoolSize(8).denyCacheImageMultipleSizesInMemory();//禁止缓存多图
        // LIFO loads the most recently requested image first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);//设置图片下载和显示的工作队列排序
        // 2 * 1024 * 1024 = 2,097,152 bytes, the same limit that memoryCacheSize sets two lines
        // below.
        config.memoryCache(new LRULimitedMemoryCache(2 * 1024 * 1024)); //缓存容量为2M
        config.memoryCacheExtraOptions(1080, 1920); // maxwidth, max height，即保存的每个缓存文件的最大长宽
        config.memoryCacheSize(2 * 1024 * 1024);
		config.defaultDisplayImageOptions(options);
		// Only getStreamFromNetwork is overridden, so just network fetches pass their URI through
		// URIConfig.toServer; other sources use the base handling unchanged.
		config.imageDownloader(new BaseImageDownloader(getApplicationContext()) { // 图片地址按服务器地址设置改写
			@Override
			protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
				return super.getStreamFromNetwork(URIConfig.toServer(imageUri), extra);
			}
		});
		// init must run before any display call, and doing it in onCreate covers components
		// created after the application.
		ImageLoader.getInstance().init(config.build());
	}

    /**
     * Return the PackageInfo of this application, or an empty
     * PackageInfo if the package does not exist.
     *
     * @return PackageInfo The package information of this application.
     */
    public PackageInfo getPackageInfo() {
        // Never returns null: if the package is not found, the error is printed to stderr and an
        // empty PackageInfo with default fields is returned.
        PackageInfo pi = null;
        try {
            pi = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        if (null == pi) {
            pi = new PackageInfo();
        }
        return pi;
    }


    /**
     * The map holds a single entry: each put clears earlier ones first, so put("a",1) followed by
     * put("b",2) leaves only "b", and getExtralObj("a") then returns null.
     */
    public void putExtralsObj(String key, Object data) {
        if (null == mExtralData) {
            mExtralData = new HashMap<>();
        }

        if (!mExtralData.isEmpty())
            mExtralData.clear();
        
        mExtralData.put(key, data);
    }

    public Object getExtralObj(String key) {
        // Returns null when the map was never created, is empty, or lacks the key.
        return (mExtralData != null && !mExtralData.isEmpty()) ? mExtralData.get(key) : null;
    }

    public void clearExtralObj() {
        // The map is dropped only when it has entries; an empty map stays allocated and is reused
        // by the next put.
        if (mExtralData != null && !mExtralData.isEmpty()) {
            mExtralData.clear();
            mExtralData = null;
        }
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }
}
