/*
 * Shows a staff directory as a drill-down list with a breadcrumb row above it. The root list comes
 * from the injected presenter. Each department level is read first from the local greenDAO tables
 * by loadDepartment on a pool thread and then refreshed by loadDepartmentDataFromServer, which
 * replaces that department's cached users, sub-departments and summary row. Tapping a department
 * row adds a selected crumb, and tapping an earlier crumb reloads that level and trims the crumbs
 * after it. View changes made from background work go through Utils.runOnUiThread. onCreateView
 * has to run first, because it creates the pool, the DAOs, the views and the presenter that every
 * later method uses.
 */
package com.belrivik.hybrid.platform.staff;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.ContactDepartment;
import com.belrivik.hybrid.platform.core.bean.ContactDepartmentDao;
import com.belrivik.hybrid.platform.core.bean.ContactInfoByDept;
import com.belrivik.hybrid.platform.core.bean.ContactOtherInfo;
import com.belrivik.hybrid.platform.core.bean.ContactOtherInfoDao;
import com.belrivik.hybrid.platform.core.bean.ContactUser;
import com.belrivik.hybrid.platform.core.bean.ContactUserDao;
import com.belrivik.hybrid.platform.core.bean.StaffEntity;
import com.belrivik.hybrid.platform.core.component.loading.BallIndicator;
import com.belrivik.hybrid.platform.core.db.DaoManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.BSMThreadPool;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.core.view.MultiLanguageTextView;
import com.belrivik.hybrid.platform.staff.action.DoubleTapMenuAction;
import com.belrivik.hybrid.platform.staff.action.StaffRefreshAction;
import com.belrivik.hybrid.platform.staff.activity.StaffActivity;
import com.belrivik.hybrid.platform.staff.adapter.DepartmentTitleAdapter;
import com.belrivik.hybrid.platform.staff.bean.DepartmentTitleBean;
import com.belrivik.hybrid.platform.staff.department.StaffDepartmentActivity;
import com.belrivik.hybrid.platform.staff.injector.components.DaggerStaffComponent;
import com.belrivik.hybrid.platform.staff.injector.modules.StaffModule;
import com.belrivik.hybrid.platform.staff.service.StaffService;
import com.belrivik.hybrid.platform.staff.structure.OrganizationaStructureActivity;
import com.belrivik.hyibrid.platform.colleague.WatermarkDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.query.QueryBuilder;

import razerdp.basepopup.BasePopupWindow;

public class StaffFragment extends Fragment implements StaffContract.View {
    /**
     * Main list; its rows are StaffEntity items whose item type picks the cell (1 department, 2
     * user, 3 no data, 5 summary).
     */
    private RecyclerView staffRecyclerview;
    private StaffFragmentAdapter adapter;
    /**
     * Filled by initInjector during the first onCreateView; it stays null before that.
     */
    @Inject
    StaffContract.Presenter presenter;
    /**
     * Its visibility is the busy flag that hasLoading reads, so showing or hiding it also gates
     * the refresh actions.
     */
    private View mLoadingView;
    /**
     * hiddenLoading disposes it and resets it to null whenever the loading view is hidden.
     */
    private Disposable intervalDisposable;

    private MultiLanguageTextView mSearchEt;
    private RelativeLayout mTitleRvParent;

    private View mErrorView;
    private LinearLayoutManager mLinearLayoutManager;
    private AVLoadingIndicatorView mLoading;

    private MultiLanguageTextView mTitleTv;

    /**
     * The three DAOs are obtained once in onCreateView and then queried from pool threads and from
     * the server callback.
     */
    private ContactUserDao contactUserDao;
    private ContactDepartmentDao contactDepartmentDao;
    private ContactOtherInfoDao contactOtherInfoDao;
    //线程池
    private BSMThreadPool bsmThreadPool;
    /**
     * Initial backing list handed to the adapter; updateList later clears and refills the
     * adapter's data.
     */
    private List<StaffEntity> entity;
    /**
     * Kept across view recreation, so only the first onCreateView inflates and builds state, and
     * later calls reuse this view.
     */
    private View mRootView;

