/*
 * Drives the field sign-in map screen. It acts as the AMap location source and turns each fix from
 * the shared LocationManager into a map position. It then asks the server whether that point is a
 * company site and runs a nearby POI search around the chosen point, handing pages of places to
 * SignMapPresenter. setUpMap must run first, because the location callback and the company check
 * use the map and the location object it creates. The steps share latLonPoint, searchLatLonPoint,
 * dataBeanIsInCompany, currentPage, refresh and radiusInMeters. gotoSign reads the selected place
 * (or the first place, or the company point), the cached tenant settings and the uploaded images,
 * sends an encrypted sign-in request and reports each outcome to the presenter as an
 * AddSignAction.
 */
package com.belrivik.hybrid.platform.signin.map.model;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.loget.ETMessageInfo;
import com.belrivik.hybrid.platform.core.loget.EventTrackerManager;
import com.belrivik.hybrid.platform.core.net.Net401Exception;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.SignException;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.pms.PMS;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.RSAEncodeUtil;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.action.AddSignAction;
import com.belrivik.hybrid.platform.signin.adapter.ChooseLocationItalentAdapter;
import com.belrivik.hybrid.platform.signin.bean.AddSignInTemp;
import com.belrivik.hybrid.platform.signin.bean.AddSignResultModel;
import com.belrivik.hybrid.platform.signin.bean.CheckIsInCompanyTemp;
import com.belrivik.hybrid.platform.signin.bean.ChooseLocationTemp;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.face.FaceConstant;
import com.belrivik.hybrid.platform.signin.home.SignDialogType;
import com.belrivik.hybrid.platform.signin.home.SignLogManager;
import com.belrivik.hybrid.platform.signin.map.presenter.SignMapPresenter;
import com.belrivik.hyibrid.platform.extra.location.LocationManager;
import com.belrivik.hyibrid.platform.extra.location.LocationResponse;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationMode;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;
import com.belrivik.hyibrid.platform.extra.location.imp.BsLocationListener;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

/**
 * Three callback roles meet in one object: AMap calls activate and deactivate, the location
 * manager calls onBsLocation, and the POI search calls onPoiSearched. All of them read and write
 * the same instance fields.
 */
public class SignMapModel implements LocationSource, PoiSearch.OnPoiSearchListener, BsLocationListener {

    /**
     * Set in activate and cleared in deactivate; onBsLocation pushes each successful fix through
     * it to draw the location dot.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Holds the latest POI query. onPoiSearched ignores any result whose query does not equal this
     * one, so a reply to a search that has since been replaced changes nothing.
     */
    private PoiSearch.Query m_query;
    /**
     * Created once in setUpMap and reused. Each successful fix overwrites its latitude, longitude
     * and accuracy before it is passed to mListener.
     */
    private AMapLocation mapLocation;

    /**
     * True while a pull-up (next page) search is pending. onPoiSearched then appends instead of
     * replacing and clears the flag; onPullDownToRefresh resets it.
     */
    private boolean refresh;

    private final Context context;
    private final SignMapPresenter presenter;

    /**
     * Zero-based page index for the POI query. It is incremented on pull-up, reset on pull-down,
     * and stepped back when a pull-up page comes back empty.
     */
    private int currentPage = 0;
    private final int pagesize = 30;
    /**
     * Starts at 200 and is raised to 1000 after the first search finds nothing. It is truncated to
     * int for the search bound and is also sent as siteRegion in the sign request.
     */
    private double radiusInMeters = 200;

    /**
     * Result of the company check, non-null only when the server answered code 1 with data. When
     * set, its coordinate replaces the device fix as the search centre, and its address is used
     * for signing instead of a POI.
     */
    private CheckIsInCompanyTemp.DataBean dataBeanIsInCompany;
    private String citycode;
    /**
     * Centre for POI searches: the device fix, or the company coordinate once the check succeeds.
     * It stays null until the first successful fix, and refresh calls send no search while it is
     * null.
     */
    private LatLonPoint latLonPoint; // 地图定位点
    private AMap aMap;

    /**
     * Returns the last fix or company point, or null after a failed fix or a call to
     * resetSearchLatLonPoint.
     */
    public LatLonPoint getSearchLatLonPoint() {
        return searchLatLonPoint;
    }

    private LatLonPoint searchLatLonPoint;

    /**
     * Allows one widened retry. When the first search returns no places, onPoiSearched raises the
     * radius and searches again, then clears this flag, so a later empty result stops there.
     */
    private boolean isFristLoad = true; // 第一次加载
    public void resetSearchLatLonPoint(){
        searchLatLonPoint = null;
    }

