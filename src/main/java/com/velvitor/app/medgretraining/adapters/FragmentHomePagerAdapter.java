/*
 * Feeds a prepared list of fragments to a ViewPager through FragmentStatePagerAdapter. Position n
 * shows the n-th fragment in the list.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 描述: 添加Fragment
 */
public class FragmentHomePagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;

    private List<Fragment> mListItems;

    public FragmentHomePagerAdapter(FragmentManager fm, Context context, List<Fragment> items) {
        super(fm);
        this.mContext = context;
        this.mListItems = items;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than building a new one, so the list alone decides
        // what each position shows.
        return mListItems.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages instead of throwing.
        return mListItems == null ? 0 : mListItems.size();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
