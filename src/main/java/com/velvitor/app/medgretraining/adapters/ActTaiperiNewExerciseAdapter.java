/*
 * Builds the "my question bank" expandable list, where each group's getIsNext() string decides its
 * shape. "1" takes children from getNextList() and "-1" from getPaperMainList(). Any other value,
 * including "0", has no children, and "0" marks a leaf group that is itself clickable.
 * getChildrenCount, getChild and both view methods repeat the same isNext branching, so they must
 * stay in step. Clicks reach callers only through the OnClickGroup and OnClickChild listeners,
 * which are set by the setters and checked for null at click time.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempExpandableListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActTaipeiNewTikuHolder;
import com.velvitor.app.medgretraining.responses.RespFragNewTiKuList;
import com.velvitor.app.medgretraining.utils.NullUtils;

import java.util.List;

/**
 * 我的题库
 */
public class ActTaiperiNewExerciseAdapter extends TempExpandableListAdapter<RespFragNewTiKuList.ResultEntity> {
    /**
     * Stays null until getLayoutInflater() first runs, then that instance is reused for all rows.
     */
    private LayoutInflater mInflater;
    private boolean showShareLock;
    private Context context;

    public ActTaiperiNewExerciseAdapter(Context context, List<RespFragNewTiKuList.ResultEntity> data, boolean showShareLock) {
        super(context, data);
        this.context = context;
        this.showShareLock = showShareLock;
    }

    @Override
    public int getGroupCount() {
        return this.getData() == null ? 0 : this.getData().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count stays 0 for any isNext value other than "1" or "-1", and also when the chosen
        // list is null. For example, a "1" group whose getNextList() is null reports 0 children.
        int size = 0;
        if (getData().get(groupPosition).getIsNext().equals("1")) {
            size = getData().get(groupPosition).getNextList() == null ? 0 : getData().get(groupPosition).getNextList().size();
        } else if (getData().get(groupPosition).getIsNext().equals("-1")) {
            if (getData().get(groupPosition).getPaperMainList() != null) {
                size = getData().get(groupPosition).getPaperMainList().size();
            }
        }

        return size;
    }

    @Override
    public RespFragNewTiKuList.ResultEntity getGroup(int groupPosition) {
        return this.getData().get(groupPosition);
    }

    @Override
    public RespFragNewTiKuList.ResultEntity.NextListEntity getChild(int groupPosition, int childPosition) {
        // Follows getChildrenCount's branching. Both lists yield NextListEntity items, and any
        // other isNext value returns null.
        return getData().get(groupPosition).getIsNext().equals("1") ? getData().get(groupPosition).getNextList().get(childPosition) : getData().get(groupPosition).getIsNext().equals("-1") ? getData().get(groupPosition).getPaperMainList().get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }
    //分组item
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ActTaipeiNewTikuHolder groupHolder;
        // A new row is inflated and its views are cached in a holder stored as the tag. Recycled
        // rows reuse that holder.
        if (convertView == null) {
            groupHolder = new ActTaipeiNewTikuHolder();
            convertView = getLayoutInflater().inflate(
                    R.layout.list_item, null);
            groupHolder.name = (TextView) convertView.findViewById(R.id.textView);
            groupHolder.arrow = (ImageView) convertView.findViewById(R.id.jiantou1);
            groupHolder.subTitle = (TextView) convertView.findViewById(R.id.textView1);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ActTaipeiNewTikuHolder) convertView.getTag();
        }
//判断是否没有下一级分类
        if (getData().get(groupPosition).getIsNext().equals("0")) {
            groupHolder.arrow.setImageResource(R.mipmap.tkxzright_r);
            //有分类名称时 名称显示不一样
            if (!TextUtils.isEmpty(getData().get(groupPosition).getPmaiTypeName())) {

                // The name and subtitle set in this branch are overwritten by the expansion block
                // below, which runs for every group.
                groupHolder.name.setText(getData().get(groupPosition).getPmaiName());
                groupHolder.subTitle.setText("（" + getData().get(groupPosition).getPcateSubTitle() + "）");

            } else {
                groupHolder.name.setText(getData().get(groupPosition).getPmaiName());
            }
            // A new listener is attached on each bind so the captured groupPosition matches the
            // group this row now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调
                    if (onClickGroup != null) {
                        // The callback field is read when the click happens, so a listener set
                        // after the row was bound still receives it.
                        onClickGroup.onClicked(groupPosition);
                    }

                }
            });
        } else {
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }
        // The subtitle is cleared for an empty getPcateSubTitle(), so recycled rows don't show the
        // previous group's subtitle. The expansion block below may still replace it.
        if (!TextUtils.isEmpty(getData().get(groupPosition).getPcateSubTitle())) {
            groupHolder.subTitle.setText("（" + getData().get(groupPosition).getPcateSubTitle() + "）");
        } else {
            groupHolder.subTitle.setText("");
        }
        // When expanded with a type name, the subtitle joins the main text and subTitle is cleared.
        // When collapsed, it moves back to subTitle. Example: name "A", subtitle "B" gives "A （B）"
        // plus an empty subTitle when expanded, and "A" plus "（B）" when collapsed.
        if (isExpanded) {
            // Leaf groups ("0") keep the right arrow whether expanded or not. Other groups use
            // tkxzt when expanded and tkxzd when collapsed.
            groupHolder.arrow.setImageResource(getData().get(groupPosition).getIsNext().equals("0") ? R.mipmap.tkxzright_r : R.mipmap.tkxzt);
            if (TextUtils.isEmpty(getData().get(groupPosition).getPmaiTypeName())) {
                groupHolder.name.setText(getData().get(groupPosition).getPmaiName());
            } else {
                groupHolder.name.setText(getData().get(groupPosition).getPmaiName() + " （" + getData().get(groupPosition).getPcateSubTitle() + "）");
                groupHolder.subTitle.setText("");

            }
        } else {
            groupHolder.arrow.setImageResource(getData().get(groupPosition).getIsNext().equals("0") ? R.mipmap.tkxzright_r : R.mipmap.tkxzd);
            if (TextUtils.isEmpty(getData().get(groupPosition).getPmaiTypeName())) {
                groupHolder.name.setText(getData().get(groupPosition).getPmaiName());
            } else {
                groupHolder.name.setText(getData().get(groupPosition).getPmaiName());
                groupHolder.subTitle.setText("（" + getData().get(groupPosition).getPcateSubTitle() + "）");
            }
        }

        return convertView;
    }
