package com.jalvivan.module_home.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.jalvivan.module_home.bean.MarketPkgsBean;

import java.util.ArrayList;

/**
 * App-market helpers: which known markets are installed, and opening this app's page in one.
 */
public class CommUtils {
    /**
     * Known markets: package and the name the grid shows.
     */
    private static final String[][] MARKETS = {
            {"com.huawei.appmarket", "华为应用市场"},
            {"com.xiaomi.market", "小米应用商店"},
            {"com.heytap.market", "OPPO软件商店"},
            {"com.oppo.market", "OPPO软件商店"},
            {"com.bbk.appstore", "vivo应用商店"},
            {"com.tencent.android.qqdownloader", "应用宝"},
            {"com.qihoo.appstore", "360手机助手"},
            {"com.baidu.appsearch", "百度手机助手"},
            {"com.meizu.mstore", "魅族应用商店"},
    };

    public static ArrayList<MarketPkgsBean> getInstalledMarketPkgs(Context context) {
        ArrayList<MarketPkgsBean> pkgs = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // Probes each table entry in order; a NameNotFoundException means that market is absent
        // and it is skipped, so the list may be empty, and two packages sharing one shown name
        // both appear when both are installed.
        for (String[] market : MARKETS) {
            try {
                ApplicationInfo info = pm.getApplicationInfo(market[0], 0);
                // The icon is loaded from the installed app's info, so each bean carries a
                // drawable ready to show.
                pkgs.add(new MarketPkgsBean(market[0], market[1], pm.getApplicationIcon(info)));
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return pkgs;
    }

    /**
     * Opens appPkg's details page in the market marketPkg (any market when marketPkg is empty).
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getApkPkgName(Context context) {
        return context.getPackageName();
    }
}
