/*
 * Defines how a department and staff browsing screen is split into a presenter and a view. The
 * presenter takes item clicks and load requests by department id. The view receives department
 * lists, staff lists or a single department, and shows or hides a loading indicator.
 */
package com.belrivik.hybrid.platform.staff.contract;

import com.belrivik.hybrid.platform.staff.bean.StaffDepartmentTemp;

import java.util.List;

public interface StaffDepartmentContract {
    interface View {
        void refreshDepartment(List<StaffDepartmentTemp> datas);

        void showLoading();

        void hiddenLoading();

        void refreshDepartmentStaff(List<StaffDepartmentTemp> datas);

        void refreshDepartmentStaff(StaffDepartmentTemp department);
    }

    interface Presenter {
        void onItemClick(StaffDepartmentTemp department);

        void loadDepartmentData();

        void loadSubDepartments(int departmentId);

        void loadSubDepartmentsStaff(int departmentId);

        void onDestroyView();
    }
}
