/*
 * Registers every route of group "app" into the map ARouter passes in, keyed by path, so a
 * navigation to any of these paths resolves to an activity class plus the extras that activity's
 * injected fields read. ARouter fills this map only when the group is first needed, after
 * ARouter$$Root$$app has named this class. The class keeps no state of its own. Each call writes
 * the same seventeen entries, so a second call just overwrites them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quaviren.dldp.activity.ADActivity;
import com.quaviren.dldp.activity.ActivActivity;
import com.quaviren.dldp.activity.AutoCashInfoActivity;
import com.quaviren.dldp.activity.CommentActivity;
import com.quaviren.dldp.activity.GoodsCollectActivity;
import com.quaviren.dldp.activity.JFDetailActivity;
import com.quaviren.dldp.activity.JFShopActivity;
import com.quaviren.dldp.activity.LiveCodeActivity;
import com.quaviren.dldp.activity.MineYuyueActivity;
import com.quaviren.dldp.activity.MyGroupActivity;
import com.quaviren.dldp.activity.SelectMDActivity;
import com.quaviren.dldp.activity.ShopProductActivity;
import com.quaviren.dldp.activity.SubscribeListActivity;
import com.quaviren.dldp.activity.TheWinningDetailAct;
import com.quaviren.dldp.activity.ZcLikeActivity;
import com.quaviren.dldp.activity.ZcUserHomeActivity;
import com.quaviren.dldp.activity.zcvedio.ZcVedioActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group "app" (paths of ARouterConstants) in the form ARouter's compiler writes them:
 * path, target, and the extras its @Autowired fields read with their TypeKind (3 int, 8 String,
 * 9 Serializable). */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta.build call takes the route type, the destination class, the path, the group
    // and a map from extra name to type. It also takes -1 as the priority and Integer.MIN_VALUE as
    // the extra flags, and these two values are the same on every line here. The map is null when
    // the target has no injected extras. Where a map is present, it is an anonymous HashMap
    // subclass filled in its initializer, so ADActivity's "config" extra is typed as Serializable.
    atlas.put("/app/ADActivity", RouteMeta.build(RouteType.ACTIVITY, ADActivity.class, "/app/adactivity", "app", new java.util.HashMap<String, Integer>(){{put("config", 9); }}, -1, -2147483648));
    atlas.put("/app/ActivActivity", RouteMeta.build(RouteType.ACTIVITY, ActivActivity.class, "/app/activactivity", "app", null, -1, -2147483648));
    atlas.put("/app/GoodsCollectActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsCollectActivity.class, "/app/goodscollectactivity", "app", null, -1, -2147483648));
    atlas.put("/app/JFDetailActivity", RouteMeta.build(RouteType.ACTIVITY, JFDetailActivity.class, "/app/jfdetailactivity", "app", null, -1, -2147483648));
    // The keys of the first seven routes keep their capitals, while the path stored inside
    // RouteMeta is lowercase. Lookup goes by the map key, so a caller must use the key's exact
    // spelling, for example "/app/JFShopActivity".
    atlas.put("/app/JFShopActivity", RouteMeta.build(RouteType.ACTIVITY, JFShopActivity.class, "/app/jfshopactivity", "app", new java.util.HashMap<String, Integer>(){{put("field_id", 8); put("field_type", 8); }}, -1, -2147483648));
    atlas.put("/app/MyGroupActivity", RouteMeta.build(RouteType.ACTIVITY, MyGroupActivity.class, "/app/mygroupactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ShopProductActivity", RouteMeta.build(RouteType.ACTIVITY, ShopProductActivity.class, "/app/shopproductactivity", "app", null, -1, -2147483648));
    atlas.put("/app/autocashinfoactivity", RouteMeta.build(RouteType.ACTIVITY, AutoCashInfoActivity.class, "/app/autocashinfoactivity", "app", null, -1, -2147483648));
    // Both extras here are typed as String. This matches CommentActivity, which reads
    // comment_total with getStringExtra and parses the number itself.
    atlas.put("/app/commentactivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/app/commentactivity", "app", new java.util.HashMap<String, Integer>(){{put("society_id", 8); put("comment_total", 8); }}, -1, -2147483648));
    atlas.put("/app/livecodeactivity", RouteMeta.build(RouteType.ACTIVITY, LiveCodeActivity.class, "/app/livecodeactivity", "app", new java.util.HashMap<String, Integer>(){{put("live_id", 8); put("cover_img", 8); }}, -1, -2147483648));
    atlas.put("/app/mineyuyueactivity", RouteMeta.build(RouteType.ACTIVITY, MineYuyueActivity.class, "/app/mineyuyueactivity", "app", null, -1, -2147483648));
    atlas.put("/app/selectmdactivity", RouteMeta.build(RouteType.ACTIVITY, SelectMDActivity.class, "/app/selectmdactivity", "app", null, -1, -2147483648));
    // TYPE is the only extra in this group declared as an int; every other typed extra is a String
    // or a Serializable.
    atlas.put("/app/subscribelistactivity", RouteMeta.build(RouteType.ACTIVITY, SubscribeListActivity.class, "/app/subscribelistactivity", "app", new java.util.HashMap<String, Integer>(){{put("TYPE", 3); }}, -1, -2147483648));
    atlas.put("/app/thewinningdetailact", RouteMeta.build(RouteType.ACTIVITY, TheWinningDetailAct.class, "/app/thewinningdetailact", "app", null, -1, -2147483648));
    atlas.put("/app/zcuserhomeactivity", RouteMeta.build(RouteType.ACTIVITY, ZcUserHomeActivity.class, "/app/zcuserhomeactivity", "app", new java.util.HashMap<String, Integer>(){{put("society_id", 8); put("uid", 8); put("from", 8); }}, -1, -2147483648));
    atlas.put("/app/zclikeactivity", RouteMeta.build(RouteType.ACTIVITY, ZcLikeActivity.class, "/app/zclikeactivity", "app", new java.util.HashMap<String, Integer>(){{put("TID", 8); put("TITLE", 8); }}, -1, -2147483648));
    atlas.put("/app/zcvedioactivity", RouteMeta.build(RouteType.ACTIVITY, ZcVedioActivity.class, "/app/zcvedioactivity", "app", null, -1, -2147483648));
  }
}
