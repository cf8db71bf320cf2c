/*
 * Shows the report feeds of one user for one date and report type (day, week or month), or a
 * single report in single mode, and lets the viewer reply to a feed with text, emoji, @mentions
 * and photo attachments. onCreate reads the arguments that newInstance or newSingleInstance wrote.
 * onCreateView binds the views and calls reqDailyFeeds, whose DailyManager results come back as
 * bus events to handlerDailyFeedResult or handlerSingleDailyResult. A row asks to reply by posting
 * a message to handler, which stores the feed id in reply_feed_id through showBottomFeed.
 * sendComment then posts the text together with the DFS URLs gathered in the static atts list,
 * which each photo upload's listener fills. reply_feed_id, atts and isNeedCallKeybroad are static,
 * so every instance shares them.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.DailyFeedResultAction;
import com.belrivik.hybrid.platform.core.action.GratuityCommentAction;
import com.belrivik.hybrid.platform.core.action.SingleDailyInfoAction;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.component.loading.LoadingView;
import com.belrivik.hybrid.platform.core.emoji.EmojiFilter;
import com.belrivik.hybrid.platform.core.emoji.EmojiHelpper;
import com.belrivik.hybrid.platform.core.emoji.EmojiView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardSizeCallback;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardVisibilityEvent;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.AnimUtil;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.RomUtil;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.DailyConstants;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.adapter.BaseDailyFeedAdapter;
import com.belrivik.hybrid.platform.daily.domain.Attachment;
import com.belrivik.hybrid.platform.daily.domain.Comment;
import com.belrivik.hybrid.platform.daily.manager.AttachmentUtils;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.domain.NewFeedBean;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.domain.TeamDailyTemp;
import com.belrivik.mole.platform.model.tita.User;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The hosting activity must implement FeedEventListener, or onAttach throws. After the report
 * editor returns successfully, that listener is told which report to show.
 */
public class DailyFeedFragment extends Fragment {

   /**
    * Request codes for startActivityForResult, matched in onActivityResult. They must differ from
    * each other and from the editor request code 65282 used in onClick.
    */
   private static final int CAMERA_WITH_DATA = 33;
   private static final int FEEDCHOOSESTAFF = 36;
   /**
    * These fields are bound by ButterKnife in onCreateView and stay null before it runs.
    */
   @BindView(R.id.twvDailyList)
   RecyclerView twvDailyList;
   @BindView(R.id.progressGif)
   LoadingView progressGif;
   @BindView(R.id.rlDailyNothing)
   RelativeLayout rlDailyNothing;
   @BindView(R.id.rl_daily_nothing_sub)
   RelativeLayout rlDailyNothingSub;
   @BindView(R.id.iv_daily_nothing_img_sub)
   ImageView ivDailyNothingImgSub;
   @BindView(R.id.tv_daily_nothing_text_sub)
   TextView tvDailyNothingTextSub;
   @BindView(R.id.iv_daily_nothing_img)
   ImageView ivDailyNothingImg;
   @BindView(R.id.tv_daily_nothing_text)
   TextView tvDailyNothingText;
   @BindView(R.id.tv_daily_nothing_tip_that)
   TextView tvDailyNothingTipThat;
   @BindView(R.id.rl_daily_feed_nothing_sub)
   RelativeLayout rlDailyFeedNothingSub;
   @BindView(R.id.iv_daily_feed_nothing_img_sub)
   ImageView ivDailyFeedNothingImgSub;
   @BindView(R.id.tv_daily_feed_nothing_text_sub)
   TextView tvDailyFeedNothingTextSub;
   /**
    * The shared reply input. ediTextWatcher greys or greens btnSend from its text, and sendComment
    * reads and clears it.
    */
   @BindView(R.id.edittext)
   EditText edittext;
   @BindView(R.id.btn_send)
   Button btnSend;
   @BindView(R.id.attach_layout)
   LinearLayout attachLayout;
   @BindView(R.id.hsv_attach_scrollview)
   HorizontalScrollView hsvAttachScrollview;
   @BindView(R.id.rl_grid)
   LinearLayout rlGrid;
   /**
    * Holds one preview view per attachment. onRemove finds a preview by its view tag.
    */
   @BindView(R.id.ll_grid)
   LinearLayout llGrid;
   @BindView(R.id.btn_call_emoji_image)
   ImageButton btnCallEmojiImage;
   @BindView(R.id.ll_emoji_fragment)
   LinearLayout llEmojiFragment;
   /**
    * The bottom reply bar. It is hidden in onCreateView and shown by showBottomFeed when a row's
    * reply is tapped.
    */
   @BindView(R.id.feedReply)
   RelativeLayout feedReply;
   @BindView(R.id.img_at)
   ImageButton imgAt;
   @BindView(R.id.iv_daily_nothing_write)
   ImageView ivDailyNothingWrite;
   private static final int PHOTO_PICKED_WITH_DATA = 115;
   /**
    * The user whose reports are shown. Comparing it with DailyApp.getUserId() picks the "own
    * reports" or the "someone else's reports" texts and views.
    */
   private int toUserId;

   /**
    * Compared with DailyExtra.DAY and DailyExtra.WEEK; any other value takes the month branches
    * everywhere.
    */
   private int dailyType;
   private DailyManager dailyManager;
   /**
    * The report date passed to requests and to the editor. tipsWriteDaily splits it on "/" and
    * needs at least three parts.
    */
   private String dateTime;
   /**
    * True while the emoji/attachment pop or the emoji panel is up and the toggle button shows the
    * keyboard icon. showEmojiSelectPop reads it to decide whether to open or to close.
    */
   private static boolean isNeedCallKeybroad;
   private boolean isFromMsg;

   private EmojiView emojiView;
   private View rootView;

   /**
    * Static, so one attachment list is shared by every instance and outlives the view. onRemove
    * takes out only the attachment that the removed preview uploaded.
    */
   private static ArrayList<Attachment> atts = new ArrayList<Attachment>();
   /**
    * Set by doTakePhoto before the camera starts. The CAMERA_WITH_DATA branch of onActivityResult
    * reads mCurrentPhotoPath and fileName to build the preview.
    */
   private File currentCameraPhotoFile;
   private String mCurrentPhotoPath;
   private String fileName;
   /**
    * Number of photos expected to upload in the current batch. The upload listener compares
    * uploadedCount with it before turning the send button green.
    */
   int selectedPhotosCount;

