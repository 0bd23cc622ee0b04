/*
 * Tells ARouter which table holds group "app". Only the group's class goes into the map, and
 * ARouter creates it and calls its loadInto the first time a path in that group is navigated to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The app's route root in the form ARouter's compiler writes it: group "app" and its table.
 * ARouter.init finds it by its package. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
  }
}
