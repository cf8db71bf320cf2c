/*
 * Shows the example voice phrases for one help topic. The fragment is registered with the default
 * EventBus only while its view exists. When a RobotHelpDetailAction arrives, its position selects
 * a title and a list of quoted phrases, one per line, which are written into two TextViews.
 * Positions 0 to 3 use the same titles, in the same order, as the four topics listed in
 * RobotHelpFragment; any other position leaves both views as they are.
 */
package com.belrivik.hybrid.platform.robot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrivik.hybrid.platform.robot.action.RobotHelpDetailAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RobotHelpDetailFragment extends Fragment {

    private static RobotHelpDetailFragment mRobotHelpDetailFragment;
    private TextView mTitle;
    private TextView mContent;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_robot_help_detail,container,false);
        initView(rootView);
        // Registering after initView means mTitle and mContent are already found before the
        // handler can receive an event.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // This pairs with the register call in onCreateView. The handler stops before the views
        // are discarded, and the next onCreateView can register again, which EventBus refuses for
        // a subscriber that is already registered.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initView(View rootView) {
        mTitle = rootView.findViewById(R.id.tv_title);
        mContent = rootView.findViewById(R.id.tv_content);
    }

    /**
     * One builder is shared by every event. Each case empties it with delete(0, length) first, so
     * phrases from the topic shown before do not carry over.
     */
    StringBuilder builder = new StringBuilder();

    @Subscribe
    public void handlerRobotHelpDetail(RobotHelpDetailAction action){
        // For example, position 2 sets its title and joins two phrases with "\n", so the content
        // view shows two lines.
        switch (action.positon){
            case 0:{
                mTitle.setText("找应用");
                builder.delete(0,builder.length());
                builder.append("“打开签到”").append("\n")
                .append("“请假”");
                mContent.setText(builder.toString());
            }break;
            case 1:{
                mTitle.setText("找同事");
                builder.delete(0,builder.length());
                builder.append("“拨打张三的电话”").append("\n")
                        .append("“给张三打电话”").append("\n")
                        .append("“打给张三”").append("\n")
                        .append("“进入张三的个人页”").append("\n")
                        .append("“张三”").append("\n")
                        .append("“看张三的名片”");
                mContent.setText(builder.toString());
            }break;
            case 2:{
                mTitle.setText("智能创建");
                builder.delete(0,builder.length());
                builder.append("“创建日程”").append("\n")
                        .append("“我要写日报”");
                mContent.setText(builder.toString());
            }break;
            case 3:{
                mTitle.setText("查数据");
                builder.delete(0,builder.length());
                builder.append("“查异常考勤”").append("\n")
                        .append("“签到记录”");
                mContent.setText(builder.toString());
            }break;
        }
    }
}
