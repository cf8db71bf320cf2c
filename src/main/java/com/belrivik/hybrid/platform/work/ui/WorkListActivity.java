/*
 * Shows the project (work) list screen: a header with a dropdown of list types, a ViewPager of
 * WorkUndoFragment pages with status tabs, a search row, and a right-hand drawer holding the
 * logged-in user's subordinate hierarchy. The dropdown is filled asynchronously: getWorkTopMenu
 * asks WorkInfoManager, and the answer comes back over the event bus to handlerWorkTopMenu, which
 * adds fixed local entries. Picking an entry, a person in the drawer (via the "menuIndex" local
 * broadcast) or the header avatar calls setWorkTpye, which rebuilds the pager for the chosen type
 * and user. The drawer contents come from getData, which sorts users relative to root_userid.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.ReqWorkTopMenuAction;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.AnimUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.core.view.ClearEditText;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.hybrid.platform.work.adapter.F_ShareAdapter;
import com.belrivik.hybrid.platform.work.adapter.WorkAdapter;
import com.belrivik.hybrid.platform.work.adapter.WorkFragmentPagerAdapter;
import com.belrivik.hybrid.platform.work.adapter.WorkTopMenuAdapter;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.domain.WorkTopMenuModel;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.mole.platform.model.tita.Users;
import com.belrivik.mole.platform.model.tita.Work;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.nineoldandroids.view.ViewHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jettison.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds two separate user ids: root_userid roots the drawer hierarchy, while to_userid decides
 * whose projects and menu entries are shown.
 */
public class WorkListActivity extends ABaseAcitvity implements View.OnClickListener {

    private PullToRefreshListView baseListView;
    private TextView back_top;
    private ListView listView;
    /**
     * Rebuilt in place by every setWorkTpye call and handed to a new WorkFragmentPagerAdapter, so
     * its size (1, 2 or 3) equals the page count.
     */
    private ArrayList<WorkUndoFragment> fragments = new ArrayList<WorkUndoFragment>();
    /**
     * Index of the highlighted status tab and the pager page; it survives type switches except
     * when a dropdown item is tapped, which resets it to 0.
     */
    private int button_select = 0;
    private LinearLayout work_type_wrap;
    private LinearLayout work_done_text;
    private LinearLayout work_undo_text;
    private LinearLayout work_dayout_text;
    /**
     * Order is undo, done, dayout, matching pager pages 0, 1 and 2 and the indexes passed to
     * setButton.
     */
    private LinearLayout[] workTextLayouts;
    private TextView taskText;
    private TextView headText;
    private ImageView ivCreateProject;
    private DrawerLayout mDrawerLayout;
    private CircleImageView parent_pic;
    private TextView tv_parent_name;
    private RelativeLayout rl_progress_gif;
    /**
     * Users whose parent is root_userid and who are not root themselves; getData clears and
     * refills it, then shows it in the drawer list.
     */
    private ArrayList<User> lvl1 = new ArrayList<User>();
    /**
     * Collects every other user in a getData response that is neither root nor a direct child of
     * root.
     */
    private ArrayList<User> lvl2 = new ArrayList<User>();
    private TextView parent_name;
    private WorkAdapter adapter2;
    private PullToRefreshListView base_list;
    private FrameLayout content;
    private ClearEditText clearEditText;
    private TextView ok;
    private LinearLayout f_worklist_head_2;
    private RelativeLayout head2;
    private RelativeLayout head1;
    private ListView list_menu;
    /**
     * Backs the type dropdown; handlerWorkTopMenu replaces its list and the item listener marks
     * the tapped row as selected.
     */
    private WorkTopMenuAdapter workTopMenuAdapter;
    /**
     * 当前的工作类型 (最近查看：21, 所有公开的：22, 公司全部项目：23)
     */
    private int workType = 21;
    private TextView empty;
    private RelativeLayout hint_wrap;

    /**
     * 记录点击上端的下拉目录的类型
     */
    private int currentSelectType;
    /**
     * Kept with currentSelectType so onActivityResult can rebuild the same list type with the same
     * header title.
     */
    private String currentSelectTitle;
    private WorkInfoManager workInfoManager;
    /**
     * Ta 的id
     */
    private Integer to_userid;

    @BindView(R2.id.iv_right_arrow)
    ImageView ivRightArrow;

