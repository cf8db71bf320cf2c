/*
 * Shows a lazily built popup holding a list of menu entries, each drawn as a title plus an icon
 * chosen from the entry's type key. onCreateContentView inflates the layout and widens the list
 * for some stored languages. It then wires a click listener that passes the tapped entry to the
 * callback and dismisses the popup, and finally sets the adapter. The adapter and the click
 * listener both read the list given to the constructor, so a callback position is an index into
 * that same list.
 */
package com.belrivik.hybrid.platform.core.component.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;

import java.util.List;

import razerdp.basepopup.BaseLazyPopupWindow;

public class WebMenuPop extends BaseLazyPopupWindow {

  /**
   * Icon type keys that getMenuLeftIcon compares with equals, so matching is exact and
   * case-sensitive.
   */
  public final static String xiao_sen_icon_type = "XiaoSen";
  public final static String scan_icon_type = "Scan";
  public final static String appstore_icon_type = "AppStore";
  public final static String setting_icon_type = "Setting";
  public final static String listView_icon_type = "ListView";
  public final static String dayView_icon_type = "DayView";

  public final static String TOP_LEFT_MODE = "top-left";
  public final static String BOTTOM_LEFT_MODE = "bottom-left";
  public final static String TOP_RIGHT_MODE = "top-right";
  public final static String BOTTOM_RIGHT_MODE = "bottom-right";

  private Context mContext;
  private LayoutInflater inflater;
  /**
   * Kept as given; getCount uses its size and the click handler calls get(pos), so it must be
   * non-null and must not shrink while the popup is shown.
   */
  private List<WebMenuInfo> menuItems;

  private WebMenuItemClickCallback clickCallback;

  public WebMenuPop(Context _context, List<WebMenuInfo> _menuItems,
      WebMenuItemClickCallback _callback) {
    super(_context);
    mContext = _context;
    menuItems = _menuItems;
    inflater = LayoutInflater.from(mContext);
    clickCallback = _callback;
  }

  @Override
  public View onCreateContentView() {
    View v = createPopupById(R.layout.pop_webview_menu);
    ListView listView = v.findViewById(R.id.popListView);
    // The width override applies only when the languages flag is set and the stored language is
    // none of en_US, zh_CN or zh_TW; otherwise the layout's own width stays.
    if (MMKVUtils.getBoolean(MMKVUtils.KEY.MINOR_LANGUAGES_CONFIGURED)) {
      String language = MMKVUtils.getString(MMKVUtils.KEY.MINOR_LANGUAGES_NEW);
      if (!language.equals("en_US") && !language.equals("zh_CN") && !language.equals("zh_TW")) {
        // The cast relies on popListView sitting directly inside a RelativeLayout in
        // pop_webview_menu.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listView
            .getLayoutParams();
        // Converts 260 dp to pixels, e.g. at density 3.0 the width becomes 780 px.
        layoutParams.width = (int) (mContext.getResources().getDisplayMetrics().density * 260); // 根据DensityPixels单位的宽度。
        listView.setLayoutParams(layoutParams);
      }
    }
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // The callback is optional; the popup dismisses after every tap either way.
        if (clickCallback != null) {
          clickCallback.clicked(view, pos, menuItems.get(pos));
        }
        dismiss();
      }
    });
    listView.setAdapter(new WebMenuPopAdapter());
    return v;
  }

  class WebMenuPopAdapter extends BaseAdapter {

    @Override
    public int getCount() {
      return menuItems.size();
    }

    @Override
    public Object getItem(int i) {
      return menuItems.get(i);
    }

    @Override
    public long getItemId(int i) {
      return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
      View v = inflater.inflate(R.layout.item_web_menu, null);
      ImageView leftIv = v.findViewById(R.id.iv_item_left_icon);
      TextView titleTv = v.findViewById(R.id.tv_item_content);
      titleTv.setText(menuItems.get(i).title);
      // An unknown or empty type yields 0, and setImageResource(0) leaves the row without an icon.
      leftIv.setImageResource(getMenuLeftIcon(menuItems.get(i).iconType));
      return v;
    }
  }

  /**
   * Returns the drawable for a known icon type key, or 0 for a null, empty or unrecognised key.
   */
  private int getMenuLeftIcon(String type) {
    int icon = 0;
    if (TextUtils.isEmpty(type)) {
      return icon;
    }
    if (type.equals(xiao_sen_icon_type)) {
      icon = R.drawable.ic_work_xiaosen;
    } else if (type.equals(scan_icon_type)) {
      icon = R.drawable.ic_work_qrscanner;
    } else if (type.equals(appstore_icon_type)) {
      icon = R.drawable.ic_work_appstore;
    } else if (type.equals(setting_icon_type)) {
      icon = R.drawable.ic_work_setting;
    } else if (type.equals(listView_icon_type)) {
      icon = R.drawable.ic_work_listview;
    } else if (type.equals(dayView_icon_type)) {
      icon = R.drawable.ic_work_dayview;
    }
    return icon;
  }
}
