/*
 * Shows a full-screen grid of quick task actions and reports the tapped one through EventBus.
 * start stores two values in static fields that onCreate and the click callbacks read, so start
 * must run before the activity is created. onCreate pairs each label from resources with a color,
 * one of the menuDrawable icons and its position as tag, and a QuickAdapter binds each entry to a
 * CircleButton. A tap posts a TaskQuickMenuAction with the tag and sourceHashCode, then closes the
 * screen.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.TaskQuickMenuAction;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.view.CircleButton;
import com.belrivik.mole.platform.model.domain.QuickMenuVo;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskActionMenuActivity extends ABaseAcitvity {

    private String[] lables;
    /**
     * Icons are indexed by menu position, so label i gets icon i; the labels resource may hold at
     * most four entries, or onCreate throws ArrayIndexOutOfBoundsException.
     */
    private static int[] menuDrawable = new int[]{R.drawable.icon_fenjie_task,
            R.drawable.icon_add_task_working_time,
            R.drawable.icon_add_exprence,
            R.drawable.icon_add_task_attach};


    private GridView menuContainer;
    private ImageView closeQuickMenu;
    private QuickAdapter<QuickMenuVo> adapter;
    /**
     * Both values are kept in static fields rather than Intent extras; each start call overwrites
     * them, and the screen uses whatever was set last.
     */
    private static boolean hasFullAction;
    private static int sourceHashCode;

    public static void start(Context context,boolean hasFullAction,int sourceHashCode){
        TaskActionMenuActivity.hasFullAction = hasFullAction;
        TaskActionMenuActivity.sourceHashCode = sourceHashCode;
        Intent intent = new Intent(context,TaskActionMenuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_action_menu);
        menuContainer = (GridView) findViewById(R.id.gv_task_quick_menu_container);
        closeQuickMenu = (ImageView) findViewById(R.id.iv_task_close_qiuck_menu);
        closeQuickMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        closeQuickMenu.setVisibility(View.VISIBLE);
        // Alpha 180 out of 255 leaves the close icon about 70% opaque.
        closeQuickMenu.setImageAlpha(180);
        lables = getResources().getStringArray(R.array.task_quick_menu_lable);
        String[] bgColors ;
        // hasFullAction picks one of two color arrays; the chosen one needs at least as many
        // entries as the labels, because the loop indexes it by label position.
        if (hasFullAction){
            bgColors = getResources().getStringArray(R.array.task_quick_menu_color);
        }else {
            bgColors = getResources().getStringArray(R.array.task_quick_menu_color_unfull);
        }
        List<String> menuLables = new ArrayList<>(Arrays.asList(lables));
        List<String> menuColors = new ArrayList<>(Arrays.asList(bgColors));
        List<QuickMenuVo> quickMenus = new ArrayList<>();
        int i = 0;
        for (final String lable : menuLables){
            QuickMenuVo quickAction = new QuickMenuVo();
            // Color.parseColor throws IllegalArgumentException if a resource string is not a valid
            // color.
            quickAction.bgColor = Color.parseColor(menuColors.get(i));
            quickAction.quickName = lable;
            quickAction.drawableId = menuDrawable[i];
            // The tag is the label's position; for example, the fourth label gets tag 3, the value
            // the click handler checks and posts.
            quickAction.tag = i;
            quickMenus.add(quickAction);
            i ++ ;
        }
        adapter = new QuickAdapter<QuickMenuVo>(this,R.layout.item_task_action_quick_menu,quickMenus) {
            @Override
            protected void convert(BaseAdapterHelper helper, final QuickMenuVo item) {

                CircleButton quickButton = helper.getView(R.id.cb_quick_button);
                quickButton.setColor(item.bgColor);
                quickButton.setClickCallback(new CircleButton.ClickCallback() {
                    @Override
                    public void click() {
                        Logger.i("quick menu","name : " + item.quickName);
                        // With full actions every button posts and closes; otherwise only tag 3
                        // does, and other taps just log and leave the menu open.
                        if (hasFullAction){
                            EventBus.getDefault().post(new TaskQuickMenuAction(item.tag,sourceHashCode));
                            finish();
                        }else {
                            if (item.tag == 3){
                                EventBus.getDefault().post(new TaskQuickMenuAction(item.tag,sourceHashCode));
                                finish();
                            }
                        }
                    }
                });
                quickButton.setImageResource(item.drawableId);
                helper.setText(R.id.tv_quick_button_name,item.quickName);
                helper.setImageResource(R.id.iv_quick_menu_img,item.drawableId);
            }
        };
        menuContainer.setAdapter(adapter);
    }
}
