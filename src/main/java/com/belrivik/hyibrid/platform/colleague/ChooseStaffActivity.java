/*
 * Lets the user pick colleagues from the tenant's contact list, either several at once or one, and
 * hands them back to the caller through the activity result. The full list comes from the local
 * contact table when it holds rows for the tenant. Otherwise it comes from a download paged by
 * scroll id, which replaces those rows. Either way users are bucketed into 27 letter groups for
 * the adapter and side bar. A second list is filled from a paged remote filter query started by
 * the search button, and whichever list is visible is the one the confirm button reads. Rows start
 * with their select flag true, a tap flips it, and a false flag marks a chosen row.
 */
package com.belrivik.hyibrid.platform.colleague;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.ContactInfo;
import com.belrivik.hybrid.platform.core.bean.ContactUser;
import com.belrivik.hybrid.platform.core.bean.ContactUserDao;
import com.belrivik.hybrid.platform.core.bean.StaffModel;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.db.DaoManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hyibrid.platform.colleague.manager.WorkInfoManager;
import com.belrivik.hyibrid.platform.colleague.service.StaffService;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.tita.User;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseStaffActivity extends FragmentActivity {
    public static String SEARCHCHOOSELIST = "searchList";
    /**
     * Extra key under which a single pick is returned when multi-select is off.
     */
    public static String SINGALCHOOSE = "singlechooseuser";
    private RecyclerView listRecyclerView;
    private SideBar sideBar;
    private TextView rightButton;
    private ArrayList<User> users = new ArrayList<>();
    private ArrayList<User> lists = new ArrayList<>();
    ClearEditTextForLogin searchText;
    private TextView leftBtn;
    private TextView headText;
    /**
     * Section letters used for grouping. A user's first-name letter must equal one of these 27
     * strings exactly, so a value such as a lower-case letter matches no group and is left out of
     * the grouped map.
     */
    private String[] groups = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#"};
    int nowPage = 0;
    private RecyclerView searchRecyclerView;
    /**
     * Pending-scroll state for smoothMoveToPosition. When the target lies below the visible rows,
     * the first scroll only brings it into view, and the search list's scroll listener finishes
     * the move once scrolling goes idle.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    private TextView button;
    private RelativeLayout l_wrap;
    private View rl_NO_content;
    private View t1;
    private ImageView s_pic;
    private RelativeLayout rl_progressbar;
    /**
     * Multi-select unless the ISMORESELECT extra is false. Single pick hides confirm and returns
     * on the first tap that passes the checks.
     */
    private boolean isMoreSelect = true;
    /**
     * Read from max_selected, and 0 when the extra is absent. It gates the side-bar jump and, in
     * superior-setting mode, the row toggle.
     */
    public int maxSelected = 0;
    int selectedCount = 0;
    private User currentSelectedUser;
    /**
     * Project members keyed by role, read from project_members and used only when
     * is_choose_project_member is set, through WorkInfoManager.checkProjectMember.
     */
    private HashMap<Integer, List<BSUser>> projectMembers;
    private int projectMemberRoleType;
    private int puser_id;
    private int publish_id;
    private boolean isFromeApproval;
    private boolean isFromSettingSuperior;
    private boolean isFromNewAddPlanActivity;
    private String userid;
    private boolean isFromeDailyEditor;
    private String tenantid;
    private boolean isChoosProjectMember;
    private TextView tv_description;
    /**
     * Echoed back with a single pick. They are read from the intent only for approval callers, so
     * otherwise they stay at the field default 0, and an approval caller that omits them gets -1.
     */
    private int gridview_Id;
    private int is_must;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_staff_list);
        // Keeps the keyboard closed on entry even though the search field is part of the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        tenantid = ModuleCore.getInstance().getTenantId();
        userid = ModuleCore.getInstance().getUserId();
        leftBtn = (TextView) findViewById(R.id.btn_left);
        rightButton = (TextView) findViewById(R.id.btn_right);
        rightButton.setVisibility(View.VISIBLE);
        listRecyclerView = (RecyclerView) findViewById(R.id.rv_list);

        listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        headText = (TextView) findViewById(R.id.title);

        searchRecyclerView = (RecyclerView) findViewById(R.id.rv_search);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchText = (ClearEditTextForLogin) findViewById(R.id.search_staff_text);
        l_wrap = (RelativeLayout) findViewById(R.id.l_wrap);
        rl_NO_content = findViewById(R.id.rl_NO_content);
        tv_description = (TextView) findViewById(R.id.tv_description);
        t1 = findViewById(R.id.t1);
        s_pic = (ImageView) findViewById(R.id.s_pic);
        button = (TextView) findViewById(R.id.search_staff_but);
        rl_progressbar = (RelativeLayout) findViewById(R.id.rl_progressbar);
        searchText.setClearDrawable(R.drawable.f_search_delete_btn, 16f);
        leftBtn.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        rightButton.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tv_description.setText(R.string.Staff_Tip_NoSearchResults);

        // Both ids default to 0 when the extra is missing. The tap handlers refuse any user whose
        // id equals either of them.
        puser_id = getIntent().getIntExtra("puser_id", 0);//负责人
        publish_id = getIntent().getIntExtra("publish_id", 0);//发布人

        isFromSettingSuperior = getIntent().getBooleanExtra("is_from_SettingSuperiorSubordinateActivity", false);//出来上级下级设置
        isFromeDailyEditor = getIntent().getBooleanExtra("isFromeDailyEditor", false);//日报编辑选人
        isFromeApproval = getIntent().getBooleanExtra("ISFROMAPROVAL", false);//选择审批人
        isFromNewAddPlanActivity = getIntent().getBooleanExtra("from_newaddplanactivity", false);
        isChoosProjectMember = getIntent().getBooleanExtra("is_choose_project_member", false);//选择工作项目成员选择
        projectMemberRoleType = getIntent().getIntExtra("role_type", 0);
        // Unchecked cast of the serializable extra; it is null when the caller sends no
        // project_members.
        projectMembers = (HashMap<Integer, List<BSUser>>) getIntent().getSerializableExtra("project_members");
        if (isFromeApproval){
            gridview_Id = getIntent().getIntExtra("gridview_id", -1);
            is_must = getIntent().getIntExtra("is_must", -1);
        }
        // Field declared further down the class. When true, a multi-select tap returns that one
        // user at once and the confirm button does nothing.
        choose_one = getIntent().getBooleanExtra("choose_one", false);
        isMoreSelect = getIntent().getBooleanExtra("ISMORESELECT", true);

        // INVISIBLE rather than GONE keeps the confirm button's space in the title bar in
        // single-pick mode.
        if (isMoreSelect) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(LangUtils.getNewLangValue("Commen_Confirm", getString(R.string.Commen_Confirm)));
        } else {
            rightButton.setVisibility(View.INVISIBLE);
        }

        maxSelected = getIntent().getIntExtra("max_selected", 0);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers every row whose select flag is false from whichever list is visible, so
                // rows chosen in the hidden list are not returned. An empty visible list does
                // nothing at all, and a list with nothing chosen shows a toast and stays open.
                Intent intent = new Intent();
                if (!choose_one) {
                    ArrayList<User> chooses = new ArrayList<>();
                    List<ContactUser> usersEntityList = new ArrayList<>();
                    if (searchRecyclerView.getVisibility() == View.VISIBLE) {
                        usersEntityList.addAll(searchAtStaffAdapter.getData());
                    } else {
                        usersEntityList.addAll(staffListAdapter.getData());
                    }
                    if (usersEntityList.size() > 0) {
                        for (int i = 0; i < usersEntityList.size(); i++) {
                            if (!usersEntityList.get(i).isSelect()) {
                                // Each chosen row is converted to a User, and the whole ArrayList
                                // goes back under the "user" key.
                                User user = Aobject2Bobject.UsersEntity2User(usersEntityList.get(i));
                                chooses.add(user);
                            }
                        }
                        if (chooses.size() > 0) {
                            intent.putExtra("user", chooses);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            overridePendingTransition(R.anim.push_right_in,
                                    R.anim.push_right_out);
                        } else {
                            Toast.makeText(ChooseStaffActivity.this, "你还没有选择人呢~", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        headText.setText(LangUtils.getNewLangValue("Staff_Total",getString
                (R.string.Staff_Label_ChooseColleagues)));
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(final String letter) {
                // Counts chosen rows before jumping. With a limit of 3 and 3 rows chosen, 3 > 2
                // holds, so the jump is refused with a toast. A limit of 0 turns the check off.
                selectedCount = getSelecedUserCount();
                if (maxSelected != 0 && selectedCount > maxSelected - 1) {
                    Toast.makeText(ChooseStaffActivity.this, "你最多只能选择" + maxSelected + "人", Toast.LENGTH_SHORT).show();
                    return;
                }
                //该字母首次出现的位置
                int position = staffListAdapter.getPositionForSection(letter.toUpperCase());
                // -1 means no row carries that letter, so the list stays where it is.
                if (position != -1) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) listRecyclerView.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        // Both adapters start with no data and share the row layout and select mode. They are
        // built before initListView because its data loading and click handlers use them.
        searchAtStaffAdapter = new StaffAtListAdapter(R.layout.choose_staff_item, null, this, isMoreSelect);
        searchRecyclerView.setAdapter(searchAtStaffAdapter);
        staffListAdapter = new StaffAtListAdapter(R.layout.choose_staff_item, null, this, isMoreSelect);
        listRecyclerView.setAdapter(staffListAdapter);
        initListView();
        initSearchView();
        initEditTextListener();
        // The empty listener makes the loading overlay clickable, so taps on it are consumed
        // instead of reaching the rows beneath while data loads.
        rl_progressbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A module-supplied watermark text is used when the platform watermark is disabled;
        // otherwise the default platform watermark is shown.
        if (ModuleCore.getInstance().isShowWatermark()) {
            if (!ModuleCore.getInstance().isPlatformWatermarkEnable()) {
                BelrivikWatermark.getInstance().show(this, ModuleCore.getInstance().watermarkValue());
            } else {
                BelrivikWatermark.getInstance().show(this);
            }
        }

        searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second stage of smoothMoveToPosition. Once the scroll that brought a far target
                // into view stops, the flag is cleared first so this branch runs only once, then
                // the target is moved to the top.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });

        listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Maps cached contacts to UsersEntity field by field. The numeric tenant id becomes text by
     * concatenation, so 42 becomes "42". The select flag is not carried over.
     */
    private ArrayList<UsersEntity> convertUsersEntityList(List<ContactUser> list) {
        ArrayList<UsersEntity> usersEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            UsersEntity user = new UsersEntity();
            user.set_Email(list.get(i).getEmail());
            user.setSortLetters(list.get(i).getFirstNameLetter());
            user.setUserName(list.get(i).getName());
            user.setMediumPicture(list.get(i).getPictureUrl());
            user.setUserId(list.get(i).getUserId());
            user.setTenantId(list.get(i).getTenantId()+"");
            usersEntities.add(user);
        }
        return usersEntities;
    }

    /**
     * Maps search results to list rows. Each row gets select true, the unchosen starting state, so
     * a fresh search shows nothing chosen. The tenant id is parsed only when non-empty, and a
     * non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    private ArrayList<ContactUser> convertContactUserList(List<UsersEntity> list) {
        ArrayList<ContactUser> convertedUsers = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ContactUser user = new ContactUser();
            user.setEmail(list.get(i).get_Email());
            user.setFirstNameLetter(list.get(i).getSortLetters());
            user.setName(list.get(i).getUserName());
            user.setSelect(true);
            user.setPictureUrl(list.get(i).getMediumPicture());
            user.setUserId(list.get(i).getUserId());
            if (!TextUtils.isEmpty(list.get(i).getTenantId())) {
                user.setTenantId(Integer.valueOf(list.get(i).getTenantId()));
            }
            convertedUsers.add(user);
        }
        return convertedUsers;
    }

    /**
     * Scrolls so the target row ends at the top edge, judged against the visible child range. For
     * example, with rows 10 to 20 visible, a target of 15 is child 5, and the list scrolls by that
     * child's top. A target of 4 uses a plain smooth scroll. A target of 30 is first scrolled into
     * view, and the idle callback then repeats the move, now taking the middle case.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView
                .getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // The target's child index must exist among the attached children before its top can
            // be read.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                // Scrolling by the child's top offset brings that row up to the list's top edge.
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Styles the search box for the focused or empty state and toggles between full list and
     * search results. It never starts a search itself.
     */
    private void initEditTextListener() {
        searchText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                button.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                // The shape drawable is loaded and given a 1.5dp theme-coloured stroke each time
                // the field is touched.
                GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(ChooseStaffActivity.this, R.drawable.l_search);
                gradientDrawable.setStroke(DensityUtil.dip2px(ChooseStaffActivity.this, 1.5f), Color.parseColor(ThemeColorUtils.hexS6));
                l_wrap.setBackground(gradientDrawable);
                t1.setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
                Drawable drawable = ContextCompat.getDrawable(ChooseStaffActivity.this, R.drawable.s_left);
                drawable = ThemeColorUtils.tintDrawable(drawable, Color.parseColor(ThemeColorUtils.hexS6));
                s_pic.setImageDrawable(drawable);
                // Returning false leaves the touch unconsumed, so the field still handles it
                // itself, for focus and the cursor.
                return false;
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text restores the full list and side bar and hides the search
                // results and empty view. Non-empty text only changes the styling, since searching
                // waits for the button.
                if (TextUtils.isEmpty(s.toString())) {
                    listRecyclerView.setVisibility(View.VISIBLE);
                    searchRecyclerView.setVisibility(View.GONE);
                    sideBar.setVisibility(View.VISIBLE);
                    rl_NO_content.setVisibility(View.GONE);
                    button.setTextColor(Color.parseColor("#969696"));
                    l_wrap.setBackgroundResource(R.drawable.l_search1);
                    t1.setBackgroundColor(Color.parseColor("#969696"));
                    s_pic.setImageResource(R.drawable.s_left1);
                } else {
                    button.setTextColor(Color.parseColor("#11abe7"));
                    l_wrap.setBackgroundResource(R.drawable.l_search);
                    t1.setBackgroundColor(Color.parseColor("#11abe7"));
                    s_pic.setImageResource(R.drawable.s_left);
                }
            }
        });
    }

    /**
     * Reads every cached contact of the current tenant and buckets them by letter into the
     * full-list adapter, marking each with select true. Returns true when the table had rows for
     * the tenant. All 27 keys are put, even those with empty lists, so the size check passes
     * whenever any row was found.
     */
    private boolean getDateFromDB() {
        boolean hasDB = false;
        HashMap<Integer, List<ContactUser>> usersByGroup = new HashMap<>();
        List<ContactUser> all_users = DaoManager.newInstance().getContactUserDao().queryBuilder().where(ContactUserDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId())).list();
        if (null != all_users && all_users.size() > 0) {
            for (int i = 0; i < groups.length; i++) {
                List<ContactUser> groupUsers = new ArrayList<>();
                for (ContactUser u : all_users) {
                    if (u.getFirstNameLetter().equals(groups[i])) {
                        u.setSelect(true);
                        groupUsers.add(u);
                    }
                }
                usersByGroup.put(i, groupUsers);
            }
            if (usersByGroup.size() > 0) {
                staffListAdapter.addDataV2(usersByGroup);
                hasDB = true;
            }
        }
        return hasDB;
    }

    /**
     * Shared with loadAllContactInfo. contactUsers gathers users across every page of one download
     * and is cleared when a new download starts.
     */
    ContactUserDao contactUserDao = DaoManager.newInstance().getContactUserDao();
    ArrayList<ContactUser> contactUsers = new ArrayList<>();
    private StaffAtListAdapter searchAtStaffAdapter;
    private StaffAtListAdapter staffListAdapter;

    /**
     * Downloads the directory page by page. An empty scroll id starts afresh, each response
     * carries the id of the next page, and the method calls itself with it until a response marks
     * the last page. Each page is saved to the local table in one transaction and appended to
     * contactUsers. Only after the last page is the list grouped and passed to the full-list
     * adapter.
     */
    private void loadAllContactInfo(String current_scrollId) {
        RequestHelper.getInstance().create(StaffService.class, URL.ACCOUNT_URL).getAllContactInfo(current_scrollId)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<ContactInfo>() {
                    @Override
                    public void accept(ContactInfo contactInfo) throws Exception {
                        // The first page wipes both the in-memory list and the tenant's cached
                        // rows, so the table ends up holding just this download.
                        if (TextUtils.isEmpty(current_scrollId)) {
                            contactUsers.clear();
                            List<ContactUser> localData = contactUserDao.queryBuilder().where(ContactUserDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId())).list();
                            contactUserDao.deleteInTx(localData);
                        }
                        if (contactInfo.getData() != null && contactInfo.getData().getUsers() != null) {
                            contactUserDao.saveInTx(contactInfo.getData().getUsers());
                            contactUsers.addAll(contactInfo.getData().getUsers());
                        }
                        // A response without data is treated like the last page, so grouping runs
                        // on whatever was gathered so far.
                        if (contactInfo.getData() != null && !contactInfo.getData().isIsLast()) {
                            loadAllContactInfo(contactInfo.getData().getScrollId());
                        } else {
                            if (rl_progressbar.getVisibility() == View.VISIBLE) {
                                rl_progressbar.setVisibility(View.GONE);
                            }
                            HashMap<Integer, List<ContactUser>> usersByGroup = new HashMap<>();
                            if (null != contactUsers && contactUsers.size() > 0) {
                                for (int i = 0; i < groups.length; i++) {
                                    List<ContactUser> groupUsers = new ArrayList<ContactUser>();
                                    for (ContactUser u : contactUsers) {
                                        if (u.getFirstNameLetter().equals(groups[i])) {
                                            u.setSelect(true);
                                            groupUsers.add(u);
                                        }
                                    }
                                    usersByGroup.put(i, groupUsers);
                                }
                                if (usersByGroup.size() > 0) {
                                    staffListAdapter.addDataV2(usersByGroup);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the spinner is hidden. Pages already saved stay in the
                        // table, and the list is not filled.
                        if (rl_progressbar.getVisibility() == View.VISIBLE) {
                            rl_progressbar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Shows the spinner, then fills the full list from the cache when the tenant has cached
     * contacts and only downloads otherwise. Both tap handlers are attached here.
     */
    private void initListView() {
        rl_progressbar.setVisibility(View.VISIBLE);
        boolean ishasDB = getDateFromDB();
        if (ishasDB) {
            if (rl_progressbar.getVisibility() == View.VISIBLE) {
                rl_progressbar.setVisibility(View.GONE);
            }
        } else {
            loadAllContactInfo("");
        }
        // Checks run in this order: task owner, self when editing a daily report (unless setting
        // superiors), task publisher, then the project-member rule. The first match refuses the
        // tap.
        staffListAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row is converted to a User, which is used both for the id checks and
                // as the returned result.
                ContactUser contactUser = (ContactUser) staffListAdapter.getItem(position);
                User user = Aobject2Bobject.UsersEntity2User(contactUser);

                if (user.getUser_id() == puser_id) {
                    Toast.makeText(ChooseStaffActivity.this, "ta是任务的负责人，不可以添加为参与者", Toast.LENGTH_LONG).show();
                    return;
                }

                if (isFromeDailyEditor && user.getUser_id() == Integer.valueOf(userid) && !isFromSettingSuperior) {//不能@自己
                    Toast.makeText(ChooseStaffActivity.this, "不能@自己查看", Toast.LENGTH_LONG).show();
                    return;
                }

                if (user.getUser_id() == publish_id) {
                    Toast.makeText(ChooseStaffActivity.this, "ta是任务的发起人，不可以添加为参与者", Toast.LENGTH_LONG).show();
                    return;
                }

                // checkProjectMember decides from the role type and member map whether this id may
                // be added. A false result simply ends the tap.
                if (isChoosProjectMember && !WorkInfoManager.checkProjectMember(ChooseStaffActivity.this,
                        user.getUser_id(), projectMemberRoleType, projectMembers)) {
                    return;
                }

                // The limit only stops the tap when setting superiors. In every other mode the
                // toggle goes ahead whatever the count.
                if (isMoreSelect) {
                    if (getSelecedUserCount() >= maxSelected) {
                        if (isFromSettingSuperior) {
                            Toast.makeText(ChooseStaffActivity.this,
                                    LangUtils.getNewLangValue("Staff_Tip_AddContacts",
                                            ChooseStaffActivity.this.getResources().getString(R.string.Staff_Tip_AddContacts)),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Flips the flag on both the User and the row. The row's flag is the one
                    // confirm and getSelecedUserCount read.
                    user.setSelect(!user.isSelect());
                    contactUser.setSelect(!contactUser.isSelect());
                    staffListAdapter.notifyDataSetChanged();
                    // With choose_one, the toggled user goes straight back under "user" and the
                    // screen closes.
                    if (choose_one) {
                        Intent intent = new Intent();
                        intent.putExtra("user", user);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.push_right_in,
                                R.anim.push_right_out);
                    }
                } else {
                    // In single mode, picking oneself is refused except for plan, approval,
                    // project-member and superior-setting callers.
                    if (!isFromNewAddPlanActivity && !isFromeApproval && !isChoosProjectMember) {
                        if (user.getUser_id() == Integer.valueOf(userid) && !isFromSettingSuperior) {
                            Toast.makeText(ChooseStaffActivity.this, "不能选择自己", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    // A single pick returns the user under SINGALCHOOSE, together with gridview_id
                    // and is_must, which were read from the intent only for approval callers.
                    Intent intent = new Intent();
                    intent.putExtra(SINGALCHOOSE, user);
                    intent.putExtra("gridview_id", gridview_Id);
                    intent.putExtra("is_must", is_must);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.push_right_in,
                            R.anim.push_right_out);
                }
            }
        });

        // Same checks and result handling as the full list, applied to search rows. Toggling here
        // changes only the search adapter's rows, which are separate objects built by
        // convertContactUserList, so the full list's flags stay as they were.
        searchAtStaffAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ContactUser contactUser = (ContactUser) searchAtStaffAdapter.getItem(position);
                User user = Aobject2Bobject.UsersEntity2User(contactUser);


                if (user.getUser_id() == puser_id) {
                    Toast.makeText(ChooseStaffActivity.this, "ta是任务的负责人，不可以添加为参与者", Toast.LENGTH_LONG).show();
                    return;
                }

                if (isFromeDailyEditor && user.getUser_id() == Integer.valueOf(userid) && !isFromSettingSuperior) {

                    Toast.makeText(ChooseStaffActivity.this, "不能@自己查看", Toast.LENGTH_LONG).show();

                    return;

                }
                if (user.getUser_id() == publish_id) {
                    Toast.makeText(ChooseStaffActivity.this, "ta是任务的发起人，不可以添加为参与者", Toast.LENGTH_LONG).show();
                    return;
                }

                if (isChoosProjectMember && !WorkInfoManager.checkProjectMember(ChooseStaffActivity.this,
                        user.getUser_id(), projectMemberRoleType, projectMembers)) {
                    return;
                }

                if (isMoreSelect) {
                    if (getSelecedUserCount() >= maxSelected) {
                        if (isFromSettingSuperior) {
                            Toast.makeText(ChooseStaffActivity.this, LangUtils.getNewLangValue("Staff_Tip_AddContacts",
                                    ChooseStaffActivity.this.getResources().getString(R.string.Staff_Tip_AddContacts)),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    user.setSelect(!user.isSelect());
                    contactUser.setSelect(!contactUser.isSelect());
                    searchAtStaffAdapter.notifyDataSetChanged();
                    if (choose_one) {
                        Intent intent = new Intent();
                        intent.putExtra("user", user);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.push_right_in,
                                R.anim.push_right_out);
                    }
                } else {
                    if (!isFromNewAddPlanActivity && !isFromeApproval && !isChoosProjectMember) {
                        if (user.getUser_id() == Integer.valueOf(userid) && !isFromSettingSuperior) {
                            Toast.makeText(ChooseStaffActivity.this, "不能选择自己", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    Intent intent = new Intent();
                    intent.putExtra(SINGALCHOOSE, user);
                    intent.putExtra("gridview_id", gridview_Id);
                    intent.putExtra("is_must", is_must);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.push_right_in,
                            R.anim.push_right_out);
                }
            }
        });
    }

    /**
     * Counts false select flags on the rows of the full list; an empty list gives 0.
     */
    private int getSelecedUserCount() {
        List<ContactUser> allStaffs = staffListAdapter.getData();
        int count = 0;
        if (null != allStaffs && allStaffs.size() > 0) {
            for (int i = 0; i < allStaffs.size(); i++) {
                if (!allStaffs.get(i).isSelect()) {
                    count += 1;
                }
            }
            return count;
        } else {
            return 0;
        }
    }

    boolean choose_one = false;

    /**
     * The search button closes the keyboard and starts a fresh paged query from page 1, with a new
     * result list. TextUtil.StringFilter only decides whether the key counts as blank; the raw key
     * is what is sent. A blank key just shows the full list again.
     */
    private void initSearchView() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchText != null) {
                    DeviceUtils.closeSoftKeyBoard(ChooseStaffActivity.this, searchText);
                }
                final String key = searchText.getText().toString();
                if (!TextUtils.isEmpty(TextUtil.StringFilter(key))) {
                    // A new list for each search, passed through every filter call so the pages of
                    // one query pile up in it.
                    final ArrayList<UsersEntity> all_users = new ArrayList<>();
                    pageNum = 1;
                    rl_progressbar.setVisibility(View.VISIBLE);
                    RequestHelper.getInstance().create(StaffService.class, URL.TM_URL)
                            .getAllStaffByFilter(tenantid, userid, key, "", pageNum, pageSize)
                            .compose(RxUtil.<String>observableToMain())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String strValue) throws Exception {
                                    filter(strValue, all_users, key);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // On failure the spinner is hidden and the views stay as they
                                    // were.
                                    if (rl_progressbar.getVisibility() != View.GONE) {
                                        rl_progressbar.setVisibility(View.GONE);
                                    }
                                }
                            });
                } else {
                    listRecyclerView.setVisibility(View.VISIBLE);
                    searchRecyclerView.setVisibility(View.GONE);
                    sideBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Requests ask for 99 results each. filter advances pageNum as each further page is requested,
     * and each new search resets it to 1.
     */
    private int pageSize = 99, pageNum = 1;

    /**
     * Handles one page of a filter query. It parses the page and appends its users to all_users.
     * Then it either requests the next page, which comes back through this same method, or, after
     * the last page, shows the results or the empty view.
     */
    private void filter(String body, final ArrayList<UsersEntity> all_users, final String key) {

        StaffModel staffModel = JSON.parseObject(body, StaffModel.class);
        // When parsing yields null, nothing else runs and the spinner keeps its current state.
        if (null != staffModel) {
            int totle = staffModel.getData().getTotal();
            int pages;
            // The page count is worked out on every page as ceil(total / 99) minus the pages
            // already fetched; 0 ends the chain. E.g. a total of 250 gives 250 / 99 = 2 with a
            // remainder of 52, so 3 pages, and requests for pages 2 and 3 follow. A total of 99
            // or less makes no further request.
            pages = totle / pageSize;
            if (totle % pageSize != 0) {
                pages++;
            }
            if (pages > pageNum) {
                pages = pages - pageNum;
            } else {
                pages = 0;
            }
            // Users are appended before the next request goes out, so each page adds to the same
            // list in request order.
            all_users.addAll(staffModel.getData().getUsers());
            if (pages != 0) {
                pageNum++;
                RequestHelper.getInstance().create(StaffService.class, URL.TM_URL)
                        .getAllStaffByFilter(tenantid, userid, key, "", pageNum, pageSize)
                        .compose(RxUtil.<String>observableToMain())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String strValue) throws Exception {
                                filter(strValue, all_users, key);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (rl_progressbar.getVisibility() != View.GONE) {
                                    rl_progressbar.setVisibility(View.GONE);
                                }
                            }
                        });
            } else {
                // With results, the search list replaces the full list and side bar, and the empty
                // view is hidden.
                if (null != all_users && all_users.size() > 0) {
                    if (rl_progressbar.getVisibility() != View.GONE) {
                        rl_progressbar.setVisibility(View.GONE);
                    }
                    ArrayList<ContactUser> showStaffs = convertContactUserList(all_users);
                    searchAtStaffAdapter.setNewData(showStaffs);
                    listRecyclerView.setVisibility(View.GONE);
                    sideBar.setVisibility(View.GONE);
                    searchRecyclerView.setVisibility(View.VISIBLE);
                    rl_NO_content.setVisibility(View.GONE);
                } else {
                    if (rl_progressbar.getVisibility() != View.GONE) {
                        rl_progressbar.setVisibility(View.GONE);
                    }
                    rl_NO_content.setVisibility(View.VISIBLE);
                    tv_description.setText(R.string.Staff_Tip_NoSearchResults);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