    /**
     * Department ids whose server load returned code 1, persisted through MMKV; loadData re-reads
     * it from storage.
     */
    private Set<String> loadIds;
    private RecyclerView mTitleRv;

    /**
     * Breadcrumb adapter; index 0 is always the root crumb with department id 0, and at most one
     * crumb is marked selected after a successful load.
     */
    private DepartmentTitleAdapter titleRvAdapter;

    /**
     * The inflated root as a ViewGroup, used as the host for the watermark.
     */
    ViewGroup container;

    /**
     * Read by the scroll listener, which null-checks it before forwarding scroll deltas.
     */
    private WatermarkDecoration watermarkDecoration;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 重置语言设置
     */
    public void resetLocale() {
        // Takes the configuration of the current activity's resources, sets its locale from the
        // stored app language, and applies it to this fragment's resources. Any exception, such as
        // having no current activity, is printed and ignored, and the locale stays as it was.
        try {
            Resources res = Utils.getCurrentActivity().getResources();
            Configuration conf = res.getConfiguration();
            String appLangType = LangUtils.getAppLangType(getActivity());
            Locale currentLang = LangUtils.getCurrentLang(appLangType);
            Log.i("MultiLanguageTextView", "StaffFragment 当前语言设置 ： appLangType " + appLangType);
            conf.locale = currentLang;
            DisplayMetrics dm = getResources().getDisplayMetrics();
            getResources().updateConfiguration(conf, dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, before any string lookup, so titles and labels resolve in
        // the app language even when the root view is reused.
        resetLocale();
        try {
            // First creation only. The pool (six fixed threads) and the DAOs must exist before
            // loadData, which may reach loadDepartment. initInjector must precede loadData because
            // loadData calls the presenter. initViews must precede it too, because loadData uses
            // titleRvAdapter and mTitleRvParent.
            if (mRootView == null) {
                bsmThreadPool = new BSMThreadPool(BSMThreadPool.Type.FixedThread, 6);
                contactUserDao = DaoManager.newInstance().getContactUserDao();
                contactDepartmentDao = DaoManager.newInstance().getContactDepartmentDao();
                contactOtherInfoDao = DaoManager.newInstance().getContactOtherInfoDao();
                // Inflated with no parent, so the fragment manager attaches the returned view
                // itself.
                mRootView = inflater.inflate(R.layout.staff_fragment_layout, null, false);
                this.container = (ViewGroup) mRootView;

                initInjector();
                initViews();
                loadData();
            }

            // A reused root can still sit in the previous container; detaching it first avoids
            // adding a view that already has a parent, which Android rejects with an
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }

            // Subscribes the @Subscribe methods below; onDestroyView unregisters, which keeps one
            // registration per view lifetime.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If an exception was thrown before inflation, this is null and the fragment shows no
        // view.
        return mRootView;
    }

    public static StaffFragment newInstance() {
        return new StaffFragment();
    }

    /**
     * Resets the screen to the root level. It replaces the in-memory id set with the stored one,
     * hides the breadcrumb row, leaves a single unselected root crumb, and asks the presenter for
     * the root list with false, where the reload actions pass true.
     */
    private void loadData() {
        loadIds = MMKVUtils.getSet("'staff_load_idd6da83", new HashSet<>());
        mTitleRvParent.setVisibility(View.GONE);
        List<DepartmentTitleBean> mList = new ArrayList<>();
        DepartmentTitleBean cur = new DepartmentTitleBean();
        cur.setSelect(false);
        cur.setName(LangUtils.getNewLangValue("Staff_AddressBook", getString(R.string.Staff_AddressBook)));
        cur.setDepartmentId(0L);
        mList.add(cur);

        titleRvAdapter.setNewData(mList);
        presenter.loadData(false);
    }


    private void initViews() {
        // Binds views and listeners once per root view; everything later in the class assumes
        // these fields are set.
        mTitleTv = mRootView.findViewById(R.id.tv_staff_title);
        mSearchEt = mRootView.findViewById(R.id.et_feed_search_box);
        View imgBack = mRootView.findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    requireActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Inside StaffActivity the title is centred and a back arrow finishes the activity. In any
        // other host the title is left-aligned with 20dp padding and the back arrow is hidden.
        if (getActivity() instanceof StaffActivity) {
            mTitleTv.setPadding(0, 0, 0, 0);
            mTitleTv.setGravity(Gravity.CENTER);
            imgBack.setVisibility(View.VISIBLE);
        } else {
            mTitleTv.setPadding(DensityUtil.dip2px(getActivity(), 20), 0, 0, 0);
            mTitleTv.setGravity(Gravity.LEFT);
            imgBack.setVisibility(View.GONE);
        }
        mTitleRv = mRootView.findViewById(R.id.rv_title);
        mTitleRvParent = mRootView.findViewById(R.id.rl_column);

        // Created with no data; loadData sets the root crumb right after initViews returns.
        titleRvAdapter = new DepartmentTitleAdapter(
                R.layout.structure_title_cell,
                null, getActivity());

        LinearLayoutManager manager = new LinearLayoutManager(
                getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mTitleRv.setLayoutManager(manager);
        mTitleRv.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        mTitleRv.setAdapter(titleRvAdapter);
        mTitleRvParent.setVisibility(View.GONE);

        // setCompoundDrawables draws using the bounds already set on the drawable, so the icon is
        // given a 20dp square here. Without bounds it would not show at its intended size.
        Drawable drawable = getResources().getDrawable(R.drawable.new_staff_search_icon);
        drawable.setBounds(0, 0, DensityUtil.dip2px(getActivity(), 20), DensityUtil.dip2px(getActivity(), 20));
        mSearchEt.setTextResId(R.string.Staff_Search);
        mTitleTv.setTextResId(R.string.Staff_AddressBook);
        mSearchEt.setText(LangUtils.getNewLangValue("Staff_Search", getResources().getString(R.string.Staff_Search)));
        mTitleTv.setText(LangUtils.getNewLangValue("Staff_AddressBook",
                getResources().getString(R.string.Staff_AddressBook)));
        mSearchEt.setCompoundDrawables(drawable, null, null, null);
        mSearchEt.setCompoundDrawablePadding(8);
        // The search box acts as a button and opens the search screen through ARouter. It shares
        // the tapped view under the transition name "search_box" so the box animates into the new
        // screen.
        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                        new Pair<View, String>(v, "search_box"));
                ARouter.getInstance().build("/staff/StaffSearchActivity").withOptionsCompat(options).navigation(getActivity());
            }
        });