    /**
     * Wires every view and then shows the "recently viewed" type (21). setWorkTpye is called only
     * after viewPage, search, btnRight, f_worklist_head_2 and the status tab layouts are found,
     * because it uses all of them; getData runs last, once the drawer list and its adapter exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_worklist_5);
        ButterKnife.bind(this);

        ivRightArrow.setVisibility(View.VISIBLE);

        // Registration happens before the menu request so that handlerWorkTopMenu can receive the
        // resulting ReqWorkTopMenuAction; onDestroy undoes it.
        BusManager.getInstance().register(this);

        workInfoManager = WorkInfoManager.getInstance();

        // Both ids start as the logged-in user: the drawer is rooted at them and their own
        // projects are shown.
        root_userid = WorkApp.getLoginedUserId();

        to_userid = WorkApp.getLoginedUserId();

        getWorkTopMenu();

        ivCreateProject = (ImageView) findViewById(R.id.iv_create_project);

        // handlerWorkTopMenu refreshes this adapter, so it has to exist by the time the menu
        // result event is delivered.
        workTopMenuAdapter = new WorkTopMenuAdapter(this);

        ivCreateProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The create button plays its animation first; only when it ends is the dropdown
                // hidden and the project creator opened in create mode.
                AnimationSet animationSet = AnimUtil.SetAnimation();
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        findViewById(R.id.work_type).setVisibility(View.GONE);
                        ProjectCreatorActivity.start(WorkListActivity.this, WorkExtra.ProjectCreatorMode.CREATE_PROJECT, "");
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(animationSet);

            }
        });

        list_menu = (ListView) findViewById(R.id.list_menu);

        list_menu.setAdapter(workTopMenuAdapter);

        initListClickListener();

        work_done_text = (LinearLayout) findViewById(R.id.work_done_text);
        work_undo_text = (LinearLayout) findViewById(R.id.work_undo_text);
        work_dayout_text = (LinearLayout) findViewById(R.id.work_dayout_text);

        // setOnClickListener on each tab routes to onClick, which maps the tab id back to its page
        // index.
        workTextLayouts = new LinearLayout[]{work_undo_text, work_done_text, work_dayout_text};

        for (int i = 0; i < workTextLayouts.length; i++) {
            workTextLayouts[i].setOnClickListener(this);
        }

        head1 = (RelativeLayout) findViewById(R.id.top1);

        head2 = (RelativeLayout) findViewById(R.id.top2);
        f_worklist_head_2 = (LinearLayout) findViewById(R.id.header1);
        ok = (TextView) findViewById(R.id.ok);
        ok.setOnClickListener(this);
        base_list = (PullToRefreshListView) findViewById(R.id.list);
        content = (FrameLayout) findViewById(R.id.content);
        hint_wrap = (RelativeLayout) findViewById(R.id.hint_wrap);
        empty = (TextView) findViewById(R.id.work_null);
        listView2 = base_list.getRefreshableView();
        adapter2 = new WorkAdapter(this);
        listView2.setAdapter(adapter2);
        // Opens the tapped project's detail screen, passing the work id and its principal's user
        // id as strings; it returns early when the pager adapter reports no pages.
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter.getCount() == 0) {
                    return;
                }
                Work work = (Work) parent.getItemAtPosition(position);
                ProjectInfoActivity.start(WorkListActivity.this, work.getWork_id() + "", work.getPrincipar().getUser_id() + "");
            }
        });
        clearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The right-hand button label follows the filtered text: any remaining text shows
                // the confirm label, an empty result shows the cancel label.
                String filteredText = TextUtil.StringFilter(s.toString());
                if (!TextUtils.isEmpty(filteredText) && !filteredText.equals("") && filteredText != null) {
                    ok.setText(R.string.f_work_sure);
                } else {
                    ok.setText(R.string.f_work_cancel);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        headText = (TextView) findViewById(R.id.title);
        btnLeft = (ImageView) findViewById(R.id.left);
        btnRight = (ImageView) findViewById(R.id.right);
        search = (ImageView) findViewById(R.id.search);
        btnRight1 = (ImageView) findViewById(R.id.right1);
        // The right button carries a search icon and onClick sends it to WorkSearchActivity.
        btnRight.setImageResource(R.drawable.nim_actionbar_search_dark_icon);
        work_type_wrap = (LinearLayout) findViewById(R.id.work_type);
        work_type_wrap.setOnClickListener(this);
        btnRight1.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        headText.setOnClickListener(this);
        search.setOnClickListener(this);
        viewPage = (ViewPager) findViewById(R.id.pager);
        // Initial type 21 builds a single page with the status tab header hidden.
        setWorkTpye(21, "最近查看");
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawerLayout);
        // The right drawer stays locked closed so it cannot be swiped open; only the right1
        // button, a person pick or the avatar unlocks it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        parent_pic = (CircleImageView) findViewById(R.id.parent_pic);
        parent_pic.setOnClickListener(this);
        tv_parent_name = (TextView) findViewById(R.id.tv_parent_name);
        rl_progress_gif = (RelativeLayout) findViewById(R.id.rl_progress_gif);
        parent_name = (TextView) findViewById(R.id.parent_name);
        baseListView = (PullToRefreshListView) findViewById(R.id.listview);
        listView = baseListView.getRefreshableView();
        back_top = (TextView) findViewById(R.id.backtop);
        // Tints the back-to-top badge with the theme color; the cast requires the layout to give
        // it a GradientDrawable background.
        GradientDrawable drawable = (GradientDrawable) back_top.getBackground();
        drawable.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        back_top.setBackground(drawable);
        // Re-roots the drawer hierarchy at the logged-in user and reloads it; getData then hides
        // this badge because root equals the logged-in user again.
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root_userid = WorkApp.getLoginedUserId();
                getData(root_userid);
            }
        });
        // Adapter of the drawer list; getData fills its child-user map and refreshes it with lvl1.
        adapter1 = new F_ShareAdapter(this, false, "");
        listView.setAdapter(adapter1);
        initEvents();
        getData(root_userid);

        // "menuIndex" carries a picked person and switches the project list to them; "change"
        // carries a user id and re-roots the drawer hierarchy.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiver, new IntentFilter("menuIndex"));

        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(changeReceiver, new IntentFilter("change"));


    }

    /**
     * Requests the dropdown entries for to_userid; the result does not come back here but through
     * handlerWorkTopMenu.
     */
    private void getWorkTopMenu() {
        workInfoManager.getWorkTopMenu(this, to_userid);
    }

