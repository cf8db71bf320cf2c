/*
 * Shows one department of the staff directory as a drill-down. A horizontal row of breadcrumb
 * titles sits above a list that mixes users and sub-departments. Each load first reads the local
 * greenDAO cache on a worker pool and shows that at once. It then asks the server for the same
 * department, rewrites the cached users and sub-departments, and shows the fresh list. Tapping a
 * sub-department pushes a crumb and loads it, while a crumb tap or the back button reloads an
 * earlier department and trims the crumbs after it; currentDepartmentId lets late replies for
 * another department be ignored, and every exit posts a refresh event.
 */
package com.belrivik.hybrid.platform.staff.department;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.ContactDepartment;
import com.belrivik.hybrid.platform.core.bean.ContactDepartmentDao;
import com.belrivik.hybrid.platform.core.bean.ContactInfoByDept;
import com.belrivik.hybrid.platform.core.bean.ContactUser;
import com.belrivik.hybrid.platform.core.bean.ContactUserDao;
import com.belrivik.hybrid.platform.core.bean.StaffEntity;
import com.belrivik.hybrid.platform.core.db.DaoManager;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.BSMThreadPool;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.R2;
import com.belrivik.hybrid.platform.staff.StaffFragmentAdapter;
import com.belrivik.hybrid.platform.staff.action.StaffRefreshAction;
import com.belrivik.hybrid.platform.staff.adapter.DepartmentTitleAdapter;
import com.belrivik.hybrid.platform.staff.bean.DepartmentTitleBean;
import com.belrivik.hybrid.platform.staff.service.StaffService;
import com.belrivik.hyibrid.platform.colleague.WatermarkDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:企业结构
 */
public class StaffDepartmentActivity extends ABaseAcitvity {

    @BindView(R2.id.rv_title)
    RecyclerView mTitleRv;
    @BindView(R2.id.rv_staff)
    RecyclerView mStaffRv;

    /**
     * The department passed in the intent extra "department". It becomes the second crumb and the
     * first department loaded.
     */
    private ContactDepartment subDepartmentsBean;

    private DepartmentTitleAdapter titleAdapter;
    private StaffFragmentAdapter staffAdapter;
    private StaffFragmentAdapter departmentAdapter;

    /**
     * Starting crumb list handed to the title adapter, which then holds and edits it.
     */
    private ArrayList<DepartmentTitleBean> titles;
    /**
     * Empty list given to the staff adapter at start. updateList later clears and refills the
     * adapter's data.
     */
    private ArrayList<StaffEntity> staffEntities;

    private String userId;
    private String tenantId;
    @BindView(R2.id.iv_back)
    ImageView mBackIv;
    @BindView(R2.id.et_search_box)
    EditText mSearchBoxEt;
    private LinearLayoutManager mstaffLinearLayoutManager;
    @BindView(R2.id.tpl_loading)
    View tplLoading;

    private ContactUserDao contactUserDao;
    private ContactDepartmentDao contactDepartmentDao;
    private BSMThreadPool bsmThreadPool;
    /**
     * Id of the most recently requested department, set at the start of each load. Server results
     * for any other id are dropped before they touch the list.
     */
    private long currentDepartmentId;
    /**
     * Null unless the watermark setting is on, which is why the scroll listeners check it before
     * use.
     */
    private WatermarkDecoration mTitleDecoration;
    private WatermarkDecoration mStaffDecoration;

    /**
     * Callbacks for a department load, each posted to the UI thread. success runs after the list
     * is replaced and can fire twice for one load, once for the cache and once for the server
     * reply. failed means the server code was not 1, and error means the request threw.
     */
    public interface LoadDepartmentListener {
        public void success();

        public void failed();

