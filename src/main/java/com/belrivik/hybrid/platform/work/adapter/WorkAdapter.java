/*
 * Feeds an AdapterView list of Work items, reusing each row's looked-up views through a ViewHolder
 * kept in the row tag. refresh replaces the whole list, refreshAddWork inserts one item and
 * delelteWork removes one by id, and each of them notifies the list. addAll appends without
 * notifying, so its rows appear on the next notification. getView fills a row from one Work: owner
 * avatar, status badge, name, three counters and a time line whose look depends on status and
 * deadline.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.mole.platform.model.tita.Work;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 工作列表的适配器
 */
public class WorkAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty and is never reassigned; getItem and getView read it by position.
     */
    private List<Work> works = new ArrayList<>();
    private Date startDate;
    private Date endDate;

    public WorkAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return works.size();
    }

    @Override
    public Work getItem(int position) {
        return works.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items move.
        return position;
    }

    /**
     * Removes only the first Work with the given id, then notifies. With no match, the list stays
     * untouched.
     */
    public void delelteWork(int workid){
        if (works!=null && works.size()>0){
            for (int i=0;i<works.size();i++){
                Work work=works.get(i);
                if (work.getWork_id()== workid){
                    works.remove(i);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    public void refreshAddWork(Work work){
        // A non-empty list plus a Work with a positive id puts the Work on top. Every other case
        // appends it, including an empty list or a null work. Example: adding id 5 to three works
        // gives it index 0.
        if (works!=null && works.size()>0 && work != null && work.getWork_id()> 0){
            works.add(0,work);
            notifyDataSetChanged();
        }
        else{
            works.add(work);
            notifyDataSetChanged();
        }
    }

    public void refresh(List<Work> list){
        // A null list leaves the current items in place.
        if (list != null){
            works.clear();
            works.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not call notifyDataSetChanged; the caller must trigger the refresh.
     */
    public void addAll(List<Work> list){
        works.addAll(list);
    }

    SimpleDateFormat format=new SimpleDateFormat("yyyy/MM/dd HH:mm");
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final Work work = works.get(position);
        // A new row is inflated without a parent and its views are looked up once; a recycled row
        // takes its holder from the tag.
        if (convertView == null ){
            convertView = inflater.inflate(R.layout.f_workitem_adapter,null);
            viewHolder = new ViewHolder();
            viewHolder.apply = (TextView) convertView.findViewById(R.id.tv_project_info_status);
            viewHolder.feed_total = (TextView) convertView.findViewById(R.id.feed_total);
            viewHolder.task_total = (TextView) convertView.findViewById(R.id.task_total);
            viewHolder.user_total = (TextView) convertView.findViewById(R.id.user_total);
            viewHolder.time_pic  = (ImageView) convertView.findViewById(R.id.time_pic);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.pic = (CircleImageView) convertView.findViewById(R.id.user_pic);
            viewHolder.time_wrap = (LinearLayout) convertView.findViewById(R.id.time_wrap);
            viewHolder.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The avatar comes from the principal's medium avatar, name and user id, handed to
        // ViewUtils.
        ViewUtils.setHeadPicSmall(context,work.getPrincipar().getAvatars().getMedium(),
                work.getPrincipar().getName(),work.getPrincipar().getUser_id(),viewHolder.pic);

        // A non-zero background resource shows the status badge, and the name turns grey only when
        // the status name is "已撤销". Each branch sets a name colour, so a recycled row does not
        // keep the previous row's colour.
        if (work.getStatusBgRes()!=0){
            viewHolder.apply.setVisibility(View.VISIBLE);
            viewHolder.apply.setBackgroundResource(work.getStatusBgRes());
            viewHolder.apply.setText(work.getStatusName());

            if (!TextUtils.isEmpty(work.getStatusName()) && "已撤销".equals(work.getStatusName())){
                viewHolder.name.setTextColor(0xffb4b4b4);
            }else{
                viewHolder.name.setTextColor(0xff323232);
            }
        }else{
            viewHolder.apply.setVisibility(View.GONE);
            viewHolder.name.setTextColor(0xff323232);
        }

        viewHolder.name.setText(TextUtil.formatText(work.getWork_name()));
        viewHolder.feed_total.setText(String.valueOf(work.getTrend_total()));
        viewHolder.task_total.setText(String.valueOf(work.getTask_total()));
        viewHolder.user_total.setText(String.valueOf(work.getMembers_total()));

        // Status 2 shows "已完成" and makes the time line invisible while keeping its space. Other
        // statuses show the start date in grey, or in red with the red clock icon when
        // getIsDeadLine is true.
        if (work.getStatus()==2){
            viewHolder.time.setText("已完成");
            viewHolder.time_pic.setImageResource(R.drawable.f_w_time);
            viewHolder.time_wrap.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.time_wrap.setVisibility(View.VISIBLE);
            if (!work.getIsDeadLine()){
                viewHolder.time.setTextColor(Color.parseColor("#b4b4b4"));
                viewHolder.time.setText(work.getStart_date());
                viewHolder.time_pic.setImageResource(R.drawable.f_w_time);
            }else{
                viewHolder.time.setTextColor(Color.parseColor("#ff5b5b"));
                viewHolder.time.setText(work.getStart_date());
                viewHolder.time_pic.setImageResource(R.drawable.f_w_time_red);
            }
        }

        return convertView;
    }

    /**
     * Caches the row's views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView apply;
        TextView feed_total;
        TextView task_total;
        TextView user_total;
        ImageView time_pic;
        TextView time;
        TextView name;
        CircleImageView pic;
        LinearLayout time_wrap;
        TextView tv_username;

    }
}