    /**
     * Only stores the collaborators; the map is attached later through setUpMap.
     */
    public SignMapModel(Context context, SignMapPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setUpMap(AMap aMap) {
        this.aMap = aMap;
        // With this object registered as the location source, AMap calls its activate and
        // deactivate methods as the location layer enabled below is turned on and off.
        aMap.setLocationSource(this);// 设置定位监听
        // Zoom level 16 is set before the first fix; later camera moves use changeLatLng and
        // change only the centre.
        this.aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        this.aMap.getUiSettings().setMyLocationButtonEnabled(false);// 是否显示定位按钮
        this.aMap.getUiSettings().setZoomControlsEnabled(false);// 是否显示缩放按钮
        this.aMap.setMyLocationEnabled(true);// 显示定位蓝点

        // 设置自定义定位样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
        // 设置圆形的边框颜色
        myLocationStyle.strokeColor(android.graphics.Color.BLACK);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        // 设置圆形的边框粗细
        myLocationStyle.strokeWidth(1);
        this.aMap.setMyLocationStyle(myLocationStyle);
        // Placeholder fix with an empty provider. onBsLocation fills in its coordinates before
        // showing it, so onBsLocation depends on setUpMap having run.
        mapLocation = new AMapLocation("");// 初始化声明一个位置的对象
    }

    // 默认：高德
    private LocationSysType locationSysType = LocationSysType.AMAP;

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        Logger.i("signmap","activate " + locationSysType);
        // Tells the presenter a location attempt is starting, then issues a continuous request
        // with the current provider, which changeMap can switch between AMAP and BAIDU.
        presenter.startLocation();
        this.mListener = listener;
        // Passes this object as the listener, so fixes from either provider arrive in
        // onBsLocation.
        LocationManager.getInstance().init(context).changeLocation(LocationMode.Constantly, locationSysType, this);
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        Logger.i("signmap","deactivate");
        mListener = null;
        // Stops the manager's updates when the map turns the location layer off.
        LocationManager.getInstance().stop();
    }

