/*
 * Base behaviour shared by the app's pages: it keeps a static list of live activities, applies the
 * stored language in attachBaseContext and onCreate, ends the process when a debugger or tracer is
 * found, and forwards activity results down every fragment tree. Analytics run through
 * MoleUAction: onCreate builds or reuses the shared client in Utils, sends a page-enter event and
 * stores the client in baseMoleUAction. After that, each ACTION_UP in dispatchTouchEvent goes to
 * dealAutoCollect. That method walks the decor view with searchClickView and isInView to find the
 * touched view and its path, names it from its text, tag or content description, and sends a click
 * event. onAttachedToWindow must run before that walk, because it sets the root view, the path
 * prefix and the tag prefixes the search compares.
 */
package com.belrivik.hybrid.platform.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.action.CloseToRootPageAction;
import com.belrivik.hybrid.platform.core.animator.PageAnimActivity;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.mole.lib.ClickView;
import com.belrivik.mole.lib.MoleUAction;
import com.belrivik.mole.lib.UActionInfoVo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

/**
 * Abstract base for the app's activities. Subclasses inherit the open-activity list, language and
 * theme setup, page and click analytics and fragment result forwarding, and may override
 * getPageTitle to name the page in the enter event.
 */
public abstract class ABaseAcitvity extends PageAnimActivity {
    /**
     * Analytics client used by click collection. It stays null until the analytics block in
     * onCreate completes, so touches before that, or after a failure there, are not collected.
     */
    protected MoleUAction baseMoleUAction = null;
    private static final String TAG = "ABaseAcitvity";

    public static boolean isActive = false;

    static {
        // Turns on AppCompat's vector-drawable support for resources once, when this class is
        // first loaded, before any subclass instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public ABaseAcitvity() {
    }

    /**
     * Static list shared by every subclass instance. onCreate adds each activity once and
     * onDestroy removes it, so the list holds the activities created and not yet destroyed.
     */
    private static ArrayList<Activity> activities;

    public void setBaseMoleUAction(MoleUAction baseMoleUAction) {
        this.baseMoleUAction = baseMoleUAction;
    }

    /**
     * 关闭掉打开的所有activity
     */
    public void closeAllActivity() {
        // The list is null until the first onCreate, so calling this earlier does nothing.
        // finish() only requests the close and entries leave the list later in onDestroy, so the
        // indexes stay valid during the loop; already destroyed activities are skipped.
        if((activities != null)){
            for(int i = 0; i< activities.size(); i++){
                Activity activity = activities.get(i);
                if(activity != null){
                    if(!activity.isDestroyed()){
                        activity.finish();
                    }
                }
            }
        }

    }
    @Subscribe
    public void handlerCloseToRoot(CloseToRootPageAction action){
        // Every activity that receives the event closes itself unless its class name ends with
        // "RootWebWindowActivity". On a stack of root, detail and form pages, both upper pages
        // finish and the root page stays.
        Class cls = getClass();
        String className = cls.getName();
        Log.i("pagelog", "当前页面名称 = " + className);
        if(!className.endsWith("RootWebWindowActivity")){
            finish();
        }

    }

    private View rootView;
    private String rootViewTree;
    private String bigDataPrefix,bigDataIngorePrefix,bigDataEventPrefix;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The decor view is where the touch search in dealAutoCollect starts, and rootViewTree is
        // the package name and the simple class name joined by a dot, which begins every recorded
        // view path.
        rootView = getWindow().getDecorView();
        rootViewTree = getPackageName()+ "." + this.getClass().getSimpleName();

