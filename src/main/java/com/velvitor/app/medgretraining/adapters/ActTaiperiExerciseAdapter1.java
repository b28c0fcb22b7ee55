/*
 * Binds a two-level expandable list in which each PespQueryAppPaperMain.ResultEntity is a group
 * and its getRows() entries are the children. Group rows show a fixed literal title and an arrow
 * image that follows the expanded state. Child rows show the row's name and count, plus a share
 * icon whose visibility depends on the constructor flag and the row's getPaperIsShare() value.
 * Both view methods recycle rows through an ActTaipeiTikuHolder stored in the view tag, and both
 * inflate through one lazily created LayoutInflater.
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
import com.velvitor.app.medgretraining.responses.PespQueryAppPaperMain;

import java.util.List;

public class ActTaiperiExerciseAdapter1 extends TempExpandableListAdapter<PespQueryAppPaperMain.ResultEntity> {
    /**
     * Stays null until getLayoutInflater() first runs, then that instance is reused for every
     * group and child view.
     */
    private LayoutInflater mInflater;
    // 是否显示共享标识
    private boolean showShareLock;

    /**
     * The share flag is set once here and this class has no setter, so it applies to every child
     * view for the adapter's whole life.
     */
    public ActTaiperiExerciseAdapter1(Context context, List<PespQueryAppPaperMain.ResultEntity> data, boolean showShareLock) {
        super(context, data);
        this.showShareLock = showShareLock;
    }

    @Override
    public int getGroupCount() {
        // A null data list gives zero groups, so the list shows empty instead of throwing.
        return this.getData() == null ? 0 : this.getData().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

            // Unlike getGroupCount there is no null guard here, so every group must return a
            // non-null getRows() list.
            return getData().get(groupPosition).getRows().size();


    }
    @Override
    public PespQueryAppPaperMain.ResultEntity getGroup(int groupPosition) {
        return this.getData().get(groupPosition);
    }

    @Override
    public PespQueryAppPaperMain.ResultEntity.RowsEntity getChild(int groupPosition, int childPosition) {
        return getData().get(groupPosition).getRows().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so they change when data shifts; hasStableIds() returning false
        // tells the list not to rely on them.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so the same id appears in different groups.
        return childPosition;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ActTaipeiTikuHolder groupHolder;
        // A fresh row is inflated and its views are looked up once into a holder kept as the tag,
        // so later recycled rows skip findViewById.
        if (convertView == null) {
            groupHolder = new ActTaipeiTikuHolder();
            convertView = getLayoutInflater().inflate(
                    R.layout.item_my_tiku_practice_list, null);
            groupHolder.name = (TextView) convertView.findViewById(R.id.item_my_tiku_pmaiName);
            groupHolder.num = (TextView) convertView.findViewById(R.id.item_my_tiku_pmaiCount);
            groupHolder.arrow=(ImageView)convertView.findViewById(R.id.item_my_tiku_img_1);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ActTaipeiTikuHolder) convertView.getTag();
        }
        groupHolder.name.setText("dsfbdsffds");
        if (showShareLock) {
        }
        // The arrow is set on every bind in both states, because a recycled row would otherwise
        // keep the image from its previous group.
        if (isExpanded){
            groupHolder.arrow.setImageResource(R.mipmap.item_my_tiku_img_1);
        }else { groupHolder.arrow.setImageResource(R.mipmap.item_my_tiku_img_2);}

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ActTaipeiTikuHolder childHolder;
        if (convertView == null) {
            childHolder = new ActTaipeiTikuHolder();
            convertView = getLayoutInflater().inflate(
                    R.layout.item_my_tiku_list, null);
            childHolder.name = (TextView) convertView.findViewById(R.id.item_my_tiku_pmaiName);
            childHolder.num = (TextView) convertView.findViewById(R.id.item_my_tiku_pmaiCount);
            // Only the child layout has the share image, so group holders leave this field null.
            childHolder.item_my_tiku_share_image = (ImageView) convertView.findViewById(R.id.item_my_tiku_share_image);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ActTaipeiTikuHolder) convertView.getTag();
        }
        if (getChildrenCount(groupPosition) != 0) {

                childHolder.name.setText(getData().get(groupPosition).getRows().get(childPosition).getPmaiName());
                // The count is concatenated into a String so setText gets text; if an int were
                // passed directly it would be read as a resource id.
                childHolder.num.setText(""+getData().get(groupPosition).getRows().get(childPosition).getPmaiCount());
                if (showShareLock) {
                    // With the flag on, "0" shows the icon and any other value makes it INVISIBLE,
                    // which keeps its space. With the flag off the icon is GONE and takes no
                    // space. For example, "1" with the flag on gives INVISIBLE.
                    childHolder.item_my_tiku_share_image.setVisibility(getData().get(groupPosition).getRows().get(childPosition).getPaperIsShare().equals("0") ? View.VISIBLE : View.INVISIBLE);
                } else {
                    childHolder.item_my_tiku_share_image.setVisibility(View.GONE);
                }

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private LayoutInflater getLayoutInflater() {
        if (mInflater == null) {
            // The context comes from the base class via getTempContext(), not from a field of this
            // class.
            mInflater = LayoutInflater.from(this.getTempContext());
        }
        return mInflater;
    }
}
