/*
 * Wraps the nearby-activity list; the getter returns the held list reference, or null when the
 * field was never set.
 */
package com.quaviren.dldp.entity.homenearbyactivity;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 附近活动
 */
public class HomeNearbyActivityVo extends BABaseVo {
    private List<ActivityNearbyList> activity_list;

    public List<ActivityNearbyList> getActivity_list() {
        return activity_list;
    }
}
