/*
 * Searches points of interest by keyword around a point through the AMap PoiSearch service and
 * lists the hits in a paged IRecyclerView. Pressing enter checks the keyword, resets to page one
 * and calls doSearchPoi; load-more raises pageNum and calls it again. The search answers
 * asynchronously in onPoiSearched, which turns each PoiItem into a LocationSearchResult and
 * appends or replaces adapter rows according to isRefresh. Tapping a row returns that result to
 * the caller under the extra "searchLocationInfo" and closes the screen. pageNum, pageCount,
 * keyword and isRefresh are shared between the request side and the callback.
 */
package com.belrivik.hybrid.platform.signin.map.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.signin.R;

import java.util.ArrayList;
import java.util.List;

public class LocationPoiSearchActivity extends ABaseAcitvity implements PoiSearch.OnPoiSearchListener {

    /**
     * Centre of the search circle; while it is null, doSearchPoi shows the empty view instead of
     * searching.
     */
    LatLonPoint point;

    private LocationSearchResultAdapter adapter;
    private String userId;
    private String tenantId;
    private SignClassicFooterView loadMoreFooterView;
    /**
     * Set by checkSearchKeyword when enter is pressed, then reused for every later page of that
     * search.
     */
    private String keyword;

    /**
     * One-based page to request next; pageCount, taken from the last non-empty result, caps it.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    int pageCount = 1;

    ClearEditTextForLogin etFeedSearchBox;
    TextView tvSearchCancel;
    IRecyclerView mIRecyclerView;
    RelativeLayout base;
    View mEmptyView;
    RelativeLayout rlProgressbar;

    /**
     * Chooses between refreshData, which replaces rows, and addData, which appends them, when
     * results arrive.
     */
    boolean isRefresh = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search_location);
        ARouter.getInstance().inject(this);
        etFeedSearchBox = (ClearEditTextForLogin) findViewById(R.id.et_feed_search_box);
        tvSearchCancel = (TextView) findViewById(R.id.tv_search_cancel);
        mIRecyclerView = (IRecyclerView) findViewById(R.id.iRecyclerView);
        base = (RelativeLayout) findViewById(R.id.pageContainer);
        rlProgressbar = (RelativeLayout) findViewById(R.id.rl_progressbar);
        mEmptyView = findViewById(R.id.empty_view);

        userId = ModuleCore.getInstance().getUserId();
        tenantId = ModuleCore.getInstance().getTenantId();
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        // Bus registration is undone in onDestroy.
        BusManager.getInstance().register(this);

        Drawable searchIcon = getResources().getDrawable(R.drawable.new_staff_search_icon);
        // setCompoundDrawables needs explicit bounds, so the search icon is set to 20 dp square;
        // the clear-icon logic keeps this left drawable.
        searchIcon.setBounds(0, 0, DensityUtil.dip2px(this, 20), DensityUtil.dip2px(this, 20));
        etFeedSearchBox.setCompoundDrawables(searchIcon, null, null, null);
        etFeedSearchBox.setCompoundDrawablePadding(8);

        // 结果加载
        adapter = new LocationSearchResultAdapter(this);
        adapter.setOnItemClickListener(new OnItemClickListener<LocationSearchResult>() {
            @Override
            public void onItemClick(int position, LocationSearchResult locationSearchResult, View view) {
                adapter.selectItem(position);
                Intent intent = new Intent();
                // LocationSearchResult is Parcelable, so the whole hit, PoiItem included, travels
                // in the result intent.
                intent.putExtra("searchLocationInfo", locationSearchResult);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        tvSearchCancel.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        etFeedSearchBox.setHint(LangUtils.getNewLangValue("Staff_Search", getResources().getString(R.string.Staff_Search)));
        etFeedSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {//为空
                    // Emptying the box empties the list at once, without waiting for a new search.
                    adapter.clear();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // 取消搜索
        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.closeSoftKeyBoard(LocationPoiSearchActivity.this, etFeedSearchBox);
                LocationPoiSearchActivity.this.onBackPressed();
            }
        });

        // The load-more footer declared for this list must be a SignClassicFooterView, or this
        // cast fails.
        loadMoreFooterView = (SignClassicFooterView) mIRecyclerView.getLoadMoreFooterView();
        mIRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page one and marks the request as a refresh so its results replace the
                // rows.
                loadMoreFooterView.setStatus(SignClassicFooterView.Status.GONE);
                pageNum = 1;
                isRefresh = true;
                doSearchPoi();
            }
        });
        mIRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreFooterView.setStatus(SignClassicFooterView.Status.LOADING);
                mIRecyclerView.getLoadMoreFooterView().setVisibility(View.VISIBLE);
                // The page number is raised before the request; onPoiSearched lowers it again if
                // the page fails.
                pageNum++;
                isRefresh = false;
                doSearchPoi();
            }
        });
        mIRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mIRecyclerView.setRefreshEnabled(false);
        mIRecyclerView.setIAdapter(adapter);

        etFeedSearchBox.setFocusable(true);
        etFeedSearchBox.setClearDrawable(R.drawable.bg_staff_search_delete_icon, 16);
        etFeedSearchBox.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to key down, so one press of enter starts one search; other keys
                // return false and go on to the field.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // checkSearchKeyword returns true when the text is blank; the dialog is shown
                    // and the key is consumed without searching.
                    if (checkSearchKeyword()) {
                        new BelrivikDialog.Builder()
                                .withActivity(LocationPoiSearchActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(LangUtils.getNewLangValue("Staff_Tip_SearchKeyNotNil", getString(R.string.Staff_Tip_SearchKeyNotNil)))
                                .withSingleButtonText(getString(R.string.Sign_Home_Know))
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null)
                                            dialog.dismiss();
                                    }
                                })
                                .build().show();
                        return true;
                    }
                    // The list is cleared first, so whichever of addData or refreshData the
                    // callback uses, only the new search's rows remain.
                    adapter.clear();
                    adapter.setKeyword(keyword);

                    pageNum = 1;
                    rlProgressbar.setVisibility(View.VISIBLE);

                    // Resetting the footer is required because doSearchPoi refuses to search while
                    // a previous search left it at THE_END.
                    loadMoreFooterView.setStatus(SignClassicFooterView.Status.GONE);
                    doSearchPoi();

                    DeviceUtils.closeSoftKeyBoard(LocationPoiSearchActivity.this, etFeedSearchBox);
                    return true;
                }
                return false;
            }
        });
        // 水印
        BelrivikWatermark.getInstance().show(LocationPoiSearchActivity.this);

        // After a fixed delay the keyboard is opened, the box takes focus and the list is shown.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                DeviceUtils.getSoftKeyBoard(etFeedSearchBox);
                etFeedSearchBox.setFocusable(true);
                etFeedSearchBox.requestFocus();
                mIRecyclerView.setVisibility(View.VISIBLE);
            }
        }, 666);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * 校验搜索关键字
     */
    private boolean checkSearchKeyword() {
        // The raw text is stored even when blank; blank means whitespace only after trimming.
        keyword = etFeedSearchBox.getText().toString();
        if (TextUtils.isEmpty(keyword.trim())) {
            return true;
        }
        return false;
    }

    /**
     * 搜索POI
     */
    private void doSearchPoi() {
        // Without a point, every loading indicator is stopped and the empty view shown, so no
        // spinner is left running.
        if (point == null) {
            mIRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mIRecyclerView.setRefreshing(false);
            loadMoreFooterView.setStatus(SignClassicFooterView.Status.GONE);
            rlProgressbar.setVisibility(View.GONE);
            return;
        }
        // Space for the list: screen height minus the navigation bar, the status bar and a 48 dp
        // bar. The list height counts 81 pixels per row.
        int cheight = DensityUtil.getScreenHeight(this) - DensityUtil.getNavBarHeight() - DensityUtil.getStatusBarHeight(this) - DensityUtil.dip2px(this, 48);
        int clistHeight = adapter.getItemCount() * 81;

        // Searches only while pages remain and the footer is not at THE_END; otherwise it only
        // decides which footer to show.
        if (pageNum <= pageCount && loadMoreFooterView.getStatus() != SignClassicFooterView.Status.THE_END) {
            if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keyword.trim())) {
                //构造PoiSearch对象，并设置监听
                PoiSearch.Query query = new PoiSearch.Query(keyword, getString(R.string.search_key_word), "");
                query.setPageSize(pageSize);
                query.setPageNum(pageNum);
                // Radius is read from MMKV with a default of 0 and narrowed to int for the bound;
                // for example a stored 500 gives a 500 metre circle.
                long adjustRange = MMKVUtils.getLong("adjustRangef21706", 0L);
                int radius = (int) (double) adjustRange;
                PoiSearch.SearchBound bound = new PoiSearch.SearchBound(point, radius);
                try {
                    PoiSearch poiSearch = new PoiSearch(this, query);
                    poiSearch.setBound(bound);
                    poiSearch.setOnPoiSearchListener(this);
                    poiSearch.searchPOIAsyn();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, LangUtils.getNewLangValue("Staff_Tip_SearchKeyNotNil", getString(R.string.Staff_Tip_SearchKeyNotNil)), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Example: with 1800 px of space, 25 rows need 2025 px and the footer shows THE_END;
            // 10 rows need 810 px and it is hidden.
            if (cheight - clistHeight < 0) {
                loadMoreFooterView.setStatus(SignClassicFooterView.Status.THE_END);
            }else{
                loadMoreFooterView.setStatus(SignClassicFooterView.Status.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().unregister(this);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // Stops the refresh, load-more and full-screen indicators for every result, successful or
        // not.
        mIRecyclerView.setRefreshing(false);
        loadMoreFooterView.setStatus(SignClassicFooterView.Status.GONE);
        rlProgressbar.setVisibility(View.GONE);
        // 1000 is the success code of the AMap search services.
        if (1000 == resultCode) {
            List<LocationSearchResult> locationSearchResults = new ArrayList<>();
            // An empty first page hides the list; an empty load-more page keeps the rows already
            // listed. pageCount is left unchanged.
            if (poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
                if (pageNum == 1) {
                    mIRecyclerView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // The page count is updated only from a non-empty page.
                pageCount = poiResult.getPageCount();
                //取得收索结果
                for (PoiItem poiItem : poiResult.getPois()) {
                    LocationSearchResult locationSearchResult = new LocationSearchResult();
                    locationSearchResult.id = poiItem.getPoiId();
                    locationSearchResult.latLng = poiItem.getLatLonPoint();
                    locationSearchResult.locationAddressName = poiItem.getTitle();
                    locationSearchResult.poiItem = poiItem;
                    // When the province and city names are equal, the province is left out so the
                    // name is not written twice.
                    if (poiItem.getProvinceName().equals(poiItem.getCityName())) {
                        locationSearchResult.locationAddressDesc = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                    } else {
                        locationSearchResult.locationAddressDesc = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                    }
                    locationSearchResults.add(locationSearchResult);
                }
                // Load-more appends to the rows already listed; a pull-to-refresh replaces them.
                if (!isRefresh) {
                    adapter.addData(locationSearchResults);
                } else {
                    adapter.refreshData(locationSearchResults);
                }
                mIRecyclerView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
            }
        } else if (pageNum > 1) {
            // The page was not delivered, so the next load-more asks for it again.
            pageNum = pageNum - 1;
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
}
