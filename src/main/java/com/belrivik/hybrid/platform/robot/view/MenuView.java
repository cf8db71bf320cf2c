/*
 * Shows a titled horizontal strip of app menu entries parsed from a JSON array, and opens the page
 * that a tapped entry points to. init inflates the shared result layout and wires a horizontal
 * RecyclerView with spacing to MyAdapter. setData appends the parsed entries, clear hides the view
 * and empties the list, and getMenu returns an entry only when exactly one is present. Tapping an
 * entry's icon calls toDetailPage, which picks a route from the href prefix and can post a
 * RobotFinishAction on the bus.
 */
package com.belrivik.hybrid.platform.robot.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.arouter.Page2Native;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.HandlerPageInfo;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.robot.R;
import com.belrivik.hybrid.platform.robot.action.RobotFinishAction;
import com.belrivik.hybrid.platform.robot.model.MainMenuInfoModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MenuView extends FrameLayout {

    private RecyclerView mRv;
    private MyAdapter mMyAdapter;

    public MenuView(@NonNull Context context) {
        this(context, null);
    }

    public MenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {


        // Inflating with attachToRoot true makes the layout's children direct content of this
        // view, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_robot_recognizer_result, this, true);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("应用");

        mRv = findViewById(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        mRv.setBackgroundResource(R.drawable.bg_robot_item);

        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRv.setLayoutManager(linearLayoutManager);

        // Gives every item a 4dp offset on each side before the first-item adjustment.
        mRv.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(getContext(), 4)));

        // Sets 16dp padding on the left, top and right and 12dp at the bottom, converted to
        // pixels.
        mRv.setPadding(DensityUtil.dip2px(getContext(), 16), DensityUtil.dip2px(getContext(), 16), DensityUtil.dip2px(getContext(), 16), DensityUtil.dip2px(getContext(), 12));
        // The adapter starts empty; setData appends to this list and clear empties it.
        List<MainMenuInfoModel.DataBean.MenulistBean> list = new ArrayList<>();
        mMyAdapter = new MyAdapter(R.layout.item_robot_menu, list);
        mRv.setAdapter(mMyAdapter);

    }

    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;

            // The first item gets no left offset
            if (parent.getChildPosition(view) == 0) {
                outRect.left = 0;
            } else if (parent.getChildCount() == parent.getChildLayoutPosition(view)) {
                outRect.right = 0;
            }
        }
    }

    /**
     * Returns how many entries were added: 0 for a null or empty string or an empty parsed array,
     * otherwise the array size. For example, "[{...},{...}]" returns 2 and appends two entries
     * after any already shown. Malformed JSON is not caught here.
     */
    public int setData(String data) {
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        List<MainMenuInfoModel.DataBean.MenulistBean> menulistBeanList = JSONObject.parseArray(data, MainMenuInfoModel.DataBean.MenulistBean.class);
        if (menulistBeanList == null || menulistBeanList.size() == 0) {
            return 0;
        }
        mMyAdapter.addData(menulistBeanList);

        return menulistBeanList.size();
    }


    /**
     * Binds each entry's title and click handler, picks an icon background from the last character
     * of iconName, and loads the logo from DataSource.logoUrl.
     */
    public class MyAdapter extends BaseQuickAdapter<MainMenuInfoModel.DataBean.MenulistBean> {

        public MyAdapter(int layoutResId, @Nullable List<MainMenuInfoModel.DataBean.MenulistBean> data) {
            super(layoutResId, data);
        }

        public MyAdapter(@Nullable List<MainMenuInfoModel.DataBean.MenulistBean> data) {
            super(data);
        }

        public MyAdapter(@Nullable View headerView, @Nullable List<MainMenuInfoModel.DataBean.MenulistBean> data) {
            super(headerView, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MainMenuInfoModel.DataBean.MenulistBean bean) {
            holder.setText(R.id.tv, bean.title);
            // Only the icon area opens the entry, and it passes finish false, so the robot screen
            // is not asked to close.
            holder.setOnClickListener(R.id.view_iv, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toDetailPage(bean, false);
                }
            });

            String iconName = bean.iconName;
            if (TextUtils.isEmpty(iconName)) {
                holder.setBackgroundRes(R.id.view_iv, R.drawable.sys_bgcolor_f7);
            } else {
                try {
                    // The last character picks the drawable: for example, "icon3" becomes
                    // "sys_bgcolor_f3". An unknown name makes getResId return 0, and the f7
                    // background is used instead.
                    String substring = iconName.substring(iconName.length() - 1, iconName.length());
                    String resName = "sys_bgcolor_f" + substring;
                    int id = getResId(MenuView.this.getContext(), resName, "drawable");
                    if (id != 0) {
                        holder.setBackgroundRes(R.id.view_iv, id);
                    } else {
                        holder.setBackgroundRes(R.id.view_iv, R.drawable.sys_bgcolor_f7);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    holder.setBackgroundRes(R.id.view_iv, R.drawable.sys_bgcolor_f7);
                }
            }

            try {
                // If loading throws, for example when DataSource is null, the catch shows the
                // ic_general2 vector instead.
                CommenImageLoader.newInstance(MenuView.this.getContext()).loader.displayImage(bean.DataSource.logoUrl, (ImageView) holder.getView(R.id.iv));
            } catch (Exception e) {
                e.printStackTrace();
                VectorDrawableCompat vectorDrawableCompat;
                vectorDrawableCompat = VectorDrawableCompat.create(MenuView.this.getResources(), R.drawable.ic_general2, null);
                holder.setImageDrawable(R.id.iv, vectorDrawableCompat);
            }
        }

    }

    /**
     * 获取资源ID
     */
    private int getResId(Context context, String resName, String type) {
        // getIdentifier returns 0 when no resource matches. The catch also maps any exception to
        // 0, which convert treats as "use the default".
        try {
            return context.getResources().getIdentifier(resName, type, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The list is emptied in place, so notifyDataSetChanged is needed for the RecyclerView to drop
     * its rows.
     */
    public void clear() {
        setVisibility(GONE);
        mMyAdapter.getData().clear();
        mMyAdapter.notifyDataSetChanged();
    }

    public MainMenuInfoModel.DataBean.MenulistBean getMenu() {
        // Returns null for zero entries, for several entries, or before the adapter exists.
        return mMyAdapter != null && mMyAdapter.getData().size() == 1 ? mMyAdapter.getData().get(0) : null;
    }

    /**
     * 打开详情
     */
    public void toDetailPage(MainMenuInfoModel.DataBean.MenulistBean bean, boolean finish) {
        // Routes by the href prefix. If no branch matches, nothing opens, but the finish event
        // below is still posted when requested.
        if (bean.href.startsWith("action://")) {
            String actionPath = bean.href.replace("action://", "");

            JSONObject actionJsonObject = JSON.parseArray(actionPath).getJSONObject(0);
            if (actionJsonObject.containsKey("target")) {
                String target = actionJsonObject.getString("target");

                switch (target) {
                    case "work":
                        Page2Native.getInstance().toProject();
                        break;
                    case "task":
                        Page2Native.getInstance().toPlan();
                        break;
                    case "plan":
                        Page2Native.getInstance().toPlan();
                        break;
                    case "daily":
                        Page2Native.getInstance().toDaily();
                        break;
                    case "feed":
                        Page2Web.getInstance().toFeed("");
                        break;
                    case "attendance":
                        Page2Native.getInstance().toSignin(null);
                        break;
                    case "redEnvelope":
                        Page2Web.getInstance().toRedEnvelope();
                        break;
                }
            }
        } else if (bean.href.startsWith("bsapph5://")) {
            // Only the openMeetingPage function is handled; other func values open nothing.
            String actionPath = bean.href.replaceFirst("bsapph5://", "");
            JSONObject actionJSONObject = JSON.parseArray(actionPath).getJSONObject(0);
            String func = actionJSONObject.getString("func");
            if ("openMeetingPage".equals(func)) {
                Page2Web.getInstance().toMeeting();
            }
        } else if (bean.href.startsWith("http")) {
            // The prefix test also matches https links, which are passed on unchanged.
            Page2Web.getInstance().toURL(bean.href);
        } else if (bean.href.startsWith("www") || bean.href.startsWith("//")) {
            String url;
            if (bean.href.startsWith("www")) {
                url = "https://";
            } else {
                url = "https:";
            }
            // These app ids, or an href containing showNav=false, open the bare URL. Any other
            // link is wrapped in a HandlerPageInfo with showNavBar set to true.
            if (bean.appId == 400 || bean.appId == 930 || bean.href.contains("showNav=false") || bean.appId == 1171 || bean.appId == 1133) {
                Page2Web.getInstance().toURL(url + bean.href);
            } else {
                HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
                handlerPageInfo.url = url + bean.href;
                handlerPageInfo.showNavBar = true;
                Page2Web.getInstance().toURL(handlerPageInfo);
            }
        }
        // Runs after navigation, so a finish request closes the robot screen whatever route was
        // taken.
        if (finish) {
            BusManager.getInstance().post(new RobotFinishAction());
        }
    }
}
