/*
 * Full-screen image pager that reads an ArrayList of ImageInfo from the "data" extra and a start
 * page from "index". It shows one ImageView per entry and keeps a position label in step with the
 * current page. Each page loads its url through ImageLoader and closes the activity when tapped.
 * mData is read once in onCreate and shared by the label and the adapter, so it must be non-null.
 */
package com.jalrinex.ibds.android.core.base.LFModule.previewComponments.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.R;
import com.jalrinex.ibds.android.core.base.LFModule.previewComponments.model.ImageInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 功能:大图预览;extra "data" 为 ArrayList&lt;ImageInfo&gt;,"index" 为首先显示的位置,点击图片关闭
 */
public class ActImagePreview extends Activity {

    private ArrayList<ImageInfo> mData;

    private TextView mIndexText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lf_image_preview);
        // Unchecked cast; the extra must be a serializable ArrayList of ImageInfo or the cast
        // fails.
        mData = (ArrayList<ImageInfo>) getIntent().getSerializableExtra("data");
        mIndexText = (TextView) findViewById(R.id.lf_image_preview_index);
        ViewPager pager = (ViewPager) findViewById(R.id.lf_image_preview_pager);
        pager.setAdapter(new PreviewAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // A missing index defaults to the first image.
        int index = getIntent().getIntExtra("index", 0);
        pager.setCurrentItem(index);
        // Selecting the page that is already current, such as index 0, does not raise
        // onPageSelected, so the label is set here directly.
        showIndex(index);
    }

    /**
     * 显示位置,如 2/5
     */
    private void showIndex(int position) {
        // Positions start at 0, so position 0 with 3 images shows 1/3.
        mIndexText.setText((position + 1) + "/" + mData.size());
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity compares
            // key and view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is built for each page; the pager drops it through destroyItem when
            // the page leaves its kept range.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // displayImage loads asynchronously, so the view may stay blank until the image
            // arrives.
            ImageLoader.getInstance().displayImage(mData.get(position).url, imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view must be removed here, or pages the pager has let go would stay attached to
            // it.
            container.removeView((View) object);
        }
    }
}
