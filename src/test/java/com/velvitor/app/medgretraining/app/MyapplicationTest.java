package com.velvitor.app.medgretraining.app;

import android.content.Context;
import android.net.ConnectivityManager;

import com.jalrinex.ibds.android.core.base.LFModule.common.TempNetType;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyapplicationTest {

    @Test
    public void startSetsInstanceImageLoaderAndNetType() {
        Myapplication app = (Myapplication) RuntimeEnvironment.getApplication();
        assertSame(app, Myapplication.getInstance());
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals(TempNetType.NET_MOBILE, app.getNetType());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(TempNetType.NET_DISABLED, app.getNetType());
    }
}