    /**
     * 位置回调
     */
    @Override
    public void onBsLocation(final LocationSysType type, LocationResponse bsLocation, String source) {
        // Logs every fix, good or bad, with its provider, raw source and fail reason, before any
        // conversion.
        EventTrackerManager.getInstance().reportETLog(context.getApplicationContext(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder().withAction("外勤：" + (LocationSysType.BAIDU.equals(type) ? "百度": "高德") + "定位").withResponse(source).withSignFailReason(bsLocation.getSignFailReason()).build());
        SignLogManager.getInstance().setMapType(type);
        // The logged coordinate is the raw provider value, taken before the Baidu conversion
        // below.
        SignLogManager.getInstance().setCoordinate(bsLocation.getLatitude() + "," + bsLocation.getLongitude());

        // A Baidu fix is converted to the AMap coordinate system only when the converter reports
        // AMap data for that point, so the dot and the search use one system. AMap fixes pass
        // through unchanged.
        if(LocationSysType.BAIDU.equals(type) && CoordinateConverter.isAMapDataAvailable(bsLocation.getLatitude(),bsLocation.getLongitude())){
            bsLocation = LocationManager.getInstance().converterAMap(bsLocation);
        }
        // Codes 0, 61, 161 and 66 count as success; any other code is passed to the presenter as
        // an error.
        switch (bsLocation.getCode()) {
            case 0:
            case 61:
            case 161:
            case 66: // success
                // One good fix ends location updates, so the map is positioned once per activation
                // instead of following the device.
                LocationManager.getInstance().destroy();
                String coordinate = bsLocation.getLatitude() + "," + bsLocation.getLongitude();
                latLonPoint = new LatLonPoint(bsLocation.getLatitude(), bsLocation.getLongitude());
                searchLatLonPoint = latLonPoint;
                // The company check runs asynchronously and may later move the centre to the
                // company coordinate and start the POI search. The dot below is always drawn at
                // the device fix.
                checkIsInCompany(coordinate);

                mapLocation.setLatitude(bsLocation.getLatitude());
                mapLocation.setLongitude(bsLocation.getLongitude());
                mapLocation.setAccuracy(bsLocation.getAccuracy());
                mListener.onLocationChanged(mapLocation);// 显示系统小蓝点
                presenter.setLocationSuccess(true) ;
                break;
            default:
                presenter.setLocationSuccess(false);
                // Cleared so getSearchLatLonPoint returns null after a failure, while latLonPoint
                // keeps any earlier fix.
                searchLatLonPoint = null;
                // location error
                if(bsLocation.getCode() == 12 || bsLocation.getCode() == 13 || bsLocation.getCode() == 62){
                    // Only these three codes stop the manager. For other error codes the
                    // continuous updates keep running and may still deliver a success.
                    LocationManager.getInstance().destroy();
                }
                presenter.locationError(bsLocation.getCode());
                break;
        }

    }

    /**
     * Toggles the provider: BAIDU becomes AMAP and any other value becomes BAIDU. The change
     * applies on the next activate.
     */
    public void changeMap() {
        if (locationSysType == LocationSysType.BAIDU) {
            locationSysType = LocationSysType.AMAP;
        } else {
            locationSysType = LocationSysType.BAIDU;

        }

    }

    /**
     * Sets the provider directly; like the toggle, it applies on the next activate.
     */
    public void changeMap(LocationSysType sysType) {
        locationSysType = sysType;
    }

    /**
     * 开启poi查询周边
     */
    private void doSearchBound(final LatLonPoint center, final String cityCode) {
        // 搜索周边POI
        String searchType = "";
        // The empty string and this resource string are the first two arguments of the query. The
        // query is kept in m_query so that onPoiSearched can match the reply.
        String keyWord = context.getString(R.string.search_key_word);
        m_query = new PoiSearch.Query(searchType, keyWord, cityCode); // 第一个参数表示搜索关键字，第二个参数表示 分类，第三个参数表示搜索区域
        m_query.setPageSize(pagesize); // 设置每页最多返回多少条poiitem
        m_query.setPageNum(currentPage);//设置查询页码
        Double radiusDouble = radiusInMeters;
        // The double radius is truncated to an int: 200.0 becomes 200 and 1000.0 becomes 1000.
        int radius = radiusDouble.intValue();
        PoiSearch.SearchBound a = new PoiSearch.SearchBound(center, radius);
        try {
            PoiSearch m_poisearch = new PoiSearch(context, m_query);
            m_poisearch.setBound(a); // 周边搜索中心点
            m_poisearch.setOnPoiSearchListener(this); // 设置查询结果的监听
            // Results arrive later in onPoiSearched. If creating the search throws, the exception
            // is only printed, the list stays as it was and no completion callback follows.
            m_poisearch.searchPOIAsyn(); // 异步搜索
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * coordinate is "latitude,longitude" text built from the fix.
     */
    private void checkIsInCompany(String coordinate) {
        RequestHelper
                .getInstance()
                .create(SignService.class, URL.TM_URL)
                .checkSignIsInCompany(ModuleCore.getInstance().getTenantIdSign(), ModuleCore.getInstance().getUserIdSign(), coordinate)
                .compose(RxUtil.<CheckIsInCompanyTemp>observableToMain())
                .subscribe(new Consumer<CheckIsInCompanyTemp>() {
                    @Override
                    public void accept(CheckIsInCompanyTemp checkIsInCompanyTemp) throws Exception {
                        Log.e("==Location_signmap", "handlerCheckIsInCompanyData");

                        // Only code 1 with data marks the point as a company site. Codes 0, -1 and
                        // any others clear it, and every code except 0 and 1 also reports an error
                        // to the presenter.
                        if (1 == checkIsInCompanyTemp.getCode()) {
                            if (checkIsInCompanyTemp.getData() != null) {
                                dataBeanIsInCompany = checkIsInCompanyTemp.getData();
                            } else {
                                dataBeanIsInCompany = null;
                            }
                        } else if (0 == checkIsInCompanyTemp.getCode()) {
                            dataBeanIsInCompany = null;
                        } else if (-1 == checkIsInCompanyTemp.getCode()) {
                            presenter.getCompanyError();
                            dataBeanIsInCompany = null;
                        } else {
                            presenter.getCompanyError();
                            dataBeanIsInCompany = null;
                        }
                        if (dataBeanIsInCompany != null) {
                            String gps = dataBeanIsInCompany.getGcjCoordate();
                            // The server text is split at the comma, with the first part taken as
                            // latitude and the second as longitude; for example "31.2,121.5" gives
                            // latitude 31.2 and longitude 121.5.
                            String[] lonlat = gps.split(",");
                            latLonPoint = new LatLonPoint(Double.valueOf(lonlat[0]), Double.valueOf(lonlat[1])); // 地图定位点
                            searchLatLonPoint = latLonPoint;
                            // The search centre becomes the company point, so the nearby list is
                            // built around it rather than around the device.
                            doSearchBound(latLonPoint, citycode);
                        } else if (latLonPoint != null) {
                            // Outside a company site the search stays centred on the device fix.
                            doSearchBound(latLonPoint, citycode);
                        }
                        if (latLonPoint != null) {
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latLonPoint.getLatitude(),
                                    latLonPoint.getLongitude()))); // 将地图移动到定位点
                        } else {
                            // Used only when no fix is known at all.
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(39.9084194828, 116.3976573944))); // 将地图移动到北京
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request failure is handled like a negative check: the error is
                        // reported, company data is cleared, and the search still runs from the
                        // device fix.
                        presenter.getCompanyError() ;
                        dataBeanIsInCompany = null;
                        if (latLonPoint != null) {
                            doSearchBound(latLonPoint, citycode);
                        }
                        // activityDestroy sets aMap to null, and this asynchronous reply can
                        // arrive after that; the catch keeps such an exception inside this
                        // handler.
                        try {
                            if (latLonPoint != null) {
                                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latLonPoint.getLatitude(),
                                        latLonPoint.getLongitude()))); // 将地图移动到定位点
                            } else {
                                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(39.9084194828, 116.3976573944))); // 将地图移动到北京
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 地图页销毁的时候清理地图
     */
    public void activityDestroy() {
        Logger.i("signmap", "地图页销毁");
        if (aMap != null) {
            // Clears everything drawn on the map, then drops the reference.
            aMap.clear();
            aMap = null;
        }
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // Each reply is logged in full as JSON together with its result code, before any
        // filtering.
        EventTrackerManager.getInstance().reportETLog(context.getApplicationContext(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder().withAction("外勤onPoiSearched：").withResponse(JSON.toJSONString(result) + "-" + code).build());

        // Only code 1000 is handled; any other code produces no presenter call at all, not even
        // onRefreshComplete.
        if (1000 == code) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A stale reply skips the list update but still reaches onRefreshComplete below.
                if (result.getQuery().equals(m_query)) {// 是否是同一条
                    ArrayList<ChooseLocationTemp> poiItems = new ArrayList<>();
                    // Each POI is wrapped as an unselected row.
                    for (PoiItem poiItem : result.getPois()) {
                        ChooseLocationTemp temp = new ChooseLocationTemp();
                        temp.setPoiItem(poiItem);
                        temp.setSelect(false);
                        poiItems.add(temp);
                    }
                    Log.e("==Location_signmap", "poiItems.size()  " + poiItems.size());
                    if (poiItems.size() > 0) {
                        // A first-page reply (refresh false) replaces the list and also reports
                        // the in-company or out-of-company state. A pull-up page is appended and
                        // clears refresh.
                        if (!refresh) {
                            if (dataBeanIsInCompany == null) { // 当前地理了不在白名单内
                                String address = "";
                                // When the province and city names are equal, the province is left
                                // out so the name appears once. For example, province "X", city
                                // "X", district "D" and snippet "S" give "XDS", while province "P"
                                // and city "C" give "PCDS".
                                if (poiItems.get(0).getPoiItem().getProvinceName()
                                        .equals(poiItems.get(0).getPoiItem().getCityName())) {
                                    address = poiItems.get(0).getPoiItem().getCityName() +
                                            poiItems.get(0).getPoiItem().getAdName() +
                                            poiItems.get(0).getPoiItem().getSnippet();
                                } else {
                                    address = poiItems.get(0).getPoiItem().getProvinceName() +
                                            poiItems.get(0).getPoiItem().getCityName() +
                                            poiItems.get(0).getPoiItem().getAdName() +
                                            poiItems.get(0).getPoiItem().getSnippet();
                                }
                                // Outside a company site the first POI stands in as the reported
                                // location, with its title as the address and the composed line as
                                // the description.
                                CheckIsInCompanyTemp.DataBean obj = new CheckIsInCompanyTemp.DataBean();
                                obj.setAddress(poiItems.get(0).getPoiItem().getTitle());
                                obj.setAddressDesc(address);
                                presenter.outCompany(obj);
                            } else {
                                presenter.inCompany(dataBeanIsInCompany);
                            }
                            presenter.refreshPoiItems(poiItems);
                        } else {
                            refresh = false;
                            presenter.addPoiItem(poiItems);
                        }

                    } else {
                        // An empty reply after the first load means there are no more pages. A
                        // pull-up steps the page back, so the next pull-up asks for the same page
                        // again.
                        if(!isFristLoad){ // 不是第一次加载的情况，下一页无更多数据
                            if(refresh){
                                --currentPage;
                            }
                            // This early return skips onRefreshComplete.
                            return;
                        }
                        // The widened radius stays in effect for later searches and is also sent
                        // as siteRegion at sign time.
                        radiusInMeters = 1000;
                        if (latLonPoint != null) {
                            doSearchBound(latLonPoint, citycode);
                            // The flag is cleared only when a retry is actually sent; with no
                            // centre the first-load state is kept. The retry reuses the current
                            // page number.
                            isFristLoad = false;
                        }
                    }
                }
                // Reached for non-empty replies, for stale queries and for the first-load empty
                // case, but not for the no-more-pages return.
                presenter.onRefreshComplete();
            }

        }


    }

    /**
     * Re-enables or disables the one widened retry in onPoiSearched.
     */
    public void setIsFristLoad(boolean isFristLoad){
        this.isFristLoad = isFristLoad;
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Restarts at page 0 with refresh false, so the reply replaces the list and resends the
     * company state. Nothing is searched before the first fix.
     */
    public void onPullDownToRefresh() {
        currentPage = 0;
        refresh = false;
        if (latLonPoint != null) {
            doSearchBound(latLonPoint, citycode);
        }
    }

    /**
     * Advances the page before searching; with no centre the counter still advances but no search
     * is sent.
     */
    public void onPullUpToRefresh() {
        currentPage++;
        refresh = true;
        if (latLonPoint != null) {
            doSearchBound(latLonPoint, citycode);
        }
    }

    /**
     * Builds the same display address that gotoSign sends, without coordinates. With no row
     * selected it uses the company address, then the first POI, then the localized "unable to
     * locate" text. A selected row is read from the presenter's parameter string.
     */
    public String getSignAdd() {

        String addStr = "";
        ChooseLocationItalentAdapter adapter = presenter.getChooseLocationAdapter();
        int position = adapter.getSelectPosition();
        // -1 means no row is selected in the adapter.
        if (position == -1) { // 默认第一条数据的信息
            ChooseLocationTemp temp = null;
            if (dataBeanIsInCompany != null) { // 点在白名单内
                return dataBeanIsInCompany.getAddress() + "(" + dataBeanIsInCompany.getAddressDesc() + ")";
            } else if ((temp = adapter.getItem(0)) != null) {

                String address = temp.getPoiItem().getTitle();
                String cityName = temp.getPoiItem().getCityName();
                String adName = temp.getPoiItem().getAdName();
                String proName = temp.getPoiItem().getProvinceName();
                String details = "";
                if (proName.equals(cityName)) { // 直辖市
                    details = cityName + adName + temp.getPoiItem().getSnippet();
                } else { // 非直辖市
                    details = proName + cityName + adName + temp.getPoiItem().getSnippet();
                }
                return address + "(" + details + ")";
            } else {
                // Uses the localized value for this key, with the string resource as the fallback.
                return LangUtils.getNewLangValue("Sign_Home_Tip_UnableLocate", context.getString(R.string.Sign_Home_Tip_UnableLocate));
            }
        } else { // 选择了其他的地址
            String desc = presenter.getListSelectParameter();
            String[] infoS = desc.split(",");
            // The presenter string is comma-separated with at least four fields; field 3 is the
            // name and field 2 the description, so "a,b,D,N" gives "N(D)".
            addStr = infoS[3] + "(" + infoS[2] + ")";
        }

        return addStr;
    }

    /**
     * A normal sign with face checks and the real image list.
     */
    public void gotoSign() {
        gotoSign(false);
    }

    public void gotoSign(boolean isWeakNet) {
        gotoSign(isWeakNet, false);
    }

    /**
     * @param isWeakNet     单独处理弱网络下签到逻辑
     * @param isTestFaceUrl 暂时测试face识别验证逻辑代码
     */
    public void gotoSign(final boolean isWeakNet, boolean isTestFaceUrl) {
        // These three strings identify the action to PMS. Each early return below and both request
        // callbacks report its end through sfActionId.
        final String moduleId = "SignFieldHome";
        final String actionId = "signButton";
        final String actionName = "签到按钮";

        final String sfActionId = PMS.getInstance().getActionId(moduleId, actionId, actionName);
        // Estimates server time as the last stored server time plus the realtime elapsed since it
        // was stored. For example, server 1,000,000 stored at elapsed 5,000 and now elapsed 65,000
        // gives 1,060,000. If either stored value is 0, cTime stays 0.
        Long updateHomeTime = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME, 0L);
        Long elapsedRealtime = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME_INTERVAL, 0L);
        long cTime = 0;
        if (updateHomeTime != 0L && elapsedRealtime != 0L) {
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            long time = updateHomeTime + elapsedRealtime1 -
                    elapsedRealtime;
            cTime = time;
        }


        String jsonString = MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST);
        // The tenant settings are read from the cached JSON on every sign attempt.
        SignMacAddModel signMacAddModel = JSON.parseObject(jsonString, SignMacAddModel.class);

        /**
         * 需要区分是否启动人脸采集外勤逻辑：需要单独判断及处理；
         */
        if (signMacAddModel.getData().isAvailableFaceService()
                && signMacAddModel.getData().isOpenExternalVerifyFace()) { // 开启人脸识别采集模式
            // With the face service available and field face checks turned on, a user with no
            // stored face image is handled in one of two ways. If face submission is required, the
            // user is blocked with the agreement dialog; otherwise the case is only logged and
            // signing continues.
            if (!signMacAddModel.getData().isExistFaceImg()) { // 当前签入者未采集人脸数据
                if (signMacAddModel.getData().isExternalVerifyFace()) // 需要提交人脸图片数据；
                { // 需要签入人加提交人脸数据，阻断默认为执行签到；此处需要进行提示
                    String protocolTip = FaceConstant.getOverdueFacialAgreementString(context);
                    presenter.showTipsDialog(SignDialogType.FaceDataNone_Blocked, protocolTip);
                    PMS.getInstance().reportActionEnd(sfActionId);
                    return;
                } else { // 签入人有签入权限无需提交人脸数据，开启人脸采集可继续执行后续签到逻辑
                    SignLogManager.getInstance().log(SignLogManager.Type.OUTSITE_GO_FACE_COLLECT, true, "", "");
                }

            }
        }

        // On a normal network, when face verification is required and turned on but the presenter
        // holds no verify image URL yet, the user is sent to the face page and signing stops. Once
        // a URL is held, the next call skips this step and sends the URL. Weak-network calls never
        // take this branch.
        if (!isWeakNet && signMacAddModel.getData().isExternalVerifyFace() && signMacAddModel.getData().isOpenExternalVerifyFace() && TextUtils.isEmpty(presenter.getFaceVerifyUrl())) { // 开启人脸验证
            SignLogManager.getInstance().log(SignLogManager.Type.OUTSITE_GO_FACE_VERIFY, true, "", "");
            presenter.jump2FaceVerifyPage();
            PMS.getInstance().reportActionEnd(sfActionId);
            return;
        }

        // 获取当前签到的详细地址信息
        ChooseLocationItalentAdapter adapter = presenter.getChooseLocationAdapter();
        int position = adapter.getSelectPosition();
        // Default coordinate used when neither company data nor a POI supplies one.
        String gcjcoordate = "0.0,0.0";
        String address = "";
        String describe = "";
        if (position == -1) { // 默认第一条数据的信息
            ChooseLocationTemp temp = null;
            if (dataBeanIsInCompany != null) { // 点在白名单内
                gcjcoordate = dataBeanIsInCompany.getGcjCoordate();
                String gps = gcjcoordate;
                String[] lonlat = gps.split(",");
                // Parsing and re-joining normalizes the server text through Double.toString, so
                // "31.20,121.50" becomes "31.2,121.5".
                Double a = Double.valueOf(lonlat[0]);
                Double b = Double.valueOf(lonlat[1]);
                gcjcoordate = a + "," + b;
                address = dataBeanIsInCompany.getAddress();
                describe = dataBeanIsInCompany.getAddressDesc();
                address = address + "(" + describe + ")";
            } else if ((temp = adapter.getItem(0)) != null) {
                // POI coordinates are joined latitude first, matching the format of the fix.
                Double a = temp.getPoiItem().getLatLonPoint().getLatitude();
                Double b = temp.getPoiItem().getLatLonPoint().getLongitude();

                address = temp.getPoiItem().getTitle();
                String cityName = temp.getPoiItem().getCityName();
                String adName = temp.getPoiItem().getAdName();
                String proName = temp.getPoiItem().getProvinceName();
                String details = "";
                if (proName.equals(cityName)) { // 直辖市
                    details = cityName + adName + temp.getPoiItem().getSnippet();
                } else { // 非直辖市
                    details = proName + cityName + adName + temp.getPoiItem().getSnippet();
                }
                address = address + "(" + details + ")";
                gcjcoordate = a + "," + b;
            } else {
                address = LangUtils.getNewLangValue("Sign_Home_Tip_UnableLocate", context.getString(R.string.Sign_Home_Tip_UnableLocate));
            }
        } else { // 选择了其他的地址
            String desc = presenter.getListSelectParameter();
            String[] infoS = desc.split(",");
            // Fields 0 and 1 of the presenter string become the coordinate; fields 3 and 2 become
            // the address and its description.
            gcjcoordate = infoS[0] + "," + infoS[1];
            address = infoS[3] + "(" + infoS[2] + ")";
        }

        String imei = DeviceUtils.getUniqueDeviceId();
        // 签到半径
        Double regional = radiusInMeters;
        String siteDesc = address;
        String remark = presenter.getRemarks();
        // The same coordinate fills both coordinate fields; "0.0,0.0" replaces it only when the
        // string is empty.
        String wgsCoordate = gcjcoordate.isEmpty() ? "0.0,0.0" : gcjcoordate;

        String imagUrl = getImgUrls();
        String finalImageUrl;
        // The test flag replaces the uploaded images with a fixed path; both shorter gotoSign
        // overloads pass false.
        if (isTestFaceUrl) {
            String faceImageUrl = "dfs://Portal/110006/b86b74f2774a49fdb4bab46e796a807e.jpg";
            finalImageUrl = faceImageUrl;
        } else {
            finalImageUrl = imagUrl;
        }
        final AddSignInTemp temp = new AddSignInTemp();
        temp.deviceCode = imei;
        temp.gcjCoordate = gcjcoordate;
        temp.siteDesc = siteDesc;
        // The address field is left empty; the full text goes in siteDesc.
        temp.address = "";
        temp.siteRegion = regional;
        temp.wgsCoordate = wgsCoordate;
        temp.remark = remark;
        temp.imageUrl = finalImageUrl;
        temp.imageClientUrl = getImgClientUrl();
        temp.wifiMacaddress = "";
        temp.isFieldClockingApproval = true;

        // Both time fields carry the estimated server time, or 0 when no server time is cached.
        temp.timestamp = cTime;
        temp.signinTime = cTime;
        // A new random id is generated on each call.
        temp.localId = UUID.randomUUID().toString();
        // The time zone fields are copied only when the settings hold non-empty values; otherwise
        // the bean's defaults stay.
        if (!TextUtils.isEmpty(signMacAddModel.getData().getTimeZoneId())) {
            temp.timeZoneId = signMacAddModel.getData().getTimeZoneId();
        }
        if (!TextUtils.isEmpty(signMacAddModel.getData().getTimeZone())) {
            temp.timeZone = signMacAddModel.getData().getTimeZone();
        }

        // The weak-network variant sends no face fields. The normal variant sends a verify flag of
        // 1 when a verify URL is held and 0 otherwise.
        if (isWeakNet) {
            temp.AppVersion = "0.0.0-weaknet";
        } else { // 正常网络签到
            temp.IsVerifyFace = TextUtils.isEmpty(presenter.getFaceVerifyUrl()) ? 0 : 1;
            temp.VerifyFaceImg = presenter.getFaceVerifyUrl();
            temp.AppVersion = "6.7.1";
        }

        HashMap<String, String> faceMaps = new HashMap<>();
        try {
            // The whole request bean is serialized to JSON, encrypted and sent as the single
            // inData field. If encryption throws, the request still goes out with an empty map.
            faceMaps.put("inData", RSAEncodeUtil.signEncrypt(JSON.toJSONString(temp)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every outcome below closes this dialog except the Net401Exception path.
        DialogMaker.showProgressDialog(context, context.getString(R.string.loading));
        RequestHelper
                .getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .addSignV5(System.currentTimeMillis(), faceMaps)
                .compose(RxUtil.<AddSignResultModel>observableToMain())
                .subscribe(new Consumer<AddSignResultModel>() {
                    @Override
                    public void accept(AddSignResultModel temp1) throws Exception {
                        PMS.getInstance().reportActionEnd(sfActionId);
                        SignLogManager.getInstance().log(SignLogManager.Type.MAPSIGN, true, JSON.toJSONString(temp1), JSON.toJSONString(temp));

                        AddSignAction obj = new AddSignAction();
                        obj.code = temp1.getCode();
                        // Server code 500 becomes code 2 with the request attached, the same shape
                        // that is built for a request failure below.
                        if (temp1.getCode() == 500) {
                            obj.code = 2;
                            obj.is_incompany = dataBeanIsInCompany == null ? false : true;
                            obj.addSignInTemp = temp;
                        } else if (temp1.getCode() == -20) {
                            try {
                                ToastUtils.show(temp1.getMessage());
                                presenter.faceVerifyUrl("");
                                DialogMaker.dismissProgressDialog();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any other code carries the server message and data and also clears
                            // the face URL.
                            obj.msg = temp1.getMessage();
                            obj.addSignInTemp = temp;
                            obj.is_incompany = dataBeanIsInCompany == null ? false : true;
                            obj.dataEntity = temp1.getData();
                            presenter.faceVerifyUrl("");
                        }
                        presenter.signSuccess(obj);
                        DialogMaker.dismissProgressDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        try {
                            PMS.getInstance().reportActionEnd(sfActionId);
                            SignLogManager.getInstance().log(SignLogManager.Type.MAPSIGN, false, throwable.getMessage(), JSON.toJSONString(temp));

                            // A SignException gives code -5 with a localized failure text, a
                            // Net401Exception ends without any presenter call, and any other error
                            // gives code 2 with the request bean.
                            if (throwable instanceof SignException) {
                                AddSignAction obj = new AddSignAction();
                                obj.code = -5;
                                obj.msg = LangUtils.getNewLangValue("Sign_Home_Tip_SignFail", context.getString(R.string.Sign_Home_Tip_SignFail));
                                presenter.signSuccess(obj);
                                DialogMaker.dismissProgressDialog();
                                return;
                            } else if (throwable instanceof Net401Exception) {
                                return;
                            }

                            AddSignAction obj = new AddSignAction();
                            obj.code = 2;
                            obj.is_incompany = dataBeanIsInCompany == null ? false : true;
                            obj.addSignInTemp = temp;
                            presenter.signSuccess(obj);
                            DialogMaker.dismissProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Runs only when isRecord is true and reports the reminder to the server. On a reply with code
     * 200, the cached tenant settings are rewritten with the field-clocking reminder turned off;
     * failures are ignored.
     */
    public void isRecordMapSigninRemain(boolean isRecord) {
        if (!isRecord) {
            return;
        }
        RequestHelper
                .getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .recordMapSigninRemain()
                .compose(RxUtil.<String>observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Reads the "Code" field from the raw JSON reply.
                        int code = JSON.parseObject(s).getIntValue("Code");
                        if (code == 200) {
                            String fieldSigninList = MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST);
                            SignMacAddModel signMacAddModel = JSON.parseObject(fieldSigninList, SignMacAddModel.class);
                            signMacAddModel.getData().setFieldClockingRemind(false);
                            String constituent = JSON.toJSONString(signMacAddModel);
                            MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, constituent);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * EventBus subscriber. Codes 2 and 3 keep the progress dialog open, any other code closes it,
     * and every action is passed on to signSuccess.
     */
    @Subscribe
    public void handlerAddSign(AddSignAction action) {
        if (action.code != 2 && action.code != 3) {
            DialogMaker.dismissProgressDialog();
        }
        presenter.signSuccess(action);
    }

    /**
     * Joins the DfsUrl of each file result with commas; for example "a" and "b" give "a,b", and no
     * files give an empty string.
     */
    private String getImgUrls() {
        StringBuffer buffer = new StringBuffer();
        List<String> ImageList = new ArrayList<>();
        for (int i = 0; i < presenter.fileResults.size(); i++) {
            ImageList.add(presenter.fileResults.get(i).DfsUrl);
        }
        if (ImageList.size() > 0) {
            for (int i = 0; i < ImageList.size(); i++) {
                String destItem = ImageList.get(i);
                buffer.append(destItem);
                if (i != ImageList.size() - 1) {
                    buffer.append(",");
                }
            }
        }
        return buffer.toString();
    }

    /**
     * The same join over ClientUrl, so the two strings line up entry by entry with getImgUrls.
     */
    private String getImgClientUrl() {
        StringBuffer buffer = new StringBuffer();
        List<String> ImageList = new ArrayList<>();
        for (int i = 0; i < presenter.fileResults.size(); i++) {
            ImageList.add(presenter.fileResults.get(i).ClientUrl);
        }
        if (ImageList.size() > 0) {
            for (int i = 0; i < ImageList.size(); i++) {
                String destItem = ImageList.get(i);
                buffer.append(destItem);
                if (i != ImageList.size() - 1) {
                    buffer.append(",");
                }
            }
        }
        return buffer.toString();
    }
}
