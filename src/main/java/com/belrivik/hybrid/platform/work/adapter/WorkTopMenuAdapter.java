/*
 * Backs a list widget of top-menu roles. refresh rewrites each role name with a prefix and
 * replaces the data, and refreshSelect marks a single row as selected. getView shows each row's
 * role name in a recycled row view that keeps its ViewHolder as the tag.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.mole.platform.model.domain.WorkTopMenuModel;

import java.util.ArrayList;
import java.util.List;

public class WorkTopMenuAdapter extends BaseAdapter {

    private List<WorkTopMenuModel.DataBean> list;

    private LayoutInflater inflater;

    private Context ctx;

    private boolean isMine;

    public WorkTopMenuAdapter(Context context) {
        ctx = context;
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }

    public void refresh(List<WorkTopMenuModel.DataBean> menus, boolean mine) {
        for (WorkTopMenuModel.DataBean bean : menus) {
            // Role types 21, 22 and 23 keep their name as is, and every other role gets 我 or Ta in
            // front, chosen by mine. The passed beans are changed in place, so refreshing again
            // with the same bean objects adds the prefix a second time.
            if (bean.getRoleType() == 21 || bean.getRoleType() == 22 || bean.getRoleType() == 23) {
                bean.setRoleName(bean.getRoleName());
            } else {
                if (mine) {
                    bean.setRoleName("我" + bean.getRoleName());
                } else {
                    bean.setRoleName("Ta" + bean.getRoleName());
                }
            }
        }
        list.clear();
        list.addAll(menus);
        this.isMine = mine;
        notifyDataSetChanged();
    }

    /**
     * Exactly one row ends up selected when pos is in range; for example, pos 1 over three rows
     * sets false, true, false. An out-of-range pos clears every selection.
     */
    public void refreshSelect(int pos) {
        for(int i = 0;i<list.size();i++){
            if(i == pos){
                list.get(i).setSelect(true);
            }else{
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, so ids change whenever refresh reorders or replaces the
        // data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // New rows are inflated and store a ViewHolder as their tag, while recycled rows reuse it,
        // so only the text is set per position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.work_top_menu_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WorkTopMenuModel.DataBean bean = list.get(position);
        holder.tvName.setText(bean.getRoleName());
        return convertView;
    }


    static class ViewHolder {
        //角色名
        @BindView(R2.id.tv_name)
        TextView tvName;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
