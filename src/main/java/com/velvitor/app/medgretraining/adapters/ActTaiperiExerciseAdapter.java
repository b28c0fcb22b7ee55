/*
 * Feeds a two-level expandable list in which each group is a RespTikuRow and its children are that
 * row's getRespPaperMainList() entries. The first time a row is needed, its layout is inflated and
 * its views are cached in an ActTaipeiTikuHolder tag. Every later bind rewrites those views from
 * the data, so recycled rows are refilled in place. The showShareLock flag is fixed at
 * construction and chooses which count a group shows and whether children can show a lock image.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempExpandableListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActTaipeiTikuHolder;
import com.velvitor.app.medgretraining.responses.RespPaperMainList;
import com.velvitor.app.medgretraining.responses.RespTikuRow;

import java.util.List;

public class ActTaiperiExerciseAdapter extends TempExpandableListAdapter<RespTikuRow> {

    /**
     * Created on the first getLayoutInflater call and reused for all group and child inflates.
     */
    private LayoutInflater mInflater;
    /**
     * When true, groups show getPaperMainCount and child locks follow each entry's share flag.
     * When false, groups show getPmaiCount and every child lock is GONE.
     */
    private boolean showShareLock;

    public ActTaiperiExerciseAdapter(Context context, List<RespTikuRow> data, boolean showShareLock) {
        super(context, data);
        this.showShareLock = showShareLock;
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups, so the view shows nothing.
        return getData()==null?0:getData().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children, so such a group still renders but expands to
        // no rows.
        return getData().get(groupPosition).getRespPaperMainList()==null?0:getData().get(groupPosition).getRespPaperMainList().size();
    }

    @Override
    public RespTikuRow getGroup(int groupPosition) {
        return getData().get(groupPosition);
    }

    @Override
    public RespPaperMainList getChild(int groupPosition, int childPosition) {
        // Relies on the caller staying below getChildrenCount for this group.
        return getData().get(groupPosition).getRespPaperMainList().get(childPosition);
            }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so hasStableIds returns false: the same id can name another group
        // after the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This id ignores the group, so it is unique only among one group's children.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ActTaipeiTikuHolder groupHolder;
        // A new row inflates the group layout and caches its name, count and arrow views in a tag
        // for reuse.
        if (null == convertView) {
            groupHolder = new ActTaipeiTikuHolder();
            convertView = getLayoutInflater().inflate(R.layout.item_my_tiku_practice_list, null);
            groupHolder.name = (TextView) convertView.findViewById(R.id.item_my_tiku_pmaiName);
            groupHolder.num = (TextView) convertView.findViewById(R.id.item_my_tiku_pmaiCount);
            groupHolder.arrow = (ImageView) convertView.findViewById(R.id.item_my_tiku_img_1);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ActTaipeiTikuHolder) convertView.getTag();
        }
        // This runs for new and recycled rows alike, so every field is set here or a reused row
        // would keep the previous group's values.
        groupHolder.name.setText(getData().get(groupPosition).getPccoName());
        if (showShareLock){
            // The count fills %s, so a count of 5 shows as "有5题".
            groupHolder.num.setText(String.format("有%s题",getData().get(groupPosition).getPaperMainCount()));
        }else {
            groupHolder.num.setText(String.format("有%s题",getData().get(groupPosition).getPmaiCount()));
        }
        // The arrow follows the expansion state supplied by the list view.
        if (isExpanded) {
            groupHolder.arrow.setImageResource(R.mipmap.item_my_tiku_img_1);
        } else {
            groupHolder.arrow.setImageResource(R.mipmap.item_my_tiku_img_2);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ActTaipeiTikuHolder childHolder;
        if (null == convertView) {
            childHolder = new ActTaipeiTikuHolder();
            // Children use a different layout and fill the share image instead of the arrow.
            convertView = getLayoutInflater().inflate(R.layout.item_my_tiku_list, null);
            childHolder.name = (TextView) convertView.findViewById(R.id.item_my_tiku_pmaiName);
            childHolder.num = (TextView) convertView.findViewById(R.id.item_my_tiku_pmaiCount);
            childHolder.item_my_tiku_share_image = (ImageView) convertView.findViewById(R.id.item_my_tiku_share_image);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ActTaipeiTikuHolder) convertView.getTag();
        }
        if (getChildrenCount(groupPosition) == 0) {

        } else {
            childHolder.name.setText(getData().get(groupPosition).getRespPaperMainList().get(childPosition).getPmaiName());
            // Appending "" turns the count into a String, whatever type the getter returns.
            childHolder.num.setText(getData().get(groupPosition).getRespPaperMainList().get(childPosition).getPmaiCount()+"");
            if (showShareLock) {
                // The lock is VISIBLE when this entry's share flag equals "0" and INVISIBLE
                // otherwise, keeping its space. The else branch uses GONE, which removes the
                // space.
                childHolder.item_my_tiku_share_image.setVisibility(getData().get(groupPosition).getRespPaperMainList().get(childPosition).getPaperIsShare().equals("0")?View.VISIBLE:View.INVISIBLE);
            } else {
                childHolder.item_my_tiku_share_image.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be clicked and selected.
        return true;
    }

    /**
     * Built from getTempContext on first use, since the constructor leaves mInflater unset. Both
     * row builders inflate through here.
     */
    private LayoutInflater getLayoutInflater() {
        if (null == mInflater) {
            mInflater = LayoutInflater.from(getTempContext());
        }
        return mInflater;
    }
}
