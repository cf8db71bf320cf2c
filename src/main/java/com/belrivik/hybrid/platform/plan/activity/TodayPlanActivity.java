/*
 * An Android screen for viewing daily plans. With subordinates it shows a two-tab bar for
 * switching between a personal daily plan and a team daily plan; otherwise it shows a title. A
 * side drawer holds two list fragments. The main area switches by attaching and detaching three
 * fragment instances that initChildFragment adds once, so it must run before any click or
 * broadcast touches them. Local broadcasts with action menuIndex carrying a User swap the main
 * area to a plan table for that user and forward the user on action menuIndex1. Activity results
 * are routed to whichever fragment the request code and extras point to.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.utils.AnimUtil;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.fragment.F_DailyMyplan;
import com.belrivik.hybrid.platform.plan.fragment.F_DailyTeamPlan;
import com.belrivik.hybrid.platform.plan.fragment.F_PlanTableFragment;
import com.belrivik.hybrid.platform.plan.fragment.F_SubordinatFragment;
import com.belrivik.hybrid.platform.plan.fragment.ShareFragment;
import com.belrivik.mole.platform.model.tita.User;
import com.nineoldandroids.view.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TodayPlanActivity extends ABaseAcitvity implements
		View.OnClickListener {

	/**
	 * Holds the left and right tab views only when hasSub is true; otherwise it stays null.
	 */
	private TextView[] views;
	private F_DailyMyplan my;
	private F_DailyTeamPlan team;
	private RelativeLayout mid;
	private ImageView planbottom_1, right2;
	private LinearLayout content;
	private DrawerLayout mDrawerLayout;
	private TextView left, right, name;
	private TextView left_text, right_text;
	/**
	 * Static field, so each creation of this activity overwrites it with its own title_right view
	 * in initChildFragment1.
	 */
	private static ImageView right1;
	/**
	 * is_first stays true until a broadcast selects a user. After that, back relaunches this
	 * activity and receive forwards the user.
	 */
	private boolean is_first = true, hasSub;
	private ImageView back;
	/**
	 * f is reused for every transaction on the content container; fragmentTransation is used for
	 * the pair of fragments in R.id.base.
	 */
	private FragmentTransaction f,fragmentTransation;
	private User user_a;
	private View view2;
	private PopupWindow popup;
	private F_PlanTableFragment plan_table;
	private ShareFragment s2;
	private F_SubordinatFragment s1;
	/**
	 * Pattern comes from string resource format_time_2; it formats only the date part of the
	 * prefilled start and end times.
	 */
	private SimpleDateFormat formatDefault;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_todayplan_5);

		right2 = (ImageView) findViewById(R.id.title_right1);
		formatDefault = new SimpleDateFormat(getString(R.string.format_time_2));
		right2.setOnClickListener(this);

		// Stays disabled until initChildFragment1 enables it after the drawer fragments are added.
		right2.setEnabled(false);

		hasSub = PlanApp.hasSubordnate();

		name = (TextView) findViewById(R.id.name);
		content = (LinearLayout) findViewById(R.id.content);
		left = (TextView) findViewById(R.id.btn_left1);
		right = (TextView) findViewById(R.id.btn_right1);
		back = (ImageView) findViewById(R.id.img_back);
		mid = (RelativeLayout) findViewById(R.id.mid_btn);
		planbottom_1 = (ImageView) findViewById(R.id.planbottom_1);
		planbottom_1.setOnClickListener(this);

		mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawerLayout);
		// Locking the right drawer closed stops it being swiped open; only a title_right1 click or
		// a user broadcast unlocks it.
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
				Gravity.RIGHT);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Unregistered before finishing; onDestroy unregisters again.
				LocalBroadcastManager.getInstance(getApplicationContext())
						.unregisterReceiver(receiver);
				// When another user's plan was shown, a fresh instance is started so the screen
				// reopens in its default my-plan state.
				if (!is_first) {
					Intent intent = new Intent(TodayPlanActivity.this,
							TodayPlanActivity.class);
					startActivity(intent);
				}
				TodayPlanActivity.this.finish();
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);
			}
		});

		// With subordinates, the tab bar replaces the name title and both tabs route clicks to
		// onClick.
		if (hasSub) {
			mid.setVisibility(View.VISIBLE);
			name.setVisibility(View.GONE);
			views = new TextView[] { left, right };

			for (int i = 0; i < views.length; i++) {
				views[i].setOnClickListener(this);
			}
		} else {
			mid.setVisibility(View.GONE);
			name.setVisibility(View.VISIBLE);
		}

		initChildFragment();

		initChildFragment1();

		initEvents();

		// Registered last, after the fragments exist, because the handler detaches team and my and
		// attaches plan_table.
		LocalBroadcastManager.getInstance(getApplicationContext())
				.registerReceiver(receiver, new IntentFilter("menuIndex"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (receiver != null) {
			LocalBroadcastManager.getInstance(getApplicationContext())
					.unregisterReceiver(receiver);
		}
	}

	/**
	 * Handles the extras sb_id, share_id, status and toast; only the first of these present is
	 * acted on, in that order. The plan extra is checked on its own.
	 */
	BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.hasExtra("plan")) {
				int plan = intent.getIntExtra("plan", 3);

			}
			if (intent.hasExtra("sb_id")) {

				// The sb_id path hides the add button, then closes the drawer and unlocks it.
				planbottom_1.setVisibility(View.GONE);
				mDrawerLayout.closeDrawer(Gravity.RIGHT);
				mDrawerLayout.setDrawerLockMode(
						DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
				// Here is_first is cleared before the null check, unlike the share_id path, which
				// clears it only for a non-null user.
				is_first = false;
				user_a = (User) intent.getSerializableExtra("sb_id");
				if (user_a != null) {
					receive(user_a);

					mid.setVisibility(View.GONE);
					name.setVisibility(View.VISIBLE);
					String url = user_a.getAvatars().getMedium();
					// If the chosen user is the logged-in user, the title reads as the user's own
					// plan; otherwise it is the user's name plus ones_plan.
					if (user_a.getUser_id() == PlanApp.getLoginedUserId()) {
						name.setText(getString(R.string.f_myplan));
					} else {
						String p = user_a.getName()
								+ getString(R.string.ones_plan);
						name.setText(p);
					}
				}

			} else if (intent.hasExtra("share_id")) {
				mDrawerLayout.closeDrawer(Gravity.RIGHT);
				mDrawerLayout.setDrawerLockMode(
						DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
				// The share_id path leaves planbottom_1 as it is and always titles the plan with
				// the user's name.
				user_a = (User) intent.getSerializableExtra("share_id");
				if (user_a != null) {
					is_first = false;
					receive(user_a);

					mid.setVisibility(View.GONE);
					name.setVisibility(View.VISIBLE);
					String url = user_a.getAvatars().getMedium();
					int id = user_a.getUser_id();
					String p = user_a.getName() + getString(R.string.ones_plan);
					name.setText(p);
				}
			} else if (intent.hasExtra("status")) {
				int flag = intent.getIntExtra("status", 0);
				// A status extra opens the status popup.
				ShowStatus();
			} else if (intent.hasExtra("toast")) {
				Toast.makeText(context,
						getString(R.string.plan_is_applying_can_not_edit),
						Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * The popup is built only while popup is null; later calls show the same popup again when it
	 * is not showing. Every row sends its clicks to this activity's onClick.
	 */
	public void ShowStatus() {

		// The popup and its views are built once and kept in popup and view2.
		if (popup == null) {

			view2 = View.inflate(this, R.layout.f_planinf_status_pop, null);

			RelativeLayout f = (RelativeLayout) view2.findViewById(R.id.f);
			RelativeLayout u = (RelativeLayout) view2.findViewById(R.id.u);
			RelativeLayout d = (RelativeLayout) view2.findViewById(R.id.d);
			RelativeLayout c = (RelativeLayout) view2.findViewById(R.id.c);
			RelativeLayout delay = (RelativeLayout) view2
					.findViewById(R.id.delay);
			TextView cancel2 = (TextView) view2.findViewById(R.id.cancel2);
			View top1 = view2.findViewById(R.id.top1);

			f.setOnClickListener(this);
			u.setOnClickListener(this);
			d.setOnClickListener(this);
			c.setOnClickListener(this);
			delay.setOnClickListener(this);
			cancel2.setOnClickListener(this);
			top1.setOnClickListener(this);

			// Full-screen size lets the top1 area catch taps outside the menu; top1 and cancel2
			// dismiss it through onClick.
			popup = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			popup.setFocusable(true);
			popup.setAnimationStyle(R.style.menushow);
			popup.update();

		}

		if (!popup.isShowing()) {
			// Anchored to the base11 view at the bottom edge.
			popup.showAtLocation((View) findViewById(R.id.base11),
					Gravity.BOTTOM, 0, 0);
		}

	}

	private void initEvents() {
		mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerStateChanged(int newState) {

			}

			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
				// Shift and shrink the main content as the drawer slides in
				View mContent = mDrawerLayout.getChildAt(0);
				// Worked example: at slideOffset 0.5, offset is 0.5 and scale is 0.8 + 0.2 × 0.5 =
				// 0.9. The content moves left by half the drawer width. Fully open, the scale is
				// 0.8 and it moves left by the full width.
				float offset = 1 - slideOffset;
				float scaleFactor = 0.8f;

				float scale = scaleFactor + (1 - scaleFactor) * offset;

				ViewHelper.setTranslationX(mContent,
						-drawerView.getMeasuredWidth() * slideOffset);
				// The pivot is at the right-edge midpoint, so shrinking pulls the content toward
				// the drawer side and keeps it vertically centred.
				ViewHelper.setPivotX(mContent, mContent.getMeasuredWidth());
				ViewHelper.setPivotY(mContent, mContent.getMeasuredHeight() / 2);
				mContent.invalidate();
				ViewHelper.setScaleX(mContent, scale);
				ViewHelper.setScaleY(mContent, scale);

			}

			@Override
			public void onDrawerOpened(View drawerView) {
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				// Relocks on close so the drawer can't be swiped back open.
				mDrawerLayout.setDrawerLockMode(
						DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
			}
		});

	}

	private void receive(User user) {
		// The id is set through a static setter on F_PlanTableFragment before the transaction
		// attaches plan_table.
		F_PlanTableFragment.setUserId(user.getUser_id());
		f = getSupportFragmentManager().beginTransaction();

		f.detach(team);
		f.detach(my);
		f.attach(plan_table);

		// commitAllowingStateLoss avoids the exception a plain commit throws when a broadcast
		// arrives after state has been saved.
		f.commitAllowingStateLoss();

		// Both callers clear is_first first, so the chosen user is forwarded as an sb_id extra on
		// a menuIndex1 broadcast.
		if (!is_first) {
			Intent intent = new Intent("menuIndex1");
			intent.putExtra("sb_id", user);
			LocalBroadcastManager.getInstance(getApplicationContext())
					.sendBroadcast(intent);
		}

	}

	/**
	 * Flag 0 fills the left tab (white text, #11abe8 text on the right); any other value fills the
	 * right tab instead.
	 */
	private void setName(int flag) {
		if (flag == 0) {

			left.setBackgroundResource(R.drawable.daily_left_corner_bg);
			left.setTextColor(Color.parseColor("#ffffff"));
			right.setBackgroundResource(R.drawable.daily_right_corner_bg_1);
			right.setTextColor(Color.parseColor("#11abe8"));

		} else {
			left.setBackgroundResource(R.drawable.daily_left_corner_bg_1);
			left.setTextColor(Color.parseColor("#11abe8"));
			right.setBackgroundResource(R.drawable.daily_right_corner_bg);
			right.setTextColor(Color.parseColor("#ffffff"));
		}
	}

	private void initChildFragment() {
		f = getSupportFragmentManager().beginTransaction();

		// All three fragments are added once and only my starts attached. Later switches attach
		// and detach these same instances rather than recreating them.
		team = F_DailyTeamPlan.newInstance(new Bundle());
		my = F_DailyMyplan.newInstance(new Bundle());

		plan_table = F_PlanTableFragment.newInstance(new Bundle(), this,
				findViewById(R.id.base11));

		f.add(R.id.content, team);
		f.add(R.id.content, my);
		f.add(R.id.content, plan_table);

		f.detach(team);
		f.attach(my);
		f.detach(plan_table);
		f.commit();

	}

	@Override
	public void onClick(View v) {
		// A transaction is begun on every click, even for ids that commit nothing.
		f = getSupportFragmentManager().beginTransaction();
		int id = v.getId();
		if (id == R.id.btn_left1) {
			setName(0);
			f.detach(team);
			f.attach(my);
			f.detach(plan_table);
			f.commit();
			// The add button is shown only on the my-plan tab.
			planbottom_1.setVisibility(View.VISIBLE);
		} else if (id == R.id.btn_right1) {
			setName(1);
			f.attach(team);
			f.detach(my);
			f.detach(plan_table);
			f.commit();
			planbottom_1.setVisibility(View.GONE);
		} else if (id == R.id.title_right1) {
			mDrawerLayout.openDrawer(Gravity.RIGHT);
			mDrawerLayout.setDrawerLockMode(
					DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
		} else if (id == R.id.planbottom_1) {
			// NewAddPlanActivity is started only when the button animation ends.
			final AnimationSet _animationSet = AnimUtil.SetAnimation();
			_animationSet.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationEnd(Animation animation) {
					Intent intent = new Intent(TodayPlanActivity.this,
							NewAddPlanActivity.class);
					if (my != null) {
						// The date my is currently showing is formatted once. If it formats to D,
						// the extras become "D 08:00" and "D 18:00".
						Date currentDate = my.getCurrentDate();
						String time = formatDefault.format(currentDate);
						intent.putExtra("startTime", time + " 08:00");
						intent.putExtra("endTime", time + " 18:00");
					}

					// This request code makes onActivityResult forward the result to my.
					startActivityForResult(intent,
							F_DailyMyplan.DAILYMYPLANCREATETASK);
					overridePendingTransition(R.anim.push_bottom_in,
							R.anim.push_bottom_out);
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationStart(Animation animation) {
				}
			});
			v.setAnimation(_animationSet);
			v.startAnimation(_animationSet);
		} else if (id == R.id.cancel2 || id == R.id.top1) {
			// popup is non-null here because cancel2 and top1 exist only inside the popup's view.
			popup.dismiss();
		}
	}

	private void initChildFragment1() {
		right2.setEnabled(true);
		s1 = F_SubordinatFragment.newInstance(new Bundle(), false);
		s2 = ShareFragment.newInstance(new Bundle(), false);

		fragmentTransation = getSupportFragmentManager().beginTransaction();
		fragmentTransation.add(R.id.base, s1);
		fragmentTransation.add(R.id.base, s2);

		// s1 starts attached and s2 detached; the two tabs below swap them.
		fragmentTransation.attach(s1);
		fragmentTransation.detach(s2);
		fragmentTransation.commitAllowingStateLoss();

		left_text = (TextView) findViewById(R.id.btn_left);
		right_text = (TextView) findViewById(R.id.btn_right);

		right1 = (ImageView) findViewById(R.id.title_right);

		// right1 is visible only for users with subordinates.
		if (hasSub) {
			right1.setVisibility(View.VISIBLE);
		} else {
			right1.setVisibility(View.INVISIBLE);
		}

		// An empty current group name disables right1 and dims it to alpha 77 of 255.
		// setImageAlpha needs API 16, hence the version check.
		if (PlanApp.currentPlan_local.getGroup_name().equals("")) {
			right1.setEnabled(false);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				right1.setImageAlpha(77);
			}
		} else {
			right1.setEnabled(true);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				right1.setImageAlpha(255);
			}
		}

		left_text.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				left_text.setBackgroundResource(R.drawable.f_share_left_white);
				left_text.setTextColor(Color.parseColor("#11abe8"));
				right_text
						.setBackgroundResource(R.drawable.f_share_right_white1);
				right_text.setTextColor(Color.parseColor("#8da6bb"));
				// Choosing the s1 tab always shows right1, whatever hasSub is. The s2 tab hides
				// it.
				right1.setVisibility(View.VISIBLE);
				fragmentTransation = getSupportFragmentManager()
						.beginTransaction();
				fragmentTransation.attach(s1);
				fragmentTransation.detach(s2);
				fragmentTransation.commitAllowingStateLoss();
			}
		});

		right_text.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				left_text.setBackgroundResource(R.drawable.f_share_left_white1);
				left_text.setTextColor(Color.parseColor("#8da6bb"));
				right_text.setBackgroundResource(R.drawable.f_share_right_white);
				right_text.setTextColor(Color.parseColor("#11abe8"));
				right1.setVisibility(View.INVISIBLE);
				fragmentTransation = getSupportFragmentManager()
						.beginTransaction();
				fragmentTransation.attach(s2);
				fragmentTransation.detach(s1);
				fragmentTransation.commitAllowingStateLoss();
			}
		});
		right1.setOnClickListener(new View.OnClickListener() {

			private Intent intent;

			@Override
			public void onClick(View v) {
			}
		});
	}

	/**
	 * Converts dp to pixels and rounds to the nearest whole pixel for positive values: at density
	 * 2.0, 10.3 dp gives 20.6 + 0.5 = 21.1, then 21.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// For RESULT_OK results, data is read without a null check, and results flagged
			// delete_task are dropped before any routing.
			if(data.getBooleanExtra("delete_task",false))return;
			if (requestCode == F_DailyMyplan.DAILYMYPLANCREATETASK) {
				if (my != null)
					my.onActivityResult(requestCode, resultCode, data);
			} else if (requestCode == 17) {
				if (data.hasExtra(F_DailyTeamPlan.isFromDailyTeam)){
					if (team != null)
						team.onActivityResult(requestCode, resultCode, data);
				}
				else if(data.hasExtra(F_PlanTableFragment.F_PLANTABLE)){
					if (plan_table != null)
						plan_table.onActivityResult(requestCode, resultCode, data);
				}
				else {
					if (my != null)
						my.onActivityResult(requestCode, resultCode, data);
				}
			}
		}
		// super runs for every result, including non-OK ones and dropped delete_task results.
		super.onActivityResult(requestCode, resultCode, data);
	}
}
