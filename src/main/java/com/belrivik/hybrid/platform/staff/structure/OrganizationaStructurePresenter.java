/*
 * Drives the relationship-tree screen: a ClipViewPager of same-level people in the middle, and a
 * four-column grid of the centred person's subordinates below. userId is the person in the middle
 * and superiorId is their superior; every navigation step changes these and calls loadStructure.
 * Its network results are posted as EventBus actions and come back to the @Subscribe handlers, so
 * register() must have run for the results to arrive. Tapping the centred card first requests the
 * phone numbers the user is allowed to see, and only then shows the contact popup. A response for
 * a person who is no longer userId is dropped.
 */
package com.belrivik.hybrid.platform.staff.structure;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.StaffUserFieldsAction;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.StaffConnectionPop;
import com.belrivik.hybrid.platform.staff.StaffManager;
import com.belrivik.hybrid.platform.staff.action.StaffSameLevelAction;
import com.belrivik.hybrid.platform.staff.action.StaffStructureItalentAction;
import com.belrivik.hybrid.platform.staff.adapter.ItemSmallAdapter;
import com.belrivik.hybrid.platform.staff.adapter.TubatuAdapter;
import com.belrivik.hybrid.platform.staff.bean.StaffStructureResultTemp;
import com.belrivik.hybrid.platform.staff.bean.SubordinatesBean;
import com.belrivik.hybrid.platform.staff.service.StaffService;
import com.belrivik.hybrid.platform.staff.structure.tubatuView.ClipViewPager;
import com.belrivik.hybrid.platform.staff.structure.tubatuView.ScalePageTransformer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 关系树：中间是当前人员及其同级（左右滑动切换），下方是其下属，上方“上级”按钮回到上一级。
 * 点中间的人打开快速联系弹框（手机、短信、座机，号码按字段权限取），点弹框里的姓名看个人资料；
 * 点下属进入下属的关系树。
 */
public class OrganizationaStructurePresenter implements OrganizationaStructureContract.Presenter {

    private final Context ctx;
    private final OrganizationaStructureContract.View view;
    /**
     * Kept for refreshView, which returns to this person.
     */
    private final String startUserId;
    /** 当前中间的人 */
    private String userId;
    /** 当前中间的人的上级，没有上级时为空 */
    private String superiorId;

    private ClipViewPager sameLevelVp;
    private TubatuAdapter sameLevelAdapter;
    private ItemSmallAdapter subordinatesAdapter;
    private StaffConnectionPop connectionPop;
    /**
     * Person whose contact popup is pending; set before the field request and read when its reply
     * arrives.
     */
    private SubordinatesBean contactUser;

    public OrganizationaStructurePresenter(Context ctx, OrganizationaStructureContract.View view, String userId) {
        this.ctx = ctx;
        this.view = view;
        this.startUserId = userId;
        this.userId = userId;
        // Hands itself to the view at construction.
        view.setPresenter(this);
    }

