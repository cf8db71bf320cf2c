/*
 * Shows a row of participant cells and ends it with one add cell whose user id is 0. refresh
 * merges incoming users into the current list, skipping the logged-in user, and moves the add cell
 * to the end. Tapping the add cell opens a staff chooser route, passing publish_id and puser_id as
 * set by setuserid. Tapping a user cell removes that user through deleteOne, but only when task_id
 * is empty.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.NewAddPlanActivity;
import com.belrivik.mole.platform.model.tita.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TaskUserAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<User> users = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * An empty task id is the condition under which user cells can be deleted and deletions are
     * passed on to NewAddPlanActivity.
     */
    private String task_id;
    private int publish_id;
    private int puser_id;

    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {
        @Override
        public void refresh(String url, Bitmap bitmap, ImageView imgView) {
            imgView.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap,30));
        }
    };

    public TaskUserAdapter(Context context, String task_id) {
        this.task_id = task_id;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * These values are read only when the add cell is tapped, so they must be set before that
     * happens.
     */
    public void setuserid(int publish_id,int puse_id ){
        this.publish_id = publish_id;
        this.puser_id = puse_id;
    }

    /**
     * 删除一位人员
     *
     * @param user
     */
    private void deleteOne(User user) {
        // Matches by user id and removes only the first match.
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getUser_id() == user.getUser_id()) {
                users.remove(i);
                break;
            }
        }
        // Only with an empty task id is the removed user also passed to
        // NewAddPlanActivity.deleteParter.
        if (TextUtils.isEmpty(task_id)) {
            NewAddPlanActivity.deleteParter(user);
        }
        notifyDataSetChanged();
    }


    /**
     * 刷新人员数据，末尾追加一个添加按钮项（userId 为 0）
     *
     * @param list
     */
    public void refresh(ArrayList<User> list) {

        // Appends to the users already held without clearing them first, so a user who is already
        // present is added again.
        for (int i = 0; i < list.size(); i++) {//排除当前登录用户
            if (list.get(i).getUser_id() != PlanApp.getLoginedUserId())
                users.add(list.get(i));
        }

        // Drops every entry with id 0, including the old add cell, then appends one new add cell,
        // so exactly one add cell always ends the list. For example, [A, add] plus [B] becomes [A,
        // add, B] and then [A, B, add].
        List<User> temList = new ArrayList<>(users.size());
        for (User item : users) {
            if (item.getUser_id() == 0) continue;
            temList.add(item);
        }
        User item = new User();
        item.setUser_id(0);
        temList.add(item);
        users.clear();
        users.addAll(temList);


        notifyDataSetChanged();
    }

    public int getCountAfterDelete(ArrayList<User> list) {
        return list.size();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public User getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final User model = users.get(position);
        View view;
        ViewHoler holer;
        if (convertView == null){
            holer = new ViewHoler();
            view = inflater.inflate(R.layout.task_new_addperson,null);

            holer.img_pic = (CircleImageView) view.findViewById(R.id.img_pic) ;
            holer.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holer.tv_name1 = (TextView) view.findViewById(R.id.tv_name1);
            holer.del_pic = (ImageView) view.findViewById(R.id.user_head_select);

            view.setTag(holer);
        }else{
            view = convertView;
            holer = (ViewHoler) view.getTag();
        }

        // INVISIBLE hides the name texts but keeps their space, so the add cell stays the same
        // size as a user cell.
        if (model.getUser_id() == 0){
            holer.tv_name.setVisibility(View.INVISIBLE);
            holer.tv_name1.setVisibility(View.INVISIBLE);
            holer.del_pic.setVisibility(View.GONE);
            holer.img_pic.setImageResource(R.drawable.add_appler);//加号的位置
            holer.img_pic.setBackgroundColor(Color.parseColor("#ffffff"));


            holer.img_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to Activity and the route is started with request code
                    // 3000, so the result comes back to that activity under code 3000.
                    ARouter.getInstance()
                            .build("/chooseStaff/ChooseStaffActivity")
                            .withBoolean("ISMORESELECT",true)
                            .withInt("puser_id",puser_id)
                            .withInt("publish_id",publish_id)
                            .navigation((Activity) context,3000);
                }
            });
        }else{
            holer.tv_name.setVisibility(View.VISIBLE);
            // Clears the white background that the add-cell branch may have left on a recycled
            // view.
            holer.img_pic.setBackgroundResource(0);
            ViewUtils.setHeadPicSmall(context,model.getAvatars().getMedium(),model.getName(),model.getUser_id(),holer.img_pic);
            // A user with a null or empty name shows a fixed placeholder text instead.
            if(!TextUtils.isEmpty(model.getName())){
                holer.tv_name.setText(model.getName());
            }else{
                holer.tv_name.setText("无");
            }
            holer.img_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //task_id 为空时才能删除人员头像
                    if(task_id.equals("")){
                        deleteOne(model);
                    }
                }
            });
        }

        return view;
    }

    class ViewHoler {
        TextView tv_name;
        TextView tv_name1;
        CircleImageView img_pic;
        ImageView del_pic;
    }


}