        // searchClickView compares these prefixes case-sensitively with startsWith: a tag starting
        // with "bigData_" drops the view, "bigdata" picks it, and "bigdata_ignore" also sets a
        // specified event name.
        bigDataPrefix = "bigdata";//大数据标签前缀
        bigDataIngorePrefix = "bigData_";//忽略掉大数据标签前缀
        bigDataEventPrefix = "bigdata_ignore";//指定事件砍点前缀
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only ACTION_UP is inspected, so a tap is recorded once, when the finger lifts, and
            // only when a client is set with auto-collect on. A failure in collection is caught
            // here so the event still reaches the views.
            if(baseMoleUAction != null && baseMoleUAction.isAutoCollectEvent){
                //触屏幕事件
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        dealAutoCollect(ev);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }catch (Exception ex){
            ex.printStackTrace();
            return true;
        }
    }

    /**
     * 检测动态调试
     */
    public void detectedDynamicDebug() {
        // Ends the process right away if a Java debugger is attached, or if isUnderTraced finds
        // another process tracing this one; System.exit follows each kill request.
        if (Debug.isDebuggerConnected()) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
        if (isUnderTraced()) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * Reads this process's /proc/<pid>/status line by line until a line containing TracerPid. For
     * "TracerPid: 0" the split gives two parts and the trimmed "0" means no tracer, while any
     * non-zero pid returns true. A read or parse error is printed and yields false.
     */
    private static boolean isUnderTraced() {
        String state;
       boolean tracerpidmsg = false;
        int id = android.os.Process.myPid();
        // Locale.US keeps the pid in ASCII digits whatever the device locale is, so the path stays
        // valid on locales with other digit shapes.
        String pid = String.format(Locale.US,"/proc/%d/status", id);
        File file = new File(pid);
        try {
             BufferedReader br = new BufferedReader(new FileReader(file));
             while ((state = br.readLine()) != null) {
                 if (state.contains("TracerPid")) {
                     String[] statearray = state.split(":");
                     if (statearray.length == 2) {
                         int processid = Integer.parseInt(statearray[1].trim());
                         if (processid != 0) {
                             tracerpidmsg = true;
                             break;
                         }
                     }
                 }
             }
             br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
         return tracerpidmsg;
    }

    /**
     * Acts only on Android 10 (API 29) with saved state. It sets the app class loader on the saved
     * bundle and on each nested Bundle under the saved-state-registry key, so app classes stored
     * there can be unparceled when state is restored. Other versions and fresh starts are
     * untouched.
     */
    void fixFragmentManagerStateBug(Context context, Bundle savedInstanceState){
        if(savedInstanceState != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
            savedInstanceState.setClassLoader(context.getClassLoader());
            Bundle bundle = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if(bundle != null) {
                Set<String> keys = bundle.keySet();
                Iterator<String> iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object object = bundle.get(key);
                    if(object instanceof Bundle){
                        Bundle itemBundle = (Bundle) object;
                        itemBundle.setClassLoader(context.getClassLoader());
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try{
            try {
                // Runs before super.onCreate because the superclass restores state from this
                // bundle. Its errors are only printed, so super.onCreate still runs.
                fixFragmentManagerStateBug(this, savedInstanceState);
            }catch (Exception ex){
                ex.printStackTrace();
            }
            getWindow().getDecorView();
            super.onCreate(savedInstanceState);
            // The debug check comes right after super.onCreate, so a detected debugger or tracer
            // ends the process before language, screenshot and analytics setup.
            detectedDynamicDebug();
            // Applies the stored language to this activity again after creation, in addition to
            // the context wrapped in attachBaseContext.
            String type = LangUtils.getAppLangType(this);
            LangUtils.changeAppLanguage(this, type);

            ModuleCore moduleCore = ModuleCore.getInstance();
            // The screenshot flag follows login: an empty user id from ModuleCore turns it off and
            // any non-empty id turns it on.
            if(TextUtils.isEmpty(moduleCore.getUserId())){
                InitApp.enableScreenshotShowing = false;
            }else{
                InitApp.enableScreenshotShowing = true;
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

        // A non-null bundle means the activity is being recreated. It then starts the app's launch
        // activity with FLAG_ACTIVITY_CLEAR_TOP and finishes itself. The rest of onCreate still
        // runs, so this instance is also listed and may send an enter event before it closes.
        if (savedInstanceState != null) {
            try{
                Intent intent = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                Objects.requireNonNull(intent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        // activities is shared, so it holds every open activity until its onDestroy.
        if(activities == null){
            activities = new ArrayList<>();
        }
        // The contains check keeps an instance from being listed twice.
        if(!activities.contains(this))
        activities.add(this);

        //成功启动页面发送启动数据分析事件
        try {
            // Ids are parsed as int, and an empty value becomes 0: tenant "" gives 0 and "1234"
            // gives 1234. A non-numeric or out-of-range string throws NumberFormatException into
            // the catch below, which skips setBaseMoleUAction, so clicks on this page are then not
            // collected.
            int tenantId = 0;
            int userId = 0;

            String moduleTenantId =ModuleCore.getInstance().getTenantId();
            if (!TextUtils.isEmpty(moduleTenantId)) {
                tenantId = Integer.parseInt(moduleTenantId);
            } else {
                tenantId = 0;
            }

            String moduleUserId = ModuleCore.getInstance().getUserId();
            if (!TextUtils.isEmpty(moduleUserId)) {
                userId = Integer.parseInt(moduleUserId);
            } else {
                userId = 0;
            }

            // The client is built once and kept in Utils.moleUAction for all later activities. Its
            // model, device id, version and network fields come from the first activity to get
            // here, and later pages only update the fields set below.
            if(Utils.moleUAction==null) {
                Utils.moleUAction = MoleUAction.newBuilder().
                        diffLocAndServerTime(112).isAutoCollectEvent(true).
                        withUActionInfo(UActionInfoVo.newBuilder().phoneModel(android.os.Build.MODEL).MobileDeviceId(DeviceUtils.getUniqueDeviceId()).appVersion(ModuleCore.getInstance().getAppConfig().getAppVersion()).platformAppId(100).type("action").platformAppCode("Italent").eventTimestamp(System.currentTimeMillis()).networkTypeString(NetworkUtil.getNetworkTypeName(this)).pageType("native")
                                .build()).build();
            }

            // The enter event is filled on the object cloneUActionInfo returns. Tenant and user
            // ids are also written into the client's own getuActionInfo(), which dealAutoCollect
            // later fills for click events.
            UActionInfoVo uActionInfo = Utils.moleUAction.cloneUActionInfo();
            uActionInfo.bsTenantId = tenantId;
            uActionInfo.bsUserId = userId;
            Utils.moleUAction.isAutoCollectEvent = true;
            uActionInfo.networkTypeString = NetworkUtil.getNetworkTypeName(this);
            uActionInfo.pageTitle = getPageTitle();
            uActionInfo.eventType = "enter";
            // pageUrl comes from Utils.getCurrentActivity(). pageTitle is "" unless a subclass
            // overrides getPageTitle.
            uActionInfo.pageUrl = Utils.getCurrentActivity().getComponentName().getClassName();
            uActionInfo.appVersion = ModuleCore.getInstance().getAppConfig().getAppVersion();
            uActionInfo.eventTimestamp = System.currentTimeMillis();


            Utils.moleUAction.getuActionInfo().bsTenantId = tenantId;
            Utils.moleUAction.getuActionInfo().bsUserId = userId;
            this.setBaseMoleUAction(Utils.moleUAction);

            // The enter event is sent only when ModuleCore holds a non-empty token and the stored
            // "isTenantConfigured" flag is true; otherwise it is built and dropped.
            if(!TextUtils.isEmpty(ModuleCore.getInstance().getToken()) && MMKVUtils.getBoolean("isTenantConfigured")) {
                Utils.moleUAction.submitMoleUActionInfo(this, JSON.toJSONString(uActionInfo));
            }

        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        // The theme mode is applied outside the try blocks, so it runs even when language or
        // analytics setup failed.
        View view = getWindow().getDecorView();
        ThemeColorUtils.setThemeMode(view, ThemeColorUtils.IsBlackMode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes this activity off the shared list, so closeAllActivity no longer reaches it.
        activities.remove(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 强制关闭输入法
     */
    public void closeSoftKeyBoard() {
        // peekDecorView gives null when no decor view exists yet, and then nothing is hidden.
        // Otherwise the keyboard tied to the window token is hidden.
        try {
            View view = this.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void toast(int resId){
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    protected void toast(String text){
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 处理自动埋点
     */
    private void dealAutoCollect(MotionEvent ev){
        //最终获取到的点击的节点view
        //点击的view的层次结构树，格式：包名.Activity名.RelativeLayout[1].LinearLayout[0].LinearLayout[1]
        ClickView clickView = new ClickView(rootView,rootViewTree);
        //最终返回的点击的view和事件
        clickView = searchClickView(clickView,ev,0);
        // The search returns the view that searchClickView picks under the touch, or null when the
        // touch misses everything or lands in an ignored view or a list view.
        String eventTypeName = "";//点击的控件名称
        if(clickView != null && clickView.view != null){ //点击到的的view

            View clickTargetView = clickView.view;

            //1.基本类控件：TextView
            if(clickTargetView instanceof TextView){
                //1)取显示内容  2)根据Tag取标签值  3)取内容描述
                try {
                    // For a TextView the shown text wins. The tag is used only when the text is
                    // empty, and the content description only when both are empty: text "Save"
                    // with tag "btn" gives "Save", and empty text with tag "btn" gives "btn". A
                    // non-String tag fails the cast and the name becomes "".
                    TextView textView = (TextView) clickTargetView;
                    CharSequence textContent = textView.getText();
                    eventTypeName = (String) clickTargetView.getTag();//先取标签值，有显示内容时以显示内容为准
                    if(!TextUtils.isEmpty(textContent)){
                        eventTypeName = textContent.toString();
                    }else if(TextUtils.isEmpty(eventTypeName)){
                        if (clickTargetView.getContentDescription() != null) {
                            eventTypeName = clickTargetView.getContentDescription().toString();
                        }else{
                            eventTypeName = "";
                        }
                    }
                } catch (Exception e) {
                    eventTypeName = "";
                    Log.w("uaction",e.getMessage());
                }
            }
            //2.图标类控件：ImageView
            else if(clickTargetView instanceof ImageView){
                // For an ImageView only the content description counts; without one the name stays
                // "".
                try {
                    if (clickTargetView.getContentDescription() != null) {
                        eventTypeName = clickTargetView.getContentDescription().toString();
                        if(TextUtils.isEmpty(eventTypeName)){
                            eventTypeName = "";
                        }
                    }
                } catch (Exception e) {
                    eventTypeName = "";
                    Log.w("uaction",e.getMessage());
                }
            }
            //3.组合类控件
            else if(clickTargetView instanceof ViewGroup){
                // The tag is read first and the content description only if the tag is empty. This
                // cast is outside a try, so a non-String tag throws out of dealAutoCollect into
                // the catch in dispatchTouchEvent, and no click is sent.
                eventTypeName = (String) clickTargetView.getTag();
                //如果没有标签
                if(TextUtils.isEmpty(eventTypeName)){
                    try {
                        if (clickTargetView.getContentDescription() != null) {
                            eventTypeName = clickTargetView.getContentDescription().toString();
                        }else{
                            eventTypeName = "";
                        }
                    } catch (Exception e) {
                        eventTypeName = "";
                        Log.w("uaction",e.getMessage());
                    }
                }
            }
            //4.其他非组合控件
            else{
                //没有内容描述时返回空字符串
                eventTypeName = "";
                // Any other view is named by its content description alone, or "" without one.
                try {
                    if (clickTargetView.getContentDescription() != null) {
                        eventTypeName = clickTargetView.getContentDescription().toString();
                    }
                } catch (Exception e) {
                    eventTypeName = "";
                    Log.w("uaction",e.getMessage());
                }
            }

            //跳过WebView中的点击
            if(baseMoleUAction != null && !clickView.viewTree.contains("WebView")){
                //设置事件属性并上传
                try {
                    // The click fields are written into the client's shared info object and stay
                    // there for later events. Any path containing "WebView" is skipped. The JSON
                    // is sent only when "isTenantConfigured" is true; unlike the enter event, no
                    // token is checked.
                    baseMoleUAction.getuActionInfo().eventType = "click";//固定
                    baseMoleUAction.getuActionInfo().eventTypeName = eventTypeName;//点击的控件名称
                    baseMoleUAction.getuActionInfo().eventNodeContent = clickView.viewTree;//点击的view的层次结构树
                    baseMoleUAction.getuActionInfo().eventTimestamp = System.currentTimeMillis();//点击时间
                    baseMoleUAction.getuActionInfo().extJson = "";//固定
                    String jsonStr = JSON.toJSONString(baseMoleUAction.getuActionInfo());
                    Log.i("uaction", jsonStr);
                    if (MMKVUtils.getBoolean("isTenantConfigured")) {
                        baseMoleUAction.submitMoleUActionInfo(this, jsonStr);
                    }
                } catch (Exception e) {
                    Log.w("uaction",e.getMessage());
                }
            }
        }

    }

    /**
     * 查询点击的view、level、viewTree，深度遍历
     */
    private ClickView searchClickView(ClickView viewStruture,MotionEvent event,int childIndex){
        // Depth-first search over one shared ClickView. The tree, level and filter count are saved
        // first so that a miss can restore them at the end.
        ClickView clickView = null;
        View view = viewStruture.view;
        String viewTree = viewStruture.viewTree;
        int level = viewStruture.level;
        int filterLevelCount = viewStruture.filterLevelCount;
        // A view that is not visible or does not contain the touch gives null right away, so its
        // whole subtree is skipped.
        if(isInView(view,event)){
            viewStruture.level++;//级别(层次)
            //第二层不是LinearLayout时多过滤一层
            if(viewStruture.level==2 && !"LinearLayout".equals(view.getClass().getSimpleName())){
                viewStruture.filterLevelCount++;
            }
            //层次树中不计算被过滤的层次
            if(viewStruture.level > viewStruture.filterLevelCount){
                // Each written step is the simple class name and the child index, so a path grows
                // like "….FrameLayout[0].TextView[2]".
                viewStruture.viewTree += "."+view.getClass().getSimpleName()+"["+childIndex+"]";
            }

            //1.控件被标记为大数据控件，获取标签文本
            if(view.getTag() != null){
                // Tags are checked in this order. "bigData_" drops the view and its subtree.
                // "bigdata" returns this view without looking at its children: for
                // "bigdata_ignoreSubmit", which also starts with "bigdata_ignore", specifyTag
                // becomes "Submit". Any other tag falls through to the same handling as untagged
                // views.
                String tag = view.getTag().toString();
                //1）被标签排除在外的控件直接忽略
                if(tag.startsWith(bigDataIngorePrefix)){
                    clickView = null;
                }
                //2）被标签修饰的单独处理
                else if(tag.startsWith(bigDataPrefix)){ //以bigdata开头
                    if(tag.startsWith(bigDataEventPrefix)){ //以bigdata_ignore开头 证明是需要指定事件砍点
                        // replace removes every occurrence of the prefix, not only the leading
                        // one.
                        String specifyEventName = tag.replace(bigDataEventPrefix,""); //指定事件名称
                        viewStruture.specifyTag = specifyEventName;
                    }
                    clickView = viewStruture;
                }
                //3）其他标签默认处理
                else if(view instanceof ViewGroup){
                    if(view instanceof AbsListView){
                        //忽略AbsListView（ListView、GridView等）
                        clickView = null;
                    }else {
                        ViewGroup viewGroup = (ViewGroup) view;
                        int childs = viewGroup.getChildCount();
                        //没有子控件时返回自身
                        if(childs==0){
                            clickView = viewStruture;
                        }else{
                            // Children are tried last to first because later children draw on top.
                            // One ClickView is shared by the whole search: each try overwrites its
                            // view, and a child that contains the touch adds to level and viewTree.
                            // A null result takes those back and moves on to the next sibling below.
                            for(int i=childs-1;i>=0;i--){ //倒序遍历，上层叠加的控件优先
                                viewStruture.view = viewGroup.getChildAt(i);
                                clickView = searchClickView(viewStruture,event,i); //递归
                                if(clickView!=null)
                                    break;//一旦获取到马上跳出递归
                            }
                        }


                    }
                }else{
                    // A tagged view that is not a group is the hit.
                    clickView = viewStruture;
                }
            }
            //2.控件未被标记为大数据控件
            else if(view instanceof ViewGroup){
                if(view instanceof AbsListView){
                    //忽略AbsListView（ListView、GridView等）
                    clickView = null;
                }else {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int childs = viewGroup.getChildCount();
                    //没有子控件时返回自身
                    if(childs==0){
                        clickView = viewStruture;
                    }else{
                        // Same sibling order and rollback as in the tagged branch above.
                        for(int i=childs-1;i>=0;i--){ //倒序遍历，上层叠加的控件优先
                            viewStruture.view = viewGroup.getChildAt(i);
                            clickView = searchClickView(viewStruture,event,i); //递归
                            if(clickView!=null)
                                break;//一旦获取到马上跳出递归
                        }
                    }
                }
            }else{
                // A visible leaf view that contains the touch is the hit.
                clickView = viewStruture;
            }
        }

        // A miss takes back what this view added, so the next sibling starts from the parent.
        if(clickView == null){
            viewStruture.viewTree = viewTree;
            viewStruture.level = level;
            viewStruture.filterLevelCount = filterLevelCount;
        }
        return clickView;
    }

    /**
     * 判断触摸点是否在view的屏幕区域内
     */
    private boolean isInView(View view,MotionEvent event){
        // Compares raw screen coordinates with the view's on-screen box, using strict bounds, so
        // edge pixels fall outside. A view at left 100 with width 50 accepts x from 101 to 149,
        // after the float x is cut to an int.
        boolean isIn = false;
        if((view == null) || view.getVisibility() != View.VISIBLE){
            return isIn;
        }
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        int left = pos[0]; //Left
        int top = pos[1];//top
        int width = view.getWidth(); //Width
        int heigth = view.getHeight();//Height
        if (x > left && x <left + width && y > top
                && y < top + heigth) {
            isIn = true;
        }
        return isIn;
    }

    /**
     * 设置多语言
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the new base context in the stored language before the superclass attaches it, so
        // resources loaded later use that language.
        try {
             String type = LangUtils.getAppLangType(newBase);

            Context langContext = LangUtils.getAttachBaseContext(newBase, type);

            Log.i("MultiLanguageTextView", "BaseActivity 当前语言设置 ： " + LangUtils.getAppLangType(newBase));

            super.attachBaseContext(langContext);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Default title for the enter event; subclasses override it.
     */
    public String getPageTitle() {
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Hands each result to every fragment of the support fragment manager, and through
            // handleResult to all their nested child fragments.
            super.onActivityResult(requestCode, resultCode, data);
    //the callbacks will be pass to all fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            for (int index = 0; index < fragmentManager.getFragments().size(); index++) {
                Fragment frag = fragmentManager.getFragments().get(index);
                if (frag == null) {
                    Log.w(TAG, "Activity result no fragment exists for index: 0x" + Integer.toHexString(requestCode));
                } else {
                    handleResult(frag, requestCode, resultCode, data);
                }
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * here we recursively search all fragments
     */
    private void handleResult(Fragment frag, int requestCode, int resultCode, Intent data) {
        // The fragment gets the result before its children, depth-first, so a parent sees it
        // before any nested fragment.
        frag.onActivityResult(requestCode, resultCode, data);
        List<Fragment> frags = frag.getChildFragmentManager().getFragments();
        if (null != frags) {
            for (Fragment childFrag : frags) {
                if (childFrag != null) {
                    handleResult(childFrag, requestCode, resultCode, data);
                }
            }
        }
        if (frags == null) {
            Log.e(TAG,"ABaseActivity.handleResult childFragment is null");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears two stored values before normal handling: one boolean key is set to
        // false and "redpaper_count" is removed. super still decides what back does.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            MMKVUtils.putBoolean("hidden_redpaperd6da83",false);
            MMKVUtils.remove("redpaper_count");
        }

        return super.onKeyDown(keyCode, event);
    }

}
