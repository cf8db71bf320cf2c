/*
 * Shows the comments on one feed item, named by the "feedId" intent extra, and lets the user post,
 * delete and reload them. onCreate wires the input bar, the header and the pull-to-refresh list,
 * then getData loads the comments when feedId is non-empty. A post goes through a Retrofit
 * PlanService call and a delete through an OkGo DELETE request; both reload the list by calling
 * getComments. getComments fetches up to 100 comments and replaces the adapter's rows. Tapping a
 * row stores that comment in currentSelectedComment, and the option dialog's delete choice reads
 * it later.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.bean.Comment;
import com.belrivik.hybrid.platform.core.bean.Comments;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshBase;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.FeedCommentAdpater;
import com.belrivik.hybrid.platform.plan.network.PlanService;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackV2 extends ABaseAcitvity {

    /**
     * Request code the router passes along when the @ button opens the staff chooser.
     */
    public static final int CHOOSE_STAFF = 16;
    private PullToRefreshListView baseListView;
    private FeedCommentAdpater adapter;
    private ListView listView;
    private Intent intent;
    /**
     * Id of the feed whose comments are shown. When it is null or empty, getData skips the first
     * load, but sendComment and getComments still send it as it is.
     */
    private String feedId;
    private String name;
    private TextView week;
    private ImageButton imgat_bottom;
    private Button btn_bottom;
    private EditText edit_bottom;
    private TextView headText;
    private ImageView btnLeft;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_plan_fankui);

        // The extras are read before any view work; "name" is optional and only sets the title
        // line when present.
        intent = getIntent();
        feedId = intent.getStringExtra("feedId");
        name = intent.getStringExtra("name");
        week = (TextView) findViewById(R.id.week);
        imgat_bottom = (ImageButton) findViewById(R.id.img_at);
        btn_bottom = (Button) findViewById(R.id.btn_send);
        edit_bottom = (EditText) findViewById(R.id.edittext);

        // Opens the staff chooser through its router path for a result tagged with CHOOSE_STAFF.
        imgat_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity").navigation(FeedBackV2.this, CHOOSE_STAFF);
            }
        });

        btn_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendComment();
            }
        });

        // Only the send button's background and text color follow the text. The click listener set
        // above stays active whether the box is empty or not.
        edit_bottom.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    btn_bottom.setBackgroundResource(R.drawable.feedbottom_btn_green);
                    btn_bottom.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    btn_bottom.setBackgroundResource(R.drawable.feedbottom_btn);
                    btn_bottom.setTextColor(Color.parseColor("#969696"));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When name is null, the week view keeps the text set in the layout.
        initHead();
        if (name != null) {
            week.setText(name);
        }
        baseListView = (PullToRefreshListView) findViewById(R.id.plan_fankuai_plancommentlist);
        listView = baseListView.getRefreshableView();
        // The footer is added before setAdapter, which older ListView versions require for footers
        // to show.
        View footView = LayoutInflater.from(this).inflate(R.layout.f_footerview, null);
        footView.setBackgroundColor(Color.parseColor("#c8c8c8"));
        listView.addFooterView(footView);
        adapter = new FeedCommentAdpater(this);
        listView.setAdapter(adapter);
        initOnclickListener();
        // Loading starts last because getComments' callbacks use both adapter and baseListView,
        // which must exist by then.
        getData();
    }

    /**
     * toggleSoftInput hides the keyboard if it is showing and shows it if it is not. After a send
     * it normally closes the keyboard the user typed with.
     */
    private void controlSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void sendComment() {
        // The text is captured before the box is cleared, so both failure paths can put it back.
        final String reply = edit_bottom.getText().toString();
        edit_bottom.setText("");
        edit_bottom.setHint("");
        controlSoftKeyBoard();
        Comment comment = new Comment();
        try {

            // A new service is built against URL.TM_URL for each send. The ids become strings by
            // concatenation with an empty string.
            PlanService feedApi = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL);
            Call<String> mBackCall = feedApi.addComment("" + PlanApp.getLoginedTenantId(), "" + PlanApp.getLoginedUserId(),
                    feedId, "", reply, "", 1, 1, false);

            mBackCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        // The list is reloaded here only when the server accepts the comment;
                        // on a failure the text is put back in the input box.
                        getComments();
                    } else {
                        edit_bottom.setText(reply);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    edit_bottom.setText(reply);
                }
            });
            // This reload starts at once, before the post has answered. The list is therefore
            // fetched once now and again in onResponse if the post succeeds.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initOnclickListener() {
        // Pulling down and pulling up both run the same full reload of up to 100 comments, so
        // there is no paging.
        baseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getComments();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getComments();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The comment is kept in a field because the dialog's listener runs later and
                // reads it from there.
                currentSelectedComment = (Comment) parent.getItemAtPosition(position);
                int music;
                // The author decides which option array the dialog shows; the order of its entries
                // must match the indexes handled in setOnItemClickDialog.
                if (currentSelectedComment.getUser().getUser_id() == PlanApp.getLoginedUserId()) {
                    music = R.array.select_dialog_comment_items_new;
                } else {
                    music = R.array.select_dialog_comment_items_new1;
                }
                new AlertDialog.Builder(FeedBackV2.this).setTitle("选项").setItems(music, setOnItemClickDialog()).create().show();

            }
        });
    }

    private DialogInterface.OnClickListener setOnItemClickDialog() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 deletes the selected comment and index 1 opens the web creator page. Any
                // other index does nothing.
                if (which == 0) {
                    deleteComment();
                } else if (which == 1) {
                    writeFeedActivity(false);
                }
            }
        };
    }

    /**
     * Sends a DELETE with the tenant id in the path, and the user, feed and selected comment ids
     * in the query. Only onSuccess is handled, so a failed delete leaves the list as it is.
     */
    private void deleteComment() {
        try {

            // The DELETE is asynchronous, and the list is reloaded once it succeeds.
            OkGo.<String>delete(URL.TM_URL + "Tita/" + PlanApp.getLoginedTenantId() + "/feed/comment?user_id=" +
                    PlanApp.getLoginedUserId() + "&feed_id=" + feedId + "&comment_id=" + currentSelectedComment.getCommentid() + "&format=json").execute(new StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    getComments();
                }
            });
        } catch (Exception e) {
            // Reached only by exceptions thrown while building the request, such as a null
            // currentSelectedComment.
            Logger.e("delete feedComment Error===>", e.toString());
            e.printStackTrace();
        }
    }

    private Comment currentSelectedComment;

    /**
     * Opens the web activity on the feed creator page with no result expected; the flag does not
     * change the destination.
     */
    private void writeFeedActivity(boolean isComment) {
        ARouter.getInstance().build("/web/WebActivity").withString("url", Constants.FEED_CREATOR_PAGE_URL).navigation();
    }


    /**
     * Opens the same creator page as writeFeedActivity.
     */
    private void writeFeed() {
        ARouter.getInstance().build("/web/WebActivity").withString("url", Constants.FEED_CREATOR_PAGE_URL).navigation();
    }


    /**
     * Fetches the feed's comments as JSON, capped by count at 100 per request, and hands them to
     * the adapter.
     */
    private void getComments() {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("feed_id", feedId);
        params.put("count", 100);
        params.put("format", "json");
        OkHttpUtil.get(NetUrlConstants.GET_FEED_COMMENT, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject json;
                    try {
                        json = new JSONObject(response.body());
                        Comments comment = new Comments();
                        comment.fillOne(json);
                        // The adapter shows whatever comes back, even an empty result; a JSON error
                        // leaves the previous rows as they were. The indicator is closed in onFinish.
                        ArrayList<Comment> comments = new ArrayList<Comment>(Arrays.asList(comment.getEntites()));
                        adapter.refresh(comments);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after success and after error, so the pull indicator stops even
                // when the fetch or parse fails.
                baseListView.onRefreshComplete();
            }
        });
    }

    private void getData() {
        // The null check comes first, so equals is never called on a null id.
        if (null != feedId && !feedId.equals("")) {
            getComments();
        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel for positive values. For example, 10
     * dp at density 1.5 gives 15 + 0.5 = 15.5, which truncates to 15, and at density 2.0 gives
     * 20.5, which truncates to 20.
     */
    public static int dip2px(Context c, float dipValue) {
        float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * Sets up the shared title bar. The right button is INVISIBLE, not GONE, so it still takes its
     * space and the title stays in place.
     */
    private void initHead() {
        headText = (TextView) findViewById(R.id.title);
        headText.setText("评价沟通");
        findViewById(R.id.right).setVisibility(View.INVISIBLE);
        btnLeft = (ImageView) findViewById(R.id.left);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The keyboard is hidden first so it does not stay open over the next screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(btnLeft.getWindowToken(), 0);
                FeedBackV2.this.finish();
                // Called after finish so the slide-right animation replaces the default exit
                // transition.
                FeedBackV2.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
    }
}