//二级item
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ActTaipeiNewTikuHolder childHolder;
        if (convertView == null) {
            childHolder = new ActTaipeiNewTikuHolder();
            convertView = getLayoutInflater().inflate(
                    R.layout.chid_list_item, null);
            childHolder.ly = (LinearLayout) convertView.findViewById(R.id.ly);
            childHolder.name = (TextView) convertView.findViewById(R.id.textView);
            childHolder.arrow = (ImageView) convertView.findViewById(R.id.jiantou1);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ActTaipeiNewTikuHolder) convertView.getTag();
        }

        // Binding and the click listener run only when the group's count is nonzero, using the
        // same list choice as getChild.
        if (getChildrenCount(groupPosition) != 0) {
            if (getData().get(groupPosition).getIsNext().equals("1")) {
                // Concatenating with "" turns a null name into the text "null" instead of passing
                // null to setText.
                childHolder.name.setText("" + getData().get(groupPosition).getNextList().get(childPosition).getPmaiName());
                String isShare = getData().get(groupPosition).getNextList().get(childPosition).getPaperIsShare();
                // The emptiness check runs before equals, so a null or empty share flag falls
                // through to the right arrow. Only "0" gets the share icon.
                if (NullUtils.isNotEmpty(isShare) && isShare.equals("0")) {
                    childHolder.arrow.setImageResource(R.mipmap.item_actcurriculum_ldetisfress_1);
                } else {
                    childHolder.arrow.setImageResource(R.mipmap.tkxzright_r);
                }
            } else if (getData().get(groupPosition).getIsNext().equals("-1")) {
                childHolder.name.setText("" + getData().get(groupPosition).getPaperMainList().get(childPosition).getPmaiName());
                String isShare = getData().get(groupPosition).getPaperMainList().get(childPosition).getPaperIsShare();
                // In the "-1" branch flag "0" gets the share icon and any other flag the right arrow.
                if (NullUtils.isNotEmpty(isShare) && isShare.equals("0")) {
                    childHolder.arrow.setImageResource(R.mipmap.item_actcurriculum_ldetisfress_1);
                } else {
                    childHolder.arrow.setImageResource(R.mipmap.tkxzright_r);
                }
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调
                    if (onClickChild != null) {
                        // isNext is passed along so the listener knows whether childPosition
                        // indexes getNextList() or getPaperMainList().
                        onClickChild.onClicked(groupPosition, childPosition, getData().get(groupPosition).getIsNext());
                    }
                }
            });

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private LayoutInflater getLayoutInflater() {
        if (mInflater == null) {
            // Built from the base class's getTempContext() on first use and cached after that.
            mInflater = LayoutInflater.from(this.getTempContext());
        }
        return mInflater;
    }

    /**
     * Both listeners are null until their setters are called, and each click handler checks for
     * null before calling.
     */
    private OnClickChild onClickChild;
    private OnClickGroup onClickGroup;

    public interface OnClickChild {
        /**
         * Gets the positions plus the group's raw getIsNext() string at click time.
         */
        void onClicked(int groupPosition, int childPosition, String isNext);
    }

    public interface OnClickGroup {
        /**
         * Called only for groups whose isNext is "0".
         */
        void onClicked(int groupPosition);
    }

    /**
     * Replaces any earlier listener. Passing null silences child clicks.
     */
    public void setOnClickChild(OnClickChild onClickChild) {
        this.onClickChild = onClickChild;
    }

    /**
     * Replaces any earlier listener. Passing null silences group clicks.
     */
    public void setOnClickGroup(OnClickGroup onClickGroup) {
        this.onClickGroup = onClickGroup;
    }

}
