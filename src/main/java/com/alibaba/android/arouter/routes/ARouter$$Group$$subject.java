/*
 * Adds the one "subject" activity route, SubjectH5Act, to the caller's map; the subject root entry
 * names this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetro.subject.activity.SubjectH5Act;

import java.util.Map;

public class ARouter$$Group$$subject implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its case, the stored path is lowercased, and no parameters are declared.
    atlas.put("/subject/activity/SubjectH5Act", RouteMeta.build(RouteType.ACTIVITY, SubjectH5Act.class, "/subject/activity/subjecth5act", "subject", null, -1, Integer.MIN_VALUE));
  }
}
