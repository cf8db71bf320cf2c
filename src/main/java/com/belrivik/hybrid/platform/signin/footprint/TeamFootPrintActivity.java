/*
 * Shows a team's sign-in footprints for one day on an AMap map, with the members in a horizontal
 * RecyclerView. With no member selected, a statistics request returns each member's last sign-in.
 * Each usable coordinate becomes a hidden map marker, the camera fits them, and animated marker
 * copies play in an overlay before the real markers appear and gestures are re-enabled. Tapping a
 * member, or changing day while one is selected, calls getSignList instead, and signListRes,
 * registered on EventBus, handles sign-list results. Every reload first clears markers, overlays,
 * pending requests and the cleanup handler.
 */
package com.belrivik.hybrid.platform.signin.footprint;

import android.animation.Animator;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.action.MyFootPrintSignInfoDataAction;
import com.belrivik.hybrid.platform.signin.adapter.TeamFootPrintAdapter;
import com.belrivik.hybrid.platform.signin.bean.StatisticsModel;
import com.belrivik.hybrid.platform.signin.bean.TeamPrintPerson;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeamFootPrintActivity extends FootPrintBaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    private TeamFootPrintAdapter adapter;

    private View mAnimationview;
    /**
     * Team members parsed from the intent in initData, then copied into the adapter's data in
     * onCreate.
     */
    private ArrayList<TeamPrintPerson> persons;
    FrameLayout contentView;
    /**
     * Lets the camera callback build the overlay animation only once per load; addMarkersToMap
     * sets it back to true before each camera move.
     */
    private boolean isFirstLoad = true;
    /**
     * Hidden map markers whose index matches latlngs, markerViews and statisticsModels, so index i
     * in each refers to the same sign-in.
     */
    List<Marker> markers;
    /**
     * Kept so the end of the marker animation can snap the camera back to the same area.
     */
    LatLngBounds bounds;
    /**
     * Held so a day change or item tap can dispose a statistics request that has not finished yet.
     */
    private Disposable statisticsDisposable;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BelrivikWatermark.getInstance().show(this);
        rvView.setVisibility(View.VISIBLE);
        dragView.setVisibility(View.GONE);
        titleTv.setText(LangUtils.getNewLangValue("Sign_Setting_TeamTrace", getString(R.string.Sign_Setting_TeamTrace)));
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = findViewById(R.id.content);
        // The adapter starts with no data because persons is only filled once initData runs.
        adapter = new TeamFootPrintAdapter(R.layout.item_team_footprint, null, this);
        adapter.setOnRecyclerViewItemClickListener(this);
        // Must run before persons is added to the adapter, since it assigns persons; it also
        // starts the first statistics request.
        initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        adapter.getData().addAll(persons);
        rv.setAdapter(adapter);
        //设置RecyclerView动画
        LayoutAnimationController controller = new LayoutAnimationController(getAnimationSetFromRight());
        controller.setDelay(0.1f); //动画间隔为动画时长的0.1倍
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        rv.setLayoutAnimation(controller);
        // Refreshes the list before scheduleLayoutAnimation so the items play the layout animation
        // on their first layout.
        rv.getAdapter().notifyDataSetChanged();
        rv.scheduleLayoutAnimation();
        rv.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Item clicks are switched off while the list animates and restored in
                // onAnimationEnd.
                adapter.setOnRecyclerViewItemClickListener(null);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                adapter.setOnRecyclerViewItemClickListener(TeamFootPrintActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Registered after the view setup and unregistered in onDestroy before super runs.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void changeCalendarDay(String[] day) {
        // Resets the map and overlays before loading the chosen day. Gestures stay off until the
        // marker animation's delayed cleanup, or a load without points, turns them back on.
        aMap.getMyLocationStyle().showMyLocation(false);
        mPromptTv.setVisibility(View.GONE);
        aMap.getUiSettings().setAllGesturesEnabled(false);//不允许地图操作
        // The three parts are joined with slashes, so a day array {a, b, c} becomes "a/b/c".
        String dayString = day[0] + "/" + day[1] + "/" + day[2];
        trailView.setVisibility(View.GONE);
        trailView.removeAllViews();
        contentView.setVisibility(View.GONE);
        contentView.removeAllViews();
        latlngs.clear();
        aMap.getMapScreenMarkers().clear();
        aMap.clear();
        markerViews.clear();
        // With handler null, an earlier marker animation that ends before new data arrives posts
        // no cleanup; initLatLngs creates a new handler.
        handler = null;
        if (yoYoString != null)
            yoYoString.stop(true);
        // Disposing both requests stops a late response for the previous day or person from
        // drawing on the cleared map.
        if (statisticsDisposable != null)
            statisticsDisposable.dispose();
        if (signListDisposable != null)
            signListDisposable.dispose();
        // A selected person keeps their trail for the new day; otherwise the team statistics are
        // loaded into the overlay.
        if (adapter.getClickTeamPrintPerson() != null) {
            try {
                getSignList("" + adapter.getClickTeamPrintPerson().getUserId(), dayString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The trail view is shown even when getSignList throws ParseException.
            trailView.setVisibility(View.VISIBLE);
        } else {
            statistics(dayString);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        if (getIntent().hasExtra("teamMember")) {
            // teamMember holds a JSON array of TeamPrintPerson; without it the list stays empty.
            persons = (ArrayList<TeamPrintPerson>) JSON.parseArray(getIntent().getStringExtra("teamMember"), TeamPrintPerson.class);
        }else {
            persons = new ArrayList<>();
        }
        if (getIntent().hasExtra("currentDate")) {
            String currentDate = getIntent().getStringExtra("currentDate");
            try {
                // On a parse failure the time picker is set up with null; without the currentDate
                // extra it is not set up here.
                Date date1 = yMdformat.parse(currentDate);
                changeDay(date1);
                initCustomTimePicker(date1);
            } catch (ParseException e) {
                initCustomTimePicker(null);
                System.out.println(e.getMessage());
            }
        }
        // Loads statistics for whatever day mDayTv shows at this point.
        statistics(mDayTv.getText().toString());
    }

    private void statistics(String daytString) {
        loading.setVisibility(View.VISIBLE);
        String tenantIdSign = ModuleCore.getInstance().getTenantIdSign();
        String userIdSign = ModuleCore.getInstance().getUserIdSign();
        // Sends the tenant and user sign ids with the day; observableToMain lets the callbacks
        // touch views.
        statisticsDisposable = RequestHelper.getInstance().create(SignService.class, URL.TM_URL).statistics(tenantIdSign,
                userIdSign, daytString).compose(RxUtil.<StatisticsModel>observableToMain()).subscribe(new Consumer<StatisticsModel>() {
            @Override
            public void accept(StatisticsModel data) throws Exception {
                loading.setVisibility(View.GONE);
                initLatLngs(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error only the spinner is hidden and the map stays empty.
                loading.setVisibility(View.GONE);
            }
        });
    }

    @Subscribe
    public void signListRes(MyFootPrintSignInfoDataAction action) {
        loading.setVisibility(View.GONE);
        // Here code 1 means success, while initLatLngs treats code 0 as success for statistics.
        if (action.code == 1) {
            latlngs.clear();
            markerViews.clear();
            initLatLngs(action);
        } else {
            Toast.makeText(this, "暂时无法获取签到记录~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the DataBean of each drawn point at the same index as latlngs, passed to createMarker.
     */
    private List<StatisticsModel.DataBean> statisticsModels;

    private void initLatLngs(StatisticsModel data) {//获取签到点位置
        // The handler is created before the null check, so the delayed overlay cleanup can be
        // posted again.
        handler = new Handler();

        if (data == null) return;
        if (statisticsModels == null) {
            statisticsModels = new ArrayList<>();
        } else {
            statisticsModels.clear();
        }
        if (markers == null) {
            markers = new ArrayList<>();
        } else {
            markers.clear();
        }
        // Only a code 0 response draws anything.
        if (data.getCode() == 0) {
            for (int i = 0; i < data.getData().size(); i++) {
                StatisticsModel.DataBean data1 = data.getData().get(i);
                StatisticsModel.DataBean.LastSignBean lastSign = data1.getLastSign();
                if (lastSign != null && !TextUtils.isEmpty(lastSign.getGcj_coordate())) {
                    // The coordinate text is "latitude,longitude"; a point where either part is
                    // not above zero, such as "0,0", is skipped and kept out of all four lists.
                    String[] split = lastSign.getGcj_coordate().split(",");
                    if (!(Float.valueOf(split[0]) > 0 && Float.valueOf(split[1]) > 0))
                        continue;
                    LatLng latLng = new LatLng(Float.valueOf(split[0]), Float.valueOf(split[1]));
                    View markerView = LayoutInflater.from(this).inflate(R.layout.drawble_team_footprint_marker, null, false);
                    markerViews.add(markerView);
                    latlngs.add(latLng);
                    statisticsModels.add(data1);
                    // Real markers are added hidden and unclickable; they are shown only after the
                    // overlay animation ends.
                    MarkerOptions optionsPhoto = new MarkerOptions().position(latLng).draggable(false);
                    Marker marker = aMap.addMarker(optionsPhoto);
                    marker.setVisible(false);
                    marker.setClickable(false);
                    // The view's tag holds the marker it stands for.
                    markerView.setTag(marker);
                    markers.add(marker);
                }
            }
            addMarkersToMap();
        }
    }

    private void addMarkersToMap() {
        // With no points the user location and prompt are shown and gestures re-enabled at once,
        // since no animation will do it.
        if (latlngs.size() == 0) {
            aMap.getMyLocationStyle().showMyLocation(true);
            mPromptTv.setVisibility(View.VISIBLE);
            aMap.getUiSettings().setAllGesturesEnabled(true);
            return;
        } else {
            aMap.getMyLocationStyle().showMyLocation(false);
            mPromptTv.setVisibility(View.GONE);
            isFirstLoad = true;
            LatLngBounds.Builder builder = LatLngBounds.builder();
            // Relies on markers and latlngs having the same length, as initLatLngs builds them.
            for (int i = 0; i < markers.size(); i++) {
                builder.include(latlngs.get(i));
            }
            bounds = builder.build();
            aMap.getUiSettings().setAllGesturesEnabled(false);
            // Fits all points with 200 pixels of padding while gestures are off.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200), new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    if (isFirstLoad) {
                        isFirstLoad = false;
                        contentView.setVisibility(View.VISIBLE);
                        // Overlay markers are built from the last index down to 1 without a
                        // listener; for three points that is 2, then 1, then index 0 below.
                        if (latlngs.size() > 1) {//轨迹点创建
                            for (int i = latlngs.size() - 1; i > 0; i--) {
                                // Falls back to the mark_person drawable when the marker options
                                // carry no icon.
                                createMarker(contentView, markers.get(i).getOptions().getIcon() == null ? BitmapFactory.decodeResource(getResources(), R.drawable.mark_person) : markers.get(i).getOptions().getIcon().getBitmap(), latlngs.get(i), null, statisticsModels, i, markerViews);
                            }
                        }
                        // Only index 0 gets the listener, so its animation end finishes the whole
                        // load.
                        mAnimationview = createMarker(contentView, markers.get(0).getOptions().getIcon() == null ? BitmapFactory.decodeResource(getResources(), R.drawable.mark_person) : markers.get(0).getOptions().getIcon().getBitmap(), latlngs.get(0), new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Snaps the camera back to the bounds before the real markers
                                // become visible.
                                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
                                for (int i = 0; i < markers.size(); i++) {
                                    markers.get(i).setVisible(true);
                                }
                                if (contentView != null)
                                    if (handler != null)
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // 200 ms after the real markers appear, the overlay
                                                // copies are removed and map gestures return.
                                                contentView.removeAllViews();
                                                contentView.setVisibility(View.GONE);
                                                aMap.getUiSettings().setAllGesturesEnabled(true);
                                            }
                                        }, 200);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }, statisticsModels, 0, markerViews);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        aMap.getMyLocationStyle().showMyLocation(false);
        mPromptTv.setVisibility(View.GONE);
        trailView.setVisibility(View.GONE);
        trailView.removeAllViews();
        // Also stops the first overlay marker's animation so its end listener does not fire on the
        // new state.
        if(mAnimationview!=null)
            mAnimationview.clearAnimation();
        contentView.setVisibility(View.GONE);
        contentView.removeAllViews();
        latlngs.clear();
        aMap.clear();
        aMap.getUiSettings().setAllGesturesEnabled(false);
        markerViews.clear();
        handler = null;
        if (yoYoString != null)
            yoYoString.stop(true);
        if (statisticsDisposable != null)
            statisticsDisposable.dispose();
        if (signListDisposable != null)
            signListDisposable.dispose();
        // Selects the tapped person if nobody is selected or another position is; tapping the
        // selected one again clears it. For example, with position 2 selected, tapping 4 loads
        // person 4's trail and tapping 2 returns to the team view.
        if (adapter.getClickTeamPrintPerson() == null || (adapter.getClickPositon() != -1 && i != adapter.getClickPositon())) {
            adapter.click(i);
            try {
                // Uses the day currently shown in mDayTv, trimmed.
                getSignList("" + adapter.getData().get(i).getUserId(), mDayTv.getText().toString().trim());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            trailView.setVisibility(View.VISIBLE);
        } else {
            adapter.clearClick();
            statistics(mDayTv.getText().toString().trim());
            contentView.setVisibility(View.VISIBLE);
        }
    }
}
