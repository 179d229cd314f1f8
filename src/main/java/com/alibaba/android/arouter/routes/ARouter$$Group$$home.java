/*
 * Registers the "home" route group's three fragment screens in ARouter's route table, each keyed
 * by its path and pointing at its fragment class. ARouter calls loadInto with the table; each put
 * adds one entry, and a key already present would be replaced. Each map key keeps its upper-case
 * form, while the path stored in its RouteMeta is the same text in lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_home.fragment.NewsPageFragment;

import java.util.Map;

/**
 * ARouter's group "home": the three tab fragments of module_home.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Called with the route table for this group; it only adds entries and reads nothing from the
   * map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/route/HOME_PAGE", RouteMeta.build(RouteType.FRAGMENT, HomePageFragment.class, "/home/route/home_page", "home", null, -1, -2147483648));
    atlas.put("/home/route/NEWS_PAGE", RouteMeta.build(RouteType.FRAGMENT, NewsPageFragment.class, "/home/route/news_page", "home", null, -1, -2147483648));
    atlas.put("/home/route/MINE_PAGE", RouteMeta.build(RouteType.FRAGMENT, MinePageFragment.class, "/home/route/mine_page", "home", null, -1, -2147483648));
  }
}
