/*
 * Staff search screen: the user enters a keyword, the server returns staff page by page, and the
 * results fill a pull-to-refresh, load-more list. Each submitted keyword is stored as per-user
 * search history, which appears under the search box when the box gains focus. A search runs
 * doSearchStaff, whose response is posted as a StaffSearchNewAction on EventBus to
 * handlerSearchStaff; that method merges the page into all_users and hands rendering to mhandler,
 * which tracks remaining pages in max_num and rebuilds the adapter list. Contact actions from
 * StaffConnectionPop run two requests in order: getLookUpUserCountPermission, whose result
 * userCountPermissionAction may turn into a warning dialog, then getMobileViewUserFields, whose
 * result staffUserFields turns into a dial or SMS dialog. The fields clicktype, clicktypeValue and
 * toUserId carry the chosen action between these steps, while pageNum, keyword and all_users are
 * shared between the search calls and the rendering.
 */
package com.belrivik.hybrid.platform.staff.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.StaffSearchNewAction;
import com.belrivik.hybrid.platform.core.action.StaffUserCountPermissionAction;
import com.belrivik.hybrid.platform.core.action.StaffUserFieldsAction;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.StaffModel;
import com.belrivik.hybrid.platform.core.bean.StaffSearchHistory;
import com.belrivik.hybrid.platform.core.bean.StaffUserCountPermissionModel;
import com.belrivik.hybrid.platform.core.bean.StaffUserFieldsModel;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.component.dialog.StaffDialog;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.R2;
import com.belrivik.hybrid.platform.staff.StaffConnectionPop;
import com.belrivik.hybrid.platform.staff.StaffUtils;
import com.belrivik.hybrid.platform.staff.adapter.RecordsHistoryStaffSearchAdapter;
import com.belrivik.hybrid.platform.staff.adapter.SearchStaffAdapter;
import com.belrivik.hybrid.platform.staff.bean.StaffSearchTemp;
import com.belrivik.hybrid.platform.staff.dao.StaffSearchHitoryHelper;
import com.belrivik.hybrid.platform.staff.service.StaffService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StaffSearchActivity extends ABaseAcitvity {

    /**
     * Number used by the contact dialogs: first the trimmed value from the popup, then overwritten
     * in staffUserFields by the value fetched from the server, which the dial or SMS intent reads
     * when its button is pressed.
     */
    String clicktypeValue;
    private String userId;
    private String tenantId;



    @BindView(R2.id.base)
    RelativeLayout base;
    @BindView(R2.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R2.id.et_feed_search_box)
    ClearEditTextForLogin etFeedSearchBox;
    @BindView(R2.id.rl_init_content)
    RelativeLayout rlInitContent;
    @BindView(R2.id.m_IRecyclerView)
    IRecyclerView mIRecyclerView;
    @BindView(R2.id.mEmptyView)
    View mEmptyView;
    @BindView(R2.id.tv_progressbar)
    TextView tvProgressbar;
    @BindView(R2.id.rl_progressbar)
    RelativeLayout rlProgressbar;


    private SearchStaffAdapter mStaffSearchAdapter;

    public static final String GROUP = "group";




    /**
     * 1-based page requested next; reset to 1 for a new search or a refresh, and incremented by
     * load-more.
     */
    private int pageNum = 1;
    private int pageSize = 30;

    /**
     * Fallback row list passed to the adapter when a successful search leaves all_users empty.
     */
    private List<StaffSearchTemp> tempsGroup = new ArrayList<>();
    private ClassicFooterView loadMoreFooterView;

    /*************************查找界面****************************/

    private View recordsistoryView;
    private RecordsHistoryStaffSearchAdapter recordsAdapter;
    private RecyclerView searchRecordsRecycler;
    private TextView clearAllRecordsTv;

    @BindView(R2.id.ll_history_search)
    RelativeLayout llHistorySearch;

    /**
     * Last text read from the search box by checkSearchKeyword; doSearchStaff sends it and saves
     * it to history, and the result adapter highlights it.
     */
    private String keyword;

    /*************************查找界面****************************/

    String toUserId;

    /**
     * Pending contact action: 1 calls the mobile number, 2 texts it, 3 calls the work phone; it
     * stays -1 until a popup action is chosen, and with that value neither follow-up step fetches
     * a field.
     */
    int clicktype = -1;

    /**
     * Pages still to arrive for the current search. It is computed from staffTotal on page 1 and
     * lowered by one per delivered page, and load-more does nothing while it is 0.
     */
    int max_num = 0;
    /**
     * Total page count of the current search, kept so the handler can recognise the first page
     * when it sets isShowTop.
     */
    int initMax = 0;

    StaffUtils staffUtils;
    Dialog mStaffWarnDialog;

    private StaffConnectionPop staffConnectionPop;


    /**
     * Renders search results after handlerSearchStaff sends message 0. Example with staffTotal 65
     * and pageSize 30: page 1 sets max_num to 65/30 = 2, plus 1 for the remainder 5, giving 3, and
     * initMax 3. The decrement leaves 2, page 2 leaves 1, and page 3 leaves 0 and shows THE_END.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (pageNum == 1) {
                    max_num = staffTotal / pageSize;
                    if (staffTotal % pageSize != 0) max_num = max_num + 1;
                    initMax = max_num;
                    // The footer starts hidden for a new search; the decrement below may switch it
                    // to THE_END when one page covers every match.
                    loadMoreFooterView.setStatus(ClassicFooterView.Status.GONE);
                }
                // With staffTotal 0, max_num stays 0, so neither the decrement nor THE_END happens
                // and load-more stays disabled.
                if (max_num > 0) {
                    max_num = max_num - 1;
                    if (max_num == 0) {
                        loadMoreFooterView.setStatus(ClassicFooterView.Status.THE_END);
                    }
                }

                rlProgressbar.setVisibility(View.GONE);

                // all_users holds every page received so far, so the whole row list is rebuilt and
                // replaced on each page rather than appended to.
                if (all_users != null && all_users.size() > 0) {
                    List<StaffSearchTemp> list = new ArrayList<>();
                    for (int i = 0; i < all_users.size(); i++) {
                        UsersEntity usersEntity = all_users.get(i);
                        // Copies the Mobile, WorkPhone and Email custom fields onto the entity's
                        // own phone, office phone and email properties. Other keys are ignored,
                        // and a repeated key keeps its last value.
                        List<UsersEntity.CustomerUserFieldModelsEntity> customerUserFields = usersEntity.getCustomerUserFieldModels();
                        for (int j = 0; j < customerUserFields.size(); j++) {
                            UsersEntity.CustomerUserFieldModelsEntity customerField = customerUserFields.get(j);
                            if (customerField.getKey().equals("Mobile")) {
                                usersEntity.setMobilePhone(customerField.getValue());
                            }
                            if (customerField.getKey().equals("WorkPhone")) {
                                usersEntity.setOfficeTel(customerField.getValue());
                            }
                            if (customerField.getKey().equals("Email")) {
                                usersEntity.set_Email(customerField.getValue());
                            }
                        }
                        StaffSearchTemp staffSearchTemp = new StaffSearchTemp();
                        // Item type 1 marks a user row; the item click listener opens profiles
                        // only for this type.
                        staffSearchTemp.setItemType(1);
                        staffSearchTemp.usersEntity = usersEntity;
                        // True only for the first row while page 1 is being rendered. After page
                        // 1, max_num is initMax - 1 (e.g. 3 == 2 + 1); later pages lower max_num
                        // further, so the equality fails.
                        staffSearchTemp.isShowTop =  i == 0 && initMax == (max_num + 1);

                        list.add(staffSearchTemp);
                    }

                    if(list.size() == 0){
                        mEmptyView.setVisibility(View.VISIBLE);
                        mIRecyclerView.setVisibility(View.GONE);
                    }else{
                        mEmptyView.setVisibility(View.GONE);
                        mIRecyclerView.setVisibility(View.VISIBLE);
                    }
                    mStaffSearchAdapter.setList(list);


                } else {
                    // No users accumulated: falls back to tempsGroup, and shows the empty view
                    // when it has no rows.
                    if(tempsGroup.size() == 0){
                        mEmptyView.setVisibility(View.VISIBLE);
                        mIRecyclerView.setVisibility(View.GONE);
                    }else{
                        mEmptyView.setVisibility(View.GONE);
                        mIRecyclerView.setVisibility(View.VISIBLE);
                    }
                    mStaffSearchAdapter.setList(tempsGroup);
                }

            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_searchstaff);

        userId = ModuleCore.getInstance().getUserId();
        tenantId = ModuleCore.getInstance().getTenantId();

        getWindow().getDecorView().setBackgroundColor(Color.WHITE);

        // Binding must come before initHistoryView, which adds the history layout into the bound
        // llHistorySearch.
        ButterKnife.bind(this);

        // Registration lets handlerSearchStaff receive StaffSearchNewAction posts; onDestroy
        // undoes it.
        BusManager.getInstance().register(this);

        // Order matters: initHistoryView creates searchRecordsRecycler, which bindRecordsAdapter
        // uses, and initRecordsDao creates searchRecordsList, which checkRecordsSize needs once
        // the box gains focus.
        initHistoryView();
        bindRecordsAdapter();
        initRecordsDao();




        Drawable searchIocn = getResources().getDrawable(R.drawable.new_staff_search_icon);
        staffConnectionPop = new StaffConnectionPop(this);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set here to
        // a 20dp square before the icon is attached on the left.
        searchIocn.setBounds(0, 0, DensityUtil.dip2px(StaffSearchActivity.this,20), DensityUtil.dip2px(StaffSearchActivity.this,20));
        etFeedSearchBox.setCompoundDrawables(searchIocn, null, null, null);//只放左边
        etFeedSearchBox.setCompoundDrawablePadding(8);


        tvProgressbar.setText(LangUtils.getNewLangValue("Staff_EnterKey",getResources().getString(R.string.Staff_EnterKey)));
        mStaffSearchAdapter = new SearchStaffAdapter(StaffSearchActivity.this);
        mStaffSearchAdapter.setOnItemClickListener(new OnItemClickListener<StaffSearchTemp>() {
            @Override
            public void onItemClick(int parentPosition, StaffSearchTemp data, View view) {
                // Only user rows (type 1) respond; the profile is opened with the user id
                // converted to a string.
                if (data.getItemType() == 1) {
                    UsersEntity usersEntity = data.usersEntity;
                    Page2Web.getInstance().toProfile(usersEntity.getUserId() + "");
                }

            }
        });

        tvSearchCancel.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

        tvSearchCancel.setText(LangUtils.getNewLangValue("Commen_Cancel",StaffSearchActivity.this.getString(R.string.Commen_Cancel)));
        etFeedSearchBox.setHint(LangUtils.getNewLangValue("Staff_Search",getResources().getString(R.string.Staff_Search)));

        // Cached here because handlerSearchStaff and mhandler switch the footer status on every
        // result.
        loadMoreFooterView = (ClassicFooterView) mIRecyclerView.getLoadMoreFooterView();
        mIRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 with the current keyword; the handler then
                // recomputes max_num from the new total.
                loadMoreFooterView.setStatus(ClassicFooterView.Status.GONE);
                pageNum = 1;
                doSearchStaff();
            }
        });

        mIRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No pages remain, or none have been computed yet, so nothing is requested.
                if (max_num == 0) return;
                loadMoreFooterView.setStatus(ClassicFooterView.Status.LOADING);
                pageNum = pageNum + 1;
                doSearchStaff();
            }
        });
        mIRecyclerView.setLayoutManager(new LinearLayoutManager(StaffSearchActivity.this));
        mIRecyclerView.setIAdapter(mStaffSearchAdapter);


        // Created before any search can return, because handlerSearchStaff clears and appends to
        // it without a null check.
        all_users = new ArrayList<>();
        etFeedSearchBox.setFocusable(true);

        etFeedSearchBox.setClearDrawable(R.drawable.bg_staff_search_delete_icon, 16);

        // Acts only on the Enter key-down: it hides the keyboard, reads the box text into keyword
        // and starts a page-1 search, then consumes the event. Other keys and the Enter key-up
        // return false and are handled normally.
        etFeedSearchBox.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                // checkSearchKeyword always returns false, so this early return is not taken;
                // empty keywords are rejected inside doSearchStaff.
                if (checkSearchKeyword()) {
                    return true;
                }
                mStaffSearchAdapter.searchKeyWord(keyword);
                pageNum = 1;
                doSearchStaff();
                DeviceUtils.closeSoftKeyBoard(StaffSearchActivity.this, etFeedSearchBox);
                return true;
            } else {
                return false;
            }
        });

        // Tapping or focusing the box reloads and shows the saved keywords; losing focus hides
        // them.
        etFeedSearchBox.setOnClickListener(view -> {
            checkRecordsSize();
        });

        etFeedSearchBox.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                checkRecordsSize();
            } else {
                closeSearchHistoryView();
            }
        });


        ((TextView) findViewById(R.id.tv_description)).setText(R.string.Staff_Tip_NoSearchResults);


        initClickListener();

        // The platform-wide watermark takes precedence; the staff-list watermark with its
        // configured text is used only when the platform one is off.
        if(ModuleCore.getInstance().isPlatformWatermarkEnable()){
            BelrivikWatermark.getInstance().show(StaffSearchActivity.this);
        } else if(ModuleCore.getInstance().isShowWatermark()){
            BelrivikWatermark.getInstance().showAtStaffList(StaffSearchActivity.this, ModuleCore.getInstance().watermarkValue());
        }




        mIRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });






        // 延迟让输入框获取焦点
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Requesting focus fires the focus listener, which loads the history and shows the
                // panel if any keyword is stored.
                etFeedSearchBox.setFocusable(true);
                etFeedSearchBox.requestFocus();
                mIRecyclerView.setVisibility(View.VISIBLE);
            }
        }, 666);

    }

    /**
     * Finishes with finishAfterTransition after the default back handling, so an activity exit
     * transition can run.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Handles the permission check started by a contact action, and returns early unless the
     * result carries this activity's hashCode. On code 1, StaffUtils decides from the model
     * whether to warn and whether calling is forbidden. The method then requests the Mobile field
     * for clicktype 1 or 2, or the WorkPhone field for clicktype 3.
     */
    public void userCountPermissionAction(StaffUserCountPermissionAction action) {
        if (this.hashCode() != action.hashCode) return;

        // The progress bar is hidden here and shown again only when a field request follows.
        rlProgressbar.setVisibility(View.GONE);
        if (action.code == 1) {

            // StaffUtils is created on first use and reused for later checks.
            if (null == staffUtils) {
                staffUtils = new StaffUtils();
            }
            staffUtils.initData(action.model, new StaffUtils.UserCountPermissionLisenter() {
                @Override
                public void userCountPermission(boolean isShowWarn, boolean isForbidCall) {
                    // With a warning, the field request waits for the left button and is skipped
                    // entirely when calling is forbidden; the right button only closes the dialog.
                    if (isShowWarn) {
                        new StaffDialog.Builder()
                                .withActivity(StaffSearchActivity.this)
                                .withLeftButtonCallback(new StaffDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        dialog.dismiss();
                                        if (!isForbidCall) {
                                            rlProgressbar.setVisibility(View.VISIBLE);
                                            if (clicktype == 1 || clicktype == 2) {
                                                rlProgressbar.setVisibility(View.VISIBLE);
                                                String[] fileds = new String[]{"Mobile"};
                                                getMobileViewUserFields(fileds, toUserId, StaffSearchActivity.this.hashCode());
                                            } else if (clicktype == 3) {
                                                rlProgressbar.setVisibility(View.VISIBLE);
                                                String[] fileds = new String[]{"WorkPhone"};
                                                getMobileViewUserFields(fileds, toUserId, StaffSearchActivity.this.hashCode());
                                            }
                                        }

                                    }
                                })
                                .withRightButtonCallback(new StaffDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                })
                                .build(isForbidCall)
                                .show();

                    } else {
                        if (clicktype == 1 || clicktype == 2) {
                            rlProgressbar.setVisibility(View.VISIBLE);
                            String[] fileds = new String[]{"Mobile"};
                            getMobileViewUserFields(fileds, toUserId, StaffSearchActivity.this.hashCode());
                        } else if (clicktype == 3) {
                            rlProgressbar.setVisibility(View.VISIBLE);
                            String[] fileds = new String[]{"WorkPhone"};
                            getMobileViewUserFields(fileds, toUserId, StaffSearchActivity.this.hashCode());
                        }
                    }
                }
            });
        } else {
            // Code -2 marks a request failure from getLookUpUserCountPermission and shows no
            // toast; other failures toast the server message when it is non-empty.
            if (action.code != -2 && action != null && !TextUtils.isEmpty(action.errMsg)) {
                Toast.makeText(getApplicationContext(), action.errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Turns the fetched field value into the matching dialog: clicktype 1 offers a call to the
     * mobile number, 2 an SMS to it, and 3 a call to the work phone. The value must be digits
     * only: 12345 passes, while "+1 234" fails on the plus sign and the space. A failing value
     * shows the sync tip instead of a dialog.
     */
    public void staffUserFields(StaffUserFieldsAction action) {
        rlProgressbar.setVisibility(View.GONE);
        if (action.code == 1) {
            if (clicktype == 1) {
                clicktypeValue = action.model.getData().getFieldDic().getMobile();
                if (clicktypeValue.matches("[0-9]+")) {
                    new BelrivikDialog.Builder()
                            .withActivity(StaffSearchActivity.this)
                            .withMessage(clicktypeValue)
                            .withLeftButtonText("取消")
                            .withRightButtonText("拨打")
                            .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                @Override
                                public void callback(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            })
                            .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                @Override
                                public void callback(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user still places the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + clicktypeValue));
                                    startActivity(intent);
                                }
                            }).build().show();

                } else {
                    Toast.makeText(this.getApplicationContext(), LangUtils.getNewLangValue("Staff_Tip_Sync",StaffSearchActivity.this.getString(R.string.Staff_Tip_Sync)), Toast.LENGTH_SHORT).show();
                }
            } else if (clicktype == 2) {
                clicktypeValue = action.model.getData().getFieldDic().getMobile();

                if (clicktypeValue.matches("[0-9]+")) {
                    new BelrivikDialog.Builder()
                            .withActivity(StaffSearchActivity.this)
                            .withMessage("+" + clicktypeValue)
                            .withLeftButtonText("取消")
                            .withRightButtonText(LangUtils.getNewLangValue("Staff_SendSMS",StaffSearchActivity.this.getString(R.string.Staff_SendSMS)))
                            .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                @Override
                                public void callback(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            })
                            .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                @Override
                                public void callback(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    // The smsto: URI opens a messaging app addressed to the
                                    // number.
                                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + clicktypeValue.trim()));
                                    startActivity(intent);
                                }
                            }).build().show();

                } else {
                    Toast.makeText(this.getApplicationContext(), LangUtils.getNewLangValue("Staff_Tip_Sync",StaffSearchActivity.this.getString(R.string.Staff_Tip_Sync)), Toast.LENGTH_SHORT).show();
                }
            } else if (clicktype == 3) {
                clicktypeValue = action.model.getData().getFieldDic().getWorkPhone();
                if (clicktypeValue.matches("[0-9]+")) {
                    new BelrivikDialog.Builder()
                            .withActivity(StaffSearchActivity.this)
                            .withMessage("+" + clicktypeValue)
                            .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel",StaffSearchActivity.this.getString(R.string.Commen_Cancel)))
                            .withRightButtonText(LangUtils.getNewLangValue("Staff_Call_Phone",StaffSearchActivity.this.getString(R.string.Staff_Call_Phone)))
                            .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                @Override
                                public void callback(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            })
                            .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                @Override
                                public void callback(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + clicktypeValue.trim()));
                                    startActivity(intent);
                                }
                            }).build().show();

                } else {
                    try {
                        Toast.makeText(this.getApplicationContext(), LangUtils.getNewLangValue("Staff_Tip_Sync",StaffSearchActivity.this.getString(R.string.Staff_Tip_Sync)), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // As in userCountPermissionAction, code -2 (a request failure) shows no toast.
            if (action.code != -2 && action != null && !TextUtils.isEmpty(action.errMsg)) {
                Toast.makeText(getApplicationContext(), action.errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each contact action records its type, the trimmed value and the target user id, shows the
     * progress bar and starts the permission check. Inside these lambdas, this is the activity, so
     * the hashCode matches the check in userCountPermissionAction.
     */
    private void initClickListener() {
        staffConnectionPop.onCellPhoneClickListener((v, value) -> {
            staffConnectionPop.dismiss();
            clicktype = 1;
            clicktypeValue = value.trim();
            toUserId = staffConnectionPop.getUsersEntity().getUserId() + "";
            rlProgressbar.setVisibility(View.VISIBLE);
            getLookUpUserCountPermission(toUserId, this.hashCode());
        });
        staffConnectionPop.onMsgClickListener((v, value) -> {
            staffConnectionPop.dismiss();
            clicktype = 2;
            clicktypeValue = value.trim();
            toUserId = staffConnectionPop.getUsersEntity().getUserId() + "";
            rlProgressbar.setVisibility(View.VISIBLE);
            getLookUpUserCountPermission(toUserId, this.hashCode());
        });
        staffConnectionPop.onTelPhoneClickListener((v, value) -> {
            staffConnectionPop.dismiss();
            clicktype = 3;
            clicktypeValue = value.trim();
            toUserId = staffConnectionPop.getUsersEntity().getUserId() + "";
            rlProgressbar.setVisibility(View.VISIBLE);
            getLookUpUserCountPermission(toUserId, this.hashCode());
        });

        // The IM action only closes the popup.
        staffConnectionPop.onImClickListener((v, value) -> {
            staffConnectionPop.dismiss();

        });

    }


    /**
     * Copies the box text into keyword and always returns false, so callers never stop here.
     */
    private boolean checkSearchKeyword() {
        keyword = etFeedSearchBox.getText().toString();
        return false;
    }

    /**
     * 搜索员工
     */

    private void doSearchStaff() {
        // History is hidden before the search. A blank or whitespace-only keyword stops here with
        // a toast, with no request and no history entry.
        closeSearchHistoryView();


        String keyword = this.keyword;
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            Toast.makeText(StaffSearchActivity.this, LangUtils.getNewLangValue("Staff_Tip_SearchKeyNotNil",getString(R.string.Staff_Tip_SearchKeyNotNil)), Toast.LENGTH_SHORT).show();
            return;
        }


        // Requests page pageNum of size pageSize. Success and failure are both posted as
        // StaffSearchNewAction, so handlerSearchStaff is the single result path: code -1 means a
        // request error, and list and total stay unset when the response has no data. The keyword
        // is saved to history right after subscribing, without waiting for the response, so failed
        // searches are recorded and each refresh or load-more stores it again.
        RequestHelper.getInstance().create(StaffService.class, URL.TM_URL)
                .getStaffByFilter(tenantId, userId,keyword, "",pageNum, pageSize)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<StaffModel>() {
                    @Override
                    public void accept(StaffModel staffModel) throws Exception {
                        StaffSearchNewAction action = new StaffSearchNewAction();
                        action.code = staffModel.getCode();

                        if (staffModel.getData() != null) {
                            action.list = staffModel.getData().getUsers();
                            action.total = staffModel.getData().getTotal();
                        }
                        EventBus.getDefault().post(action);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        StaffSearchNewAction action = new StaffSearchNewAction();
                        action.code = -1;
                        EventBus.getDefault().post(action);
                    }
                });

        //保存搜索记录
        saveSearchHistory(keyword);

        closeSearchHistoryView();
    }

    /**
     * Stores the keyword with the current time and the numeric user id. Integer.valueOf throws on
     * a non-numeric userId; getRecordsList has already replaced an empty one with "0".
     */
    private void saveSearchHistory(String keyWord) {
        StaffSearchHistory staffSearchHistory = new StaffSearchHistory();
        staffSearchHistory.createTime = System.currentTimeMillis();
        staffSearchHistory.keyWord = keyWord;
        staffSearchHistory.cUserId = Integer.valueOf(userId);

        StaffSearchHitoryHelper.savaHistory(staffSearchHistory);
    }

    /**
     * Users from every page received for the current search; cleared when page 1 arrives.
     */
    private List<UsersEntity> all_users;
    /**
     * Total matches reported by the last successful response; mhandler derives the page count from
     * it.
     */
    private int staffTotal;

    /**
     * Receives the search results that doSearchStaff posts.
     */
    @Subscribe
    public void handlerSearchStaff(StaffSearchNewAction action) {
        // The progress bar, refresh spinner and footer are reset for any outcome; on success,
        // mhandler may then set the footer to THE_END.
        rlProgressbar.setVisibility(View.GONE);
        mIRecyclerView.setRefreshing(false);
        loadMoreFooterView.setStatus(ClassicFooterView.Status.GONE);
        if (1 == action.code) {
            rlInitContent.setVisibility(View.GONE);

            mStaffSearchAdapter.searchKeyWord(keyword);


            staffTotal = action.total;


            List<UsersEntity> users = action.list;
            if (users != null) {
                // Page 1 replaces earlier results and later pages append; a null list keeps what
                // was already there.
                if (pageNum == 1) {
                    all_users.clear();
                }
                all_users.addAll(users);
            }

            // Rendering is handed to mhandler, which builds the rows from all_users and the page
            // counters.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = staffTotal;
            mhandler.sendMessage(msg);





        } else {
            // On failure, the list and the page counters stay as they were.
            Toast.makeText(StaffSearchActivity.this, LangUtils.getNewLangValue("Sign_Home_Tip_ServerBusy",StaffSearchActivity.this.getString(R.string.Sign_Home_Tip_ServerBusy)), Toast.LENGTH_SHORT).show();
            // The page was not delivered, so the next load-more asks for it again.
            if (pageNum > 1) pageNum = pageNum - 1;
        }
    }

    /**
     * Empties the in-memory history, mirrors that into searchRecordsList, deletes the stored
     * history for the user and hides the panel; the adapter is refilled the next time
     * checkRecordsSize runs.
     */
    private void cleanRecords() {
        tempList.clear();
        reversedList();
        StaffSearchHitoryHelper.clearHistory(Integer.valueOf(userId));
        closeSearchHistoryView();
    }

    private void initHistoryView() {
        // Inflated without a parent, so layout params are set explicitly before the view is added
        // to llHistorySearch.
        recordsistoryView = LayoutInflater.from(this).inflate(R.layout.searchhistoryresult_layout, null);
        searchRecordsRecycler = (RecyclerView) recordsistoryView.findViewById(R.id.search_records_recycler);
        clearAllRecordsTv = (TextView) recordsistoryView.findViewById(R.id.clear_all_records_tv);
        clearAllRecordsTv.setText(LangUtils.getNewLangValue("Staff_ClearSearchRecord",getResources().getString(R.string.Staff_ClearSearchRecord)));


        clearAllRecordsTv.setOnClickListener(view -> {
            cleanRecords();
        });
        recordsistoryView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        llHistorySearch.addView(recordsistoryView);

    }

    private void bindRecordsAdapter() {
        recordsAdapter = new RecordsHistoryStaffSearchAdapter(R.layout.search_history_item_layout, null, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchRecordsRecycler.setLayoutManager(layoutManager);
        searchRecordsRecycler.setAdapter(recordsAdapter);
        // Tapping a keyword puts it in the box with the cursor at the end, clears the current
        // results and searches page 1 for it.
        recordsAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            String item = recordsAdapter.getItem(position);
            etFeedSearchBox.setText(item);
            etFeedSearchBox.setSelection(item.length());
            if (checkSearchKeyword()) {
                return;
            }
            pageNum = 1;
            mStaffSearchAdapter.clear();
            mStaffSearchAdapter.searchKeyWord(item);
            doSearchStaff();
            DeviceUtils.closeSoftKeyBoard(StaffSearchActivity.this, etFeedSearchBox);
        });
    }

    /**
     * Keywords shown in the history panel; reversedList fills it from tempList.
     */
    private List<StaffSearchHistory> searchRecordsList;

    private void initRecordsDao() {
        searchRecordsList = new ArrayList<>();
        getRecordsList();
    }

    /**
     * Fresh copy of the stored history, built by each getRecordsList call.
     */
    private List<StaffSearchHistory> tempList;

    /**
     * Loads the stored history for the user. An empty userId becomes "0", which later requests and
     * saves then use. When storage returns null, the method returns before reversedList, so
     * searchRecordsList keeps its previous contents.
     */
    private void getRecordsList() {
        tempList = new ArrayList<>();
        if (TextUtils.isEmpty(userId)) {
            userId = "0";
        }
        List<StaffSearchHistory> histories = StaffSearchHitoryHelper.getHistories(Integer.parseInt(userId));
        if (histories == null) return;
        tempList.addAll(histories);
        reversedList();
    }

    /**
     * Reloads the history and shows the panel only when entries exist, replacing the adapter data
     * with the keywords in stored order.
     */
    private void checkRecordsSize() {
        getRecordsList();
        if (searchRecordsList.size() == 0) {
            closeSearchHistoryView();
        } else {
            showSearchHistoryView();
            recordsAdapter.getData().clear();
            List<String> list = new ArrayList<>();
            for (StaffSearchHistory item : searchRecordsList) {
                list.add(item.getKeyWord());
            }
            recordsAdapter.addData(list);
        }
    }

    private void closeSearchHistoryView() {
        llHistorySearch.setVisibility(View.GONE);
    }

    private void showSearchHistoryView() {
        llHistorySearch.setVisibility(View.VISIBLE);
    }

    /**
     * Copies tempList into searchRecordsList in the same order.
     */
    private void reversedList() {
        searchRecordsList.clear();
        searchRecordsList.addAll(tempList);
    }

    /*************************查找界面****************************/


    @OnClick(R2.id.tv_search_cancel)
    public void onClick() {
        // Cancel closes the keyboard and then runs the normal back handling.
        DeviceUtils.closeSoftKeyBoard(StaffSearchActivity.this, etFeedSearchBox);
        onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops search results from reaching this activity after it is destroyed.
        BusManager.getInstance().unregister(this);
    }



    /**
     * Fetches the listed fields of the target user and passes the result straight to
     * staffUserFields rather than through EventBus; a request error becomes code -2 with the
     * exception message and no model.
     */
    public void getMobileViewUserFields(String[] fileds, String targeetUserId, final int hashcode) {
        RequestHelper.getInstance().create(StaffService.class, URL.TM_URL)
                .mobileViewUserFields(ModuleCore.getInstance().getTenantId(), ModuleCore.getInstance().getUserId(), targeetUserId, fileds)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<StaffUserFieldsModel>() {
                    @Override
                    public void accept(StaffUserFieldsModel staffUserFieldsModel) throws Exception {
                        StaffUserFieldsAction action = new StaffUserFieldsAction();
                        action.code = staffUserFieldsModel.getCode();
                        action.errMsg = staffUserFieldsModel.getMessage();
                        action.model = staffUserFieldsModel;
                        action.hashCode = hashcode;
                        staffUserFields(action);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        StaffUserFieldsAction action = new StaffUserFieldsAction();
                        action.code = -2;
                        action.errMsg = throwable.getMessage();
                        action.model = null;
                        action.hashCode = hashcode;
                        staffUserFields(action);
                    }
                });
    }


    /**
     * Asks the server whether the current user may view the target's contact details. Like
     * getMobileViewUserFields, it calls userCountPermissionAction directly, uses -2 for request
     * errors and tags the result with hashcode.
     */
    public void getLookUpUserCountPermission(String toUserId, final int hashcode) {
        RequestHelper.getInstance()
                .create(StaffService.class, URL.TM_URL)
                .getLookUpUserCountPermission(tenantId, userId,toUserId,true)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<StaffUserCountPermissionModel>() {
                    @Override
                    public void accept(StaffUserCountPermissionModel staffUserCountPermissionModel) throws Exception {
                        StaffUserCountPermissionAction action = new StaffUserCountPermissionAction();
                        action.code = staffUserCountPermissionModel.getCode();
                        action.errMsg = staffUserCountPermissionModel.getMessage();
                        action.model = staffUserCountPermissionModel;
                        action.hashCode = hashcode;
                        userCountPermissionAction(action);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        StaffUserCountPermissionAction action = new StaffUserCountPermissionAction();
                        action.code = -2;
                        action.errMsg = throwable.getMessage();
                        action.model = null;
                        action.hashCode = hashcode;
                        userCountPermissionAction(action);
                    }
                });
    }



}