    /**
     * Builds the dropdown from the server entries (only when code is 1) plus fixed entries for the
     * logged-in user's own view. Example for a manager viewing themself with server entries [A,
     * B]: append 22 gives [A, B, 22], insert 21 at 0 gives [21, A, B, 22], insert 23 at 1 gives
     * [21, 23, A, B, 22]. Viewing another user leaves just [A, B], and isSelfMenu stays false.
     */
    @Subscribe
    public void handlerWorkTopMenu(ReqWorkTopMenuAction action) {
        List<WorkTopMenuModel.DataBean> list = new ArrayList<>();
        if (action.code == 1) {
            if (action.workMenuList != null && action.workMenuList.size() > 0) {
                list.addAll(action.workMenuList);
            }
        }

        if (to_userid == WorkApp.getLoginedUserId()) {
            list.add(allOpenWorkTopMenu());
        }

        boolean  isSelfMenu = false;
        if (to_userid == WorkApp.getLoginedUserId()) {
            isSelfMenu = true;
            list.add(0, lastWorkTopMenu());
        }

        // Inserting at index 1 relies on the "recently viewed" entry having just been placed at
        // index 0.
        if (WorkApp.getLoginUserInfo().IsWorkManager) {
            if (to_userid == WorkApp.getLoginedUserId()) {
                list.add(1, companyAllWorkTopMenu());
            }
        }


        // 默认第一个选中
        if (!list.isEmpty()) {
            list.get(0).setSelect(true);
        }
        workTopMenuAdapter.refresh(list, isSelfMenu);

    }

    /**
     * Local menu entries: the role type doubles as the workType passed to setWorkTpye and the
     * fragments, and the order value equals it.
     */
    private WorkTopMenuModel.DataBean lastWorkTopMenu() {
        WorkTopMenuModel.DataBean dataBean = new WorkTopMenuModel.DataBean();
        dataBean.setRoleType(21);
        dataBean.setRoleName("最近查看");
        dataBean.setOrder(21);
        return dataBean;
    }

    private WorkTopMenuModel.DataBean allOpenWorkTopMenu() {
        WorkTopMenuModel.DataBean dataBean = new WorkTopMenuModel.DataBean();
        dataBean.setRoleType(22);
        dataBean.setRoleName("所有公开的");
        dataBean.setOrder(22);
        return dataBean;
    }

