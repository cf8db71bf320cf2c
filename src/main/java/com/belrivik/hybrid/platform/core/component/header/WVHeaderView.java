/*
 * Builds a navigation header bar at runtime from a ConfigNavigationParamInfo and reports every tap
 * as an action string through OnNavClickListener. initData resets the layout state and sets the
 * background. It fills in a default back button when no left items are given and places up to two
 * left views in a chain from the left edge. The right side gets either a single button or a
 * generic icon that opens a popup list of all right items, and a centered title is added last.
 * Icons are looked up by name plus a "_dark" or "_light" suffix. Call initData before
 * setCloseButton, because setCloseButton reads info, leftId and isLeftDefAction, which initData
 * sets.
 */
package com.belrivik.hybrid.platform.core.component.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.bean.ConfigNavigationParamInfo;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.ColorUtil;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class WVHeaderView extends RelativeLayout {

    /**
     * Used by basicConfiguration when the config has no navbarBgColor.
     */
    private String defaultBgColor = "#fafafa";
    private OnNavClickListener listener;
    private ConfigNavigationParamInfo info;
    /**
     * True only when defaultLeftButton had to add the fallback back button; setCloseButton does
     * nothing unless this is true.
     */
    private boolean isLeftDefAction;
    /**
     * Copied from the config in initData; 1 (NavBarStyle.DARK) selects "_dark" icons, and the
     * title text colour also depends on it.
     */
    private int navbarIconStyle;

    /**
     * Compared with bean.getItemType(); left or right items whose type matches none of these
     * values are skipped and get no view.
     */
    interface ItemType {
        int NavBarItemType_Icon = 1;
        int NavBarItemType_Text = 2;
        int NavBarItemType_Mix = 3;
    }


    /**
     * Only mainTitle_With_PopBtn changes the title: it adds an arrow drawable and a click handler.
     */
    interface NavBarTitleStyle {
        int mainTitle_Only = 1;
        int mainTitle_With_PopBtn = 2;
    }


    public interface NavBarStyle {
        int DARK = 1;

        int LIGHT = 2;
    }


    /**
     * 左按钮的点击类型
     */
    public interface LeftClickType {
        /**
         * 返回键
         */
        String BACK = "back";

        /**
         * 关闭键
         */
        String CLOSE = "close";
    }


    public WVHeaderView(Context context) {
        super(context);
    }

    public WVHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WVHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Builds the views in a fixed order: background, left items, right item, then the title. Any
     * exception is caught and printed, so a failure part way through leaves the header partly
     * built.
     */
    public void initData(ConfigNavigationParamInfo configNavigationParamInfo, OnNavClickListener listener) {
        try {
            // A value of 0 means nothing is placed on that side yet, so the first left and right
            // views anchor to the parent edges rather than to ids from an earlier build.
            leftId = 0;
            rightId = 0;
            closeIv = null;
            navbarIconStyle = configNavigationParamInfo.getNavbarIconStyle();
            this.info = configNavigationParamInfo;
            this.listener = listener;
            basicConfiguration(configNavigationParamInfo);
            // The config's left list is replaced with the copy or the default, so getLeftNavBar is
            // non-null in the loop below.
            List<ConfigNavigationParamInfo.LeftNavBarBean> leftNavBarBeans = defaultLeftButton(configNavigationParamInfo);
            configNavigationParamInfo.setLeftNavBar(leftNavBarBeans);
            // leftItemView ignores indices above 1, so a list of four items still produces at most
            // two left views.
            if (configNavigationParamInfo.getLeftNavBar() != null)
                for (int i = 0; i < configNavigationParamInfo.getLeftNavBar().size(); i++)
                    leftItemView(configNavigationParamInfo.getLeftNavBar().get(i), i);


            if (configNavigationParamInfo.getRightNavBar() != null) {
                rightNavItemsBeans = configNavigationParamInfo.getRightNavBar();
                // With several right items, one synthetic icon bean is shown. It has no iconType,
                // so getResource falls back to "icon_more". Its click opens RightPopup because the
                // list size is over 1. For example, three items give one "icon_more_dark" button
                // (style 1) and a popup with three rows.
                if (rightNavItemsBeans.size() > 1) {
                    ConfigNavigationParamInfo.RightNavBarBean bean = new ConfigNavigationParamInfo.RightNavBarBean();
                    bean.setItemType(1);
                    rightItemView(bean);
                } else if (rightNavItemsBeans.size() == 1) {
                    rightItemView(rightNavItemsBeans.get(0));
                }
            }
            // getTitleInfo may be null; titleItemView then adds an empty, non-clickable title
            // view.
            titleItemView(configNavigationParamInfo.getTitleInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Created by setCloseButton and placed to the right of the last left view; initData clears the
     * reference.
     */
    ImageView closeIv;

    /**
     * 控制关闭按钮的显示
     */
    public void setCloseButton(boolean isShow) {

        // A close button is offered only beside the default back button, never beside configured
        // left items.
        if(!isLeftDefAction){
            return;
        }
        if (!isShow) {
            if (closeIv != null) {
                removeView(closeIv);
                closeIv = null;
            }
        } else {
            // Returns if a view tagged "closeView" is still attached, even when closeIv no longer
            // refers to it. This keeps a second close view from being added.
            if (findViewWithTag("closeView") != null) {
                return;
            }
            if (this.closeIv == null) {
                this.closeIv = new ImageView(getContext());
                this.closeIv.setImageResource(getResource(info.getNavbarIconStyle(),"icon_close"));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 45));
                // leftId is the id of the last left view, which is the back icon when
                // isLeftDefAction holds. The close icon gets no left padding because its neighbour
                // already has right padding.
                layoutParams.addRule(RelativeLayout.RIGHT_OF, leftId);
                layoutParams.addRule(RelativeLayout.END_OF, leftId);
                closeIv.setPadding(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12));
                closeIv.setLayoutParams(layoutParams);
                this.closeIv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the same string as LeftClickType.CLOSE.
                        if (listener != null)
                            listener.onClick("close");
                    }
                });
                closeIv.setTag("closeView");
                addView(this.closeIv, layoutParams);
            }
        }
    }

    /**
     * 如果左侧按钮集合为空，使用默认的返回键
     */
    private List<ConfigNavigationParamInfo.LeftNavBarBean> defaultLeftButton(ConfigNavigationParamInfo info) {
        List<ConfigNavigationParamInfo.LeftNavBarBean> list = new ArrayList<>();

        if (info.getLeftNavBar() != null && info.getLeftNavBar().size() > 0) {
            for (int i = 0; i < info.getLeftNavBar().size(); i++) {
                list.add(info.getLeftNavBar().get(i));
            }
            isLeftDefAction = false;
        }
        if (list.size() == 0) {
            isLeftDefAction = true;
            ConfigNavigationParamInfo.LeftNavBarBean leftNavBarBean = new ConfigNavigationParamInfo.LeftNavBarBean();
            // Resolved later by getResource to "icon_back_dark" or "icon_back_light", depending on
            // navbarIconStyle.
            leftNavBarBean.setIconType("icon_back");
            leftNavBarBean.setAction("back");
            leftNavBarBean.setItemType(1);
            list.add(leftNavBarBean);
        }
        return list;

    }


    /**
     * Set in initData and read when a right button is clicked, by RightAdapter, and by
     * RightPopup's item handler.
     */
    private List<ConfigNavigationParamInfo.RightNavBarBean> rightNavItemsBeans;
    /**
     * Replaced with the title's menu list each time the title is tapped, just before TitlePopup is
     * shown; TitleAdapter and TitlePopup read it.
     */
    private List<ConfigNavigationParamInfo.TitleInfoBean.MenuInfoBean> menuInfo = new ArrayList<>();

    /**
     * 主标题的视图
     */
    private void titleItemView(final ConfigNavigationParamInfo.TitleInfoBean titleBean) {
        final TextView view = new TextView(getContext());

        view.setId(generateViewId());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 45);
        view.setLayoutParams(layoutParams);
        view.setPadding(0, DensityUtil.dip2px(getContext(), 11), 0, DensityUtil.dip2px(getContext(), 11));
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

        // Unknown styles fall back to the same dark grey as DARK; only LIGHT gives white text.
        if (navbarIconStyle == NavBarStyle.DARK) {
            view.setTextColor(Color.parseColor("#3A4247"));
        } else if (navbarIconStyle == NavBarStyle.LIGHT) {
            view.setTextColor(Color.parseColor("#ffffff"));
        } else {
            view.setTextColor(Color.parseColor("#3A4247"));
        }


        view.setMaxEms(6);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setGravity(Gravity.CENTER);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        if (titleBean != null) {
            view.setText(titleBean.getTitle());
            // Titles of any other style get no arrow and no click handler.
            if (titleBean.getStyle() == NavBarTitleStyle.mainTitle_With_PopBtn) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.common_title_arrow_nomal);// 获得要设置的图片
                drawable.setBounds(0, 0, DensityUtil.dip2px(getContext(), 8), DensityUtil.dip2px(getContext(), 5)); // 必须设置这个否则设置的图片不会显示出来
                view.setCompoundDrawablePadding(10);
                view.setCompoundDrawables(null, null, drawable, null);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A menu list takes precedence over the title's action. If neither is
                        // present, the tap does nothing.
                        if (titleBean.getMenuInfo() != null) {
                            menuInfo = titleBean.getMenuInfo();
                            // The popup is shifted 50dp to the left of the title's start.
                            new TitlePopup(getContext())
                                    .setOutSideDismiss(true)
                                    .setOffsetX(0 - DensityUtil.dip2px(getContext(), 50))
                                    .setBackgroundColor(Color.TRANSPARENT)
                                    .showPopupWindow(view);
                        } else if (!TextUtils.isEmpty(titleBean.getAction())) {
                            if (listener != null)
                                listener.onClick(titleBean.getAction());
                        }

                    }
                });
            }


        }
        addView(view, layoutParams);

    }


    /**
     * 主要是左右两边的按钮功能
     */
    public interface OnNavClickListener {
        void onClick(String clickType);
    }


    /**
     * Each holds the id of the most recent view on that side, which the next view on that side
     * anchors to. initData resets both to 0.
     */
    int leftId, rightId;

    /**
     * Kept as a field so the click handler can use it as the anchor for RightPopup.
     */
    View rightView;

    /**
     * 右侧按钮视图
     */
    private void rightItemView(final ConfigNavigationParamInfo.RightNavBarBean bean) throws Exception {
        if (bean.getItemType() == ItemType.NavBarItemType_Icon) {
            rightView = new ImageView(getContext());
        } else if (bean.getItemType() == ItemType.NavBarItemType_Text || bean.getItemType() == ItemType.NavBarItemType_Mix) {
            rightView = new TextView(getContext());
        } else {
            return;
        }

        if (bean.getItemType() == ItemType.NavBarItemType_Icon) {
            ((ImageView) rightView).setImageResource(getResource(info.getNavbarIconStyle(),bean.getIconType()));
        } else {
            final TextView textView = ((TextView) rightView);
            textView.setText(bean.getText());
            if (!TextUtils.isEmpty(bean.getTextColor())) {
                textView.setTextColor(Color.parseColor(bean.getTextColor()));
            } else {
                // Without a configured colour, right text uses ThemeColorUtils.hexS6; left text
                // without a colour keeps the TextView default instead.
                textView.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            }
            // English ("en_US") uses 14dp text and other languages 16dp, which helps longer
            // English labels fit the 45dp-high bar.
            if ("en_US".equals(LangUtils.getAppLangType(getContext()))) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 45));
        // A later right view would sit to the left of the previous one with no right padding, the
        // mirror image of the left-side chaining.
        if (rightId != 0) {
            lp.addRule(RelativeLayout.LEFT_OF, rightId);
            lp.addRule(RelativeLayout.START_OF, rightId);
            rightView.setPadding(DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 12));
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            rightView.setPadding(DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12));
        }
        rightId = generateViewId();
        rightView.setId(rightId);
        rightView.setLayoutParams(lp);
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list size is read at click time: several items open the popup list, and a
                // single item sends its own action if that action is non-empty.
                if (rightNavItemsBeans.size() > 1) {
                    new RightPopup(getContext())
                            .setOutSideDismiss(true)
                            .setBackgroundColor(Color.TRANSPARENT)
                            .showPopupWindow(rightView);
                } else {
                    if (listener != null && !TextUtils.isEmpty(bean.getAction()))
                        listener.onClick(bean.getAction());
                }
            }
        });
        addView(rightView, lp);
    }


    /**
     * Defaults to true; when false, left taps ignore configured actions and only map icon names to
     * "back" or "close".
     */
    boolean isItalentPage = true;

    public void setItalentPage(boolean italentPage) {
        isItalentPage = italentPage;
    }

    /**
     * Only index 0 and 1 are drawn. The first view is aligned to the parent's left edge, and the
     * second is placed right of it.
     */
    private void leftItemView(final ConfigNavigationParamInfo.LeftNavBarBean bean, int index) {
        if (index > 1) return;
        View leftView;
        if (bean.getItemType() == ItemType.NavBarItemType_Icon) {
            leftView = new ImageView(getContext());
        } else if (bean.getItemType() == ItemType.NavBarItemType_Text || bean.getItemType() == ItemType.NavBarItemType_Mix) {
            leftView = new TextView(getContext());
        } else {
            return;
        }
        if (bean.getItemType() == ItemType.NavBarItemType_Icon) {
            ((ImageView) leftView).setImageResource(getResource(navbarIconStyle,bean.getIconType()));
        } else {
            final TextView textView = ((TextView) leftView);
            textView.setText(bean.getText());
            if (!TextUtils.isEmpty(bean.getTextColor()))
                textView.setTextColor(Color.parseColor(bean.getTextColor()));
            if ("en_US".equals(LangUtils.getAppLangType(getContext()))) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 45));
        // The second left view gets no left padding because the first already has 12dp on its
        // right.
        if (leftId != 0) {
            lp.addRule(RelativeLayout.RIGHT_OF, leftId);
            lp.addRule(RelativeLayout.END_OF, leftId);
            leftView.setPadding(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12));
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            leftView.setPadding(DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 12));
        }
        leftId = generateViewId();
        leftView.setId(leftId);
        leftView.setLayoutParams(lp);
        // The bean is stored on the view and read back in the click handler, so the handler acts
        // on whatever bean the tag holds.
        leftView.setTag(bean);

        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Log.i("header_dev", "left 被点击1");
                    ConfigNavigationParamInfo.LeftNavBarBean leftNavBarBean = (ConfigNavigationParamInfo.LeftNavBarBean) view.getTag();
                    Log.i("header_dev", "left 被点击2 : " + JSON.toJSONString(leftNavBarBean));
                    // With a listener and the flag set, a non-empty action is sent as is.
                    // Otherwise, for icon items, an iconType containing "back" sends "back", one
                    // containing "close" sends "close", and anything else sends nothing. For
                    // example, iconType "icon_close" with an empty action sends "close".
                    if(listener!=null&&isItalentPage) {
                        if (!TextUtils.isEmpty(leftNavBarBean.getAction())) {
                            Log.i("header_dev", "left 被点击3 : ");
                            listener.onClick(leftNavBarBean.getAction());
                        } else {
                            //如果item类型为图标
                            if (leftNavBarBean.getItemType() == 1) {
                                if (leftNavBarBean.getIconType().contains("back")) {
                                    listener.onClick("back");
                                } else if (leftNavBarBean.getIconType().contains("close")) {
                                    listener.onClick("close");
                                }
                            }
                        }
                    }else{
                        // This branch also runs when the listener is null, in which case
                        // listener.onClick throws; the surrounding catch prints the exception.
                        Log.i("header_dev", "left 被点击4 : ");
                        if (leftNavBarBean.getItemType() == 1) {
                            if (leftNavBarBean.getIconType().contains("back")) {
                                listener.onClick("back");
                            } else if (leftNavBarBean.getIconType().contains("close")) {
                                listener.onClick("close");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        addView(leftView, lp);
    }


    /**
     * Sets full-width, wrap-height LinearLayout params on the header itself, with a 45dp minimum
     * height that matches the height of the buttons.
     */
    private void basicConfiguration(ConfigNavigationParamInfo configNavigationParamInfo) {
        LinearLayout.LayoutParams rootLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setId(generateViewId());
        setMinimumHeight(DensityUtil.dip2px(getContext(), 45));
        setLayoutParams(rootLayoutParam);

        if (TextUtils.isEmpty(configNavigationParamInfo.getNavbarBgColor())) {
            setBackgroundColor(Color.parseColor(defaultBgColor));
        } else {

            String bgColor=configNavigationParamInfo.getNavbarBgColor();
            // A colour whose text contains "rgb" in any case is converted by ColorUtil.toRGBA
            // before Color.parseColor; other values such as "#ffffff" are parsed directly.
            boolean isRgb=bgColor.toLowerCase().contains("rgb");
            setBackgroundColor(Color.parseColor(isRgb? ColorUtil.toRGBA(bgColor):bgColor));
        }
    }

    /**
     * Builds a drawable name from the icon name and the style. For example, style 1 with
     * "icon_back" gives "icon_back_dark", and style 2 with an empty name gives "icon_more_light".
     * getIdentifier returns 0 when no drawable has that name.
     */
    public int getResource(int navbarIconStyle,String iconName) {
        Context ctx = getContext();
        if (TextUtils.isEmpty(iconName)) iconName = "icon_more";
        String uri = iconName + (navbarIconStyle == 1 ? "_dark" : "_light");
        int imageResource = getResources().getIdentifier(uri, "drawable", ctx.getPackageName());
        return imageResource;
    }


    /**
     * Supplies one row per right item for RightPopup. A new row is inflated for every call instead
     * of reusing the recycled view. getItem and getItemId are placeholders, because the popup's
     * click handler uses the position directly.
     */
    class RightAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rightNavItemsBeans.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_wv_header_right, null);
            // Each row takes the header's background colour, using the same "rgb" conversion as
            // basicConfiguration.
            if (!TextUtils.isEmpty(info.getNavbarBgColor())) {
                String bgColor = info.getNavbarBgColor();
                view.setBackgroundColor(Color.parseColor(bgColor.toLowerCase().contains("rgb") ? ColorUtil.toRGBA(bgColor) : bgColor));
            }
            if (view != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv);
                // A text item hides the icon, and an icon item hides the text. Mix and any other
                // type show both.
                if (rightNavItemsBeans.get(i).getItemType() == ItemType.NavBarItemType_Text) {
                    imageView.setVisibility(GONE);
                    textView.setVisibility(VISIBLE);
                } else if (rightNavItemsBeans.get(i).getItemType() == ItemType.NavBarItemType_Icon) {
                    imageView.setVisibility(VISIBLE);
                    textView.setVisibility(GONE);

                } else {
                    imageView.setVisibility(VISIBLE);
                    textView.setVisibility(VISIBLE);
                }
                // If setting the image throws, the icon is hidden so that the row still shows its
                // text.
                try {
                    imageView.setImageResource(getResource(info.getNavbarIconStyle(),rightNavItemsBeans.get(i).getIconType()));
                } catch (Exception e) {
                    e.fillInStackTrace();
                    imageView.setVisibility(GONE);
                }
                textView.setText(rightNavItemsBeans.get(i).getText());
                if (!TextUtils.isEmpty(rightNavItemsBeans.get(i).getTextColor())) {
                    textView.setTextColor(Color.parseColor(rightNavItemsBeans.get(i).getTextColor()));
                }

            }
            return view;
        }
    }


    /**
     * Supplies one text-only row per entry in menuInfo for TitlePopup, styled with the header
     * background like RightAdapter.
     */
    class TitleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return menuInfo.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_wv_header_title, null);
            if (!TextUtils.isEmpty(info.getNavbarBgColor())) {
                String bgColor = info.getNavbarBgColor();
                view.setBackgroundColor(Color.parseColor(bgColor.toLowerCase().contains("rgb") ? ColorUtil.toRGBA(bgColor) : bgColor));
            }
            if (view != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv);
                textView.setText(menuInfo.get(i).getText());
            }
            return view;
        }
    }

    /**
     * Shows every right item in a list. Tapping row i sends that item's action and then closes the
     * popup.
     */
    public class RightPopup extends BasePopupWindow {

        public RightPopup(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            View view = createPopupById(R.layout.pop_nav_right);
            ListView lv = (ListView) view.findViewById(R.id.lv);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (listener != null) {
                        listener.onClick(rightNavItemsBeans.get(i).getAction());
                    }
                    dismiss();
                }
            });
            lv.setAdapter(new RightAdapter());
            return view;
        }

        @Override
        protected Animation onCreateShowAnimation() {
            // At (1, 0) the popup grows from its top-right corner, under the right button, over
            // 300 ms.
            ScaleAnimation showAnimation = new ScaleAnimation(0, 1f, 0, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            showAnimation.setDuration(300);

            return showAnimation;
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            // Reverses the show animation, shrinking back to the top-right corner over 300 ms.
            ScaleAnimation dismissAnimation = new ScaleAnimation(1f, 0, 1f, 0, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            dismissAnimation.setDuration(300);
            return dismissAnimation;
        }
    }


    public class TitlePopup extends BasePopupWindow {

        public TitlePopup(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            // Tapping row i sends the action of menuInfo entry i and then dismisses, mirroring
            // RightPopup.
            View view = createPopupById(R.layout.pop_nav_menu);
            ListView lv = (ListView) view.findViewById(R.id.lv);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (listener != null) {
                        listener.onClick(menuInfo.get(i).getAction());
                    }
                    dismiss();
                }
            });
            lv.setAdapter(new TitleAdapter());
            return view;
        }

        @Override
        protected Animation onCreateShowAnimation() {
            // Pivot (0.5, 0) makes the menu grow from its top centre over 300 ms; the dismiss
            // animation below shrinks it back to the same point.
            ScaleAnimation showAnimation = new ScaleAnimation(0, 1f, 0, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, 0f);
            showAnimation.setDuration(300);

            return showAnimation;
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            ScaleAnimation dismissAnimation = new ScaleAnimation(1f, 0, 1f, 0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, 0f);
            dismissAnimation.setDuration(300);
            return dismissAnimation;
        }
    }


}
