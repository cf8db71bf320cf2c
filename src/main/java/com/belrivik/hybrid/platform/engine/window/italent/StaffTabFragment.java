/*
 * Fills a tab with a native StaffFragment instead of a web page, although the class extends
 * X5WebPageFragment. Its own layout is inflated in onCreateView without calling the superclass
 * version, so it reports no web view and leaves hideNavbar empty. A double tap tagged "staffTab"
 * is relayed to the staff module as that module's own DoubleTapMenuAction. The EventBus
 * registration made in onCreateView is dropped in onDestroyView.
 */
package com.belrivik.hybrid.platform.engine.window.italent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.calendar.remind.SignRemindAlarmReceiver;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.domain.DoubleTapMenuAction;
import com.belrivik.hybrid.platform.engine.event.HiddenRobotTipsAction;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.X5WebPageFragment;
import com.belrivik.hybrid.platform.staff.StaffFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 作用：员工
 */
public class StaffTabFragment extends X5WebPageFragment {

    private SignRemindAlarmReceiver signRemindAlarmReceiver;
    private Button btnOpenTestModulePage;
    private View rootView;

    public static StaffTabFragment newInstance(Bundle bundle) {

        StaffTabFragment staffTabFragment = new StaffTabFragment();
        if (bundle != null) {
            staffTabFragment.setArguments(bundle);
        }
        return staffTabFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        resetLocale();

        // Inflated with a null parent; the returned view is attached by the fragment framework.
        rootView =inflater.inflate(R.layout.fragment_staff,null);
        // Registers on every view creation and unregisters in onDestroyView, so each view lifetime
        // has exactly one registration.
        EventBus.getDefault().register(this);

        try {
            StaffFragment staffFragment = new  StaffFragment();
            // The lookup keeps a second StaffFragment from being added when the view is recreated
            // while the child still exists. commitAllowingStateLoss lets the add go through even
            // after state has been saved.
            if (getChildFragmentManager().findFragmentById(R.id.rlStaffListContainer) == null) {
                getChildFragmentManager().beginTransaction().add(R.id.rlStaffListContainer,staffFragment).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnOpenTestModulePage = (Button) rootView.findViewById(R.id.btnOpenTestModulePage);
        // The button is hidden, so its click handler runs only if something makes it visible. The
        // click opens WebActivity by route and passes the URL as the "url" extra that
        // WebActivity's injection reads.
        btnOpenTestModulePage.setVisibility(View.GONE);
        btnOpenTestModulePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = URL.APPCENTER_URL + "MobileMedalWall/mobileGetMedal";
                ARouter.getInstance()
                        .build("/web/WebActivity")
                        .withString("url", url)
                        .navigation();
            }
        });

        // Touches on the root view post a HiddenRobotTipsAction; returning false leaves them for
        // the views below.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                EventBus.getDefault().post(new HiddenRobotTipsAction());
                return false;
            }
        });
        return rootView;
    }

    @Override
    protected boolean isTabPage() {
        return true;
    }

    @Override
    public BSMX5WebView getBSMWebView() {
        // No web view exists in this fragment, so this reports none.
        return null;
    }

    @Subscribe
    public void doubleClickTab(DoubleTapMenuAction doubleTapMenuAction) {
        // Relays the double tap to the staff module under that module's own event type, which a
        // subscriber there can receive.
        if (doubleTapMenuAction.tag.equals("staffTab")) {
            EventBus.getDefault().post(new com.belrivik.hybrid.platform.staff.action.DoubleTapMenuAction());
        }
    }

    @Override
    public void hideNavbar() {

    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView, matching the register in onCreateView.
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }
}