    @Override
    public void initContentView(ViewGroup parent) {
        View content = LayoutInflater.from(ctx).inflate(R.layout.include_organization_structure, parent, true);
        sameLevelVp = content.findViewById(R.id.vp_same_level);
        sameLevelAdapter = new TubatuAdapter(ctx);
        sameLevelVp.setAdapter(sameLevelAdapter);
        // Keeps up to three pages on each side built.
        sameLevelVp.setOffscreenPageLimit(3);
        sameLevelVp.setPageTransformer(false, new ScalePageTransformer());
        sameLevelVp.setMidImgClickListener(new ClipViewPager.ImgMidClickListener() {
            @Override
            public void onClickCurrentItemPositon(int position) {
                showConnection(sameLevelAdapter.getItem(position));
            }
        });
        sameLevelVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 滑到同级的另一个人：上级不变，只换下属
                String id = sameLevelAdapter.getItem(position).getUser().getId() + "";
                // setCurrentItem in showSameLevel also fires this callback; the check skips a
                // reload when the page already shows userId.
                if (!id.equals(userId)) {
                    userId = id;
                    // false because the siblings are unchanged; only the superior and subordinates
                    // are fetched.
                    loadStructure(false);
                }
            }
        });

        RecyclerView subordinatesRv = content.findViewById(R.id.rv_subordinates);
        subordinatesRv.setLayoutManager(new GridLayoutManager(ctx, 4));
        subordinatesAdapter = new ItemSmallAdapter(R.layout.item_staff_small, null, ctx);
        subordinatesAdapter.setOnRecyclerViewItemClickListener((v, position) -> {
            // 进入下属的关系树，原来的下属成为其同级
            List<SubordinatesBean> sameLevel = new ArrayList<>(subordinatesAdapter.getData());
            // Order matters: the old centre becomes the superior before userId moves to the tapped
            // subordinate, and showSameLevel needs the new userId to pick the right page.
            superiorId = userId;
            userId = sameLevel.get(position).getUser().getId() + "";
            showSameLevel(sameLevel);
            // false because the siblings are already known from the grid.
            loadStructure(false);
        });
        subordinatesRv.setAdapter(subordinatesAdapter);

        connectionPop = new StaffConnectionPop(ctx);
        connectionPop.onCellPhoneClickListener((v, cellPhone) -> {
            connectionPop.dismiss();
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cellPhone.trim())));
        });
        connectionPop.onMsgClickListener((v, cellPhone) -> {
            connectionPop.dismiss();
            ctx.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + cellPhone.trim())));
        });
        connectionPop.onTelPhoneClickListener((v, telPhone) -> {
            connectionPop.dismiss();
            ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone.trim())));
        });
        // The IM option only closes the popup.
        connectionPop.onImClickListener((v, id) -> connectionPop.dismiss());

        loadStructure(true);
    }

    @Override
    public void higherLevel(View v) {
        // Installs the click handler on the given view; each click moves up one level.
        v.setOnClickListener(view1 -> {
            // At the top of the tree there is no superior, so the click does nothing.
            if (TextUtils.isEmpty(superiorId)) {
                return;
            }
            userId = superiorId;
            // true because moving up changes the sibling set as well.
            loadStructure(true);
        });
    }

    @Override
    public void register() {
        // EventBus throws if the same subscriber registers twice, so this check makes repeat calls
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 回到打开页面时的人
     */
    @Override
    public void refreshView() {
        userId = startUserId;
        loadStructure(true);
    }

    /**
     * 取 userId 的上级和下属；withSameLevel 为真时再取上级的下属，即 userId 的同级
     */
    private void loadStructure(final boolean withSameLevel) {
        // Snapshot of the requested person. Each response is compared with the live userId, so
        // answers about someone the user has since moved away from, for example after a quick
        // swipe, are dropped.
        final String id = userId;
        requestStructure(id, new Consumer<StaffStructureResultTemp>() {
            @Override
            public void accept(StaffStructureResultTemp result) {
                StaffStructureItalentAction action = new StaffStructureItalentAction();
                action.code = result.getCode();
                action.dataBean = result.getData();
                if (id.equals(userId)) {
                    EventBus.getDefault().post(action);
                }
                // The siblings are the superior's subordinates, a list that includes userId. The
                // second request starts only after a successful first one that has a superior.
                if (withSameLevel && action.code == 1 && action.dataBean != null && action.dataBean.getSuperiorUser() != null) {
                    requestStructure(action.dataBean.getSuperiorUser().getId() + "", new Consumer<StaffStructureResultTemp>() {
                        @Override
                        public void accept(StaffStructureResultTemp superiorResult) {
                            StaffSameLevelAction sameLevelAction = new StaffSameLevelAction();
                            sameLevelAction.code = superiorResult.getCode();
                            sameLevelAction.dataBean = superiorResult.getData();
                            if (id.equals(userId)) {
                                EventBus.getDefault().post(sameLevelAction);
                            }
                        }
                    });
                }
            }
        });
    }

    private void requestStructure(final String toUserId, Consumer<StaffStructureResultTemp> consumer) {
        // The arguments are the tenant, the logged-in user, the target user and the constant 1.
        RequestHelper.getInstance().create(StaffService.class, URL.TM_URL)
                .getSuperiorAndSubordinates(ModuleCore.getInstance().getTenantId(), ModuleCore.getInstance().getUserId(), toUserId, 1)
                .compose(RxUtil.<StaffStructureResultTemp>observableToMain())
                .subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // 当前人员的请求失败按 code -1 处理，显示空页面；取同级失败时保持原样
                        if (toUserId.equals(userId)) {
                            StaffStructureItalentAction action = new StaffStructureItalentAction();
                            action.code = -1;
                            EventBus.getDefault().post(action);
                        }
                    }
                });
    }

    @Subscribe
    public void handlerStructure(StaffStructureItalentAction action) {
        // A failure, including the -1 from a network error, shows the empty view and leaves
        // superiorId unchanged.
        if (action.code != 1 || action.dataBean == null) {
            view.showEmptyView();
            return;
        }
        // Ids are turned into strings with + "" so they can be compared with userId.
        superiorId = action.dataBean.getSuperiorUser() == null ? null : action.dataBean.getSuperiorUser().getId() + "";
        view.setHigherLevelVisble(superiorId != null);
        // 没有上级时同级无从取得，中间不显示
        if (superiorId == null) {
            sameLevelVp.setVisibility(View.GONE);
        }
        List<SubordinatesBean> subordinates = action.dataBean.getSubordinates();
        // Copied so the adapter holds its own list; a null list becomes an empty one.
        subordinatesAdapter.setNewData(subordinates == null ? new ArrayList<SubordinatesBean>() : new ArrayList<>(subordinates));
    }

    @Subscribe
    public void handlerSameLevel(StaffSameLevelAction action) {
        // A failed sibling request changes nothing on screen.
        if (action.code == 1 && action.dataBean != null && action.dataBean.getSubordinates() != null) {
            showSameLevel(action.dataBean.getSubordinates());
        }
    }

    private void showSameLevel(List<SubordinatesBean> sameLevel) {
        sameLevelVp.setVisibility(View.VISIBLE);
        sameLevelAdapter.refresh(sameLevel);
        // Selects the centred person's page; if no entry matches, the pager stays on whatever page
        // the refresh left it on.
        for (int i = 0; i < sameLevel.size(); i++) {
            if ((sameLevel.get(i).getUser().getId() + "").equals(userId)) {
                sameLevelVp.setCurrentItem(i, false);
                break;
            }
        }
    }

    /**
     * 先按字段权限取手机和座机，结果到 handlerUserFields 后再弹出快速联系框
     */
    private void showConnection(SubordinatesBean bean) {
        contactUser = bean;
        // hashCode() tags the request so handlerUserFields can pick out its own reply.
        StaffManager.newInstance(ctx).getMobileViewUserFields(new String[]{"Mobile", "WorkPhone"},
                bean.getUser().getId() + "", hashCode());
    }

    @Subscribe
    public void handlerUserFields(StaffUserFieldsAction action) {
        // Replies meant for other presenters, or arriving with no pending contact, are ignored.
        if (action.hashCode != hashCode() || contactUser == null) {
            return;
        }
        if (action.code != 1) {
            // Code -2 or an empty message returns silently; any other error shows its message.
            if (action.code != -2 && !TextUtils.isEmpty(action.errMsg)) {
                Toast.makeText(ctx, action.errMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final UsersEntity user = new UsersEntity();
        user.setUserId(contactUser.getUser().getId());
        user.setUserName(contactUser.getUser().getName());
        // The phone numbers come only from the field-permission reply, not from the list item.
        user.setMobilePhone(action.model.getData().getFieldDic().getMobile());
        user.setOfficeTel(action.model.getData().getFieldDic().getWorkPhone());
        connectionPop.setUserInfo(user);
        connectionPop.getPopupWindow(user);
        // The name listener is set again on each show so it captures this user.
        connectionPop.getContentView().findViewById(R.id.tv_person_name).setOnClickListener(v -> {
            connectionPop.dismiss();
            view.jumpToUserInfo(user.getUserId());
        });
        // Shown at the bottom of the pager's window.
        connectionPop.showAtLocation(sameLevelVp, Gravity.BOTTOM, 0, 0);
    }
}
