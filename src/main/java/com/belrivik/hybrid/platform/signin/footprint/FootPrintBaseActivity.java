/*
 * Shows one day's sign-in points on an AMap map and plays them back as an animated trail, with a
 * calendar picker for choosing the day. onCreate wires the views, shows today's date and
 * configures a locked map. getSignList queries one whole day from SignService and posts the
 * outcome on EventBus as a MyFootPrintSignInfoDataAction. initLatLngs takes such an action, keeps
 * the usable coordinates and calls drawTrail, which fits the camera and starts the startDrawTrail
 * chain: marker bounce, then segment, then next marker, ending with a polyline and map gestures
 * enabled again. The latlngs, markers, trailPosition and isFirstTrailLoad state is shared across
 * that chain; pvCustomTime exists only after initCustomTimePicker has run, so that must happen
 * before the calendar row is tapped.
 */
package com.belrivik.hybrid.platform.signin.footprint;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.component.loading.ThreePointLoading;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.action.MyFootPrintSignInfoDataAction;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;
import com.belrivik.hybrid.platform.signin.bean.SignListModel;
import com.belrivik.hybrid.platform.signin.bean.StatisticsModel;
import com.belrivik.hybrid.platform.signin.utils.AnimationUtils;
import com.belrivik.hybrid.platform.signin.utils.FootPrintAnimHelper;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.WheelTime;
import com.daimajia.androidanimations.library.YoYo;
import com.mcxtzhang.pathanimlib.StoreHouseAnimView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 足迹页面需要用到的通用方法
 *
 */
public abstract class FootPrintBaseActivity extends ABaseAcitvity {
    /**
     * Page 1 with a page size of 1000 is sent on every request, so a day's sign-ins are fetched in
     * a single page.
     */
    private String pagenum = "1";
    private String pagesize = "1000";

    protected MapView mapView;
    protected AMap aMap;
    protected MyLocationStyle myLocationStyle;

    /**
     * Parallel to markerViews: index i of each list describes the same point, because initLatLngs
     * appends to both together and drawTrail pairs them by index.
     */
    protected ArrayList<LatLng> latlngs;
    protected ArrayList<View> markerViews;

    /**
     * Subscription returned by the latest getSignList request.
     */
    public Disposable signListDisposable;
    /**
     * Handle of the last bounce animation started with a listener by the ImageView overload of
     * createMarker.
     */
    protected YoYo.YoYoString yoYoString;

    TextView mDayTv;
    TextView mWeekTv;
    View rvView;
    RecyclerView rv;
    /**
     * Overlay on the map that holds the bouncing marker images and segment views while a trail
     * plays; drawTrail shows it and startDrawTrail empties and hides it at the end.
     */
    FrameLayout trailView;
    ThreePointLoading loading;
    TextView mPromptTv;
    View dragView;
    /**
     * The segment view added most recently; a new one is created for every segment.
     */
    StoreHouseAnimView mStoreHouseAnimView;
    TextView titleTv;

    private boolean isFirstTrailLoad = true;//是否是第一次加载足迹，用动画展示标记点
    /**
     * Index of the point currently being animated; drawTrail resets it to 0 and each finished
     * segment advances it by one.
     */
    private int trailPosition;
    /**
     * Real map markers created by drawTrail in the same order as latlngs; each stays hidden until
     * its bounce animation has ended.
     */
    private ArrayList<Marker> markers;

    /**
     * Same pattern as the day label text, which the calendar click and changeCalendarDay read
     * back.
     */
    protected SimpleDateFormat yMdformat = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Full timestamp form used for the query bounds and for parsing each item's sign time.
     */
    protected SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    protected SimpleDateFormat hMformat = new SimpleDateFormat("HH:mm");

    /**
     * Used to hide the overlay 500 ms after the last marker; initLatLngs replaces it with a new
     * Handler on each call.
     */
    protected Handler handler = new Handler();

