/*
 * Shows one user's plan activity history as an expandable list, with one group per creation date
 * and one child per event. setData groups the JSON records by their create_date value, keeping the
 * dates in first-seen order in keys and their records in map. Group and child lookups resolve a
 * position through keys, then map. Each group header repeats the same user's avatar and name
 * beside the date, and each child builds a sentence from the record's resource object using the
 * template its TepId selects.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.User;

import java.util.ArrayList;
import java.util.HashMap;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class PlanHistoryAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Replaced by setData, and getGroupView reads its avatar and name for every header.
     */
    User user = new User();
    JSONArray array = null;
    /**
     * Sets the group order, holding each distinct create_date once in the order it was first met.
     * map holds the records for each key, and setData adds every key to both, so they share one
     * key set.
     */
    ArrayList<String> keys = new ArrayList<String>();
    HashMap<String, ArrayList<JSONObject>> map = new HashMap<String, ArrayList<JSONObject>>();

    public PlanHistoryAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Does not clear keys or map, so a second call adds its records to the groups already held.
     * Records without a create_date share the default key. For example, dates D1, D2, D1 give keys
     * [D1, D2], with D1 holding two records.
     */
    public void setData(JSONArray array, User user) {
        this.user = user;

        this.array = array;
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            String key = object.optString("create_date", "");
            // keys.contains is a linear search, so grouping time grows with the number of distinct
            // dates.
            if (keys.contains(key)) {
                ArrayList<JSONObject> arr = map.get(key);
                arr.add(object);
            } else {
                keys.add(key);
                ArrayList<JSONObject> a = new ArrayList<JSONObject>();
                a.add(object);
                map.put(key, a);
            }

        }
    }

    @Override
    public int getGroupCount() {

        return map.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Looks up the date at this position, then its record list, which relies on keys and map
        // staying in step.
        return map.get(keys.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return keys.get(groupPosition);
    }

    @Override
    public JSONObject getChild(int groupPosition, int childPosition) {
        return map.get(keys.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at zero in each group and hasStableIds is false, so ids are only
        // positions.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        {
            GroupHolder holder = null;
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = mInflater.inflate(R.layout.f_group_list, null);

                holder.weekView = (TextView) convertView.findViewById(R.id.week);
                holder.pic = (ImageView) convertView.findViewById(R.id.pic);
                holder.name = (TextView) convertView.findViewById(R.id.name);

                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }
            // The cache is handed callback together with holder.pic. The callback sets a bitmap on
            // whichever ImageView it is given, with the same corner radius of 20 used here.
            Bitmap bit = PlanApp.profileImageCacheManager.get(user.getAvatars().getMedium(), callback, holder.pic);
            holder.pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bit, 20));
            holder.name.setText(user.getName());
            holder.weekView.setText(keys.get(groupPosition));
            return convertView;
        }

    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The text comes from the record's resource object, so a record without one, or a TepId
        // that is not an integer string, throws before the row is drawn.
        JSONObject object = getChild(groupPosition, childPosition);
        JSONObject resource = object.optJSONObject("resource");
        StringBuffer content = new StringBuffer();
        int tepId = Integer.valueOf(resource.optString("TepId"));
        // Templates 1 to 5 join UserName, PlanTableName and Content1 with fixed separators, then
        // add further fields by template: 1 adds PlanName; 2 adds PlanName and Content2; 3 adds
        // ToUserName; 4 adds PlanName, Content2 and ObjName; 5 adds ObjName, Content2 and
        // PlanName. Any other value leaves the text empty.
        switch (tepId) {
            case 1:
                content.append(resource.optString("UserName"));
                content.append(" 在 ");
                content.append(resource.optString("PlanTableName"));
                content.append(" ");
                content.append(resource.optString("Content1"));
                content.append(" ");
                content.append(resource.optString("PlanName"));
                break;
            case 2:
                content.append(resource.optString("UserName"));
                content.append(" 在 ");
                content.append(resource.optString("PlanTableName"));
                content.append(" 中 ");
                content.append(resource.optString("Content1"));
                content.append(" ");
                content.append(resource.optString("PlanName"));
                content.append(" ");
                content.append(resource.optString("Content2"));

                break;
            case 3:
                content.append(resource.optString("UserName"));
                content.append(" 在 ");
                content.append(resource.optString("PlanTableName"));
                content.append(" 中 ");
                content.append(resource.optString("Content1"));
                content.append(" ");
                content.append(resource.optString("ToUserName"));
                break;

            case 4:
                content.append(resource.optString("UserName"));
                content.append(" 在 ");
                content.append(resource.optString("PlanTableName"));
                content.append(" 中 ");
                content.append(resource.optString("Content1"));
                content.append(" ");
                content.append(resource.optString("PlanName"));
                content.append(" ");
                content.append(resource.optString("Content2"));
                content.append(" ");
                content.append(resource.optString("ObjName"));


                break;
            case 5:
                content.append(resource.optString("UserName"));
                content.append(" 在 ");
                content.append(resource.optString("PlanTableName"));
                content.append(" 中 ");
                content.append(resource.optString("Content1"));
                content.append(" ");
                content.append(resource.optString("ObjName"));
                content.append(" ");
                content.append(resource.optString("Content2"));
                content.append(" ");
                content.append(resource.optString("PlanName"));

                break;
        }

        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = mInflater.inflate(R.layout.f_child_item_layout, null);
            holder.timeView = (TextView) convertView.findViewById(R.id.text_time);
            holder.contentUp = (TextView) convertView.findViewById(R.id.text_content_up);
            holder.view = (LinearLayout) convertView.findViewById(R.id.bottom);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.timeView.setText(resource.optString("CreateDate"));
        // Allows several lines so long event sentences wrap instead of being cut to one line.
        holder.contentUp.setSingleLine(false);
        holder.contentUp.setText(content.toString());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Children are not selectable, so taps on events are not reported as child clicks.
        return false;
    }

    class GroupHolder {
        TextView weekView, datevView, name;
        ImageView pic;
    }

    class ChildHolder {
         TextView timeView, contentUp;
         LinearLayout view;
        ImageView point;
    }

    /**
     * Applies the same corner rounding as getGroupView to a bitmap delivered for a given
     * ImageView.
     */
    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {

        @Override
        public void refresh(String url, Bitmap bitmap, ImageView view) {
            view.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 20));
        }
    };
}
