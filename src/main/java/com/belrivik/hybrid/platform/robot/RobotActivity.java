/*
 * Runs the voice-assistant screen as the view half of RobotContract, with RobotPresenter doing the
 * speech work and handing itself back through setPresenter. Most input arrives as EventBus action
 * objects handled by the @Subscribe methods: toggle listening, speak or stop, scroll and pager
 * changes that restyle the title bar, phone calls, and finishing. On first show, hi() plays a
 * greeting that fades out into a RobotContentFragment, and help() adds that fragment at once.
 * Listening always passes a network check and a microphone permission gate first. The activity
 * subscribes in onCreate and unsubscribes in onDestroy, so handlers only run between those two
 * calls.
 */
package com.belrivik.hybrid.platform.robot;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrivik.hybrid.platform.core.animator.BSAnimatorSet;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.PermissionPageUtils;
import com.belrivik.hybrid.platform.robot.action.CallCancelAction;
import com.belrivik.hybrid.platform.robot.action.CancelListeningAction;
import com.belrivik.hybrid.platform.robot.action.ClickHelpIconAction;
import com.belrivik.hybrid.platform.robot.action.HiddenLoadingAction;
import com.belrivik.hybrid.platform.robot.action.ReSpeechAction;
import com.belrivik.hybrid.platform.robot.action.RobotCallTelAction;
import com.belrivik.hybrid.platform.robot.action.RobotFinishAction;
import com.belrivik.hybrid.platform.robot.action.RobotOffLineAction;
import com.belrivik.hybrid.platform.robot.action.RobotOnTouchEventAction;
import com.belrivik.hybrid.platform.robot.action.RobotPermissionAction;
import com.belrivik.hybrid.platform.robot.action.RobotSpeakAction;
import com.belrivik.hybrid.platform.robot.action.ScollViewAction;
import com.belrivik.hybrid.platform.robot.action.StartSpeechAction;
import com.belrivik.hybrid.platform.robot.action.ViewPagerChangeAction;
import com.belrivik.hybrid.platform.robot.contract.RobotContract;
import com.belrivik.hybrid.platform.robot.presenter.RobotPresenter;
import com.belrivik.hybrid.platform.robot.view.RobotView;
import com.belrivik.hybrid.platform.robot.view.VoiceView;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RobotActivity extends SupportActivity implements RobotContract.View, View.OnClickListener {
    private ImageView mTitleLeft;
    private VoiceView mVoiceView;
    /**
     * Assigned only by setPresenter, which RobotPresenter's constructor must call before
     * onCreate's next line uses it.
     */
    private RobotContract.Presenter presenter;
    private FrameLayout mContentView;
    private View mBottomView;
    private View mTitleView;
    private ImageView mHelpIv;
    /**
     * Holds the greeting fade built in hi(), so a tap on the help icon can cancel a fade that has
     * not finished yet.
     */
    ShowContentViewAnimator animator;
    /**
     * Stays null until the greeting fade ends, help() runs or the help icon is tapped. onClick
     * checks it before reaching the fragment's pager.
     */
    private RobotContentFragment robotContentFragment;
    /**
     * Keeps the last flag passed to either clickSpeech overload; the permission callbacks use
     * their own final parameter, not this field.
     */
    private boolean reOpenVoice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robot);
        EventBus.getDefault().register(this);
        // The new presenter is not stored here; the field is filled through setPresenter during
        // construction, so the presenter calls below depend on that having happened.
        new RobotPresenter(this, this);
        presenter.updateLexicon();
        // initView must run before presenter.showView(), because hi() and help() use mBottomView,
        // which initView assigns.
        initView();
        presenter.showView();
        presenter.loadData();

        //回退栈中有Fragment时才允许点击view_wv
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // One or more entries on the fragment back stack makes view_wv clickable; popping
                // back to zero entries turns that off again.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    findViewById(R.id.view_wv).setClickable(true);
                } else {
                    findViewById(R.id.view_wv).setClickable(false);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including a return from the permission settings page, and before
        // the superclass's own resume work.
        presenter.initiFLYTEK();
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Subscribe
    public void handlerRobotPermission(RobotPermissionAction action) {
        // Shows a two-button dialog in reply to RobotPermissionAction; the right button closes it
        // and opens the system permission page, the left button only closes it.
        new BelrivikDialog.Builder()
                .withActivity(this)
                .withMessage("智能语音助手需要使用麦克风权限，请在设置中开启")
                .withLeftButtonText("取消")
                .withRightButtonText("去设置")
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
                        new PermissionPageUtils(RobotActivity.this).jumpPermissionPage();
                    }
                })
                .build().show();

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Once the superclass has handled the press, two or more back stack entries mean one more
        // is popped. Otherwise the activity finishes through ActivityCompat, which lets any
        // running shared-element transition play out.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Subscribe
    public void handlerReSpeech(ReSpeechAction action) {
        // Toggles listening: a session in progress is stopped, otherwise one is started with
        // reOpenVoice set to true.
        if (presenter.isListening()) {
            presenter.stopListening();
        } else {
            presenter.startListening(true);

        }
    }

    @Subscribe
    public void handlerStartSpeech(StartSpeechAction action) {
        // With a fragment in the action, the microphone permission is requested through that
        // fragment; without one, through this activity.
        if (action.fragment != null) {
            clickSpeech(action.reOpenVoice, action.fragment);
        } else {
            clickSpeech(action.reOpenVoice);
        }
    }

    @Subscribe
    public void handlerHiddenLoading(HiddenLoadingAction action) {
        hiddenVoiceView();
    }

    /**
     * Without a network it gives up early: a toast, the voice view hidden and a RobotOffLineAction
     * for other subscribers, and the permission is never requested. With a network, a granted
     * microphone toggles listening in the same way as handlerReSpeech, but passes the caller's
     * reOpenVoice.
     */
    private void clickSpeech(final boolean reOpenVoice, Fragment fragment) {
        this.reOpenVoice = reOpenVoice;
        if (!NetworkUtil.isNetAvailable(this)) {
            Toast.makeText(this, "无网络", Toast.LENGTH_SHORT).show();
            hiddenVoiceView();
            EventBus.getDefault().post(new RobotOffLineAction());
            return;
        }
//        根据当前版本申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android 6.0 the runtime RECORD_AUDIO permission goes through MPermission. In
            // this overload a plain denial does nothing, and only the rationale callback shows the
            // settings dialog.
            MPermission.with(fragment)
                    .addRequestListener(new MPermission.RequestListener() {
                        @Override
                        public void granted(String permission) {
                            if (presenter.isListening()) {
                                presenter.stopListening();
                            } else {
                                presenter.startListening(reOpenVoice);
                            }
                        }

                        @Override
                        public void denied(String permission) {

                        }

                        @Override
                        public void shouldShowRequestPermissionRationale(String permission) {
                            new BelrivikDialog.Builder()
                                    .withActivity(RobotActivity.this)
                                    .withMessage("智能语音助手需要使用麦克风权限，请在设置中开启")
                                    .withLeftButtonText("取消")
                                    .withRightButtonText("去设置")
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
                                            new PermissionPageUtils(RobotActivity.this).jumpPermissionPage();
                                        }
                                    })
                                    .build().show();
                        }
                    }).requestEach(Manifest.permission.RECORD_AUDIO);
        } else {
            // Before Android 6.0 nothing can be asked at runtime, so PermissionCheckUtil probes
            // whether the microphone works and shows the settings dialog if it does not.
            if (!PermissionCheckUtil.microphoneIsCanUse(this)) {
                new BelrivikDialog.Builder()
                        .withActivity(this)
                        .withMessage("智能语音助手需要使用麦克风权限，请在设置中开启")
                        .withLeftButtonText("取消")
                        .withRightButtonText("去设置")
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
                                new PermissionPageUtils(RobotActivity.this).jumpPermissionPage();
                            }
                        })
                        .build().show();
            } else {
                if (presenter.isListening()) {
                    presenter.stopListening();
                } else {
                    presenter.startListening(reOpenVoice);
                }
            }
        }
    }

    /**
     * Follows the same steps as the fragment overload, but requests through the activity and
     * reacts the other way round: a denial shows the settings dialog, and the rationale callback
     * does nothing.
     */
    private void clickSpeech(final boolean reOpenVoice) {
        this.reOpenVoice = reOpenVoice;
        if (!NetworkUtil.isNetAvailable(this)) {
            Toast.makeText(this, "无网络", Toast.LENGTH_SHORT).show();
            hiddenVoiceView();
            EventBus.getDefault().post(new RobotOffLineAction());
            return;
        }
//        根据当前版本申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MPermission.with(this)
                    .addRequestListener(new MPermission.RequestListener() {
                        @Override
                        public void granted(String permission) {
                            if (presenter.isListening()) {
                                presenter.stopListening();
                            } else {
                                presenter.startListening(reOpenVoice);
                            }
                        }

                        @Override
                        public void denied(String permission) {
                            new BelrivikDialog.Builder()
                                    .withActivity(RobotActivity.this)
                                    .withMessage("智能语音助手需要使用麦克风权限，请在设置中开启")
                                    .withLeftButtonText("取消")
                                    .withRightButtonText("去设置")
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
                                            new PermissionPageUtils(RobotActivity.this).jumpPermissionPage();
                                        }
                                    })
                                    .build().show();
                        }

                        @Override
                        public void shouldShowRequestPermissionRationale(String permission) {
                        }
                    }).requestEach(Manifest.permission.RECORD_AUDIO);
        } else {
            // Same pre-6.0 microphone probe and settings dialog as in the fragment overload.
            if (!PermissionCheckUtil.microphoneIsCanUse(this)) {
                new BelrivikDialog.Builder()
                        .withActivity(this)
                        .withMessage("智能语音助手需要使用麦克风权限，请在设置中开启")
                        .withLeftButtonText("取消")
                        .withRightButtonText("去设置")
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
                                new PermissionPageUtils(RobotActivity.this).jumpPermissionPage();
                            }
                        })
                        .build().show();
            } else {
                if (presenter.isListening()) {
                    presenter.stopListening();
                } else {
                    presenter.startListening(reOpenVoice);
                }
            }
        }
    }

    private void initView() {
        mTitleLeft = (ImageView) findViewById(R.id.iv_title_left);
        mHelpIv = findViewById(R.id.iv_help);
        mVoiceView = (VoiceView) findViewById(R.id.view_voice);
        mTitleView = findViewById(R.id.view_title);
        mBottomView = findViewById(R.id.view_bottom);
        mTitleLeft.setOnClickListener(this);
        mHelpIv.setOnClickListener(this);

        // Tapping the robot starts or stops listening with reOpenVoice false.
        // BaseUtils.isFastClick drops taps that come too quickly one after another, so a double
        // tap does not start and then stop at once.
        mVoiceView.getRobotView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseUtils.isFastClick()) {
                    return;
                }
                clickSpeech(false);
            }
        });
    }

    @Override
    public void setPresenter(RobotContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hi() {
        // mContentView is assigned only here, so the help icon's removeAllViews depends on hi()
        // having run earlier.
        mContentView = (FrameLayout) findViewById(R.id.view_content);
        // With a null root the attach flag has no effect; the greeting view is attached by hand
        // with addView just below.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_robot_hi, null, true);
//        addView动画过度
        mContentView.addView(view);
        //底部初始状态隐藏
        mBottomView.setVisibility(View.GONE);
//        robot动画
        RobotView robotView = view.findViewById(R.id.view_robot);
        // The robot drawing animates while the greeting shows; the fade below is a separate
        // animation on the whole greeting view.
        robotView.start();
        // The greeting fades from alpha 1 to 0 after a delay of 1700, with the 200 duration set in
        // ShowContentViewAnimator. When it ends, the greeting is swapped for the content fragment.
        animator = new ShowContentViewAnimator();
        animator.delay(1700).listener(new BSAnimatorSet.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removing the greeting before adding the fragment leaves the fragment alone in
                // view_content.
                mContentView.removeAllViews();
                mBottomView.setVisibility(View.VISIBLE);
                robotContentFragment = new RobotContentFragment();
                // commitAllowingStateLoss keeps the commit from throwing if the fade ends after
                // the activity's state has been saved.
                getSupportFragmentManager().beginTransaction().add(R.id.view_content, robotContentFragment).commitAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).playOn(view);
    }

    @Override
    public void help() {
        mBottomView.setVisibility(View.VISIBLE);
        robotContentFragment = new RobotContentFragment();
        // commitNow runs the transaction at once, so the fragment is attached before help()
        // returns; hi() commits only later, from the fade's end callback.
        getSupportFragmentManager().beginTransaction().add(R.id.view_content, robotContentFragment).commitNow();
    }


    @Override
    public void onVolumeChanged(int volume, byte[] data) {
        // The left and right indicators get the same volume value, so the level display stays
        // symmetric.
        mVoiceView.getLoadingLeftView().setIndicatorHeight(volume);
        mVoiceView.getLoadingRightView().setIndicatorHeight(volume);
    }

    @Override
    public void showVoiceView() {
        // Showing the voice view stops the oval animation, and hiddenVoiceView starts it; the oval
        // is set visible in both states.
        mVoiceView.show();
        mVoiceView.getRobotVoiceOval().setVisibility(View.VISIBLE);
        mVoiceView.stopOvalAnim();
    }

    @Override
    public void hiddenVoiceView() {
        mVoiceView.hide();
        mVoiceView.getRobotVoiceOval().setVisibility(View.VISIBLE);
        mVoiceView.startOvalAnim();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            // The title-left button is two-step: on pager page 0 it finishes the activity, on any
            // other page it goes back to page 0 and puts back the cancel icon. While the fragment
            // is missing it acts like the back key.
            if (robotContentFragment != null) {
                if (robotContentFragment.getCustomScrollViewPager().getCurrentItem() == 0) {
                    finish();
                } else {
                    robotContentFragment.getCustomScrollViewPager().setCurrentItem(0);
                    mTitleLeft.setImageResource(R.drawable.icon_robot_cancel);
                }
            } else
                onBackPressed();
        } else if (id == R.id.iv_help) {
            if (robotContentFragment == null) {
                // Null only while hi()'s greeting fade is pending. Cancelling the fade ends it, and
                // its end adds the fragment; if that did not happen, the greeting view is cleared
                // and the fragment is added directly.
                if (animator != null)
                    animator.cancel();
            }
            if (robotContentFragment == null) {
                mContentView.removeAllViews();
                mBottomView.setVisibility(View.VISIBLE);
                robotContentFragment = new RobotContentFragment();

                getSupportFragmentManager().beginTransaction().add(R.id.view_content, robotContentFragment).commitAllowingStateLoss();
            }
            //停止后台语音
            EventBus.getDefault().post(new CancelListeningAction());
            // Besides stopping the voice session, this posts ClickHelpIconAction, which has no
            // subscriber in this class, and HiddenLoadingAction, which reaches
            // handlerHiddenLoading here and hides the voice view.
            EventBus.getDefault().post(new ClickHelpIconAction());
            EventBus.getDefault().post(new HiddenLoadingAction());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each touch that reaches the activity unhandled is announced on the bus before the normal
        // handling runs.
        EventBus.getDefault().post(new RobotOnTouchEventAction());
        return super.onTouchEvent(event);
    }

    @Subscribe
    public void handlerViewPagerChangeAction(ViewPagerChangeAction action) {
        // Matches onClick's title-left logic: page 1 shows the back icon, and every other position
        // shows the cancel icon.
        if (action.position == 1) {
            mTitleLeft.setImageResource(R.drawable.icon_robot_back);
        } else {
            mTitleLeft.setImageResource(R.drawable.icon_robot_cancel);
        }
    }

    @Subscribe
    public void handlerScollVIew(ScollViewAction action) {
        // At or above the top, the title bar is fully transparent. Once content has scrolled, the
        // title bar gets an opaque background.
        if (action.y <= 0) {
            mTitleView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mTitleView.setBackgroundColor(Color.parseColor("#0F064A"));
        }
    }

    @Subscribe
    public void handlerRobotFinish(RobotFinishAction action) {
        // Lets any component close the screen by posting a RobotFinishAction.
        finish();
    }

    @Subscribe
    public void handlerCancelListening(CancelListeningAction action) {
        // The null guard makes this handler do nothing if no presenter has been set.
        if (presenter != null) {
            presenter.cancelListening();
        }
    }


    @Subscribe
    public void handlerRobotSpeak(RobotSpeakAction action) {
        // Speaking starts only when isStart is true, isStop is false and the text is not empty; it
        // stops only when isStop is true and isStart is false. Every other mix is ignored, for
        // example isStart and isStop both true, or isStart with an empty text.
        if (action.isStart && !action.isStop && !TextUtils.isEmpty(action.text)) {
            presenter.startSpeaking(action.text);
        } else if (!action.isStart && action.isStop) {
            presenter.stopSpeaking();
        }
    }

    /**
     * Written by call() and read later inside its permission callback, so the number is set before
     * the asynchronous grant arrives.
     */
    String phoneNum = "";

    public void call(final UsersEntity entity) {
        phoneNum = "";
        // The mobile number comes first and the office number second, and an empty value or the
        // placeholder "未设置" is skipped. For example, mobile "未设置" and office "123" give phoneNum
        // "123"; if both are skipped, phoneNum stays "".
        if (!TextUtils.isEmpty(entity.getMobilePhone()) && !"未设置".equals(entity.getMobilePhone())) {
            phoneNum = entity.getMobilePhone();
        } else if (!TextUtils.isEmpty(entity.getOfficeTel()) && !"未设置".equals(entity.getOfficeTel())) {
            phoneNum = entity.getOfficeTel();
        }
//        根据当前版本申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android 6.0 the CALL_PHONE permission is requested first; a denial, or the
            // cancel button in the rationale dialog, posts CallCancelAction so other components
            // can react.
            MPermission.with(this)
                    .addRequestListener(new MPermission.RequestListener() {
                        @Override
                        public void granted(String permission) {
                            String manufacturer = Build.MANUFACTURER;
                            // Build.MANUFACTURER is compared with exact, case-sensitive strings.
                            // These three makers get ACTION_DIAL, which opens the dialer with the
                            // number filled in (even an empty one), and all others get
                            // ACTION_CALL, which dials at once but only when a number was found.
                            if (manufacturer.equals("OPPO") || manufacturer.equals("Meizu") || manufacturer.equals("vivo")) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + phoneNum));
                                startActivity(intent);
                            } else {
                                if (!TextUtils.isEmpty(phoneNum)) {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel:" + phoneNum));
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void denied(String permission) {
                            EventBus.getDefault().post(new CallCancelAction());
                        }

                        @Override
                        public void shouldShowRequestPermissionRationale(String permission) {
                            new BelrivikDialog.Builder()
                                    .withActivity(RobotActivity.this)
                                    .withMessage("智能语音助手需要使用通话权限，请在设置中开启")
                                    .withLeftButtonText("取消")
                                    .withRightButtonText("去设置")
                                    .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                        @Override
                                        public void callback(Dialog dialog, View view) {
                                            EventBus.getDefault().post(new CallCancelAction());
                                            dialog.dismiss();
                                        }
                                    })
                                    .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                        @Override
                                        public void callback(Dialog dialog, View view) {
                                            dialog.dismiss();
                                            new PermissionPageUtils(RobotActivity.this).jumpPermissionPage();
                                        }
                                    })
                                    .build().show();
                        }
                    }).requestEach(Manifest.permission.CALL_PHONE);
        } else {
            // Before Android 6.0 the dialer is opened straight away with ACTION_DIAL, and no
            // permission is requested.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNum));
            startActivity(intent);
        }
    }

    @Subscribe
    public void handlerRobotCallTel(RobotCallTelAction action) {
        // An action without an entity is ignored, since call() reads the entity's numbers with no
        // null check.
        if (action.entity != null) {
            call(action.entity);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is shut down while the activity is still subscribed, and unregistering
        // then drops EventBus's reference to this activity so no handler runs after destruction.
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    class ShowContentViewAnimator extends BSAnimatorSet {

        public ShowContentViewAnimator() {
            // duration is a field inherited from BSAnimatorSet; the 1700 delay is added per use in
            // hi().
            duration = 200;
        }

        @Override
        public void setAnimation(View target) {
            // Fades the target view from fully opaque to fully transparent.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 1, 0)
            );
        }

        /**
         * Cancels the underlying AnimatorSet so the help icon can end a pending greeting fade.
         */
        public void cancel() {
            animatorSet.cancel();
        }
    }
}