        public void error();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_structure_layout);
        userId = ModuleCore.getInstance().getUserId();
        tenantId = ModuleCore.getInstance().getTenantId();
        // Binding must come before initViews, which configures the bound views. initViews must in
        // turn run before initData, which fills the adapters it creates.
        ButterKnife.bind(this);
        initViews();
        initData();
        // The platform-wide watermark takes priority. The staff-list watermark with its configured
        // text is shown only when the platform one is off.
        if (ModuleCore.getInstance().isPlatformWatermarkEnable()) {
            BelrivikWatermark.getInstance().show(this);
        } else if (ModuleCore.getInstance().isShowWatermark()) {

            BelrivikWatermark.getInstance().showAtStaffList(this,
                    ModuleCore.getInstance().watermarkValue());
        }
    }

    @OnClick({R2.id.iv_back})
    void back() {
        // A null adapter means the views were never set up, so the screen just closes.
        if (titleAdapter == null) {
            finish();
            return;
        }
        // Two crumbs means only the root and the starting department remain, so back leaves the
        // screen. Otherwise it goes to the parent crumb: for example, crumbs [Address book, Sales,
        // East] give navback(1), which loads Sales.
        if (titleAdapter.getItemCount() == 2) {
            this.finish();
        } else {
            navback(titleAdapter.getItemCount() - 2);
        }
    }

    private void initViews() {
        Drawable searchBoxLogo = getResources().getDrawable(R.drawable.new_staff_search_icon);
        searchBoxLogo.setBounds(0, 0, DensityUtil.dip2px(this, 20), DensityUtil.dip2px(this, 20));
        mSearchBoxEt.setCompoundDrawables(searchBoxLogo, null, null, null);
        mSearchBoxEt.setCompoundDrawablePadding(8);
        mSearchBoxEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared-element transition named "search_box", so the search screen can animate
                // from this box. The box only opens that screen and is not typed into here.
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(StaffDepartmentActivity.this, new Pair<>(v, "search_box"));
                ARouter.getInstance().build("/staff/StaffSearchActivity")
                        .withOptionsCompat(optionsCompat)
                        .navigation(StaffDepartmentActivity.this);
            }
        });
        // Starts with null data; initData supplies the crumbs.
        titleAdapter = new DepartmentTitleAdapter(R.layout.structure_title_cell, null, this);
        // The breadcrumb row uses its own horizontal layout manager, separate from the staff
        // list's field.
        LinearLayoutManager mStaffLinearLayoutManager = new LinearLayoutManager(this);
        mStaffLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTitleRv.setLayoutManager(mStaffLinearLayoutManager);
        mTitleRv.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        mTitleRv.setAdapter(titleAdapter);
        staffAdapter = new StaffFragmentAdapter(null);
        mstaffLinearLayoutManager = new LinearLayoutManager(this);
        mStaffRv.setLayoutManager(mstaffLinearLayoutManager);
        mStaffRv.setAdapter(staffAdapter);
        staffAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StaffEntity entity = staffAdapter.getData().get(position);
                // View type 1 is a sub-department entry and 2 is a user, matching setItemType in
                // the load methods. The empty placeholder, type 3, does nothing on click.
                if (1 == staffAdapter.getItemViewType(position)) {
                    DepartmentTitleBean title = new DepartmentTitleBean();
                    title.setSelect(true);
                    title.setName(entity.staffDepartment.getName());
                    title.setDepartmentId(entity.staffDepartment.getDepartmentId());
                    // The new crumb is appended as selected, and every crumb with a different
                    // department id is deselected, so only the tapped one stays highlighted. The
                    // load below has no listener, so the crumb stays even if loading fails.
                    titleAdapter.getData().add(title);
                    for (DepartmentTitleBean departmentTitle : titleAdapter.getData()) {
                        if (entity.staffDepartment.getDepartmentId() != departmentTitle.getDepartmentId()) {
                            departmentTitle.setSelect(false);
                        }
                    }
                    titleAdapter.notifyDataSetChanged();
                    mTitleRv.scrollToPosition(titleAdapter.getData().size() - 1);
                    loadDepartment(entity.staffDepartment.getDepartmentId());
                } else if (2 == staffAdapter.getItemViewType(position)) {
                    // Opens the web profile page with the user id converted to a string.
                    Page2Web.getInstance().toProfile(entity.user.getUserId() + "");
                }
            }
        });
        titleAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Crumb taps share the back button's path.
                navback(position);
            }
        });
    }

    private void navback(final int position) {
        DepartmentTitleBean title = titleAdapter.getData().get(position);
        // Tapping the crumb that is already current does nothing.
        if (title.isSelect()) {
            return;
        }
        // Crumb 0 is the address-book root with department id 0, which this screen never loads;
        // choosing it closes the screen.
        if (position == 0) {
            finish();
        } else {
            // Crumbs change only on success, so a failed or erroring load leaves the row as it
            // was. For example, with crumbs [root, A, B, C], position 1 ends with [root, A] and A
            // selected. Because success may fire for both the cache and the server result, the
            // selection and trimming must be repeatable, and they are.
            loadDepartment(title.getDepartmentId(), new LoadDepartmentListener() {
                @Override
                public void success() {
                    for (int j = 0; j < titleAdapter.getData().size(); j++) {
                        if (position == j) {
                            titleAdapter.getData().get(j).setSelect(true);

                        } else {
                            titleAdapter.getData().get(j).setSelect(false);
                        }
                    }
                    // After reselecting, every crumb after the selected one is dropped.
                    while (titleAdapter.getData().size() - 1 > position) {
                        titleAdapter.getData().remove(titleAdapter.getData().size() - 1);
                    }
                    titleAdapter.notifyDataSetChanged();
                }

                @Override
                public void failed() {

                }

                @Override
                public void error() {
                }
            });
        }
    }

    @Override
    public void finish() {
        // Posted on every exit, including the back button and the root crumb, so subscribers can
        // refresh their staff data as this screen closes.
        BusManager.getInstance().post(new StaffRefreshAction());
        super.finish();
    }

    private void initData() {
        // The screen needs a ContactDepartment stored under the extra key "department".
        subDepartmentsBean = (ContactDepartment) getIntent().getExtras().get("department");
        titles = new ArrayList<>();
        DepartmentTitleBean title0 = new DepartmentTitleBean();
        title0.setSelect(false);
        // Root crumb: a localized label with the string resource as fallback, id 0. It is
        // unselected, so tapping it reaches finish in navback.
        title0.setName(LangUtils.getNewLangValue("Staff_AddressBook", getResources().getString(R.string.Staff_AddressBook)));
        title0.setDepartmentId(0);
        titles.add(title0);
        DepartmentTitleBean title1 = new DepartmentTitleBean();
        title1.setSelect(true);
        // A null or empty department name shows as an empty crumb.
        title1.setName(!TextUtils.isEmpty(subDepartmentsBean.getName()) ? subDepartmentsBean.getName() : "");
        title1.setDepartmentId(subDepartmentsBean.getDepartmentId());
        titles.add(title1);
        titleAdapter.setNewData(titles);
        staffEntities = new ArrayList<>();
        staffAdapter.setNewData(staffEntities);
        contactUserDao = DaoManager.newInstance().getContactUserDao();
        contactDepartmentDao = DaoManager.newInstance().getContactDepartmentDao();
        // Six fixed threads run the cache queries, so several quick taps can have loads running
        // together.
        bsmThreadPool = new BSMThreadPool(BSMThreadPool.Type.FixedThread, 6);
        loadDepartment(subDepartmentsBean.getDepartmentId());

        if (ModuleCore.getInstance().isShowWatermark()) {
            // Each list gets its own decoration with the same settings: the configured watermark
            // text, 50 dp offsets, a -15 degree tilt and 10 dp text.
            mTitleDecoration = new WatermarkDecoration.Builder().setDrawTex(ModuleCore.getInstance().watermarkValue()).setOffsetX(DensityUtil.dip2px(this, 50))
                    .setOffsetY(DensityUtil.dip2px(this, 50))
                    .setTextColor(Color.parseColor("#E6E1E6EB"))
                    .setDegrees(-15)
                    .setTextSize(DensityUtil.dip2px(this, 10)).builder();
            mTitleRv.addItemDecoration(mTitleDecoration);
            mStaffDecoration = new WatermarkDecoration.Builder().setDrawTex(ModuleCore.getInstance().watermarkValue()).setOffsetX(DensityUtil.dip2px(this, 50))
                    .setOffsetY(DensityUtil.dip2px(this, 50))
                    .setTextColor(Color.parseColor("#E6E1E6EB"))
                    .setDegrees(-15)
                    .setTextSize(DensityUtil.dip2px(this, 10)).builder();
            mStaffRv.addItemDecoration(mStaffDecoration);
        }
        // Scroll deltas are passed to each decoration so the drawn watermark follows the list's
        // scrolling.
        mTitleRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mTitleDecoration != null) {
                    mTitleDecoration.setScrollY(dy);
                }
            }
        });
        mStaffRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mStaffDecoration != null) {
                    mStaffDecoration.setScrollY(dy);
                }
            }
        });
    }

    /**
     * Load with no callback, used for the first department and for sub-department taps.
     */
    private void loadDepartment(final long departmentId) {
        loadDepartment(departmentId, null);
    }

    /**
     * Reads the tenant short name from the stored tenant setting JSON at Data.tenant.short_name.
     * It returns an empty string when nothing is stored or the JSON does not parse.
     */
    public String getShortName() {
        String tenantSetting = MMKVUtils.getString("tenant_setting", "");
        String shortName = "";
        if (!TextUtils.isEmpty(tenantSetting)) {
            try {
                JSONObject tenantSettingJsonObject = new JSONObject(tenantSetting);
                JSONObject tenantJsonObject = tenantSettingJsonObject.optJSONObject("Data").optJSONObject("tenant");
                shortName = tenantJsonObject.optString("short_name");
            } catch (JSONException e) {
                e.printStackTrace();
                shortName = "";
            }
        }
        return shortName;
    }

    private void loadDepartment(final long departmentId, final LoadDepartmentListener listener) {
        // Recorded before any work is queued, so replies from earlier loads see a different id and
        // are skipped.
        currentDepartmentId = departmentId;
        // The spinner is hidden by the cache branch on the UI thread, or otherwise by the server
        // request's completion or error handler.
        tplLoading.setVisibility(View.VISIBLE);
        bsmThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Cached rows are matched on department id only, ordered by OrderId. The server
                // refresh below matches the tenant as well.
                List<ContactUser> contactUsers = contactUserDao.queryBuilder().where(ContactUserDao.Properties.DepartmentId.eq(departmentId))
                        .orderAsc(ContactUserDao.Properties.OrderId)
                        .build()
                        .list();

                List<ContactDepartment> contactDepartments = contactDepartmentDao.queryBuilder().where(ContactDepartmentDao.Properties.ParentId.eq(departmentId))
                        .orderAsc(ContactDepartmentDao.Properties.OrderId)
                        .build()
                        .list();
                // Nothing is cached, so the server reply is the only source and may show even an
                // empty result.
                if (contactUsers.size() == 0 && contactDepartments.size() == 0) {
                    loadDepartmentDataFromServer(true, departmentId, listener);
                } else {
                    // Users come first, then sub-departments, each in OrderId order. For example,
                    // two users and one sub-department give item types [2, 2, 1].
                    final List<StaffEntity> sEntities = new ArrayList<>();
                    for (int i = 0; i < contactUsers.size(); i++) {
                        StaffEntity contactEntity = new StaffEntity();
                        contactEntity.setItemType(2);
                        contactEntity.user = contactUsers.get(i);
                        sEntities.add(contactEntity);
                    }
                    for (int i = 0; i < contactDepartments.size(); i++) {
                        StaffEntity contactEntity = new StaffEntity();
                        contactEntity.setItemType(1);
                        contactEntity.staffDepartment = contactDepartments.get(i);
                        sEntities.add(contactEntity);
                    }
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the cached list at once and hides the spinner; the server
                            // reply may replace it shortly after.
                            updateList(sEntities);
                            // 关闭刷新动画
                            tplLoading.setVisibility(View.GONE);
                            if (listener != null) {
                                listener.success();
                            }
                        }
                    });
                    Logger.t(StaffDepartmentActivity.class.getSimpleName()).d("加载数据库数据");
                    Logger.t(StaffDepartmentActivity.class.getSimpleName()).json(JSON.toJSONString(sEntities));

                    // Passing false keeps an empty server reply from replacing the cached list
                    // with the placeholder. A non-empty reply still replaces it.
                    loadDepartmentDataFromServer(false, departmentId, listener);
                }
            }
        });
    }

    /**
     * Fetches one department's users and sub-departments, rewrites the cache to match, and builds
     * the list in the same order as the cache path. The flag matters only for an empty reply,
     * where it decides whether the empty placeholder is shown. Database work runs inside the
     * subscriber before the UI update is posted to the UI thread.
     */
    private void loadDepartmentDataFromServer(final boolean upadtestaffEntities, final long departmentId, final LoadDepartmentListener listener) {
        RequestHelper.getInstance().create(StaffService.class, URL.ACCOUNT_URL).getContactInfoByDeptId(departmentId)
                .compose(RxUtil.<ContactInfoByDept>observableToThread()).subscribe(new Consumer<ContactInfoByDept>() {
            @Override
            public void accept(ContactInfoByDept response) throws Exception {
                // Code 1 is success; any other code only calls failed.
                if (response.getCode() == 1) {
                    final List<StaffEntity> sEntities = new ArrayList<StaffEntity>();
                    final List<ContactDepartment> subDepartments = response.getData().getSubDepartments();
                    final List<ContactUser> users = response.getData().getUsers();

                    QueryBuilder<ContactUser> userQueryBuilder = contactUserDao.queryBuilder();
                    userQueryBuilder.where(ContactUserDao.Properties.DepartmentId.eq(departmentId)
                            , ContactUserDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()));
                    userQueryBuilder.orderAsc(ContactUserDao.Properties.OrderId);
                    List<ContactUser> existContactUsers = userQueryBuilder.list();
                    // Cached users of this department and tenant are removed before the reply is
                    // examined, so they are cleared whether or not the reply lists any users.
                    contactUserDao.deleteInTx(existContactUsers);

                    // With no users and no sub-departments, the cached sub-departments are removed
                    // too. The list then becomes a single type-3 entry, the empty placeholder.
                    if ((subDepartments == null || subDepartments.size() == 0) && (users == null || users.size() == 0)) {
                        contactDepartmentDao.deleteInTx(contactDepartmentDao.queryBuilder()
                                .where(ContactDepartmentDao.Properties.ParentId.eq(departmentId), ContactDepartmentDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()))
                                .list());
                        final StaffEntity contactEntity = new StaffEntity();
                        contactEntity.setItemType(3);
                        sEntities.add(contactEntity);
                        if (upadtestaffEntities) {
                            Utils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A reply for a department the user has already left is
                                    // discarded.
                                    if (departmentId != currentDepartmentId) {
                                        return;
                                    }
                                    updateList(sEntities);
                                    if (listener != null) {
                                        listener.success();
                                    }
                                }
                            });
                        }
                    } else {
                        for (int i = 0; users != null && i < users.size(); i++) {
                            StaffEntity contactEntity = new StaffEntity();
                            contactEntity.setItemType(2);
                            contactEntity.user = users.get(i);
                            sEntities.add(contactEntity);
                            // 向数据库插入数据
                            ContactUser existContactUser = contactUserDao.queryBuilder().where(ContactUserDao.Properties.UserId.eq(contactEntity.user.getUserId()))
                                    .unique();
                            // A cached row with the same user id, in any department, is removed
                            // first. So each user id is kept once and moves to this department.
                            if (existContactUser != null) {
                                contactUserDao.delete(existContactUser);
                            }

                            contactUserDao.save(contactEntity.user);
                        }

                        QueryBuilder<ContactDepartment> departmentQueryBuilder = contactDepartmentDao.queryBuilder();
                        departmentQueryBuilder.where(ContactDepartmentDao.Properties.ParentId.eq(departmentId)
                                , ContactDepartmentDao.Properties.TenantId.eq(ModuleCore.getInstance().getTenantId()));
                        departmentQueryBuilder.orderAsc(ContactDepartmentDao.Properties.OrderId);
                        List<ContactDepartment> existContactDepartments = departmentQueryBuilder.list();
                        // Cached sub-departments are replaced by the server list. An empty
                        // response clears them above.
                        contactDepartmentDao.deleteInTx(existContactDepartments);


                        for (int i = 0; subDepartments != null && i < subDepartments.size(); i++) {
                            StaffEntity contactEntity = new StaffEntity();
                            contactEntity.setItemType(1);
                            contactEntity.staffDepartment = subDepartments.get(i);
                            sEntities.add(contactEntity);
                            // 向数据库插入数据
                            ContactDepartment existContactDepartment = contactDepartmentDao.queryBuilder().where(ContactDepartmentDao.Properties.DepartmentId.eq(contactEntity.staffDepartment.getDepartmentId()))
                                    .unique();
                            // Same rule for sub-departments: one cached row per department id,
                            // moved under this parent.
                            if (existContactDepartment != null) {
                                contactDepartmentDao.delete(existContactDepartment);
                            }
                            contactDepartmentDao.save(contactEntity.staffDepartment);

                        }

                        Logger.t(StaffDepartmentActivity.class.getSimpleName()).d("加载网络数据" + upadtestaffEntities);
                        Logger.t(StaffDepartmentActivity.class.getSimpleName()).json(JSON.toJSONString(sEntities));
                        Utils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only the latest requested department may update the list.
                                if (departmentId != currentDepartmentId) {
                                    return;
                                }
                                updateList(sEntities);
                                if (listener != null) {
                                    listener.success();
                                }
                            }
                        });
                    }
                } else {
                    // failed leaves the spinner to the completion action below.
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
                // The error path hides the spinner itself, since RxJava does not call completion
                // after an error.
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.error();
                        }
                        tplLoading.setVisibility(View.GONE);
                    }
                });
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Completion hides the spinner once the reply is handled, whatever its code.
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tplLoading.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * The parameter shadows the field of the same name and holds the new content. The adapter's
     * own data list is cleared and refilled, so the list shown is exactly these entries.
     */
    private void updateList(final List<StaffEntity> staffEntities) {
        staffAdapter.getData().clear();
        staffAdapter.addData(staffEntities);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