    /**
     * initViews must run first because titleTv, mDayTv and mWeekTv are null until it does.
     * mapView.onCreate must receive the saved state before initMap calls getMap.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_footprint_base);
        initViews();
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        changeDay(new Date());
        initMap();
        trailPosition = 0;
    }

    private void initViews() {
        titleTv = (TextView) findViewById(R.id.title);
        mDayTv = (TextView) findViewById(R.id.tv_day);
        mWeekTv = (TextView) findViewById(R.id.tv_week);
        rvView = findViewById(R.id.view_rv);
        dragView = findViewById(R.id.dragView);
        rv = (RecyclerView) findViewById(R.id.rv);
        trailView = (FrameLayout) findViewById(R.id.flt_trail);
        loading = (ThreePointLoading) findViewById(R.id.loading);
        mPromptTv = (TextView) findViewById(R.id.tv_prompt);

        // Both date labels and the calendar icon get the theme colour hexS6.
        mDayTv.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        mWeekTv.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        Drawable ivDate = getDrawable(R.drawable.footprint_calendar_icon);
        ThemeColorUtils.tintDrawable(ivDate, Color.parseColor(ThemeColorUtils.hexS6));
        // setCompoundDrawables only draws a drawable that has bounds, so the icon is given its
        // minimum size here; without this it would not appear.
        ivDate.setBounds(0, 0, ivDate.getMinimumWidth(), ivDate.getMinimumHeight());
        mDayTv.setCompoundDrawables(null, null, ivDate, null);

        findViewById(R.id.rlt_calendar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Parses the label back into a date so the picker opens on the day shown. On a
                    // ParseException it only logs and the picker keeps whatever date it had.
                    Date date = yMdformat.parse(mDayTv.getText().toString().trim());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    pvCustomTime.setDate(calendar);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                pvCustomTime.show();
            }
        });

        findViewById(R.id.rl_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Markers and map content are cleared before the MapView is destroyed, and super.onDestroy
     * runs last.
     */
    @Override
    protected void onDestroy() {
        if (markers != null)
            markers.clear();
        if (aMap != null)
            aMap.clear();
        if (mapView != null)
            mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Map settings are applied only when aMap is still null. The coordinate and marker-view lists
     * are replaced on every call.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            // 隐藏缩放控件
            aMap.getUiSettings().setZoomControlsEnabled(false);
            // 设置logo的位置
            aMap.getUiSettings().setLogoBottomMargin(-50);
            // 进入app开启定位图层
            aMap.setMyLocationEnabled(true);
            // All gestures start disabled; drawTrail enables them again when there is nothing to
            // draw or once the trail has finished.
            aMap.getUiSettings().setAllGesturesEnabled(false);
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            aMap.getUiSettings().setCompassEnabled(false);
            aMap.getUiSettings().setScrollGesturesEnabled(false);
            // 地图展示我的位置点
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形(定位图标)的边框颜色透明
            myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形(定位图标外面浅蓝色圈)的填充颜色
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_icon));
            // Location updates every 2000 ms, but the own-location icon stays hidden until
            // drawTrail finds no points.
            myLocationStyle.interval(2000);
            myLocationStyle.showMyLocation(false);
            aMap.setMyLocationStyle(myLocationStyle);
        }
        latlngs = new ArrayList<LatLng>();
        markerViews = new ArrayList<View>();
    }

    /**
     * EventBus 接受到信息后 开始初始化坐标点
     */
    protected void initLatLngs(MyFootPrintSignInfoDataAction action) {
        // A failed request posts an action with a null entity, so nothing is drawn for it.
        if (action.entity == null)
            return;
        handler = new Handler();
        for (SignInfoResult item : action.entity.getSignmodels()) {
            if (item == null)
                continue;
            // Items are skipped when their coordinate is empty or holds only zeros, commas and
            // dots; for example "0.0,0.0" strips to an empty string and is dropped.
            if (TextUtils.isEmpty(item.getGcj_coordate()))
                continue;
            if (TextUtils.isEmpty(item.getGcj_coordate().replace("0", "").replace(",", "").replace(".", "")))
                continue;
            // The first part becomes the latitude and the second the longitude, parsed as Float,
            // and both must be positive. "31.2,121.4" gives LatLng(31.2, 121.4). A value with no
            // comma, or a part that is not a number, throws out of this method.
            String[] coordinates = item.getGcj_coordate().split(",");
            if (Float.valueOf(coordinates[0]) > 0 && Float.valueOf(coordinates[1]) > 0) {
                LatLng latlng = new LatLng(Float.valueOf(coordinates[0]), Float.valueOf(coordinates[1]));
                // Each point gets its own inflated label view showing only the hour and minute of
                // the sign time, so 08:30:15 shows as 08:30. If the time fails to parse, the label
                // keeps the layout's text.
                View marker = LayoutInflater.from(this).inflate(R.layout.drawble_team_footprint_person_trail, null, false);
                TextView time = (TextView) marker.findViewById(R.id.tv_time);
                try {
                    Date date = format.parse(item.getSign_time());
                    time.setText(hMformat.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                markerViews.add(marker);
                latlngs.add(latlng);
            }
        }
        // Draws from the activity's lists, which hold every point appended so far.
        drawTrail(latlngs, markerViews);
    }

    //region 日历显示

    private TimePickerView pvCustomTime;
    /**
     * Weekday label inside the picker layout; customLayout sets it, and it follows the wheels as
     * they move.
     */
    TextView tvWeek;

    /**
     * Tells apart onTimeSelect calls made by the finish and cancel buttons, which change the
     * page's day, from those made while scrolling, which only refresh tvWeek.
     */
    boolean isClickSumit;

    /**
     * The selectable range covers six calendar months: the current month and the five before it,
     * from day 1 of the earliest to the last day of the current one. A null date leaves the picker
     * on today.
     */
    public void initCustomTimePicker(Date date) {

        Calendar selectedDate = Calendar.getInstance();
        if (date != null) {
            selectedDate.setTime(date);
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置最大天数为当前月的最大天数
        endDate.set(Calendar.DATE, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        //开始时间
        startDate.add(Calendar.MONTH, -5);
        startDate.set(Calendar.DATE, 1);

        //时间选择器
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //根据选择的时间计算星期
                setWeekDay(tvWeek, date);
                // Only a button press moves the page to the chosen day. The flag is cleared before
                // changeCalendarDay so later scroll callbacks cannot change the page. The label is
                // split on "/" into year, month and day strings.
                if (isClickSumit) {
                    changeDay(date);
                    isClickSumit = false;
                    changeCalendarDay(mDayTv.getText().toString().trim().split("/"));
                }


            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_footprint_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        tvWeek = (TextView) v.findViewById(R.id.tv_week);
                        // Starts with today's weekday, not the selected date's.
                        setWeekDay(tvWeek, new Date());
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Setting the flag before returnData makes the onTimeSelect call
                                // that follows update the page to the wheel's date.
                                isClickSumit = true;
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel also sets the flag, but resets the wheels to today first,
                                // so cancelling moves the page to today.
                                isClickSumit = true;
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(new Date());
                                pvCustomTime.setDate(calendar);
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentSize(20).setLineSpacingMultiplier(2.0f)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(15132648)
                .setOutSideCancelable(true)
                .build();

        ((TextView) pvCustomTime.findViewById(R.id.tv_cancel)).setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        ((TextView) pvCustomTime.findViewById(R.id.tv_finish)).setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

        // Each scroll calls returnData so that onTimeSelect updates tvWeek live; the flag is
        // cleared so the page's day stays as it is.
        pvCustomTime.setOnScollListener(new WheelTime.OnScollListener() {
            @Override
            public void onScoll() {
                pvCustomTime.returnData();
                isClickSumit = false;
            }
        });
    }

    /**
     * Receives the chosen day as the year, month and day strings taken from the "yyyy/MM/dd"
     * label.
     */
    protected abstract void changeCalendarDay(String[] split);

    //endregion


    /**
     * 获取签到信息列表
     *
     * @param date 选中的日期
     * @throws ParseException
     */
    public void getSignList(String userId, String date) throws ParseException {
        // The window runs from 00:00:00 to 23:59:59 of the given day, in the timestamp format. A
        // date that does not match yyyy/MM/dd throws ParseException here, before the loading view
        // is shown.
        Date startDate = yMdformat.parse(date);
        loading.setVisibility(View.VISIBLE);
        startDate.setHours(0);
        startDate.setMinutes(0);
        startDate.setSeconds(0);
        Date endDate = yMdformat.parse(date);
        endDate.setHours(23);
        endDate.setMinutes(59);
        endDate.setSeconds(59);
        String start = format.format(startDate);
        String end = format.format(endDate);
        // The response is not used directly. Success posts the server code and data, and any error
        // posts code -1 with a null entity, both through EventBus.
        SignService signService = RequestHelper.getInstance().create(SignService.class, URL.CLOUD_URL);
        signListDisposable = signService.getSignList(start, end, userId, pagenum, pagesize, "0")
                .compose(RxUtil.<SignListModel>observableToMain())
                .subscribe(new Consumer<SignListModel>() {
                    @Override
                    public void accept(SignListModel signInfoModel) throws Exception {
                        MyFootPrintSignInfoDataAction action = new MyFootPrintSignInfoDataAction();
                        action.code = signInfoModel.getCode();
                        action.entity = signInfoModel.getData();
                        EventBus.getDefault().post(action);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MyFootPrintSignInfoDataAction action = new MyFootPrintSignInfoDataAction();
                        action.code = -1;
                        action.entity = null;
                        EventBus.getDefault().post(action);
                    }
                });
    }

    /**
     * Sets the weekday and day labels; the day text format is what the calendar click and the
     * picker callback parse back.
     */
    public void changeDay(Date date) {
        mWeekTv.setText(getWeekDay(date));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        mDayTv.setText(simpleDateFormat.format(date));
    }

    /**
     * Writes the localized weekday name for the date into the given view, looked up by its
     * "Commen_" key together with the string resource.
     */
    public void setWeekDay(TextView textView, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        switch (weekDay) {
            case Calendar.SUNDAY:
                textView.setText(LangUtils.getNewLangValue("Commen_Sunday", getString(R.string.Commen_Sunday)));
                break;
            case Calendar.MONDAY:
                textView.setText(LangUtils.getNewLangValue("Commen_Monday", getString(R.string.Commen_Monday)));
                break;
            case Calendar.TUESDAY:
                textView.setText(LangUtils.getNewLangValue("Commen_Tuesday", getString(R.string.Commen_Tuesday)));
                break;
            case Calendar.WEDNESDAY:
                textView.setText(LangUtils.getNewLangValue("Commen_Wednesday", getString(R.string.Commen_Wednesday)));
                break;
            case Calendar.THURSDAY:
                textView.setText(LangUtils.getNewLangValue("Commen_Thursday", getString(R.string.Commen_Thursday)));
                break;
            case Calendar.FRIDAY:
                textView.setText(LangUtils.getNewLangValue("Commen_Friday", getString(R.string.Commen_Friday)));
                break;
            case Calendar.SATURDAY:
                textView.setText(LangUtils.getNewLangValue("Commen_Saturday", getString(R.string.Commen_Saturday)));
                break;
        }
    }

    /**
     * Same lookup as setWeekDay, but returns the name. Calendar.DAY_OF_WEEK is always one of the
     * seven cases, so the empty default is replaced.
     */
    public String getWeekDay(Date date) {
        String week = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        switch (weekDay) {
            case Calendar.SUNDAY:
                week = LangUtils.getNewLangValue("Commen_Sunday", getString(R.string.Commen_Sunday));
                break;
            case Calendar.MONDAY:
                week = LangUtils.getNewLangValue("Commen_Monday", getString(R.string.Commen_Monday));
                break;
            case Calendar.TUESDAY:
                week = LangUtils.getNewLangValue("Commen_Tuesday", getString(R.string.Commen_Tuesday));
                break;
            case Calendar.WEDNESDAY:
                week = LangUtils.getNewLangValue("Commen_Wednesday", getString(R.string.Commen_Wednesday));
                break;
            case Calendar.THURSDAY:
                week = LangUtils.getNewLangValue("Commen_Thursday", getString(R.string.Commen_Thursday));
                break;
            case Calendar.FRIDAY:
                week = LangUtils.getNewLangValue("Commen_Friday", getString(R.string.Commen_Friday));
                break;
            case Calendar.SATURDAY:
                week = LangUtils.getNewLangValue("Commen_Saturday", getString(R.string.Commen_Saturday));
                break;
        }
        return week;
    }

    /**
     * Horizontal slide in from two of the view's own widths to the right: first to 20% past its
     * resting place, then 20% back the other way, then settling at 0. Start offsets of 0, 200 and
     * 300 ms play the three steps in that order.
     */
    public AnimationSet getAnimationSetFromRight() {
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation translate1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2f, Animation.RELATIVE_TO_SELF, -0.2f,//X轴起点、终点
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);//Y轴起点、终点
        translate1.setDuration(200);
        translate1.setInterpolator(new DecelerateInterpolator());
        translate1.setStartOffset(0);
        TranslateAnimation translate2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.2f, Animation.RELATIVE_TO_SELF, 0.2f,//X轴起点、终点
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);//Y轴起点、终点
        translate2.setStartOffset(200);
        translate2.setInterpolator(new DecelerateInterpolator());
        translate2.setDuration(100);
        TranslateAnimation translate3 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.2f, Animation.RELATIVE_TO_SELF, 0f,//X轴起点、终点
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);//Y轴起点、终点
        translate3.setStartOffset(300);
        translate3.setInterpolator(new DecelerateInterpolator());
        translate3.setDuration(100);
        AlphaAnimation animation1 = new AlphaAnimation(0.5f, 1.0f);
        animation1.setDuration(400);
        animation1.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addAnimation(translate1);
        set.addAnimation(translate2);
        set.addAnimation(translate3);
        set.setDuration(400);
        return set;
    }

    /**
     * 将视角移动到足迹中心位置，并启动动画
     */
    protected void drawTrail(final ArrayList<LatLng> latlngs, ArrayList<View> markerViews) {
        // Both are reset so the camera callback below starts playback once, from the first point.
        isFirstTrailLoad = true;
        trailPosition = 0;
        // With no valid points, the own-location icon and the empty prompt are shown instead of a
        // trail, and the map can be moved again.
        if (latlngs.size() == 0) {
            aMap.getMyLocationStyle().showMyLocation(true);
            mPromptTv.setVisibility(View.VISIBLE);
            aMap.getUiSettings().setAllGesturesEnabled(true);
            return;
        } else {
            aMap.getMyLocationStyle().showMyLocation(false);
            mPromptTv.setVisibility(View.GONE);
        }
        //初始化Marker
        ArrayList<MarkerOptions> options = new ArrayList<>();
        // Requires markerViews to have at least as many entries as latlngs, paired by index.
        for (int i = 0; i < latlngs.size(); i++) {
            MarkerOptions option = new MarkerOptions();
            option.icon(BitmapDescriptorFactory.fromView(markerViews.get(i))).position(latlngs.get(i)).draggable(false);
            options.add(option);
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        //在AMap中创建Marker并赋值给临时Marker数组
        markers = aMap.addMarkers(options, false);
        //配置Marker基础参数
        for (int i = 0; i < markers.size(); i++) {
            // Markers start hidden and not clickable; startDrawTrail reveals each one after its
            // bounce.
            markers.get(i).setVisible(false);
            markers.get(i).setClickable(false);
            builder.include(latlngs.get(i));
        }
        LatLngBounds bounds = builder.build();
        aMap.getUiSettings().setAllGesturesEnabled(false);
        // Fits every point with 200 px of padding over 50 ms. Playback needs the final projection,
        // so it starts in onFinish; a cancelled move starts nothing.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200), 50, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                if (isFirstTrailLoad) {
                    isFirstTrailLoad = false;
                    trailView.setVisibility(View.VISIBLE);
                    startDrawTrail(trailPosition, latlngs);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Places a marker view so its bottom centre sits on the point's screen position, using the
     * bitmap's size. With the point at (300, 500) and a 40x60 bitmap, the margins are left 280 and
     * top 440. The dataList entry at position gives the avatar, name and user id.
     */
    public View createMarker(final ViewGroup viewGroup, Bitmap bitmap, LatLng latLng,
                             final Animator.AnimatorListener listener, final List<StatisticsModel.DataBean> dataList,
                             final int position, final List<View> markerViews) {
        final Point point = aMap.getProjection().toScreenLocation(latLng);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = point.x - (bitmap.getWidth() / 2);
        params.topMargin = point.y - bitmap.getHeight();
        final View rootView = LayoutInflater.from(this).inflate(R.layout.drawble_team_footprint_marker, null, false);
        final ImageView headIv = (ImageView) rootView.findViewById(R.id.iv);
        ViewUtils.setMarkerHeader(FootPrintBaseActivity.this, dataList.get(position).getUser().getAvatar().getNormal(),
                dataList.get(position).getUser().getName(), dataList.get(position).getUser().getUserId(), headIv,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        //头像加载完成后，用整个标记视图更新Marker图标
                        final Marker marker = (Marker) markerViews.get(position).getTag();
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(rootView)));
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                    }
                });
        viewGroup.addView(rootView, params);
        // A null listener chooses the animation overload that takes no listener.
        if (listener == null) {
            AnimationUtils.startMakerInAnimation(rootView, 400);
        } else {
            AnimationUtils.startMakerInAnimation(rootView, 400, listener);
        }
        return rootView;
    }

    /**
     * Measured with UNSPECIFIED specs so the view takes its content size whatever its parent is,
     * then laid out at the origin before its drawing cache is turned into a bitmap.
     */
    private Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);

        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    /**
     * Same bottom-centre placement as the other overload, but shows the bitmap in a plain
     * ImageView with a bounce for the given duration.
     */
    public void createMarker(final ViewGroup viewGroup, Bitmap bitmap, LatLng latLng, long duration,
                             final Animator.AnimatorListener listener) {
        final Point point = aMap.getProjection().toScreenLocation(latLng);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = point.x - (bitmap.getWidth() / 2);
        params.topMargin = point.y - bitmap.getHeight();
        final ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        viewGroup.addView(imageView, params);
        if (listener == null) {
            AnimationUtils.startBounceInAnimation(imageView, duration);
        } else {
            yoYoString = AnimationUtils.startBounceInAnimation(imageView, duration, listener);
        }
    }

    /**
     * One step of the playback chain, called first by drawTrail and then by itself for each next
     * index. With three points it runs: bounce p0, segment p0 to p1, bounce p1, segment p1 to p2,
     * bounce p2, then the full polyline.
     */
    private void startDrawTrail(final int position, final ArrayList<LatLng> latlngs) {
        try {
            if (latlngs.size() == 0)
                return;
            //获取当前Marker
            final Bitmap bitmap = markers.get(position).getOptions().getIcon().getBitmap();
            //创建动画Marker
            createMarker(trailView, bitmap, latlngs.get(position), 200, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        //动画Marker创建完后，view上面的marker显示出来
                        markers.get(position).setVisible(true);
                        if (trailView != null) {
                            //若动画列表中无下一个标记位置，则绘画线段，唤起地图滑动监听
                            if (position >= latlngs.size() - 1) {
                                PolylineOptions options = new PolylineOptions();
                                options.color(Color.parseColor("#39b6ff")).width(DensityUtil.dip2px(FootPrintBaseActivity.this, 1));
                                for (LatLng item : latlngs) {
                                    options.add(item);
                                }
                                aMap.addPolyline(options);
                                trailView.removeAllViews();
                                // The 500 ms delay lets the last marker settle before the overlay
                                // is hidden. Map gestures are enabled again here.
                                if (handler != null)
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            trailView.setVisibility(View.GONE);
                                            aMap.getUiSettings().setAllGesturesEnabled(true);
                                        }
                                    }, 500);
                            } else {
                                //启动动画
                                mStoreHouseAnimView = new StoreHouseAnimView(FootPrintBaseActivity.this);
                                trailView.addView(mStoreHouseAnimView);
                                Path path = new Path();
                                // Screen coordinates come from the same projection createMarker
                                // uses, so each segment joins the marker positions.
                                path.moveTo(getPoint(latlngs.get(position)).x, getPoint(latlngs.get(position)).y);
                                path.lineTo(getPoint(latlngs.get(position + 1)).x, getPoint(latlngs.get(position + 1)).y);
                                mStoreHouseAnimView.setSourcePath(path);
                                mStoreHouseAnimView.setColorBg(Color.TRANSPARENT).setColorFg(Color.parseColor("#39b6ff"));
                                FootPrintAnimHelper helper = new FootPrintAnimHelper(mStoreHouseAnimView,
                                        mStoreHouseAnimView.getSourcePath(), mStoreHouseAnimView.getAnimPath());
                                mStoreHouseAnimView.setPathAnimHelper(helper);
                                mStoreHouseAnimView.getPaint().setStrokeWidth(DensityUtil.dip2px(FootPrintBaseActivity.this, 1));
                                try {
                                    // Each segment animates once over 100 ms. If starting it
                                    // throws, the chain goes straight on to the next point.
                                    mStoreHouseAnimView.setPathMaxLength(10000).setAnimInfinite(false)
                                            .setAnimTime(100).startAnim();
                                } catch (Exception e) {
                                    trailPosition++;
                                    startDrawTrail(trailPosition, latlngs);
                                }
                                helper.setOnPathAnimListenter(new FootPrintAnimHelper.OnPathAnimListenter() {
                                    @Override
                                    public void pathAnimEnd() {
                                        // Completing a segment advances the shared index and
                                        // starts the next point's bounce.
                                        trailPosition++;
                                        startDrawTrail(trailPosition, latlngs);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        // Any exception is logged, and no further step is started from this
                        // callback.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将经纬度转换为在mapview的坐标
     */
    public Point getPoint(LatLng latLngCurrent) {
        // Uses the current camera's projection, so the result holds only until the camera moves
        // again.
        Point point = aMap.getProjection().toScreenLocation(latLngCurrent);//为经纬度在mapview的坐标
        return point;
    }
}