    private WorkTopMenuModel.DataBean companyAllWorkTopMenu() {
        WorkTopMenuModel.DataBean dataBean = new WorkTopMenuModel.DataBean();
        dataBean.setRoleType(23);
        dataBean.setRoleName("公司全部项目");
        dataBean.setOrder(23);
        return dataBean;
    }

    /**
     * Undoes the three registrations from onCreate before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        BusManager.getInstance().unregister(this);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(changeReceiver);
        super.onDestroy();
    }

    private void initEvents() {
        // Shrinks and slides the main content as the right drawer opens. scale is 1 - slideOffset
        // and rightScale is 0.8 + 0.2 * scale, so the content is 1.0 closed, 0.9 half open and 0.8
        // fully open. With a 300 px drawer at offset 0.5 it moves left by 150 px; the pivot at its
        // right edge and vertical center keeps it anchored against the drawer.
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                View linearContent = mDrawerLayout.getChildAt(0);
                float scale = 1 - slideOffset;
                float rightScale = 0.8f + scale * 0.2f;
                ViewHelper.setTranslationX(linearContent, -drawerView.getMeasuredWidth() * slideOffset);
                ViewHelper.setPivotX(linearContent, linearContent.getMeasuredWidth());
                ViewHelper.setPivotY(linearContent, linearContent.getMeasuredHeight() / 2);
                linearContent.invalidate();
                // 设置主页面的缩放
                ViewHelper.setScaleX(linearContent, rightScale);
                ViewHelper.setScaleY(linearContent, rightScale);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            // Relocks the drawer on close so it can again be opened only by the explicit actions.
            @Override
            public void onDrawerClosed(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * Highlights tab select and greys the others by styling each tab's status_text. The selected
     * tab gets a layer drawable whose first layer is recolored with the theme color. An index
     * outside 0..2 leaves every tab grey but is still stored in button_select.
     */
    public void setButton(int select) {
        button_select = select;
        for (int i = 0; i < workTextLayouts.length; i++) {
            taskText = (TextView) workTextLayouts[i].findViewById(R.id.status_text);
            if (i == select) {
                taskText.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                LayerDrawable layerDrawable = (LayerDrawable) getDrawable(R.drawable.f_work_all_back);
                GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
                gradientDrawable.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                taskText.setBackground(layerDrawable);
            } else {
                taskText.setTextColor(Color.parseColor("#c8c8c8"));
                taskText.setBackgroundResource(R.drawable.f_work_all_back1);
            }

        }

    }

    /**
     * Rebuilds the pager for list type i: 21 gives one page with no status tabs; 4 shows the third
     * tab and builds pages with statuses 1, 2 and 5; any other type builds statuses 1 and 2. The
     * offscreen limit is set to the page count minus one. Example: type 1 with button_select 1
     * gives two pages, the tab header visible and page 1 shown. All pages load for the current
     * to_userid, so callers set it first.
     */
    private void setWorkTpye(int i, String title) {
        currentSelectType = i;
        currentSelectTitle = title;
        findViewById(R.id.work_type).setVisibility(View.GONE);
        search.setVisibility(View.GONE);
        btnRight.setVisibility(View.VISIBLE);
        f_worklist_head_2.setVisibility(View.VISIBLE);
        headText.setText(title);
        if (i == 21) {
            f_worklist_head_2.setVisibility(View.GONE);
        } else {
            f_worklist_head_2.setVisibility(View.VISIBLE);
            setButton(button_select);
        }
        if (i != 4) {
            work_dayout_text.setVisibility(View.GONE);
            if (i == 21) {
                fragment_1 = WorkUndoFragment.NewInstance(new Bundle(), i, 1, to_userid);
                fragments.removeAll(fragments);
                fragments.add(fragment_1);
                viewPage.setOffscreenPageLimit(0);
            } else {
                fragment_1 = WorkUndoFragment.NewInstance(new Bundle(), i, 1, to_userid);
                fragment_2 = WorkUndoFragment.NewInstance(new Bundle(), i, 2, to_userid);
                fragments.removeAll(fragments);
                fragments.add(fragment_1);
                fragments.add(fragment_2);
                viewPage.setOffscreenPageLimit(1);
            }
        } else {
            work_dayout_text.setVisibility(View.VISIBLE);
            fragments.removeAll(fragments);
            fragment_1 = WorkUndoFragment.NewInstance(new Bundle(), i, 1, to_userid);
            fragment_2 = WorkUndoFragment.NewInstance(new Bundle(), i, 2, to_userid);
            fragment_3 = WorkUndoFragment.NewInstance(new Bundle(), i, 5, to_userid);
            fragments.add(fragment_1);
            fragments.add(fragment_2);
            fragments.add(fragment_3);
            viewPage.setOffscreenPageLimit(2);
        }
        // A new pager adapter is created on every call; its page-change callback keeps the tab
        // highlight in step with swipes.
        adapter = new WorkFragmentPagerAdapter(getSupportFragmentManager(), viewPage, fragments);
        adapter.setOnExtraPageChangeListener(new WorkFragmentPagerAdapter.OnExtraPageChangeListener() {

            @Override
            public void onExtraPageSelected(int i) {
                setButton(i);
            }
        });
        // Restores the previously selected tab's page after the rebuild.
        viewPage.setCurrentItem(button_select);
    }

