/*
 * Checks that PullableViewHelper.handleData, working with a TempListAdapter subclass, shows the
 * adapter's starting rows on INIT_DATA, replaces them on REFRESH and appends after them on
 * LOADMORE. TextAdapter binds each String to one TextView of the given row layout, and shownRows
 * lays the list out at a fixed size so its row views exist and their texts can be read back.
 */
package com.jalrinex.ibds.android.core.base.LFModule.adapter;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.R;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableListView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper.PullSatu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TempListAdapterTest {

    /**
     * Keeps the row's TextView, found once in initHolder, so bunldHolderValue can set the text
     * without looking it up again.
     */
    static class Holder {
        TextView text;
    }

    /** 每行显示一个字符串 */
    static class TextAdapter extends TempListAdapter<String, Holder> {
        TextAdapter(List<String> data, Context context, int layoutId) {
            super(data, context, layoutId);
        }

        @Override
        protected Holder createHolder() {
            return new Holder();
        }

        @Override
        protected void initHolder(int position, View convertView, Holder holder) {
            // The id must exist in the layout id passed to the constructor; shownRows reads rows
            // back through the same id.
            holder.text = (TextView) convertView.findViewById(R.id.id_tv_loadingmsg);
        }

        @Override
        public void bunldHolderValue(int position, Holder holder, String item) {
            holder.text.setText(item);
        }
    }

    @Test
    public void refreshReplacesRowsAndLoadMoreAppendsThem() {
        // 项布局里的rey ProgressView要用AppCompat主题的colorPrimary
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        PullToRefreshLayout layout = new PullToRefreshLayout(context, null);
        PullableListView listView = new PullableListView(context, null);
        layout.addView(listView);
        PullableViewHelper helper = new PullableViewHelper(context, layout);
        // Arrays.asList gives a fixed-size list, so each data list in this test is copied into an
        // ArrayList first.
        TextAdapter adapter = new TextAdapter(new ArrayList<String>(Arrays.asList("a", "b")),
                context, R.layout.custom_progress_dialog_layout);

        // INIT_DATA passes no new data; the two rows shown come from the list given to the
        // adapter's constructor. The list view is reached through the layout here and passed
        // directly afterwards.
        helper.handleData(PullSatu.INIT_DATA, null, (PullableListView) layout.getPullableView(), adapter);
        assertEquals(Arrays.asList("a", "b"), shownRows(listView));

        // REFRESH with one item drops both earlier rows, leaving only that one.
        helper.handleData(PullSatu.REFRESH, new ArrayList<String>(Arrays.asList("c")), listView, adapter);
        assertEquals(Arrays.asList("c"), shownRows(listView));

        // LOADMORE keeps the refreshed row and adds the two new ones after it, giving three rows
        // in order.
        helper.handleData(PullSatu.LOADMORE, new ArrayList<String>(Arrays.asList("d", "e")), listView, adapter);
        assertEquals(Arrays.asList("c", "d", "e"), shownRows(listView));
    }

    /** 布局列表后读出各行显示的文字 */
    private static List<String> shownRows(ListView listView) {
        // A ListView creates its row views only during layout, so without this measure and layout
        // getChildCount would stay 0. The exact 2000-pixel height leaves room for the few rows
        // used here; rows that fell below it would have no view and be missing.
        listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<String>();
        // Nothing scrolls, so child 0 is adapter position 0 and the children follow the adapter
        // order.
        for (int i = 0; i < listView.getChildCount(); i++) {
            rows.add(((TextView) listView.getChildAt(i).findViewById(R.id.id_tv_loadingmsg)).getText().toString());
        }
        return rows;
    }
}
