/*
 * Feeds a two-level expandable list in which each group is a ResultEntity and its children are the
 * entries of that entity's getNextList(). The first time a row is needed, its layout is inflated
 * and its views are cached in an ActTaipeiTikuHolder stored as the view's tag. Every bind then
 * rewrites those views from the data, so recycled rows are refilled rather than rebuilt. The
 * showShareLock flag is fixed at construction and decides which count a group shows and whether
 * children show a lock image.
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
import com.velvitor.app.medgretraining.responses.RespFragNewTiKuList;

import java.util.List;

public class ActSecondAdapter extends TempExpandableListAdapter<RespFragNewTiKuList.ResultEntity> {

    /**
     * Created on the first getLayoutInflater call and reused for every inflate after that.
     */
    private LayoutInflater mInflater;
    /**
     * When true, groups show getPaperMainCount and each child's lock image follows its share flag.
     * When false, groups show getPmaiCount and lock images are GONE.
     */
    private boolean showShareLock;

    public ActSecondAdapter(Context context, List<RespFragNewTiKuList.ResultEntity> data, boolean showShareLock) {
        super(context, data);
        this.showShareLock = showShareLock;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the list renders empty.
        return getData() == null ? 0 : getData().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count is the size of the group's getNextList(), and only the outer list is
        // null-checked.
        return getData() == null ? 0 : getData().get(groupPosition).getNextList().size();

    }

    @Override
    public RespFragNewTiKuList.ResultEntity getGroup(int groupPosition) {
        return getData().get(groupPosition);
    }

    @Override
    public RespFragNewTiKuList.ResultEntity.NextListEntity getChild(int groupPosition, int childPosition) {
        return getData().get(groupPosition).getNextList().get(childPosition);

    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false: after the data
        // changes, the same id can name a different group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This id ignores groupPosition, so it is unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        final ActTaipeiTikuHolder groupHolder;
        // A new row inflates the group layout and caches its name, count and arrow views in a tag,
        // so later binds skip findViewById.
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
        // This runs for new and recycled rows alike, so every field must be set here or a reused
        // row keeps the previous group's values.
        groupHolder.name.setText(getData().get(groupPosition).getPccoName());
        if (showShareLock){
            // The count replaces %s, so a count of 12 shows as "有12题".
            groupHolder.num.setText(String.format("有%s题",getData().get(groupPosition).getPaperMainCount()));
        }else {
            groupHolder.num.setText(String.format("有%s题",getData().get(groupPosition).getPmaiCount()));
        }
        // The arrow follows the expansion state passed in by the list view.
        if (isExpanded) {
            groupHolder.arrow.setImageResource(R.mipmap.item_my_tiku_img_1);
        } else {
            groupHolder.arrow.setImageResource(R.mipmap.item_my_tiku_img_2);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ActTaipeiTikuHolder childHolder;
        if (null == convertView) {
            childHolder = new ActTaipeiTikuHolder();
            // Children use a separate layout whose holder fills the share image instead of the
            // arrow.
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
            childHolder.name.setText(getData().get(groupPosition).getNextList().get(childPosition).getPmaiName());
            // Appending "" makes the count a String, whatever type the getter returns.
            childHolder.num.setText(getData().get(groupPosition).getNextList().get(childPosition).getPmaiCount()+"");
            if (showShareLock) {
                // The lock is VISIBLE when this child's share flag equals "0" and INVISIBLE
                // otherwise, which keeps its space. GONE in the other branch removes that space.
                childHolder.item_my_tiku_share_image.setVisibility(getData().get(groupPosition).getNextList().get(childPosition).getPaperIsShare().equals("0")?View.VISIBLE:View.INVISIBLE);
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
     * Built from the base class's getTempContext on first use, because the constructor never sets
     * mInflater. Both row builders inflate through this method.
     */
    private LayoutInflater getLayoutInflater() {
        if (null == mInflater) {
            mInflater = LayoutInflater.from(getTempContext());
        }
        return mInflater;
    }
}
