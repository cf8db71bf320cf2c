/*
 * Binds ContactUser rows for a letter-grouped staff picker and builds that list from per-letter
 * groups. addDataV2 flattens a map keyed by index into groups, in A–Z then # order. It flags the
 * first user of each group, so convert shows a catalog header with that user's first-name letter.
 * convert also sets the selection icon, avatar, name and a subtitle taken from department,
 * position or email. getPositionForSection scans the same data for the first row of a letter.
 */
package com.belrivik.hyibrid.platform.colleague;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrivik.hybrid.platform.core.bean.ContactUser;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.mole.platform.model.tita.User;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class StaffAtListAdapter extends BaseQuickAdapter<ContactUser> {

    public static String[] groups = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private ArrayList<ContactUser> users;
    private HashMap<String, ArrayList<User>> userLists = new HashMap<>();
    private Context context;
    private Boolean followOperation = false;
    private int mLastPosition = -1;//保证动画只加载一次
    private int clickPosition = -1;

    private String mobile = "";
    private String email = "";

    private boolean isMoreSelect = true;

    /**
     * Only this constructor sets context, which the avatar loader receives, and isMoreSelect. The
     * other two leave context null and the selection icon shown.
     */
    public StaffAtListAdapter(int layoutResId, List<ContactUser> data, Context context, boolean isMoreSelect) {
        super(layoutResId, data);
        this.context = context;
        this.isMoreSelect = isMoreSelect;
    }

    public StaffAtListAdapter(View emptyView, List<ContactUser> data) {
        super(emptyView, data);
    }

    public StaffAtListAdapter(List<ContactUser> data) {
        super(data);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, ContactUser user) {
        // Unescapes HTML entities in the name and writes the result back onto the user, so later
        // getName calls see the decoded text.
        user.setName(StringEscapeUtils.unescapeHtml3(user.getName()));
        if (isMoreSelect)
            viewHolder.setVisible(R.id.img_choose, true);
        else
            viewHolder.setVisible(R.id.img_choose, false);

        // Unselected rows get the icon tinted with ThemeColorUtils.hexS6; selected rows use the
        // fixed checked image.
        if (!user.isSelect()) {
            //false:不选中
            Drawable drawable = ThemeColorUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.signvisible_select), Color.parseColor(ThemeColorUtils.hexS6));
            viewHolder.setImageDrawable(R.id.img_choose, drawable);
        } else {
            viewHolder.setImageResource(R.id.img_choose, R.drawable.img_staff_choose);
        }

        String imagePath = TextUtil.convertMediumAvatar2Big(user.getPictureUrl());
        ViewUtils.setHead40x40(context, imagePath, user.getName(), user.getUserId(), viewHolder.<ImageView>getView(R.id.ivHead));

        //设置名称 和副标题信息
        viewHolder.setText(R.id.txNick, TextUtil.formatText(user.getName()));
        viewHolder.<TextView>getView(R.id.txNick).getPaint().setFakeBoldText(false);
        String department = user.getDepartmentName();
        String position = user.getPositionName();
        // email is a field overwritten on every bind, so it holds the address of the last bound
        // user.
        email = user.getEmail();
        // With neither department nor position, the subtitle is the email, or "未设置" when the email
        // is empty, "null" or "-". With both, it is "department·position"; with only one, that
        // one.
        if (TextUtils.isEmpty(department) && TextUtils.isEmpty(position)) {
            if (TextUtils.isEmpty(email) || email.equals("null") || email.equals("-")) {
                viewHolder.setText(R.id.txName, "未设置");
            } else {
                viewHolder.setText(R.id.txName, email);
            }
        } else if (!TextUtils.isEmpty(department) && !TextUtils.isEmpty(position)) {
            viewHolder.setText(R.id.txName, TextUtil.formatText(department + "·" + position));
        } else {
            viewHolder.setText(R.id.txName, TextUtil.formatText(TextUtils.isEmpty(department) ? position : department));
        }

        //设置分割线
        if (user.isShowTopLetter()) {
            viewHolder.setVisible(R.id.catalog, true);
            viewHolder.setText(R.id.catalog, user.getFirstNameLetter());
        } else {
            viewHolder.setVisible(R.id.catalog, false);
        }
    }


    /**
     * 根据首字母获取其第一次出现的位置，没有则返回-1
     */
    public int getPositionForSection(String letter) {
        // Linear scan that returns the first match, so it relies on the data being grouped by
        // letter as addDataV2 builds it. letter must equal getFirstNameLetter exactly, for example
        // "H".
        for (int i = 0; i < getItemCount(); i++) {
            String sortLetters = getData().get(i).getFirstNameLetter();
            if (sortLetters.equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 添加
     *
     * @param groups
     */
    public void addDataV2(HashMap<Integer, List<ContactUser>> groups) {

        users = new ArrayList<>();
        // The static array is qualified because the parameter groups hides it. Keys 0 to 26 are
        // read in order, and any other keys in the map are ignored.
        for (int i = 0; i < StaffAtListAdapter.groups.length; i++) {
            List<ContactUser> lists = groups.get(i);
            if (lists == null || lists.size() == 0) continue;

            if (lists != null && lists.size() > 0) {
                for (int j = 0; j < lists.size(); j++) {
                    ContactUser userEntity = lists.get(j);
                    // Example: {0: [a1, a2], 2: [c1]} becomes [a1, a2, c1], with headers on a1 and
                    // c1 only.
                    if (j == 0) {
                        userEntity.setShowTopLetter(true);
                    } else {
                        userEntity.setShowTopLetter(false);
                    }
                }
            } else {
                UsersEntity userEntity = new UsersEntity();
                userEntity.setUserId(0);
                userEntity.setSortLetters(this.groups[i]);
            }
            users.addAll(lists);
        }
        // Replaces the adapter's whole data set with the flattened list.
        setNewData(users);
    }

}
