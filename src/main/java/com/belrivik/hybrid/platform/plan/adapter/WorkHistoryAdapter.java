/*
 * Backs a ListView in which each row is one key from key1, shown as a title above a stack of
 * comment entries taken from data under that key. Callers fill key1 and data directly, and
 * getCount and getView read only those two fields. Each comment is inflated into its own view
 * showing a shortened timestamp and the author's name with the comment text, and the first, last
 * and middle comments set different child visibilities.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.bean.Comment;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.plan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class WorkHistoryAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    public ArrayList<HashMap<String, ArrayList<Comment>>> keys = new ArrayList<HashMap<String, ArrayList<Comment>>>();
    /**
     * Maps each row key to its comments; a key with no list, or an empty list, renders a row with
     * a title and no entries.
     */
    public HashMap<String, ArrayList<Comment>> data = new HashMap<>();
    /**
     * Row order, and the source of every row's title.
     */
    public ArrayList<String> key1 = new ArrayList<String>();
    private Context context;
    /**
     * Pattern expected in each comment's create date.
     */
    SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Display pattern; getView keeps only its part from the day onward.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    /**
     * Becomes true once the last row has been bound.
     */
    private boolean is_init = false;

    public WorkHistoryAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public HashMap<String, ArrayList<Comment>> getHashMap() {
        return data;
    }

    @Override
    public int getCount() {
        return key1.size();
    }

    @Override
    public String getItem(int position) {
        return key1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // May be null when data has no entry for this key.
        final ArrayList<Comment> list = data.get(key1.get(position));

        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so each row is created once and then reused through the
            // ViewHolder kept in the tag.
            convertView = mInflater.inflate(R.layout.work_history_item, null);
            viewHolder.month = (TextView) convertView.findViewById(R.id.title);
            viewHolder.contentLayout = (LinearLayout) convertView.findViewById(R.id.content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.month.setText(key1.get(position));
        viewHolder.contentLayout.removeAllViews();
        if (list != null && list.size() > 0) {
            // Walks comments from last to first, so index 0 is added at the bottom. The layout is
            // cleared before rows are added.
            for (int i = list.size() - 1; i >= 0; i--) {
                View v1 = mInflater.inflate(R.layout.workhistory_item1, null);
                TextView apply_user = (TextView) v1.findViewById(R.id.time);
                String time = null;
                LinearLayout default_view = (LinearLayout) v1.findViewById(R.id.default_view);
                View t1 = v1.findViewById(R.id.t1);
                View t11 = v1.findViewById(R.id.t11);
                ImageView t2 = (ImageView) v1.findViewById(R.id.t2);
                View t3 = v1.findViewById(R.id.t3);
                LinearLayout default_view1 = (LinearLayout) v1.findViewById(R.id.default_view1);
                ImageView end_view = (ImageView) v1.findViewById(R.id.end_view);
                TextView apply_content = (TextView) v1.findViewById(R.id.apply_content);
                try {
                    // A date that fails to parse leaves time null, and the entry keeps the time
                    // text from its layout.
                    time = sdf.format(sdf_date.parse(list.get(i).getCreate_date()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (time != null) {
                    // The formatted string begins with a 4-digit year, the year character, a
                    // 2-digit month and the month character, 8 characters in all, so substring(8)
                    // leaves the day, the day character, then the hours and minutes.
                    apply_user.setText(time.substring(8));
                }
                String content = list.get(i).getContent();
                content = TextUtil.Html2Text(content);
                apply_content.setText(list.get(i).getUser().getName() + " " + content);
                // Index 0 is added last and so sits at the bottom. It shows default_view1 and
                // hides default_view, and it hides t11 when it is the only comment.
                if (i == 0) {
                    if (list.size() == 1) {
                        t11.setVisibility(View.INVISIBLE);
                    } else {
                        t11.setVisibility(View.VISIBLE);

                    }
                    default_view1.setVisibility(View.VISIBLE);
                    default_view.setVisibility(View.GONE);
                } else if (i == list.size() - 1) {
                    t1.setVisibility(View.INVISIBLE);
                    t2.setVisibility(View.VISIBLE);
                    t3.setVisibility(View.VISIBLE);
                    default_view1.setVisibility(View.GONE);

                } else {
                    t1.setVisibility(View.VISIBLE);
                    t2.setVisibility(View.VISIBLE);
                    t3.setVisibility(View.VISIBLE);
                    default_view1.setVisibility(View.GONE);
                }
                viewHolder.contentLayout.addView(v1);
            }
        }
        // Set only when the row at the last position is bound.
        if (position == key1.size() - 1) {
            is_init = true;
        }
        return convertView;
    }

    class ViewHolder {
        TextView month;
        LinearLayout contentLayout;
    }

}