   private SelectPicPopupWindow selectPicPopupWindow;
   /**
    * Id of the feed being replied to. showBottomFeed sets it, sendComment sends it, and a
    * successful reply resets it to "".
    */
   private static String reply_feed_id;
   private User toUserInfo;

   /**
    * Chooses between the feed-list request and the single-report request in reqDailyFeeds.
    */
   private boolean isSingle = false;// 是否为单日志模式
   private String planTableId;
   private BaseDailyFeedAdapter baseDailyFeedAdapter;
   private PopupWindow emojiImagePopupwindow;
   FeedEventListener feedEventListener;


   /**
    * Casts the activity to FeedEventListener. A failed cast is rethrown as a new
    * ClassCastException that carries the activity's toString.
    */
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      try {
         feedEventListener = (FeedEventListener) activity;
      } catch (ClassCastException e) {
         throw new ClassCastException(activity.toString()
               + "must implement DateBarEventListener");
      }
   }

   public DailyFeedFragment() {
      // Required empty public constructor

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         // These keys must match the ones written by newInstance and newSingleInstance.
         // toUserInfo, planTableId, isFromMsg and isSingle are set only by newSingleInstance.
         dateTime = getArguments().getString("com.belrivik.titamobile.ui.fragment.DATA_TIME");
         toUserId = getArguments().getInt("com.belrivik.titamobile.ui.fragment.TO_USER_ID");
         dailyType = getArguments().getInt("com.belrivik.titamobile.ui.fragment.DAILY_TYPE");
         // For a key that is absent, getString and getSerializable return null and getBoolean
         // returns false. A fragment from newInstance therefore runs in list mode with a null
         // planTableId and a null toUserInfo.
         planTableId = getArguments().getString("com.belrivik.titamobile.ui.fragment.PLAN_TABLE_ID");
         toUserInfo = (User) getArguments().getSerializable("com.belrivik.titamobile.ui.fragment.TO_USER_INFO");
         isFromMsg = getArguments().getBoolean("com.belrivik.titamobile.ui.fragment.TITA_DAILY_ARG_PARAM_TO_IS_FROM_MSG");
         isSingle = getArguments().getBoolean("com.belrivik.titamobile.ui.fragment.IS_SINGLE");
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
      // Inflate the layout for this fragment
      rootView = inflater.inflate(R.layout.fragment_daily_list, container,
            false);
      // Binding must come before any use of the @BindView fields below.
      ButterKnife.bind(DailyFeedFragment.this,rootView);
      // DailyManager does not return feeds; its results arrive later as bus events handled by the
      // @Subscribe methods.
      dailyManager = DailyManager.getInstance(getActivity());
      twvDailyList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
      twvDailyList.setNestedScrollingEnabled(false);
      twvDailyList.setHasFixedSize(false);
      twvDailyList.setLongClickable(false);
      // The adapter receives handler, so rows can post TITA_DAILY_FEED_MSG_SHOW_REPLY_VIEW
      // messages that open the reply bar for their feed.
      baseDailyFeedAdapter = new BaseDailyFeedAdapter(getActivity(), false, R.layout.item_daily_feed_new, null, handler,true);
      baseDailyFeedAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
         @Override
         public void onItemClick(View view, int position) {
            DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
            // position indexes the adapter's data list, whose items are cast to NewFeedBean to get
            // the report id, the author id and dailyType for the detail screen.
            NewFeedBean mData = (NewFeedBean) baseDailyFeedAdapter.getData().get(position);
            DailyDetailActivity.start(getActivity(), mData.dailyId, mData.publishUser.userId, dailyType);
         }
      });
      twvDailyList.setAdapter(baseDailyFeedAdapter);
      // The response is delivered to handlerDailyFeedResult or handlerSingleDailyResult. The bus
      // reaches those only while onResume's registration is in force.
      reqDailyFeeds();
      // Any touch on the list closes the attachment area, the reply bar, the pop, the emoji panel
      // and the keyboard. Returning false lets the list still scroll and take clicks.
      twvDailyList.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
            closeAttachView();
            hideBottomFeed();
            closeEmojiImagePop();
            closeEmojiView();
            DeviceUtils.hideKeyboard(getActivity());
            return false;
         }
      });
      feedReply.setVisibility(View.GONE);

      edittext.addTextChangedListener(ediTextWatcher);
      // When the keyboard closes, the emoji/attachment pop is dismissed. The size callback stores
      // the keyboard height in ModuleCore.keyboradSize, which showEmojiSelectPop later uses as the
      // pop's height.
      KeyboardVisibilityEvent.setEventListener(
            getActivity(),
            new KeyboardVisibilityEventListener() {
               @Override
               public void onVisibilityChanged(boolean isOpen) {
                  if (!isOpen) {
                     closeEmojiImagePop();
                  }
               }
            },new KeyboardSizeCallback() {
               @Override
               public void size(int size) {
                  ModuleCore.keyboradSize = size;
               }
      });

      // 20 dp converted to pixels, used as padding on every side of the write icon.
      int dip20 = DensityUtil.dip2px(getActivity(), 20);
      ivDailyNothingWrite.setPadding(dip20, dip20, dip20, dip20);
      ivDailyNothingWrite.setImageResource(R.drawable.icon_write_daily);
      // The cast requires bg_daily_write_button to be a shape drawable. Its fill is set to the
      // theme colour hexS6.
      GradientDrawable writeDrawable = (GradientDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.bg_daily_write_button);
      writeDrawable.setColor(Color.parseColor(ThemeColorUtils.hexS6));
      ivDailyNothingWrite.setBackground(writeDrawable);
      tvDailyNothingTipThat.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
      // The tip view's background must also be a GradientDrawable. It gets a 1 dp stroke in the
      // same theme colour as the text.
      GradientDrawable background = (GradientDrawable) tvDailyNothingTipThat.getBackground();
      background.setStroke(DensityUtil.dip2px(getActivity(), 1), Color.parseColor(ThemeColorUtils.hexS6));
      return rootView;
   }

   @Override
   public void onResume() {
      // Registering here and unregistering in onPause means bus events posted while the fragment
      // is paused do not reach it.
      BusManager.getInstance().register(DailyFeedFragment.this);
      super.onResume();
   }

   @Override
   public void onPause() {
      BusManager.getInstance().unregister(DailyFeedFragment.this);
      super.onPause();
   }

   /**
    * After the view is gone, hides the keyboard and closes the attachment area, the emoji panel
    * and the pop. closeAttachView also empties the shared atts list.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
      closeAttachView();
      closeEmojiView();
      closeEmojiImagePop();
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
   }

   /**
    * Routes the clicks of the input, the emoji/attachment toggle, send and the @ button.
    */
   @OnClick({R.id.edittext, R.id.btn_call_emoji_image, R.id.btn_send, R.id.img_at})
   void viewClicked(View view) {
      int id = view.getId();
      // Tapping the input switches from emoji mode back to the keyboard: the panel and pop close,
      // the keyboard opens, and the toggle icon and flag are reset.
      if (id == R.id.edittext) {
         closeEmojiView();
         DeviceUtils.getSoftKeyBoard(edittext);
         closeEmojiImagePop();
         btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
         isNeedCallKeybroad = false;
      } else if (id == R.id.btn_call_emoji_image) {
         showEmojiSelectPop();
      } else if (id == R.id.btn_send) {
         // Rejects input that is blank after trimming. sendComment checks again after filtering
         // emoji.
         if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
            Toast.makeText(getActivity(), "回复不能为空！", Toast.LENGTH_SHORT).show();
            return;
         }
         // getDfsUrls runs before sendComment clears anything, so the URLs collected so far are
         // sent as one comma-separated string.
         sendComment(getDfsUrls());
      } else if (id == R.id.img_at) {
         if (null != edittext) {
            DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
         }
         // Roles other than 4 and 3 get a popup offering "@所有同事" or "@同事". Roles 4 and 3 go
         // straight to the staff chooser.
         if (DailyApp.getLoginUserInfo().Role != 4 && DailyApp.getLoginUserInfo().Role != 3) {
            // Only the first two labels are filled; popupClickListener handles the taps.
            selectPicPopupWindow = new SelectPicPopupWindow(getActivity(), "@所有同事",
                  "@同事", "", "", "", popupClickListener);
            selectPicPopupWindow.showAtLocation(getView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
         } else {
            // The chooser allows multiple selection, and its result comes back to onActivityResult
            // under FEEDCHOOSESTAFF.
            ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                  .withBoolean("ISMORESELECT", true)
                  .withBoolean("choose_one", false)
                  .withBoolean("isFromeDailyEditor", true)
                  .navigation(getActivity(), FEEDCHOOSESTAFF);
         }
      }
   }

   /**
    * param1 is not read. param2 is stored as the date, and the fragment shows the feed list.
    */
   public static DailyFeedFragment newInstance(String param1, String param2,
                                               int dailyType, int userId) {
      // No IS_SINGLE key is written, so onCreate leaves isSingle false and reqDailyFeeds asks for
      // the feed list.
      DailyFeedFragment fragment = new DailyFeedFragment();
      Bundle args = new Bundle();
      args.putString("com.belrivik.titamobile.ui.fragment.DATA_TIME", param2);
      args.putInt("com.belrivik.titamobile.ui.fragment.DAILY_TYPE", dailyType);
      args.putInt("com.belrivik.titamobile.ui.fragment.TO_USER_ID", userId);
      fragment.setArguments(args);
      return fragment;
   }


   /**
    * 单日志
    */

   public static DailyFeedFragment newSingleInstance(int toUserId, int dailyType, String dateTime, String planTableId,
                                                     User uInfo, boolean isFromMsg) {
      // IS_SINGLE is set to true, so reqDailyFeeds asks for the single report and
      // handlerSingleDailyResult handles the answer. uInfo is later needed by tipsWriteDaily.
      DailyFeedFragment fragment = new DailyFeedFragment();
      Bundle args = new Bundle();
      args.putBoolean("com.belrivik.titamobile.ui.fragment.IS_SINGLE", true);
      args.putInt("com.belrivik.titamobile.ui.fragment.TO_USER_ID", toUserId);
      args.putInt("com.belrivik.titamobile.ui.fragment.DAILY_TYPE", dailyType);
      args.putString("com.belrivik.titamobile.ui.fragment.DATA_TIME", dateTime);
      args.putString("com.belrivik.titamobile.ui.fragment.PLAN_TABLE_ID", planTableId);//目标联动表ID
      args.putSerializable("com.belrivik.titamobile.ui.fragment.TO_USER_INFO", uInfo);
      args.putBoolean("com.belrivik.titamobile.ui.fragment.TITA_DAILY_ARG_PARAM_TO_IS_FROM_MSG", isFromMsg);
      fragment.setArguments(args);
      return fragment;
   }


   /**
    * Does nothing when the pop was never created or is already dismissed. Unlike
    * closeSelectPopupWindow, it keeps the reference.
    */
   private void closeEmojiImagePop() {
      if (emojiImagePopupwindow != null && emojiImagePopupwindow.isShowing()) {
         emojiImagePopupwindow.dismiss();
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Cancelled or failed results are ignored for every request code.
      if (resultCode == Activity.RESULT_OK) {
         switch (requestCode) {
            // 65282 is the request code that onClick passes to WriteDailyActivity.startEditer. On
            // success the listener is told to show the report for the returned date and plan id,
            // with isRefresh true.
            case 65282:
               // 派发日报成功，刷新日报
               String date = data.getStringExtra("DailyExtra.EDITOR_DAILY_RESULT_DATE");
               String planId = data.getStringExtra("DailyExtra.EDITOR_DAILY_RESULT_PLAN_TABLE_ID");
               if (null != feedEventListener) {
                  feedEventListener.showDailyDetailByFeed(date, toUserId, "", dailyType, true, planId);
               }
               break;
            // The camera wrote the photo to mCurrentPhotoPath. Adding one to selectedPhotosCount
            // keeps the "all uploaded" check in the upload listener in step with this extra photo.
            case CAMERA_WITH_DATA:
               selectedPhotosCount++;
               AttachmentUtils.showAttachView(getActivity(), llGrid, mCurrentPhotoPath, fileName, uploadAttachmentListener());
               break;
            // When "searchList" is false, the "user" extra is a list of users; when it is true, it
            // is a single User. Each user is added as @[name:email] after the trimmed text. For
            // example, "hi" with users A (email e1) and B (email e2) becomes "hi@[A:e1]@[B:e2]".
            case FEEDCHOOSESTAFF:
               Gson gson = new Gson();
               String showEContent = "";
               if (!data.getBooleanExtra("searchList", false)) {
                  ArrayList<User> liUser = (ArrayList<User>) data.getSerializableExtra("user");
                  StringBuilder sb = new StringBuilder(edittext.getText().toString().trim());
                  // An empty list leaves showEContent as "", so the input is set to empty.
                  for (int index = 0; index < liUser.size(); index++) {
                     sb.append("@[");
                     sb.append(liUser.get(index).getName());
                     sb.append(":");
                     sb.append(liUser.get(index).getEmail());
                     sb.append("]");
                     showEContent = sb.toString();
                  }
               } else {
                  User selectUser = (User) data.getSerializableExtra("user");
                  showEContent = edittext.getText().toString().trim() + "@[" + selectUser.getName() + ":" + selectUser.getEmail() + "]";
               }
               edittext.setText(showEContent);
               break;
            default:
               break;
         }
      }
   }


   /**
    * Toggles on isNeedCallKeybroad. When it is false, the method builds a bottom pop with camera,
    * emoji and gallery entries and switches the icon. When it is true, it closes the panel and the
    * pop, restores the icon and reopens the keyboard.
    */
   private void showEmojiSelectPop() {
      if (!isNeedCallKeybroad) {
         btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_keybroad);
         isNeedCallKeybroad = true;
         LayoutInflater inflater = (LayoutInflater) getActivity().getBaseContext()
               .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         final View view = inflater.inflate(R.layout.custom_reply_emoji_image_pop,
               null);
         TextView camare = (TextView) view.findViewById(R.id.tv_reply_pop_camare);
         TextView emoji = (TextView) view.findViewById(R.id.tv_reply_pop_emoji);
         TextView image = (TextView) view.findViewById(R.id.tv_reply_pop_image);

         camare.setOnClickListener(replyPopClickListener());
         emoji.setOnClickListener(replyPopClickListener());
         image.setOnClickListener(replyPopClickListener());

         // Any pop still showing is dismissed and dropped before the delayed runnable creates the
         // new one.
         if (emojiImagePopupwindow != null && emojiImagePopupwindow.isShowing()) {
            emojiImagePopupwindow.dismiss();
            emojiImagePopupwindow = null;
         }
         // The keyboard is raised first. The pop's height is read from ModuleCore.keyboradSize
         // only when the runnable runs 300 ms later, so it reflects the latest size callback.
         DeviceUtils.getSoftKeyBoard(edittext);
         // 延时显示出来
         Handler popWinowshandler = new Handler();
         popWinowshandler.postDelayed(new Runnable() {
            @Override
            public void run() {
               emojiImagePopupwindow = new PopupWindow(view,
                     RelativeLayout.LayoutParams.MATCH_PARENT, ModuleCore.keyboradSize);
               // A non-focusable PopupWindow does not take input focus, so edittext keeps focus
               // while the pop covers the keyboard area.
               emojiImagePopupwindow.setFocusable(false);
               emojiImagePopupwindow.setOutsideTouchable(true);
               emojiImagePopupwindow.setBackgroundDrawable(new BitmapDrawable());
               emojiImagePopupwindow.setAnimationStyle(R.style.AnimBottom);
               emojiImagePopupwindow.showAtLocation(rootView,
                     Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0
               );
            }
         }, 300);
      } else {
         closeEmojiView();
         isNeedCallKeybroad = false;
         closeEmojiImagePop();
         btnCallEmojiImage
               .setBackgroundResource(R.drawable.btn_call_image_emoji);
         DeviceUtils.getSoftKeyBoard(edittext);
      }
   }


   /**
    * If the emoji fragment is already visible, only its container is shown. Otherwise a new
    * EmojiView bound to edittext is added into llEmojiFragment through the child fragment manager,
    * and the reply bar is shown.
    */
   public void showEmojiBroad() {
      if (emojiView != null && emojiView.isVisible()) {
         llEmojiFragment.setVisibility(View.VISIBLE);
      } else {
         llEmojiFragment.setVisibility(View.VISIBLE);
         feedReply.setVisibility(View.VISIBLE);
         emojiView = EmojiView.newInstance(edittext);
         FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
         fragmentTransaction.add(llEmojiFragment.getId(), emojiView).commit();
      }
   }

   /**
    * Only hides the container; the EmojiView fragment stays attached. Nothing happens when
    * emojiView is null or not visible.
    */
   public void closeEmojiView() {
      if (emojiView != null && emojiView.isVisible()) {
         llEmojiFragment.setVisibility(View.GONE);
      }
   }

   /**
    * 关闭选择框
    */
   private void closeSelectPopupWindow() {
      if (selectPicPopupWindow != null && selectPicPopupWindow.isShowing()) {
         selectPicPopupWindow.dismiss();
         selectPicPopupWindow = null;
      }
   }

   /**
    * url is the comma-separated DFS list from getDfsUrls. The request is asynchronous, and the
    * input UI is reset right after it is queued, before any answer.
    */
   private void sendComment(String url) {
      String content = edittext.getText().toString();
      // If nothing is left after EmojiFilter.filterEmoji, the reply is refused and the input is
      // left unchanged.
      String eContent = EmojiFilter.filterEmoji(content);
      if (TextUtils.isEmpty(eContent)) {
         Toast.makeText(getActivity(), "请输入评论内容!", Toast.LENGTH_SHORT).show();
         return;
      }
      // The input is cleared before the request is sent, and put back if the request fails.
      edittext.setText("");
      edittext.setHint("");
      DailyApp.getTenantId();
      // The logged-in user id is sent as a string. The path is built from TM_URL, "Tita/", the
      // tenant id and "/comment".
      String user_id = DailyApp.getUserId() + "";
      OkGo.<String>post(URL.TM_URL + "Tita/" + DailyApp.getTenantId() + "/comment")
            .params("user_id", user_id)
            .params("feed_id", reply_feed_id)
            .params("comment_id", "")
            .params("comment_body", eContent)  //要回复的评论内容, body
            .params("attachment_url", url)
            .params("feed_type", 1)
            .params("post_source", 1)
            .params("comment_type", "0")
            .execute(new StringCallback() {
               @Override
               public void onSuccess(Response<String> response) {
                  if (response.isSuccessful()) {
                     try {
                        // The body is parsed with fastjson into a Comment, and the adapter adds it
                        // to the row of reply_feed_id. This static field is read when the response
                        // arrives, not when the request was sent. A parse failure is only printed.
                        Comment result = JSON.parseObject(response.body(), new TypeReference<Comment>() {
                        }.getType());
                        baseDailyFeedAdapter.refreshComment(result, reply_feed_id);
                        if (atts != null && atts.size() > 0) {
                           atts.clear();
                        }
                        if (llGrid != null && llGrid.getChildCount() > 0) {
                           llGrid.removeAllViews();
                        }
                        reply_feed_id = "";
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  } else {
                     // A response that is not successful only shows a toast; the text cleared
                     // before sending is not restored.
                     Toast.makeText(getActivity(), "回复失败", Toast.LENGTH_SHORT).show();
                  }
               }

               @Override
               public void onError(Response<String> response) {
                  // Network errors put the filtered text back and reopen the reply bar, but only
                  // while the fragment is still attached to an activity.
                  if (getActivity() != null) {
                     Toast.makeText(getActivity(), "回复失败,请检查网络", Toast.LENGTH_SHORT).show();
                     feedReply.setVisibility(View.VISIBLE);
                     edittext.setText(eContent);
                  }
               }
            });
      // These run as soon as the request is queued. closeAttachView already empties atts here, so
      // onSuccess usually finds it empty.
      closeAttachView();
      hideBottomFeed();
      feedReply.setVisibility(View.GONE);
      closeEmojiView();
      closeEmojiImagePop();
      isNeedCallKeybroad = false;
      btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
   }

   /**
    * Acts only when some view in the activity has focus. Then it hides the keyboard and the reply
    * bar and clears the input's focus; with no focused view, the reply bar stays as it is.
    */
   public void hideBottomFeed() {
      if (getActivity().getCurrentFocus() != null) {
         InputMethodManager imm = (InputMethodManager) getActivity()
               .getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
               .getWindowToken(), 0);
         feedReply.setVisibility(View.GONE);


         edittext.clearFocus();
      }
   }

   /**
    * Shows the reply bar in keyboard mode for feed_id: the emoji toggle is reset, the panel closed
    * and the keyboard opened. It ends with closeAttachView, which also hides attachments and
    * empties atts.
    */
   public void showBottomFeed(String feed_id) {
      if (feedReply != null) {
         if (feedReply.getVisibility() != View.VISIBLE) {
            feedReply.setVisibility(View.VISIBLE);
         }
         if (edittext != null) {
            if (feedReply.getVisibility() == View.VISIBLE) {
               isNeedCallKeybroad = false;
               btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
               closeEmojiView();
               DeviceUtils.getSoftKeyBoard(edittext);
            }
         }
      }

      reply_feed_id = feed_id;
      closeAttachView();
   }

   /**
    * A non-empty input greens the send button and makes it clickable; an empty input greys it and
    * makes it not clickable. The upload listener also changes the same button.
    */
   private TextWatcher ediTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before,
                                int count) {
         try {
            if (!TextUtils.isEmpty(s)) {
               setBtnGreen();
            } else {
               setBtnGrey();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
         try {
            String content = s.toString();// 输入的内容
            if (TextUtils.isEmpty(reply_feed_id)) {
               return;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   };

   /**
    * Reset to 0 for each gallery batch in handlerPhotoPickerResult, and raised once per non-null
    * upload result.
    */
   int uploadedCount = 0;

   private View.OnClickListener popupClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
         int id = v.getId();
         // R.id.camera appends the all-members mention, for example "hi" becomes
         // "hi@[所有同事:all_members]". It then moves the cursor to the end and lets EmojiHelpper
         // re-render the text. R.id.pick opens the staff chooser instead.
         if (id == R.id.camera) {//在末尾加上@所有同事
            String mText = new StringBuffer(edittext.getText().toString().trim()).append("@[所有同事:all_members]").toString();

            edittext.setText(mText);
            edittext.setSelection(mText.length());
            EmojiHelpper.showEmoji2EditText(getActivity(), edittext);
         } else if (id == R.id.pick) {

            ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                  .withBoolean("ISMORESELECT", true)
                  .withBoolean("choose_one", false)
                  .withBoolean("isFromeDailyEditor", true)
                  .navigation(getActivity(), FEEDCHOOSESTAFF);

         }
         // Both choices close the popup.
         closeSelectPopupWindow();
      }
   };

   /**
    * 点击评论/赞
    */
   Handler handler = new Handler() {
      public void handleMessage(Message msg) {
         if (msg.what == DailyConstants.TITA_DAILY_FEED_MSG_SHOW_REPLY_VIEW) {
            Bundle bundle = msg.getData();
            // The adapter puts the feed id under this key. showBottomFeed stores it as
            // reply_feed_id and opens the reply bar.
            String id = bundle
                  .getString("com.belrivik.titamobile.TITA_DAILY_FEED_PARAM_KEY");
            showBottomFeed(id);
         }
         super.handleMessage(msg);
      }
   };

   @OnClick({R.id.tv_daily_nothing_tip_that, R.id.iv_daily_nothing_write})
   public void onClick(View view) {
      int id = view.getId();
      // The tip opens the remind screen. The write icon first plays AnimUtil's animation and opens
      // the editor only when the animation ends, with request code 65282, which onActivityResult
      // handles.
      if (id == R.id.tv_daily_nothing_tip_that) {
         tipsWriteDaily();
      } else if (id == R.id.iv_daily_nothing_write) {
         AnimationSet animationSet = AnimUtil.SetAnimation();
         animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
               WriteDailyActivity.startEditer(getActivity(), "", dateTime,
                     dailyType, planTableId, 65282);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
         });
         ivDailyNothingWrite.startAnimation(animationSet);
      }
   }

   /**
    * Builds a remind list with a single selected entry for toUserInfo and starts
    * RemindTeamWriteDailyAcitivity. toUserInfo must be non-null, and only newSingleInstance sets
    * it.
    */
   private void tipsWriteDaily() {
      Intent intent = new Intent(getActivity(), RemindTeamWriteDailyAcitivity.class);
      ArrayList<TeamDailyTemp.EntitesEntity> mData = new ArrayList<>();
      TeamDailyTemp.EntitesEntity entitesEntity = new TeamDailyTemp.EntitesEntity();
      entitesEntity.is_select = true;
      // The small avatar is copied only when the user has avatars; otherwise avatar_url keeps its
      // default.
      if (toUserInfo.getAvatars() != null) {
         entitesEntity.avatar_url = toUserInfo.getAvatars().getSmall();
      }
      entitesEntity.daily_date = dateTime;
      entitesEntity.user_id = toUserInfo.getUser_id();
      entitesEntity.user_name = toUserInfo.getName();
      mData.add(entitesEntity);
      intent.putExtra("daily_type", dailyType);
      intent.putExtra("teamers", mData);
      intent.putExtra("remindone", true);
      intent.putExtra("curUserID", DailyApp.getUserId());
      String date = dateTime;
      StringBuffer stringBuffer = new StringBuffer();
      // The date is rebuilt from its first three "/" parts joined with "-", so "a/b/c" becomes
      // "a-b-c". Fewer than three parts throws ArrayIndexOutOfBoundsException.
      String[] ss = date.split("/");
      stringBuffer.append(ss[0]).append("-").append(ss[1]).append("-").append(ss[2]);
      intent.putExtra("date", stringBuffer.toString());
      startActivity(intent);
   }

   /**
    * Fills the send button's shape with theme colour hexS6 and white text and makes it clickable.
    * The cast requires feedbottom_btn_green to be a shape drawable.
    */
   private void setBtnGreen() {

      GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.feedbottom_btn_green);
      drawable.setColor(Color.parseColor(ThemeColorUtils.hexS6));
      btnSend.setBackground(drawable);
      btnSend.setTextColor(Color.parseColor("#ffffff"));
      btnSend.setClickable(true);
   }

   /**
    * Restores the plain send background and grey text and makes the button not clickable.
    */
   private void setBtnGrey() {
      btnSend.setBackgroundResource(R.drawable.feedbottom_btn);
      btnSend.setTextColor(Color.parseColor("#969696"));
      btnSend.setClickable(false);
   }

   /**
    * 气泡里添加图片
    */
   private void doPickPhotoFromGallery() {
      try {
         FileSelectorManager.getInstance()
               .openGallery(getActivity());

      } catch (Exception e) {
         e.printStackTrace();
         Toast.makeText(getActivity(),
               "调用拍照设备出现错误", Toast.LENGTH_SHORT).show();
      }
   }

   @Subscribe
   public void handlerPhotoPickerResult(
         PhotoSelectedResultAction photoResult) {

      // Events meant for another page are dropped by comparing pageHashCode with this activity's
      // hashCode.
      if (photoResult.pageHashCode != getActivity().hashCode()) {
         return;
      }

      try {
         // Starts a new upload batch: the expected count becomes the number of selected photos and
         // the uploaded count goes back to 0.
         selectedPhotosCount = photoResult.selectedPhotos.size();
         uploadedCount = 0;

         attachLayout.setVisibility(View.VISIBLE);
         // showBottomFeed ends with closeAttachView, which hides attachLayout again and empties
         // atts. The layout comes back when an upload's onStart calls showAttachView.
         showBottomFeed(reply_feed_id);
         String fileName = "";
         // Each photo gets its own file name from ImageUtils.getAttachSingal and its own upload
         // listener. The local fileName shadows the field, so the camera's file name is kept.
         for (String path : photoResult.selectedPhotos) {
            fileName = ImageUtils.getAttachSingal();
            AttachmentUtils.showAttachView(getActivity(), llGrid, path, fileName, uploadAttachmentListener());
         }
         int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
         Handler handler = new Handler();
         handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               // After one second the strip scrolls to the screen width plus 480 px per preview.
               // With a 1080 px screen and three previews this targets 2520, and the scroll view
               // stops at its right end.
               hsvAttachScrollview.smoothScrollTo(width + llGrid.getChildCount() * 480, 0);
            }
         }, 1000);// 1000为时长

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * 气泡里拍照添加图片
    */
   private void doTakePhoto() {
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      try {
         FileUtils fileUtils = new FileUtils();
         File fdir = fileUtils.creatSDDir("DCIM/Camera/");// 指定目录
         fileName = BaseUtils.getPhotoFileName();
         File file = new File(fdir, fileName);
         currentCameraPhotoFile = file;
         Uri imageUri = Uri.fromFile(file);
         mCurrentPhotoPath = currentCameraPhotoFile.getAbsolutePath();
         intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
         DailyNewsMajordomoActivity.resetDailyPage = false;
         startActivityForResult(intent, CAMERA_WITH_DATA);
      } catch (Exception ee) {
         ee.printStackTrace();
         Toast.makeText(getActivity(), "拍照初使化错误", Toast.LENGTH_SHORT)
               .show();
      }
   }

   // 加关闭点击事件
   private View.OnClickListener replyPopClickListener() {
      return new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_reply_pop_camare) {

               // The camera entry does nothing but show a toast when DeviceUtils.hasSdCard reports
               // no card.
               if (DeviceUtils.hasSdCard()) {
                  // On API 23 and later, except on Flyme, camera permission is requested at
                  // runtime and the photo is taken only when it is granted. Other devices take the
                  // photo once the camera passes a usability check.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !RomUtil.isFlyme()) {
                     MPermission.with(getActivity())
                           .addRequestListener(new MPermission.RequestListener() {
                              @Override
                              public void granted(String permission) {
                                 doTakePhoto();
                              }

                              @Override
                              public void shouldShowRequestPermissionRationale(String permission) {
                                 // Both a rationale request and a denial show the
                                 // denied-permission dialog, whose dismiss listener does nothing.
                                 MPermission.cameraPermissionDenied(getActivity(), new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                 });
                              }

                              @Override
                              public void denied(String permission) {
                                 MPermission.cameraPermissionDenied(getActivity(), new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                 });
                              }
                           }).requestEach(Manifest.permission.CAMERA);
                  } else {
                     if (!PermissionCheckUtil.cameraIsCanUse()) {
                        MPermission.cameraPermissionDenied(getActivity());
                     } else {
                        doTakePhoto();
                     }
                  }

                  // The keyboard is closed right after the request is made, without waiting for
                  // the permission answer.
                  DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
               } else {
                  Toast.makeText(getActivity(), "没有检测到您的SD卡",
                        Toast.LENGTH_SHORT).show();
               }
            } else if (id == R.id.tv_reply_pop_image) {
               doPickPhotoFromGallery();
               DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
            } else if (id == R.id.tv_reply_pop_emoji) {
               DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
               isNeedCallKeybroad = true;
               btnCallEmojiImage
                     .setBackgroundResource(R.drawable.btn_call_keybroad);
               showEmojiBroad();
            }
            closeEmojiImagePop();
         }
      };
   }

   /**
    * onStart greys the send button while an upload runs. Each successful upload adds its URLs to
    * atts; the button turns green again once every selected photo is uploaded.
    */
   private AttachmentUtils.OnAttachmentUploadListener uploadAttachmentListener() {
      return new AttachmentUtils.OnAttachmentUploadListener() {
         // The attachment this listener's upload produced. It stays null until onSuccess gets a
         // non-null result, and onRemove then has nothing to take out of atts.
         private Attachment uploadedAttachment;

         @Override
         public void onSuccess(UploadFileResult result) {
            if (null != result) {
               // For example, with three photos selected the button turns green only on the third
               // successful result. A null result is not counted.
               uploadedCount++;
               if (uploadedCount == selectedPhotosCount) {
                  setBtnGreen();
               }
               Attachment attachment = new Attachment();
               attachment.setClient_url(result.getClientUrl());
               attachment.setDfs_url(result.getDfsUrl());
               attachment.setDownload_url(result.getDownloadUrl());
               uploadedAttachment = attachment;
               atts.add(attachment);
            }
         }

         @Override
         public void onStart() {
            showAttachView();

            setBtnGrey();
         }

         @Override
         public void onRemove(View reply, LinearLayout llGrid) {
            // Views are matched by tag; the attachment this view uploaded, if any, leaves atts.
            String tag = (String) reply.getTag();
            for (int i = 0; i < llGrid.getChildCount(); i++) {
               if (tag.equals(llGrid.getChildAt(i).getTag())) {
                  llGrid.removeViewAt(i);
               }
            }
            if (uploadedAttachment != null) {
               atts.remove(uploadedAttachment);
            }
            // Removing the last preview hides the attachment area through closeAttachView, which
            // also empties atts.
            if (llGrid.getChildCount() < 1) {
               closeAttachView();
            }
         }
      };
   }

   /**
    * When the input is blank it is filled with "分享了文件", so an attachment-only reply has text that
    * passes the blank check in viewClicked.
    */
   private void showAttachView() {
      if (attachLayout != null) {
         attachLayout.setVisibility(View.VISIBLE);
         if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
            edittext.setText("分享了文件");
         }
      }
   }

   /**
    * Hides the attachment area, strips a leading "分享了文件" from the input and empties atts. For
    * example, "分享了文件hello" becomes "hello", while the phrase anywhere else stays.
    */
   public void closeAttachView() {
      if (attachLayout != null) {
         attachLayout.setVisibility(View.GONE);

         if (edittext.getText().toString().contains("分享了文件")) {
            // The contains check guarantees at least five characters, the length of the phrase, so
            // substring(0, 5) cannot go out of range.
            String content = edittext.getText().toString().substring(0, 5);
            String content2 = edittext.getText().toString();
            if ("分享了文件".equals(content)) {
               edittext.setText(content2.substring(content.length(), content2.length()));
            }
         }
      }

      if (atts != null && atts.size() > 0) {
         atts.clear();
         // A fresh list replaces the cleared one only when atts held something.
         atts = new ArrayList<Attachment>();
      }
   }

   /**
    * Joins the DFS URLs of atts with commas, leaving out empty values and the string "null". For
    * example, attachments with u1 and u2 give "u1,u2", and an empty list gives "".
    */
   private String getDfsUrls() {

      StringBuffer stringBuffer = new StringBuffer();
      if (atts == null || atts.size() <= 0) {
         return "";
      } else {
         for (int i = 0; i < atts.size(); i++) {
            if (!TextUtils.isEmpty(atts.get(i).getDfs_url()) && !atts.get(i).getDfs_url().equals("null")) {
               stringBuffer.append(atts.get(i).getDfs_url());
               if (i != atts.size() - 1) {
                  stringBuffer.append(",");
               }
            }

         }
         return stringBuffer.toString();
      }
   }


   @Subscribe
   public void handlerDailyFeedResult(DailyFeedResultAction action) {
      try {
         // The spinner is hidden for every result, success or not.
         progressGif.setVisibility(View.GONE);

         // A success code with at least one feed shows the list, and setNewData replaces the rows
         // already there, so a reload does not repeat them. Anything else shows the empty state.
         if (action.code == 1 && action.feeds != null && !action.feeds.isEmpty()) {
            rlDailyFeedNothingSub.setVisibility(View.GONE);
            twvDailyList.setVisibility(View.VISIBLE);
            baseDailyFeedAdapter.setShowAttach(false);
            baseDailyFeedAdapter.setNewData(action.feeds);
         } else {
            rlDailyFeedNothingSub.setVisibility(View.VISIBLE);
            twvDailyList.setVisibility(View.GONE);
            dailyEmpty();
         }
      } catch (Exception e) {
         e.printStackTrace();
         dailyEmpty();
      }
   }

   /**
    * Picks the empty-feed text by report type and by whether the shown user is the logged-in user.
    * For example, WEEK with the viewer's own id gives lable_daily_feed_week_nothing_text, and
    * another user's id gives the _sub text.
    */
   private void dailyEmpty() {
      if (dailyType == DailyExtra.DAY) {
         tvDailyFeedNothingTextSub.setText(toUserId == DailyApp.getUserId() ? R.string.lable_daily_feed_day_nothing_text : R.string.lable_daily_feed_day_nothing_text_sub);
      } else if (dailyType == DailyExtra.WEEK) {
         tvDailyFeedNothingTextSub.setText(toUserId == DailyApp.getUserId() ? R.string.lable_daily_feed_week_nothing_text : R.string.lable_daily_feed_week_nothing_text_sub);
      } else {
         tvDailyFeedNothingTextSub.setText(toUserId == DailyApp.getUserId() ? R.string.lable_daily_feed_month_nothing_text : R.string.lable_daily_feed_month_nothing_text_sub);
      }
   }

   /**
    * Handles single-report results. Feeds present show the list with attachments. With no feeds:
    * write permission shows the write prompt (handlerNoDaily), remind permission shows the remind
    * view, and otherwise the error view. A failed code, null info or an exception gives the write
    * prompt for the viewer's own reports and the error view for others.
    */
   @Subscribe
   public void handlerSingleDailyResult(SingleDailyInfoAction action) {
      try {
         progressGif.setVisibility(View.GONE);
         if (action.code == 1 && action.singleDailyInfo != null) {
            if (action.singleDailyInfo.newFeeds != null) {
               rlDailyFeedNothingSub.setVisibility(View.GONE);
               twvDailyList.setVisibility(View.VISIBLE);
               rlDailyNothing.setVisibility(View.GONE);
               rlDailyNothingSub.setVisibility(View.GONE);
               baseDailyFeedAdapter.setShowAttach(true);
               // Clearing the list the adapter returns and then calling addData replaces the rows
               // instead of adding to them.
               List<NewFeedBean> data = baseDailyFeedAdapter.getData();
               if (null != data) {
                  data.clear();
               }
               baseDailyFeedAdapter.addData(action.singleDailyInfo.newFeeds);
            } else {
               if (action.singleDailyInfo.wirteEnable) { //写日志权限
                  handlerNoDaily();
               } else {
                  if (action.singleDailyInfo.remindEnable) { //催日志权限
                     rlDailyFeedNothingSub.setVisibility(View.GONE);
                     twvDailyList.setVisibility(View.GONE);
                     rlDailyNothing.setVisibility(View.GONE);
                     rlDailyNothingSub.setVisibility(View.VISIBLE);
                     // Only the remind branch shows the remind tip; handlerDailyError hides it
                     // again.
                     tvDailyNothingTipThat.setVisibility(View.VISIBLE);
                     if (dailyType == DailyExtra.DAY) {
                        tvDailyNothingTextSub.setText(R.string.lable_detail_day_nothing_text_sub_direct);
                     } else if (dailyType == DailyExtra.WEEK) {
                        tvDailyNothingTextSub.setText(R.string.lable_detail_week_nothing_text_sub_direct);
                     } else {
                        tvDailyNothingTextSub.setText(R.string.lable_detail_month_nothing_text_sub_direct);
                     }
                  } else {
                     handlerDailyError();
                  }

               }
            }
         } else {
            if (toUserId != DailyApp.getUserId()) {
               handlerDailyError();
            } else {
               handlerNoDaily();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         if (toUserId != DailyApp.getUserId()) {
            handlerDailyError();
         } else {
            handlerNoDaily();
         }
      }
   }

   /**
    * Shows only the rlDailyNothing view, with the image and text chosen for the report type.
    */
   private void handlerNoDaily() {
      rlDailyFeedNothingSub.setVisibility(View.GONE);
      twvDailyList.setVisibility(View.GONE);
      rlDailyNothing.setVisibility(View.VISIBLE);
      rlDailyNothingSub.setVisibility(View.GONE);

      if (dailyType == DailyExtra.DAY) {
         ivDailyNothingImg.setImageResource(R.drawable.ic_daily_day_nothing);
         tvDailyNothingText.setText(R.string.lable_daily_day_nothing_text);
      } else if (dailyType == DailyExtra.WEEK) {
         ivDailyNothingImg.setImageResource(R.drawable.ic_daily_week_nothing);
         tvDailyNothingText.setText(R.string.lable_daily_week_nothing_text);
      } else {
         ivDailyNothingImg.setImageResource(R.drawable.ic_daily_month_nothing);
         tvDailyNothingText.setText(R.string.lable_daily_month_nothing_text);
      }
   }

   /**
    * Shows only rlDailyFeedNothingSub, with the detail text for the report type, and hides the
    * remind tip.
    */
   private void handlerDailyError() {
      rlDailyFeedNothingSub.setVisibility(View.VISIBLE);
      twvDailyList.setVisibility(View.GONE);
      rlDailyNothing.setVisibility(View.GONE);
      rlDailyNothingSub.setVisibility(View.GONE);
      tvDailyNothingTipThat.setVisibility(View.GONE);

      if (dailyType == DailyExtra.DAY) {
         tvDailyFeedNothingTextSub.setText(R.string.lable_detail_day_nothing_text_sub);
      } else if (dailyType == DailyExtra.WEEK) {
         tvDailyFeedNothingTextSub.setText(R.string.lable_detail_week_nothing_text_sub);
      } else {
         tvDailyFeedNothingTextSub.setText(R.string.lable_detail_month_nothing_text_sub);
      }
   }

   /**
    * Ids are sent as strings. The spinner is shown after the request is issued; if the request
    * throws, the exception is only printed and the spinner stays as it was.
    */
   public void reqDailyFeeds() {
      try {
         if (!isSingle) {
            dailyManager.getDailyFeeds("" + toUserId, dateTime, dailyType);
         } else {
            dailyManager.getDailyDetailInfo("" + toUserId, dailyType, dateTime, planTableId);
         }
         progressGif.setVisibility(View.VISIBLE);
      } catch (Exception e) {
         e.printStackTrace();
      }


   }

   /**
    * Any GratuityCommentAction reloads the whole feed list or single report.
    */
   @Subscribe
   public void retryShowComment(GratuityCommentAction action) {
      reqDailyFeeds();
   }

   /**
    * onActivityResult calls this with admini set to "" and isRefresh set to true once the editor
    * returns successfully.
    */
   public interface FeedEventListener {
      void showDailyDetailByFeed(String bindData, int userId, String admini, int type, boolean isRefresh, String planTableId);
   }
}
