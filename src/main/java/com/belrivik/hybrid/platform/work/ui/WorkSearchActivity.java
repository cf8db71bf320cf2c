/*
 * Shows a keyword search over work projects, with the saved search history in the list until a
 * search runs. Typing only stores the keyword in searchKeyWord. The Enter key, the search button
 * or a tapped history entry starts a search: it saves a history record, shows the loading image
 * and calls WorkInfoManager.searchWorks. Results arrive as a WorkSearchResultAction on the event
 * bus, which the activity joins in onCreate and leaves in onDestroy, and handlerSearchResult then
 * puts a result adapter on the list. Emptying the box puts the history list back.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.WorkSearchResultAction;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hyibrid.platform.colleague.ClearEditTextForLogin;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.hybrid.platform.work.repo.WorkSearchHistory;
import com.belrivik.mole.platform.model.domain.WorkSearchResultVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;

public class WorkSearchActivity extends ABaseAcitvity {
    @BindView(R2.id.et_work_search_box)
    ClearEditTextForLogin etWorkSearchBox;
    @BindView(R2.id.tv_search_action)
    TextView tvSearchAction;
    @BindView(R2.id.rl_work_search_title_container)
    RelativeLayout rlWorkSearchTitleContainer;
    @BindView(R2.id.rv_work_search_content)
    RecyclerView rvWorkSearchContent;
    @BindView(R2.id.iv_search_history_empty)
    ImageView ivSearchHistoryEmpty;
    @BindView(R2.id.rl_search_history_empty)
    RelativeLayout rlSearchHistoryEmpty;
    @BindView(R2.id.mWorkSearchContainer)
    RelativeLayout mWorkSearchContainer;
    @BindView(R2.id.iv_work_search_back)
    ImageView ivWorkSearchBack;
    @BindView(R2.id.giv_loading)
    GifImageView givLoading;
    @BindView(R2.id.tv_search_history_empty_text)
    TextView tvSearchHistoryEmptyText;

    LayoutInflater inflater;
    boolean isKeyWordEmpty = true;
    private WorkInfoManager workSearchManager;
    /**
     * Keyword used by the next search and by result highlighting; the text watcher keeps it in
     * step with the box, and a history tap sets it directly.
     */
    private String searchKeyWord = "";
    /**
     * Replaced each time initSearchResult finds at least one history record.
     */
    private SearchHistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_seach);
        ButterKnife.bind(this);
        inflater = LayoutInflater.from(this);
        tvSearchAction.setText("搜索");
        // Registration must come before any search can post a result, and it is undone in
        // onDestroy so the bus stops delivering to a finished activity.
        BusManager.getInstance().register(this);
        workSearchManager = WorkInfoManager.getInstance();
        // On open the list shows history, or the empty placeholder when there is none.
        initSearchResult();
        etWorkSearchBox.setClearDrawable(R.drawable.f_search_delete_btn, 20.0F);
        etWorkSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyWord = s.toString();
                // Clearing the box drops the keyword and rebuilds the history view, which replaces
                // any result adapter still on the list.
                if (TextUtils.isEmpty(keyWord)) {
                    isKeyWordEmpty = true;
                    searchKeyWord = "";
                    rvWorkSearchContent.setVisibility(View.VISIBLE);
                    initSearchResult();
                } else {
                    isKeyWordEmpty = false;
                    searchKeyWord = keyWord;
                }
            }
        });
        etWorkSearchBox.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Enter produces both a down and an up event, so matching only ACTION_DOWN runs
                // one search per press; returning true consumes the key so the box does not handle
                // it too.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    execSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        BusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs once for each WorkSearchResultAction posted on the bus, that is, once per finished
     * search, and hides the loading image and the history placeholder.
     */
    @Subscribe
    public void handlerSearchResult(final WorkSearchResultAction action) {
        givLoading.setVisibility(View.GONE);
        rlSearchHistoryEmpty.setVisibility(View.GONE);
        rvWorkSearchContent.setVisibility(View.VISIBLE);
        // Each result set gets a new adapter; the previous history or result adapter is simply
        // replaced on the list.
        SearchResultAdapter resultAdapter = new SearchResultAdapter(R.layout.item_work_search_result, action.workSearchs);
        // The empty view appears only when action.workSearchs has no items, and match-parent
        // params let it fill the list area.
        resultAdapter.setEmptyView(getEmptyView());
        resultAdapter.getEmptyView().setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT));
        resultAdapter.openLoadAnimation();
        rvWorkSearchContent.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the same list the adapter shows; workId is concatenated
                // with "" to pass it as a String.
                ProjectInfoActivity.start(WorkSearchActivity.this, action.workSearchs.get(position).workId + "", "");
            }
        });
        rvWorkSearchContent.setAdapter(resultAdapter);
    }

    private View getEmptyView() {
        RelativeLayout emptyView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.commen_empty_view, null);
        TextView nodataTitle = emptyView.findViewById(R.id.tv_commen_empty_text1);

        return emptyView;
    }


    @OnClick({R2.id.tv_search_action, R2.id.iv_work_search_back})
    public void onClick(View view) {
        int vid = view.getId();
        // Both bound views route here, so the view id picks the action.
        if (vid == R.id.iv_work_search_back) {
            finish();
        } else if (vid == R.id.tv_search_action) {
            execSearch();
        }
    }


    private void execSearch() {
        // An empty keyword only shows a toast; no history is saved and no request is made.
        if (TextUtils.isEmpty(searchKeyWord)) {
            Toast.makeText(this, "搜索关键字不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        DeviceUtils.closeSoftKeyBoard(this, etWorkSearchBox);
        givLoading.setVisibility(View.VISIBLE);
        // The history record is saved before the request is sent.
        saveSearchHistory();
        workSearchManager.searchWorks(WorkSearchActivity.this, WorkApp.getLoginedUserId(), searchKeyWord);
    }

    /**
     * Every search saves a record. This method does no duplicate check; a keyword among the eight
     * newest only gets the new time. The id comes from System.nanoTime() and the time from
     * System.currentTimeMillis().
     */
    private void saveSearchHistory() {
        final WorkSearchHistory history = new WorkSearchHistory();
        history.setCreateTime(System.currentTimeMillis());
        history.setId(System.nanoTime());
        history.setKeyWord(searchKeyWord);
        history.setCUserId(WorkApp.getLoginedUserId());
        workSearchManager.saveSearchHistory(history);
    }

    class SearchResultAdapter extends BaseQuickAdapter<WorkSearchResultVo> {

        public SearchResultAdapter(int layoutResId, List<WorkSearchResultVo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkSearchResultVo item) {
            // searchKeyWord is read when a row binds, not when the search ran, so rows bound after
            // the user edits the box highlight the new text.
            helper.setText(R.id.tv_work_search_item_keyword, setKeyWordColor(TextUtil.formatText(item.workName), searchKeyWord));
            helper.setVisible(R.id.iv_work_search_item_icon, false);
        }

        private SpannableString setKeyWordColor(String cName, String cKeyWord) {
            SpannableString styleStr = new SpannableString(cName);
            // the keyword is user input, so match it literally
            Pattern pattern = Pattern.compile(Pattern.quote(cKeyWord));
            Matcher matcher = pattern.matcher(styleStr);
            // Every non-overlapping match is colored, e.g. name "项目A项目" with keyword "项目" gets
            // spans [0,2) and [3,5).
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
                // edge of a match.
                styleStr.setSpan(new ForegroundColorSpan(Color.parseColor(ThemeColorUtils.hexS6)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return styleStr;
        }
    }

    private void initSearchResult() {
        final List<WorkSearchHistory> searchHistories = workSearchManager.getSearchHistories();
        // A null or empty history shows the placeholder image and hint and hides the list instead
        // of showing an empty adapter.
        if (searchHistories == null || searchHistories.size() <= 0) {
            rlSearchHistoryEmpty.setVisibility(View.VISIBLE);
            ivSearchHistoryEmpty.setImageResource(R.drawable.img_search_work_history_empty);
            tvSearchHistoryEmptyText.setText("搜索最近查看、我负责、我参与、我关注的项目");
            rvWorkSearchContent.setVisibility(View.GONE);
            return;
        }
        rlSearchHistoryEmpty.setVisibility(View.GONE);
        rvWorkSearchContent.setVisibility(View.VISIBLE);
        rvWorkSearchContent.setLayoutManager(new LinearLayoutManager(this));
        // The click listener below captures this exact list, so positions match the rows shown.
        historyAdapter = new SearchHistoryAdapter(R.layout.item_work_search_result, searchHistories);
        historyAdapter.openLoadAnimation();
        historyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Repeats the steps of execSearch for the stored keyword but skips its
                // empty-keyword check.
                DeviceUtils.closeSoftKeyBoard(WorkSearchActivity.this, etWorkSearchBox);
                WorkSearchHistory wsh = searchHistories.get(position);
                searchKeyWord = wsh.getKeyWord();
                // setText fires afterTextChanged, which sets searchKeyWord again to this same
                // value.
                etWorkSearchBox.setText(searchKeyWord);
                givLoading.setVisibility(View.VISIBLE);
                saveSearchHistory();
                workSearchManager.searchWorks(WorkSearchActivity.this, WorkApp.getLoginedUserId(), searchKeyWord);
            }
        });
        View footView = inflater.inflate(R.layout.footer_clear_search_history, null);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After clearing, the view is rebuilt from what the manager now returns.
                workSearchManager.clearHistory();
                initSearchResult();

            }
        });
        // The footer sits after the last history row and is the only way to clear the history from
        // this screen.
        historyAdapter.addFooterView(footView);
        rvWorkSearchContent.setAdapter(historyAdapter);
    }

    class SearchHistoryAdapter extends BaseQuickAdapter<WorkSearchHistory> {

        public SearchHistoryAdapter(int layoutResId, List<WorkSearchHistory> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkSearchHistory item) {
            helper.setText(R.id.tv_work_search_item_keyword, item.getKeyWord());
        }
    }
}
