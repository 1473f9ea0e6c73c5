/*
 * Contract for the course screen: the presenter fetches the course list and the view receives its
 * device entries through updateDevices.
 */
package com.sysato.labremote.ui.common.contract;

import com.sysato.labremote.model.CourseModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface CourseContract
{
    interface View extends BaseMvpContract.View
    {
        void updateDevices(List<CourseModel.CourseDTO.DevicesDTO> devices);
    }

    interface Presenter extends BaseMvpContract.Presenter<CourseContract.View>
    {
        void getCourseList();
    }
}
