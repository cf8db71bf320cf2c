package com.belrivik.hybrid.platform.engine.window.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.MoreMenuBadgeAction;
import com.belrivik.hybrid.platform.core.arouter.Page2Native;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.HandlerPageInfo;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.domain.TempNewBottomInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;

public class NewBottomMoreMenuPop extends BasePopupWindow {
    private RecyclerView rvMoreMenus;
    /**
     * Called after the popup has dismissed itself because its root view was touched; it may be
     * left null, and then only the dismiss happens.
     */
    private OnBlurClickCallback onBlurClickCallback;
    private NewBottomMoreMenuAdapter newBottomMoreMenuAdapter;

    /**
     * Target of the show and dismiss animations, returned from onCreateAnimateView; stays null
     * until onCreateContentView has run.
     */
    private View llPopContent;
    /**
     * The list passed to the constructor. onCreateContentView swaps a null for an empty list, the
     * adapter is built over this list, and the click handler looks items up in it by position.
     */
    private List<TempNewBottomInfo> menuItems;

    public void setOnBlurClickCallback(OnBlurClickCallback onBlurClickCallback) {
        this.onBlurClickCallback = onBlurClickCallback;
    }

    public NewBottomMoreMenuAdapter getNewBottomMoreMenuAdapter() {
        return newBottomMoreMenuAdapter;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Y goes from 1.0 to 0 of the view's own height, so the content slides up from just below
        // its resting place into view over 220 ms.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
        );
        animation.setDuration(220);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The reverse of the show animation: the content moves down by its own full height over
        // 220 ms.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f
        );
        animation.setDuration(220);
        return animation;
    }


    public NewBottomMoreMenuPop(Context context, List<TempNewBottomInfo> menuItems) {
        super(context);
        this.menuItems = menuItems;
    }

    @Override
    protected View onCreateAnimateView() {
        return llPopContent;
    }


    @Subscribe
    public void handlerBadgeCount(final MoreMenuBadgeAction moreMenuBadgeAction) {
        // Works on the adapter's current list, so a badge event changes the items already on
        // screen in place.
        updateMenus(getNewBottomMoreMenuAdapter().getData(), moreMenuBadgeAction.messageCount);
    }

    /**
     * 更新菜单列表
     *
     * @param list         原始菜单列表
     * @param messageCount 消息角标数
     */
    private void updateMenus(List<TempNewBottomInfo> list, int messageCount) {
        //  更新最新角标数
        list.removeAll(Collections.singleton(null));
        // Nulls have just been removed, so getAction is safe on each item. Only items whose action
        // is "message" take the count; for example, a count of 3 sets 3 on that tile and leaves
        // the other items unchanged.
        for (TempNewBottomInfo item : list) {
            if ("message".equals(item.getAction())) {
                item.messageCount = messageCount;
            }
        }

        // Both views stay null until onCreateContentView runs, so the empty-state switch is
        // skipped then, but the list is still handed to the adapter. A list that is empty after
        // null removal shows rlMoreMenuEmpty in place of the grid.
        if (null != rvMoreMenus && null != rlMoreMenuEmpty) {
            if (list.isEmpty()) {
                rvMoreMenus.setVisibility(View.GONE);
                rlMoreMenuEmpty.setVisibility(View.VISIBLE);
            } else {
                rvMoreMenus.setVisibility(View.VISIBLE);
                rlMoreMenuEmpty.setVisibility(View.GONE);
            }
        }

        getNewBottomMoreMenuAdapter().setNewData(list);
    }

    @Override
    public BasePopupWindow setOnBeforeShowCallback(OnBeforeShowCallback callback) {
        // The installed callback registers this popup for badge events if it is not registered
        // yet, then defers to the caller's callback, if any.
        BasePopupWindow basePopupWindow = super.setOnBeforeShowCallback(new OnBeforeShowCallback() {
            @Override
            public boolean onBeforeShow(View popupView, View anchorView, boolean initialShow) {
                Log.i("MoreMenuPop", "------------- onBeforeShow --------------");
                // EventBus throws if the same subscriber registers twice, and showPopupWindow may
                // already have registered this popup, hence the check.
                if (!EventBus.getDefault().isRegistered(NewBottomMoreMenuPop.this)) {
                    EventBus.getDefault().register(NewBottomMoreMenuPop.this);
                }
                // Showing goes ahead when no caller callback was given; otherwise the caller's
                // boolean decides.
                return callback == null || callback.onBeforeShow(popupView, anchorView, initialShow);
            }
        });

        return basePopupWindow;
    }

    @Override
    public void showPopupWindow(View v) {
        try {
            // The count is read from MMKV and defaults to 0 when absent. Any failure is printed
            // and the popup is still shown.
            final int messageCount = MMKVUtils.getPrefsDataMmkv().getInt("more_menu_unread_message_count", 0);
            updateMenus(menuItems, messageCount);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // Wrapped in try because a second registration throws; the popup still opens in that
            // case.
            EventBus.getDefault().register(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Called last, so the list and badge counts are in place before the popup appears.
        super.showPopupWindow(v);
    }

    @Override
    public void onDismiss() {
        try {
            // Unregistering here stops badge events from reaching a closed popup. An exception,
            // for example when the popup was never registered, is printed and ignored.
            EventBus.getDefault().unregister(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDismiss();
    }

    @Override
    public View onCreateContentView() {
        View inflate = createPopupById(R.layout.new_bottom_tab_more_pop);
        // Any touch on the root view dismisses the popup and notifies the callback. Returning
        // false leaves the touch unconsumed.
        inflate.findViewById(R.id.rootView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                if (onBlurClickCallback == null) {
                    return false;
                }
                onBlurClickCallback.onBlurClick();
                return false;
            }
        });
        rvMoreMenus = inflate.findViewById(R.id.rvMoreMenus);
        llPopContent = inflate.findViewById(R.id.llPopContent);
        rlMoreMenuEmpty = inflate.findViewById(R.id.rlMoreMenuEmpty);

        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }

        // The grid gets four columns, using the current activity as its context.
        rvMoreMenus.setLayoutManager(new GridLayoutManager(Utils.getCurrentActivity(), 4));
        newBottomMoreMenuAdapter = new NewBottomMoreMenuAdapter(R.layout.new_bottom_more_menu_item, menuItems);
        newBottomMoreMenuAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                try {
                    // An item opens only when JobState is 1 or the stored home-page code equals
                    // "HomeForEntryStaff". Otherwise a toast is shown, the popup stays open and
                    // nothing is opened.
                    final int jobState = ModuleCore.getInstance().getLoginUserInfoObj().JobState;
                    if (jobState != 1 && !MMKVUtils.getString("key_new_home_page_coded6da83").equals("HomeForEntryStaff")) { //如果不在职，则出提示
                        Toast.makeText(getContext(), "待入职员工，应用不可使用", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Dismissed before navigating, so the popup is gone whichever branch follows,
                    // even one that opens nothing.
                    dismiss();


                    // The item is looked up in menuItems by the clicked adapter position.
                    TempNewBottomInfo data = menuItems.get(i);
                    // A non-empty action takes priority over href: "contact" opens the staff page
                    // with an empty argument, and any other action goes to the web page built by
                    // jump2Web.
                    if (!TextUtils.isEmpty(data.action)) {
                        String action = data.action;
                        switch (action) {
                            case "contact":
                                Page2Native.getInstance().toStaffPage("");
                                return;
                            default:
                                jump2Web(data);// 跳H5页面
                        }
                    } else {
                        if (data.href.startsWith("action://")) {
                            String hrefJson = data.href.replace("action://", "");
                            JSONArray jsonArray = JSON.parseArray(hrefJson);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            if (jsonObject.containsKey("target")) {
                                String target = jsonObject.getString("target");
                                int targetInt = -1;
                                // Maps target names to codes. An unknown name leaves -1, which
                                // matches no case below, so nothing opens even though the popup
                                // has already closed.
                                switch (target) {
                                    case "attendance":
                                        targetInt = 1;
                                        break;
                                    case "work":
                                        targetInt = 2;
                                        break;
                                    case "daily":
                                        targetInt = 3;
                                        break;
                                    case "plan":
                                        targetInt = 4;
                                        break;
                                    case "task":
                                        targetInt = 5;
                                        break;
                                    case "redEnvelope":
                                        targetInt = 6;
                                        break;
                                    case "feed":
                                        targetInt = 0;
                                        break;
                                    default:
                                        break;
                                }
                                switch (targetInt) {
                                    case 1:
                                        Page2Native.getInstance().toSignin(null);
                                        break;
                                    case 2:
                                        Page2Native.getInstance().toProject();
                                        break;
                                    case 3:
                                        Page2Native.getInstance().toDaily();
                                        break;
                                    case 4:
                                    // "plan" and "task" both open the plan page.
                                    case 5:
                                        Page2Native.getInstance().toPlan();
                                        break;
                                    case 6:
                                        Page2Web.getInstance().toRedEnvelope();
                                        break;
                                    case 0:
                                        // The feed page is opened with the item's name.
                                        Page2Web.getInstance().toFeed(data.name);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            jump2Web(data);// 跳H5页面
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rvMoreMenus.setAdapter(newBottomMoreMenuAdapter);
        // Nulls are removed after the adapter is attached; this is the same list the adapter
        // holds.
        menuItems.removeAll(Collections.singleton(null));
        // Colours follow the global IsBlackMode flag at the time the view is created.
        ThemeColorUtils.setThemeMode(inflate, ThemeColorUtils.IsBlackMode);

        return inflate;
    }

    /**
     * Empty-state view shown instead of the grid by updateMenus; assigned in onCreateContentView.
     */
    RelativeLayout rlMoreMenuEmpty;

    /**
     * Opens the item as a web page, titled with its name and with a progress bar.
     */
    private void jump2Web(TempNewBottomInfo data) {
        HandlerPageInfo pageInfo = new HandlerPageInfo();
        pageInfo.pageTitle = data.name;
        pageInfo.showProgressBar = true;

        pageInfo.showNavBar = BottomTabUtil.isShowTopNavBar(data);
        // A non-empty filter code forces the nav bar off, whatever isShowTopNavBar returned.
        if (!TextUtils.isEmpty(BottomTabUtil.filterCode(data))) {
            pageInfo.showNavBar = false;
        }
        // The target URL comes from BottomTabUtil.buildJumpUrl for this item.
        pageInfo.url = BottomTabUtil.buildJumpUrl(data);
        Page2Web.getInstance().toURL(pageInfo);
    }

}
