/*
 * Backs a RecyclerView of staff search results held as StaffSearchTemp items in an adapter-owned
 * list. Callers set the query with searchKeyWord, then fill the list with setList or append, or
 * shrink it with remove or clear. Each mutation issues the matching RecyclerView notification.
 * Binding unescapes the name, draws the avatar, and highlights the current key in the name. It
 * also shows either a contacts section header or empty spacers, builds a department/position line,
 * and toggles a leader tag. A click reports the row's current position and entity to the optional
 * listener.
 */
package com.belrivik.hybrid.platform.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.StringFormatUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.bean.StaffSearchTemp;
import com.belrivik.hybrid.platform.staff.search.OnItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class SearchStaffAdapter
        extends RecyclerView.Adapter<IViewHolder> {

    /**
     * Owned by the adapter: setList and append copy elements in, so the caller's list itself is
     * not retained.
     */
    private List<StaffSearchTemp> data;
    private final Context ctx;
    /**
     * Rebuilt on every bind, so it only ever holds the state of the row most recently bound.
     */
    private StringFormatUtil stringFormatUtil;
    /**
     * Read only during binding, so a new key shows only on rows that are rebound after it is set.
     */
    private String key;
    private final String tenantId;
    private final String userId;


    public void setOnItemClickListener(OnItemClickListener<StaffSearchTemp> mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;

    }


    private OnItemClickListener<StaffSearchTemp> mOnItemClickListener;


    public SearchStaffAdapter(Context ctx) {
        this.ctx = ctx;
        this.data = new ArrayList<>();
        // Both ids are read from ModuleCore once, at construction.
        userId = ModuleCore.getInstance().getUserId();
        tenantId = ModuleCore.getInstance().getTenantId();
    }

    public void searchKeyWord(String key){
        this.key = key;
    }

    /**
     * Clearing first makes positionStart zero inside append, which always takes the full
     * notifyDataSetChanged path.
     */
    public void setList(List<StaffSearchTemp> users) {
        data.clear();
        append(users);
    }

    /**
     * A range insert is sent only when rows already exist and new ones arrive. For example, 10
     * rows plus 5 new gives notifyItemRangeInserted(10, 5). An initial fill or an empty batch
     * falls back to notifyDataSetChanged.
     */
    public void append(List<StaffSearchTemp> users) {
        int positionStart = data.size();
        int itemCount = users.size();
        data.addAll(users);
        if (positionStart > 0 && itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * List.remove throws IndexOutOfBoundsException for a position outside 0..size-1, and the
     * notification keeps the RecyclerView's positions aligned with data.
     */
    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.staff_item_layout, parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        // One listener is attached per created holder, and it reads the adapter position at click
        // time, so clicks stay correct after inserts or removals shift rows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getIAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a row, for example after
                // removal or before layout, so the click is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    StaffSearchTemp entity = data.get(position);
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(position,entity,v);
                    }
                }
            }
        });
        return holder;

    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;

        StaffSearchTemp temp = data.get(position);
        UsersEntity usersEntity = temp.usersEntity;

        // The decoded name is written back onto the entity, so the avatar, the highlight and the
        // plain-text fallback below all use the same decoded form.
        usersEntity.setUserName(StringEscapeUtils.unescapeHtml3(usersEntity.getUserName()));

        ViewUtils.setNewHeader(ctx,usersEntity.getMediumPicture(),usersEntity.getUserName(),usersEntity.getUserId(),mViewHolder.iv_person_head);

        // A header row shows the localized Staff_Contacts label, with the string resource passed
        // to LangUtils, and hides the per-user empty spacers' logic. Ordinary rows hide the header
        // and set each spacer from the entity's flags.
        if (temp.isShowTop){
            mViewHolder.v_firstletter_line.setVisibility(View.VISIBLE);
            mViewHolder.tv_firstletter.setVisibility(View.VISIBLE);
            mViewHolder.tv_firstletter.setText(LangUtils.getNewLangValue("Staff_Contacts", ctx.getString(R.string.Staff_Contacts)));
            mViewHolder.tv_firstletter.setTextColor(Color.parseColor("#BFBFBF"));
            mViewHolder.tv_firstletter.setBackgroundColor(Color.parseColor("#ffffff"));
        }else {
            mViewHolder.v_firstletter_line.setVisibility(View.GONE);
            mViewHolder.tv_firstletter.setVisibility(View.GONE);
            if (usersEntity.isShowTopEmpty()){
                mViewHolder.tv_empty_top.setVisibility(View.VISIBLE);
            }else {
                mViewHolder.tv_empty_top.setVisibility(View.GONE);
            }

            if (usersEntity.isShowBottomEmpty()){
                mViewHolder.tv_empty_bottom.setVisibility(View.VISIBLE);
            }else {
                mViewHolder.tv_empty_bottom.setVisibility(View.GONE);
            }
        }

        stringFormatUtil = new StringFormatUtil(ctx, R.color.searchstaff_color);
        stringFormatUtil.StringFormatUtilSetKey(usersEntity.getUserName(),key);
        // fillColor returning null leads to the unhighlighted name being shown instead.
        StringFormatUtil util = stringFormatUtil.fillColor();
        if (util!=null){
            mViewHolder.tv_person_name.setText(util.getResult());
        }else {
            mViewHolder.tv_person_name.setText(usersEntity.getUserName());
        }

        // Department and position are unescaped before the emptiness checks below, so the
        // displayed line and the branch choice both use the decoded text.
        String department = StringEscapeUtils.unescapeHtml3(usersEntity.getDepartment());
        String positionName = StringEscapeUtils.unescapeHtml3(usersEntity.getPosition());

        String mail = usersEntity.get_Email();
        // Both fields empty: show the email, or 未设置 when it is empty, "null" or "-". Both set:
        // "dept·position". Exactly one set: only that one is shown.
        if (TextUtils.isEmpty(department) && TextUtils.isEmpty(positionName)) {
            mViewHolder.tv_person_position.setText(TextUtils.isEmpty(mail) || mail.equals("null") || mail.equals("-") ? "未设置" : mail);
        } else if (!TextUtils.isEmpty(department) && !TextUtils.isEmpty(positionName)) {
            mViewHolder.tv_person_position.setText(TextUtil.formatText(department + "·" + positionName));
        } else {
            mViewHolder.tv_person_position.setText(TextUtil.formatText(TextUtils.isEmpty(department) ? positionName : department));
        }

        // Visibility is set in both branches so a recycled row never keeps a leader tag from
        // another user.
        if (usersEntity.isPrincipal()){
            mViewHolder.tv_leader_tag.setVisibility(View.VISIBLE);
        }else {
            mViewHolder.tv_leader_tag.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Views are looked up once per inflated item and reused on every bind of that holder.
     */
    static class ViewHolder extends IViewHolder {
        TextView tv_firstletter;
        TextView tv_leader_tag;
        TextView tv_person_name;
        CircleImageView iv_person_head;
        TextView tv_person_position;


        View tv_empty_top;
        View tv_empty_bottom;
        View v_firstletter_line;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_person_head = (CircleImageView) itemView.findViewById(R.id.iv_person_head);
            tv_firstletter = (TextView) itemView.findViewById(R.id.tv_firstletter);
            tv_person_name = (TextView) itemView.findViewById(R.id.tv_person_name);
            tv_leader_tag = (TextView) itemView.findViewById(R.id.tv_leader_tag);
            tv_person_position = (TextView) itemView.findViewById(R.id.tv_person_position);
            tv_empty_top = (View) itemView.findViewById(R.id.tv_empty_top);
            tv_empty_bottom = (View) itemView.findViewById(R.id.tv_empty_bottom);

            v_firstletter_line = (View) itemView.findViewById(R.id.v_firstletter_line);

        }
    }




}
