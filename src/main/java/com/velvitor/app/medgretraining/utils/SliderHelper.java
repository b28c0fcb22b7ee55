/*
 * Fills a SliderLayout with one captioned, center-cropped image slide per banner entry in the
 * response, building each image address from the entry's stored file name. Tapping a slide starts
 * ActWebs with a title and a details address that carries that entry's id.
 */
package com.velvitor.app.medgretraining.utils;

import android.content.Context;
import android.content.Intent;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;
import com.velvitor.app.medgretraining.activity.ActWebs;
import com.velvitor.app.medgretraining.responses.RespFragTiKuBanner;

/**
 * 滚动banner工具类
 */
public final class SliderHelper {
    private static final String SLIDER_KEY = "SliderKey";

    /**
     * Throwing here stops instantiation even through reflection, so the class is used only through
     * its static method.
     */
    private SliderHelper() {
        throw new RuntimeException("SliderHelper cannot be initialized!");
    }

    /**
     * Each call adds slides to whatever the layout already holds, so a second call with the same
     * response shows every banner twice; bannerResp must be non-null.
     */
    public static void initAdSlider(final Context context, SliderLayout sliderLayout, PagerIndicator custom_indicator, RespFragTiKuBanner bannerResp) {
        // adData is final so the anonymous click listener can capture it, which makes each slide
        // open its own entry's details rather than the last entry's.
        for (final RespFragTiKuBanner.ResultEntity adData : bannerResp.getResult()) {
            TextSliderView textSliderView = new TextSliderView(context);
            textSliderView
                    .description(adData.getTitle())
                    .image(URIConfig.toServer("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + adData.getTitleimg()))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {
                            if (adData != null) {
                                Intent intent = new Intent(context, ActWebs.class);
                                intent.putExtra("web_title", "详情");
                                intent.putExtra("web_url", "http://203.0.113.10:8014/medgretraining/app/public/mall/queryAdvertismentDetails.do?id=" + adData.getId());
                                context.startActivity(intent);
                            }
                        }
                    });
            sliderLayout.setCustomIndicator(custom_indicator);
            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setDuration(3000);
    }
}
