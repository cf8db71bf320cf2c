/*
 * Fills a caller-supplied route map and interceptor list with fixed entries. Each route path, of
 * the form /group/Name, is mapped to a fully qualified class name, and each interceptor is given
 * as a class name. Nothing is resolved or checked here; the strings are only stored, so a typo in
 * a target shows up only when that route is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.List;
import java.util.Map;

/**
 * The app's route table, in place of the one arouter-compiler would generate from @Route and
 * @Interceptor. ARouter's LogisticsCenter loads this class by name at init. Targets are class names,
 * resolved only when a route is used, so a page that is not built yet means "no route matched".
 */
public class ARouter$$Root$$app implements IRouteRoot {
    /**
     * Package prefix shared by most targets below. Each entry appends the rest of the class name,
     * so "engine.window.WebPageFragment" becomes this prefix followed by that text.
     */
    private static final String H = "com.belrivik.hybrid.platform.";

    @Override
    public void loadInto(Map<String, String> routes, List<String> interceptors) {
        // Paths are the names callers navigate by and need not match the class name:
        // /task/TaskListActivity, for instance, points at plan.activity.TaskMainActivity. Because
        // Map.put replaces, a repeated path would keep only its last target.
        routes.put("/web/WebActivity", H + "engine.window.activity.WebActivity");
        routes.put("/web/DialogWebActivity", H + "engine.window.activity.WebDialogActivity");
        routes.put("/webview/WebPageFragment", H + "engine.window.WebPageFragment");
        routes.put("/webview/DialogPageFragment", H + "engine.window.DialogPageFragment");
        routes.put("/staff/StaffActivity", H + "staff.activity.StaffActivity");
        routes.put("/staff/StaffSearchActivity", H + "staff.search.StaffSearchActivity");
        routes.put("/staff/OrganizationaStructureActivity", H + "staff.structure.OrganizationaStructureActivity");
        routes.put("/staff/StaffDepartmentActivity", H + "staff.department.StaffDepartmentActivity");
        routes.put("/sign/SignHomeActivity", H + "signin.home.SignHomeActivity");
        routes.put("/sign/SignMapActivity", H + "signin.map.SignMapActivity");
        routes.put("/sign/LocationPOISearchActivity", H + "signin.map.search.LocationPoiSearchActivity");
        routes.put("/sign/MyFootPrintActivity", H + "signin.footprint.MyFootPrintActivity");
        routes.put("/sign/TeamFootPrintActivity", H + "signin.footprint.TeamFootPrintActivity");
        routes.put("/chooseStaff/ChooseStaffActivity", "com.belrivik.hyibrid.platform.colleague.ChooseStaffActivity");
        routes.put("/openImagePicker/PhotoHeadActivity", H + "core.component.photopick.PhotoHeadActivity");
        routes.put("/openImagePicker/PhotoPickerActivity", H + "core.component.photopick.PhotoPickerActivity");
        routes.put("/openImagePicker/TakePhotoActivity", H + "core.component.photopick.TakePhotoActivity");
        routes.put("/robot/RobotActivity", H + "robot.RobotActivity");
        routes.put("/common/PreviewFaceActivity", H + "signin.face.FacePreviewActivity");
        routes.put("/attach/PerviewImageActivity", H + "signin.imagepage.ImagePagerActivity");
        routes.put("/work/WorkListActivity", H + "work.ui.WorkListActivity");
        routes.put("/work/WorkDetailActivity", H + "work.ui.ProjectInfoActivity");
        routes.put("/task/TaskListActivity", H + "plan.activity.TaskMainActivity");
        routes.put("/task/TaskDetailActivity", H + "plan.activity.TaskDetailActivity");
        routes.put("/task/TaskCreatorActivity", H + "plan.activity.NewAddPlanActivity");
        routes.put("/daily/DailyHomeActivity", H + "daily.ui.DailyNewsMajordomoActivity");
        routes.put("/daily/DailyDetailActivity", H + "daily.ui.DailyDetailActivity");
        routes.put("/daily/DailyEditActivity", H + "daily.ui.DailyEditorActivity");
        routes.put("/plan/PlanTableActivity", H + "plan.activity.NewPlanActivity");
        routes.put("/plan/PlanEvaluateActivity", H + "plan.activity.NewEvaluatePlanActivity");
        routes.put("/plan/TodayPlanActivity", H + "plan.activity.TodayPlanActivity");

        // Interceptors are added in this order, after all routes. Each call appends, so calling
        // loadInto twice on the same list would add each interceptor twice.
        interceptors.add(H + "core.router.BsmARouterInterceptor");
        interceptors.add(H + "core.router.TransitionInterceptor");
    }
}