        titleRvAdapter
                .setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // Crumb taps are resolved by position in navback.
                        navback(position);
                    }
                });

        staffRecyclerview = mRootView.findViewById(R.id.staff_recyclerview);
        entity = new ArrayList<>();
        adapter = new StaffFragmentAdapter(entity);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        staffRecyclerview.setLayoutManager(mLinearLayoutManager);
        staffRecyclerview.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Shadows the entity field; this is the tapped row from the adapter's current
                // data.
                StaffEntity entity = adapter.getData().get(position);

                // 1: 部门
                if (1 == adapter.getItemViewType(position)) {
                    // The crumb is added only in success, after the rows are shown. failed and
                    // error leave the breadcrumb unchanged. Example: crumbs [Root] and a tap on
                    // department A give [Root, A], with A selected, Root unselected and the row
                    // scrolled to A.
                    loadDepartment(entity.staffDepartment.getDepartmentId(), new StaffDepartmentActivity.LoadDepartmentListener() {
                        @Override
                        public void success() {
                            mTitleRvParent.setVisibility(View.VISIBLE);
                            DepartmentTitleBean cur = new DepartmentTitleBean();
                            cur.setSelect(true);
                            cur.setName(entity.staffDepartment.getName());
                            cur.setDepartmentId(entity.staffDepartment.getDepartmentId());
                            titleRvAdapter.getData().add(cur);
                            for (DepartmentTitleBean departmentTitleBean : titleRvAdapter.getData()) {
                                // Every crumb except those with the tapped department's id is
                                // unselected, so the new last crumb is the only selected one.
                                if (entity.staffDepartment.getDepartmentId() != departmentTitleBean.getDepartmentId()) {
                                    departmentTitleBean.setSelect(false);
                                }
                            }
                            titleRvAdapter.notifyDataSetChanged();
                            mTitleRv.scrollToPosition(titleRvAdapter.getData().size() - 1);
                        }

                        @Override
                        public void failed() {

                        }

                        @Override
                        public void error() {

                        }
                    });
                } else if (2 == adapter.getItemViewType(position)) {
                    // 2: 用户
                    Page2Web.getInstance().toProfile(entity.user.getUserId() + "");
                }
            }
        });
        mLoadingView = mRootView.findViewById(R.id.rl_loading);
        mLoading = (AVLoadingIndicatorView) mRootView.findViewById(R.id.loading);
        mLoading.setIndicator(new BallIndicator());

        //右上角刷新
        ImageView ivStaffRefresh = mRootView.findViewById(R.id.iv_staff_refresh);
        // Read once while the views are built and captured by the click listener below, so the
        // icon and its action do not change until the view is rebuilt.
        boolean hasSubordnate = ModuleCore.getInstance().openDepartmenVisibility();
        if (hasSubordnate) {
            ivStaffRefresh.setImageResource(R.drawable.ic_staff_title_more);
        } else {
            ivStaffRefresh.setImageResource(R.drawable.staff_title_load);
        }


        ivStaffRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the flag, the icon opens a popup menu anchored to the icon, offset 24dp and
                // 6dp, over a translucent dark background. Without it, the tap reloads at once.
                if (hasSubordnate) {
                    final StaffTitleMorePop morePop = new StaffTitleMorePop(getActivity());
                    morePop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.LEFT);
                    morePop.setOffsetX(DensityUtil.dip2px(getActivity(), 24));
                    morePop.setOffsetY(DensityUtil.dip2px(getActivity(), 6));
                    morePop.setBackgroundColor(0x4c000000);
                    morePop.showPopupWindow(ivStaffRefresh);
                } else {
                    // Ignored while the loading view is visible. Otherwise it resets to the root
                    // crumb and asks the presenter for a load with true, as the popup's reload
                    // entry does.
                    if (!hasLoading()) {
                        mTitleRvParent.setVisibility(View.GONE);

                        List<DepartmentTitleBean> mList = new ArrayList<>();
                        DepartmentTitleBean cur = new DepartmentTitleBean();
                        cur.setSelect(false);
                        cur.setName(LangUtils.getNewLangValue("Staff_AddressBook",
                                getResources().getString(R.string.Staff_AddressBook)));
                        cur.setDepartmentId(0L);
                        mList.add(cur);

                        titleRvAdapter.setNewData(mList);
                        presenter.loadData(true);
                    }
                }

            }
        });

        // The platform watermark, with its configured text, takes precedence; the staff-list
        // watermark is shown only when that one is off and isShowWatermark is true.
        if (ModuleCore.getInstance().isPlatformWatermarkEnable()) {
            BelrivikWatermark.getInstance().show(this, container, ModuleCore.getInstance().getPlatformWatermarkText());
        } else {
            if (ModuleCore.getInstance().isShowWatermark()) {
                BelrivikWatermark.getInstance().showAtStaffList(this, container);
            }
        }

        staffRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (watermarkDecoration != null) {
                    // dy is the change for this scroll event, not an absolute offset, so the
                    // decoration receives increments.
                    watermarkDecoration.setScrollY(dy);
                }

            }
        });

        mErrorView = mRootView.findViewById(R.id.view_error);
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared before the network check, so with no network the error view
                // stays up over an empty list and nothing is requested.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                if (!NetworkUtil.isNetAvailable(getActivity())) {
                    return;
                }
                // With network, it asks for a load with true and swaps the error view back to the
                // list before any result arrives.
                presenter.loadData(true);
                mErrorView.setVisibility(View.GONE);
                staffRecyclerview.setVisibility(View.VISIBLE);
            }
        });
    }


    private void navback(int index) {
        // Tapping the crumb that is already selected does nothing, so the current level is not
        // reloaded.
        DepartmentTitleBean cur = titleRvAdapter.getData().get(index);
        if (cur.isSelect()) {
            return;
        }
        // The root crumb goes through loadData, which rebuilds the breadcrumb, instead of loading
        // department 0.
        if (index == 0) {
            mTitleRvParent.setVisibility(View.GONE);
            loadData();
        } else {
            mTitleRvParent.setVisibility(View.VISIBLE);
            // The breadcrumb changes only in success; failed and error just log, leaving crumbs
            // and selection as they were.
            loadDepartment(cur.getDepartmentId(), new StaffDepartmentActivity.LoadDepartmentListener() {
                @Override
                public void success() {
                    // Selection is set first so that the trimming loop below keeps exactly the
                    // tapped crumb and those before it.
                    for (int i = 0; i < titleRvAdapter.getData().size(); i++) {
                        if (index == i) {
                            titleRvAdapter.getData().get(i).setSelect(true);
                        } else {
                            titleRvAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    // Every unselected entry after the tapped crumb is removed. With crumbs
                    // [Root, A, B, C], tapping A leaves [Root, A] with A selected.
                    int lastIndex = titleRvAdapter.getData().size() - 1;
                    boolean isViewSelect;
                    while (lastIndex > index) {
                        isViewSelect = titleRvAdapter.getData().get(lastIndex).isSelect();
                        if (!isViewSelect) {
                            titleRvAdapter.getData().remove(lastIndex);
                        }
                        lastIndex--;
                    }

                    titleRvAdapter.notifyDataSetChanged();
                }

                @Override
                public void failed() {
                    Log.w("staff", "通讯录数据加载失败");
                }

                @Override
                public void error() {
                    Log.w("staff", "通讯录数据加载错误");

                }
            });
        }
    }

    private void initInjector() {
        // Builds the Dagger component with this fragment as the view and injects presenter; it
        // must run before any presenter call.
        DaggerStaffComponent.builder().staffModule(new StaffModule(this)).build().inject(this);
    }

    public void showLoading() {
        // Posted to the UI thread because loadDepartment calls it from a pool thread.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLoadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    public boolean hasLoading() {
        // False before the views exist, so refresh actions are allowed when no loading view has
        // been bound.
        return mLoadingView != null && mLoadingView.getVisibility() == View.VISIBLE;
    }

    public void hiddenLoading() {
        // Touches the view directly, so callers must already be on the UI thread; the background
        // paths post it through Utils.runOnUiThread.
        mLoadingView.setVisibility(View.GONE);
        if (intervalDisposable != null) {
            intervalDisposable.dispose();
            intervalDisposable = null;
        }
    }


    /**
     * @param departmentId 部门ID
     */
    private void loadDepartment(final long departmentId, final StaffDepartmentActivity.LoadDepartmentListener listener) {
        // Runs on the pool, so the queries stay off the UI thread; listener callbacks and list
        // changes are posted back to the UI thread.
        bsmThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // All three queries are limited to the current tenant: users in this department
                // and sub-departments whose parent is this department, both by ascending OrderId,
                // plus the single summary row. greenDAO's unique() returns null for no match and
                // throws if several rows match.
                QueryBuilder<ContactUser> queryBuilder = contactUserDao.queryBuilder();
                List<ContactUser> contactUsers = queryBuilder.where(ContactUserDao.Properties.DepartmentId.eq(departmentId), ContactUserDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()))
                        .orderAsc(ContactUserDao.Properties.OrderId).build().list();

                List<ContactDepartment> contactDepartments = contactDepartmentDao.queryBuilder()
                        .where(ContactDepartmentDao.Properties.ParentId.eq(departmentId), ContactDepartmentDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()))
                        .orderAsc(ContactDepartmentDao.Properties.OrderId)
                        .build()
                        .list();

                final ContactOtherInfo other = contactOtherInfoDao.queryBuilder().
                        where(ContactOtherInfoDao.Properties.DepartmentId.eq(departmentId), ContactOtherInfoDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId())).build().unique();

                // Nothing cached and the id never loaded from the server, so the spinner shows and
                // the server result is allowed to replace the list.
                if (contactUsers.size() == 0 && contactDepartments.size() == 0 && !loadIds.contains("" + departmentId)) {
                    showLoading();
                    loadDepartmentDataFromServer(true, departmentId, listener);
                } else {
                    // Cached rows are built as users first, then departments, then the summary row
                    // if one exists.
                    final List<StaffEntity> entities = new ArrayList<>();
                    for (int i = 0; i < contactUsers.size(); i++) {
                        StaffEntity entity = new StaffEntity();
                        // 2: 用户
                        entity.setItemType(2);
                        entity.user = contactUsers.get(i);
                        entities.add(entity);
                    }
                    for (int i = 0; i < contactDepartments.size(); i++) {
                        StaffEntity entity = new StaffEntity();
                        // 1: 部门
                        entity.setItemType(1);
                        entity.staffDepartment = contactDepartments.get(i);
                        entities.add(entity);
                    }
                    if (other != null) {
                        StaffEntity entity = new StaffEntity();
                        // 5: 其他信息
                        entity.setItemType(5);
                        entity.info = other;
                        entities.add(entity);
                    }
                    // Both lists are empty only when the id is already in loadIds; the no-data row
                    // is built but not shown, because the UI step below needs at least one user or
                    // department.
                    if (contactDepartments.size() == 0 && contactUsers.size() == 0) {
                        StaffEntity entity = new StaffEntity();
                        // 3: 无数据
                        entity.setItemType(3);
                        entities.add(entity);
                    }
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shows cached rows, hides loading and reports success only when the
                            // cache had users or departments. That is exactly the case where
                            // updateView below is false, so success fires at most once per load.
                            if (contactUsers.size() != 0 || contactDepartments.size() != 0) {
                                updateList(entities);
                                hiddenLoading();

                                if (listener != null) {
                                    listener.success();
                                }
                            }
                        }
                    });

                    Logger.t("StaffDepartmentActivity").d("加载数据库数据");
                    Logger.t("StaffDepartmentActivity").json(JSON.toJSONString(entities));

                    //数据库有任意一种数不更新界面
                    boolean updateView = contactUsers.size() == 0 && contactDepartments.size() == 0;

                    if (updateView) {
                        showLoading();
                    }
                    loadDepartmentDataFromServer(updateView, departmentId, listener);
                }
            }
        });

    }


    /**
     * 从服务器加载数据
     *
     * @param updateView   是否更新界面
     * @param departmentId 部门ID
     */
    private void loadDepartmentDataFromServer(final boolean updateView,
                                              final long departmentId, final StaffDepartmentActivity.LoadDepartmentListener listener) {
        // Builds the service against the account URL; RxUtil.observableToThread sets the threads
        // on which the request runs and the callbacks arrive.
        StaffService staffService = RequestHelper.getInstance().create(StaffService.class, URL.ACCOUNT_URL);
        staffService.getContactInfoByDeptId(departmentId)
                .compose(RxUtil.observableToThread())
                .subscribe(new Consumer<ContactInfoByDept>() {
                    @Override
                    public void accept(ContactInfoByDept info) throws Exception {
                        // Only code 1 counts as success. Any other code calls listener.failed on
                        // the UI thread, and the completion action still hides loading.
                        if (info.getCode() == 1) {
                            // The id is recorded and persisted before the data is parsed, so a
                            // department counts as loaded even if saving fails later in this
                            // callback.
                            loadIds.add(departmentId + "");
                            MMKVUtils.putSet("'staff_load_idd6da83", loadIds);
                            final List<StaffEntity> entities = new ArrayList<>();

                            List<ContactDepartment> subDepartments = info.getData().getSubDepartments();
                            final List<ContactUser> users = info.getData().getUsers();

                            //保存用户信息到数据库
                            QueryBuilder<ContactUser> queryBuilder = contactUserDao.queryBuilder();
                            queryBuilder.where(ContactUserDao.Properties.DepartmentId.eq(departmentId))
                                    .where(ContactUserDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()));
                            queryBuilder.orderAsc(ContactUserDao.Properties.OrderId);
                            List<ContactUser> oldUsers = queryBuilder.list();
                            contactUserDao.deleteInTx(oldUsers);

                            // With no users and no departments, a single no-data row is shown.
                            // Cached departments and summary of this department are dropped first.
                            if ((subDepartments == null || subDepartments.size() == 0) && (users == null || users.size() == 0)) {
                                contactDepartmentDao.deleteInTx(contactDepartmentDao.queryBuilder()
                                        .where(ContactDepartmentDao.Properties.ParentId.eq(departmentId), ContactDepartmentDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()))
                                        .list());
                                ContactOtherInfo staleInfo = contactOtherInfoDao.queryBuilder()
                                        .where(ContactOtherInfoDao.Properties.DepartmentId.eq(departmentId), ContactOtherInfoDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()))
                                        .unique();
                                if (staleInfo != null) {
                                    contactOtherInfoDao.delete(staleInfo);
                                }
                                final StaffEntity entity = new StaffEntity();
                                // 3: 无数据
                                entity.setItemType(3);
                                entities.add(entity);
                                // When updateView is false the cache was shown earlier; the view
                                // is left as it is and only the tables change.
                                if (updateView) {
                                    Utils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            updateList(entities);
                                            if (listener != null) {
                                                listener.success();
                                            }
                                        }
                                    });
                                }
                                // Returns before saving a summary row, so an empty department
                                // keeps no summary in the cache.
                                return;
                            }

                            // The null check inside the loop condition makes a null user list
                            // behave like an empty one.
                            for (int i = 0; users != null && i < users.size(); i++) {
                                StaffEntity entity = new StaffEntity();
                                // 2: 用户
                                entity.setItemType(2);
                                entity.user = users.get(i);
                                // The tenant id string is parsed to an int; if it is not numeric,
                                // the exception leaves this consumer and RxJava passes it to the
                                // error consumer below.
                                entity.user.setTenantId(Integer.parseInt(ModuleCore.getInstance().getTenantId()));
                                entities.add(entity);

                                //查询是否存在,存在时先删除
                                ContactUser user = contactUserDao.queryBuilder()
                                        .where(ContactUserDao.Properties.UserId.eq(entity.user.getUserId()), ContactUserDao.Properties.DepartmentId.eq(departmentId)).unique();
                                if (user != null) {
                                    contactUserDao.delete(user);
                                }
                                //保存到数据库
                                contactUserDao.save(entity.user);
                            }

                            //保存部门信息到数据库
                            QueryBuilder<ContactDepartment> departmentQueryBuilder = contactDepartmentDao.queryBuilder();
                            departmentQueryBuilder.where(ContactDepartmentDao.Properties.ParentId.eq(departmentId)).where(ContactDepartmentDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()));
                            departmentQueryBuilder.orderAsc(ContactDepartmentDao.Properties.OrderId);
                            List<ContactDepartment> oldDepartments = departmentQueryBuilder.list();
                            contactDepartmentDao.deleteInTx(oldDepartments);

                            for (int i = 0; subDepartments != null && i < subDepartments.size(); i++) {
                                StaffEntity entity = new StaffEntity();
                                // 1: 部门
                                entity.setItemType(1);
                                entity.staffDepartment = subDepartments.get(i);
                                entities.add(entity);

                                //查询是否存在,存在时先删除
                                ContactDepartment staffDepartment = contactDepartmentDao.queryBuilder()
                                        .where(ContactDepartmentDao.Properties.DepartmentId.eq(entity.staffDepartment.getDepartmentId())).unique();
                                if (staffDepartment != null) {
                                    contactDepartmentDao.delete(staffDepartment);
                                }
                                //保存到数据库
                                contactDepartmentDao.save(entity.staffDepartment);
                            }

                            Logger.t("StaffDepartmentActivity").d("加载网络数据" + updateView);
                            Logger.t("StaffDepartmentActivity").json(JSON.toJSONString(entities));

                            //保存组织结构基本信息到数据库
                            QueryBuilder<ContactOtherInfo> otherInfoQueryBuilder = contactOtherInfoDao.queryBuilder();
                            otherInfoQueryBuilder.where(ContactOtherInfoDao.Properties.DepartmentId.eq(departmentId))
                                    .where(ContactOtherInfoDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()));
                            ContactOtherInfo oldOtherInfo = otherInfoQueryBuilder.unique();
                            if (oldOtherInfo != null) {
                                contactOtherInfoDao.delete(oldOtherInfo);
                            }

                            final StaffEntity entity = new StaffEntity();
                            // 5: 其他信息
                            entity.setItemType(5);
                            ContactOtherInfo otherInfo = new ContactOtherInfo();
                            otherInfo.setTenantId(Integer.parseInt(ModuleCore.getInstance().getTenantId()));
                            otherInfo.setUserId(Integer.parseInt(ModuleCore.getInstance().getUserId()));
                            otherInfo.setDepartmentId(departmentId);
                            otherInfo.setTotal(info.getData().getTotal());
                            entity.info = otherInfo;
                            entities.add(entity);
                            //保存到数据库
                            contactOtherInfoDao.save(entity.info);

                            // The list is replaced and success reported only when the cache showed
                            // nothing; otherwise the refreshed tables serve the next load.
                            if (updateView) {
                                Utils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateList(entities);
                                        if (listener != null) {
                                            listener.success();
                                        }
                                    }
                                });
                            }
                        } else {
                            Utils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.failed();
                                    }
                                }
                            });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A transport or parse error calls listener.error and then hides loading,
                        // both on the UI thread.
                        Utils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.error();
                                }
                                hiddenLoading();
                            }
                        });

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion hides loading even when updateView was false, and
                        // hiddenLoading also disposes intervalDisposable.
                        Utils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hiddenLoading();
                            }
                        });
                    }
                });
    }

    public void updateList(List<StaffEntity> items) {
        // Clears the adapter's own data list in place and appends the new rows, so the adapter
        // keeps its list instance; callers run this on the UI thread.
        adapter.getData().clear();
        adapter.addData(items);
    }


    //刷新通讯录
    @Subscribe
    public void handlerStaffRefresh(StaffRefreshAction action) {
        // Reloads the root list without force. The breadcrumb is not reset here, unlike in
        // loadData.
        presenter.loadData(false);
    }


    @Override
    public void onDestroyView() {
        // Balances the register call in onCreateView; the root view is kept, and the next
        // onCreateView registers again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void showErrorPage() {
        // Hides the list behind the error view; tapping the error view reverses this when the
        // network is available.
        mErrorView.setVisibility(View.VISIBLE);
        staffRecyclerview.setVisibility(View.GONE);
    }

    //双击动作
    @Subscribe
    public void doubleClickTab(DoubleTapMenuAction doubleTapMenuAction) {

    }

    /**
     * Inner class so its menu entries can use the fragment's presenter, breadcrumb adapter and
     * loading state; a new popup is built on every tap of the title icon.
     */
    public class StaffTitleMorePop extends BasePopupWindow {

        public StaffTitleMorePop(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            // Both labels come from LangUtils, with the bundled string resources as fallback text.
            View morePopView = createPopupById(R.layout.pop_staff_more_menu);
            View reloadView = morePopView.findViewById(R.id.rlStaffMorePopReload);
            View huibaoView = morePopView.findViewById(R.id.rlStaffMorePopHuiBao);
            TextView update = morePopView.findViewById(R.id.tv_base_pop_update);
            TextView huibao = morePopView.findViewById(R.id.tv_base_pop_huibao);
            update.setText(LangUtils.getNewLangValue("Staff_Update", StaffFragment.this.getResources().getString(R.string.Staff_Update)));
            huibao.setText(LangUtils.getNewLangValue("Staff_Relationships", StaffFragment.this.getResources().getString(R.string.Staff_Relationships)));

            reloadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same reset as the direct refresh button, skipped while loading; the popup is
                    // dismissed either way.
                    if (!hasLoading()) {
                        mTitleRvParent.setVisibility(View.GONE);

                        List<DepartmentTitleBean> mList = new ArrayList<>();
                        DepartmentTitleBean cur = new DepartmentTitleBean();
                        cur.setSelect(false);
                        cur.setName(LangUtils.getNewLangValue("Staff_AddressBook",
                                StaffFragment.this.getResources().getString(R.string.Staff_AddressBook)));
                        cur.setDepartmentId(0L);
                        mList.add(cur);

                        titleRvAdapter.setNewData(mList);
                        presenter.loadData(true);
                    }

                    StaffTitleMorePop.this.dismiss();
                }
            });
            huibaoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second entry opens the organization structure screen from the fragment's
                    // activity and then closes the popup.
                    Intent intent = new Intent(getActivity(), OrganizationaStructureActivity.class);
                    getActivity().startActivity(intent);

                    StaffTitleMorePop.this.dismiss();
                }
            });

            return morePopView;
        }
    }

}