    /**
     * Back while the right drawer is open locks it closed, which also closes it, and consumes the
     * key so the activity stays; otherwise back behaves normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
                    return true;
                }
                return super.onKeyDown(keyCode, keyEvent);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Dispatches by view id. Tab taps keep the highlight and the page index in step, right1 opens
     * the drawer, and the title toggles the type dropdown. Tapping the dropdown area itself only
     * hides it, the avatar returns to the hierarchy root's projects, and search swaps the title
     * bar for the search bar.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.work_done_text) {
            setButton(1);
            viewPage.setCurrentItem(1);
        } else if (id == R.id.work_undo_text) {
            setButton(0);
            viewPage.setCurrentItem(0);
        } else if (id == R.id.work_dayout_text) {
            setButton(2);
            viewPage.setCurrentItem(2);
        } else if (id == R.id.right1) {
            if (findViewById(R.id.work_type).getVisibility() == View.VISIBLE) {
                findViewById(R.id.work_type).setVisibility(View.GONE);
            }
            mDrawerLayout.openDrawer(Gravity.RIGHT);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
        } else if (id == R.id.right) {
            Intent intent = new Intent(this, WorkSearchActivity.class);
            startActivity(intent);
        } else if (id == R.id.left) {
            finish();
        } else if (id == R.id.title) {
            if (findViewById(R.id.work_type).getVisibility() == View.VISIBLE) {
                findViewById(R.id.work_type).setVisibility(View.GONE);
            } else {
                findViewById(R.id.work_type).setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.work_type) {
            if (findViewById(R.id.work_type).getVisibility() == View.VISIBLE) {
                findViewById(R.id.work_type).setVisibility(View.GONE);
            }
        } else if (id == R.id.parent_pic) {
            // to_userid becomes root_userid, which the "change" broadcast may have moved away from
            // the logged-in user. The reloaded menu then carries the self-only entries only when
            // the two are equal.
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
            to_userid = root_userid;
            getWorkTopMenu();
            setWorkTpye(21, "最近查看");
        } else if (id == R.id.search) {
            // The search header slides in with work_head_right while the normal header is hidden;
            // pressing ok ends up back in onClick.
            head2.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.work_head_right);
            head2.setAnimation(animation);
            head1.setVisibility(View.GONE);
        }

    }

    /**
     * Tapping a dropdown entry stores its role type, resets to the first tab, marks the row
     * selected and rebuilds the pager with the entry's name as the title.
     */
    private void initListClickListener() {
        list_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkTopMenuModel.DataBean item = (WorkTopMenuModel.DataBean) parent.getItemAtPosition(position);
                int workType = item.getRoleType();
                WorkListActivity.this.workType = workType;
                button_select = 0;
                adapter.getCurrentPageIndex();
                workTopMenuAdapter.refreshSelect(position);
                setWorkTpye(workType, item.getRoleName());
            }
        });
    }

    //广播接收器，切换为查看所选人员负责的项目
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Expects a serialized User under "sb_id". The drawer is closed and unlocked whenever the
        // extra is present, but the list switches only for a non-null user with a positive id,
        // showing type 1 for them and reloading their menu.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("sb_id")) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
                User user = (User) intent.getSerializableExtra("sb_id");
                if (user != null && user.getUser_id() > 0) {
                    to_userid = user.getUser_id();
                    getWorkTopMenu();
                    setWorkTpye(1, "Ta负责的");
                }
            }
        }
    };
    /**
     * A positive "change" id re-roots the hierarchy and reloads it; a missing extra defaults to 0
     * and is ignored like any negative value.
     */
    BroadcastReceiver changeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int change = intent.getIntExtra("change", 0);
            if (change > 0) {
                root_userid = change;
                getData(root_userid);
            }
        }
    };
    private View view;
    private LinearLayout menu;

    /**
     * A successful result for request code 100 rebuilds the current list type so its pages are
     * recreated and load fresh data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            setWorkTpye(currentSelectType, currentSelectTitle);
        }
    }

    /**
     * Shows the progress overlay, then asks the server for users two levels below user_id1 on
     * behalf of the logged-in user. Entries are sorted against the root_userid field rather than
     * the parameter, so callers assign root_userid before passing it. Parse errors are swallowed,
     * leaving the previous drawer state.
     */
    public void getData(final int user_id1) {
        rl_progress_gif.setVisibility(View.VISIBLE);
        HttpParams params = new HttpParams();
        params.put("user_id", WorkApp.getLoginedUserId());
        params.put("to_userid", user_id1);
        params.put("lv", 2);
        OkHttpUtil.get(NetUrlConstants.GET_SUBORDINATES_V2, params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Users users = new Users();
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    users.fillOne(new JSONObject(response.body()));
                    User[] users1 = users.getEntites();
                    rl_progress_gif.setVisibility(View.GONE);
                    if (users1 != null) {
                        // The lists are rebuilt only when more than one entry comes back; a single
                        // entry leaves the drawer list and the user field as they were.
                        if (users1.length > 1) {
                            adapter1.getChildUsers().clear();
                            lvl1.removeAll(lvl1);
                            for (User user : users1) {
                                // Example with root 10: {id 10} becomes the header user, {id 11,
                                // parent 10} joins lvl1 and gets an empty child list in the
                                // adapter's map, and {id 12, parent 11} goes to lvl2.
                                if (user.getParent_userid() == root_userid && user.getUser_id() != root_userid) {
                                    lvl1.add(user);
                                    adapter1.getChildUsers().put(user.getUser_id(), new ArrayList<User>());
                                } else if (user.getUser_id() == root_userid) {
                                    WorkListActivity.this.user = user;
                                } else {
                                    lvl2.add(user);
                                }

                            }
                            adapter1.refresh(lvl1);
                        }
                    }
                    // The back-to-top badge appears only while the hierarchy is rooted at someone
                    // other than the logged-in user.
                    if (root_userid != WorkApp.getLoginedUserId()) {
                        back_top.setVisibility(View.VISIBLE);
                    } else {
                        back_top.setVisibility(View.GONE);
                    }
                    String name;
                    // The header uses the root entry from the response when it has a positive id,
                    // otherwise the logged-in user's own profile.
                    if (user != null && user.getUser_id() > 0) {
                        name = user.getName();
                        ViewUtils.setHeadPicBigNew(WorkListActivity.this, user.getAvatars().getMedium(), user.getName(), user.getUser_id(), parent_pic);
                    } else {
                        UpaasInitApp.DataBean.LoginUserInfoBean userInfo = WorkApp.getLoginUserInfo();
                        name = userInfo.Name;
                        ViewUtils.setHeadPicBigNew(WorkListActivity.this, userInfo.UserAvatar.Medium, userInfo.Name, userInfo.UserId, parent_pic);
                    }
                    parent_name.setText(name);
                } catch (Exception ignored) {

                }
            }
        });

    }

    /**
     * Root of the drawer hierarchy; set in onCreate, by the back-to-top badge and by the "change"
     * broadcast, and copied into to_userid by the avatar tap.
     */
    private Integer root_userid;
    /**
     * Pager adapter; replaced on every setWorkTpye call.
     */
    private WorkFragmentPagerAdapter adapter;
    private ListView listView2;
    private F_ShareAdapter adapter1;
    /**
     * Root user entry from the most recent getData that contained one; it drives the drawer
     * header's name and avatar.
     */
    private User user;
    private WorkUndoFragment fragment_1;
    private WorkUndoFragment fragment_2;
    private WorkUndoFragment fragment_3;
    private int page_index = 1;
    private int page_size = 50;
    private ImageView btnLeft;
    private ImageView btnRight;
    private ImageView search;
    private ImageView btnRight1;
    private ViewPager viewPage;

}
