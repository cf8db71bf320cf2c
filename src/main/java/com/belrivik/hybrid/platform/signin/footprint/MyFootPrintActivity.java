/*
 * Shows the current user's own sign-in footprint for one day: a map plus a list of sign records in
 * a sliding-up panel. onCreate wires the panel arrow, the list adapter and EventBus, then initData
 * selects today and requests the records for the user id from ModuleCore. Picking another day
 * reaches changeCalendarDay, which clears the map state and requests again. Results arrive
 * asynchronously as MyFootPrintSignInfoDataAction events in getSignListResult, which fills the
 * list and the map points or shows the empty state. Registration in onCreate pairs with
 * unregistration in onDestroy.
 */
package com.belrivik.hybrid.platform.signin.footprint;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.action.MyFootPrintSignInfoDataAction;
import com.belrivik.hybrid.platform.signin.adapter.MyFootPrintAdapter;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;
import com.belrivik.hybrid.platform.signin.bean.SignListModel;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFootPrintActivity extends FootPrintBaseActivity {


    private SlidingUpPanelLayout mLayout;
    private MyFootPrintAdapter adapter;
    RecyclerView rv;
    Space space;
    ImageView iv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class is set up first, because titleTv, aMap and the other inherited views used
        // below come from it.
        super.onCreate(savedInstanceState);


        //注册事件总线
        EventBus.getDefault().register(this);

        BelrivikWatermark.getInstance().show(this);

        iv = findViewById(R.id.iv_arr);
        rv = findViewById(R.id.list);
        space = findViewById(R.id.space);

        titleTv.setText(LangUtils.getNewLangValue("Sign_Setting_MyTrace", getString(R.string.Sign_Setting_MyTrace)));
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);

        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        space.setVisibility(View.VISIBLE);
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            //折叠/展开后的箭头
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only the fully collapsed and fully expanded states swap the arrow. During
                // dragging or any other panel state, the current arrow is kept.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    iv.setImageResource(R.drawable.footprint_sign_arr_up);
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    iv.setImageResource(R.drawable.footprint_sign_arr_down);
                }
            }
        });

        // Tapping the faded area outside an open panel collapses it. That in turn fires
        // onPanelStateChanged and flips the arrow back up.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });



        // The adapter starts with null data, so the empty view is what shows until a result event
        // arrives. MATCH_PARENT on that empty view makes it fill the list area instead of wrapping
        // its content.
        adapter = new MyFootPrintAdapter(R.layout.item_myfootprint, null,this);
        adapter.openLoadAnimation();
        adapter.setEmptyView(SignUtil.getFootPrintEmptyView(this));
        adapter.getEmptyView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        initData();
    }

    @Override
    protected void changeCalendarDay(String[] day) {

        //我自己的足迹中 地图上不显示自己的位置
        aMap.getMyLocationStyle().showMyLocation(false);
        // Own location stays hidden while a day's records load. getSignListResult turns it back
        // on, and shows the prompt, only when that day has no records.
        mPromptTv.setVisibility(View.GONE);

        // Any earlier sign-list request is disposed before a new one starts. Without this, a slow
        // reply for the previous day could still arrive and overwrite the list for the newly
        // chosen day.
        if (null != signListDisposable) {
            signListDisposable.dispose();
        }

        // The day array must hold at least three elements. They are joined with slashes in array
        // order, so elements a, b, c give "a/b/c".
        String dateStr = day[0] + "/" + day[1] + "/" + day[2];
        trailView.setVisibility(View.GONE);
        trailView.removeAllViews();
        latlngs.clear();
        aMap.clear();
        markerViews.clear();

        try {
            getSignList(ModuleCore.getInstance().getUserIdSign(), dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The trail view was hidden and emptied above so old content is not shown while the new
        // request runs. It is made visible again right after the request starts.
        trailView.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // With no network, the method returns before the day is set or the time picker is built,
        // so no request is made.
        if (!NetworkUtil.isNetAvailable(this)) {
            Toast.makeText(this, LangUtils.getNewLangValue("Sign_Home_Tip_NetOff", getString(R.string.Sign_Home_Tip_NetOff)), Toast.LENGTH_SHORT).show();
            return;
        }

        changeDay(new Date());
        initCustomTimePicker(null);
        try {
            // The request date is read back from mDayTv after changeDay has filled it. getSignList
            // declares ParseException, so an unparsable date is only logged.
            getSignList(ModuleCore.getInstance().getUserIdSign(), mDayTv.getText().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 得到签到数据
     */
    @Subscribe
    public void getSignListResult(MyFootPrintSignInfoDataAction action) {

        // Any code other than 1 only shows a toast. The list, the map and the panel state are left
        // as they were.
        if (1 != action.code) {
            Toast.makeText(this, "暂时无法获取签到记录~", Toast.LENGTH_SHORT).show();
        } else {
            iv.setVisibility(View.VISIBLE);
            mLayout.setTouchEnabled(true);
            loading.setVisibility(View.GONE);
            int total = action.entity.getTotal();
            SignListModel.DataEntity entity = action.entity;
            // When records exist, the list data is replaced and scrolled to the top. The stored
            // points and markers are cleared before initLatLngs rebuilds them from the same
            // action, so points from an earlier day do not accumulate.
            if (total > 0) {
                List<SignInfoResult> signmodels = entity.getSignmodels();
                adapter.getData().clear();
                adapter.setNewData(signmodels);
                rv.getLayoutManager().smoothScrollToPosition(rv, null, 0);
                latlngs.clear();
                markerViews.clear();
                initLatLngs(action);
            } else {
                // When there are no records, the arrow is hidden and panel dragging is disabled.
                // The cleared adapter then shows the empty view, and the map shows own location
                // with the prompt.
                iv.setVisibility(View.INVISIBLE);
                mLayout.setTouchEnabled(false);
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                aMap.getMyLocationStyle().showMyLocation(true);
                mPromptTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        //取消注册事件总线
        EventBus.getDefault().unregister(this);
        // Unregistering first stops any late result event from reaching views that are being torn
        // down.
        super.onDestroy();
    }

}
