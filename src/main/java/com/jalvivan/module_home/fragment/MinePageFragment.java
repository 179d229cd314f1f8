/*
 * The "mine" tab is a menu of rows, each of which opens a screen, opens a web page or triggers an
 * action. initView wires all row listeners and then records which app-store apps are installed.
 * The store row reads that list when it is clicked: if the list holds entries, it opens a bottom
 * sheet of stores, and picking a store opens this app's detail page in that store. The privacy row
 * either hands off to a listener or opens a web page, depending on a flag read from
 * PrivacyDialogConfig. The version row asks the view model for the app version. No network data is
 * requested when the page loads.
 */
package com.jalvivan.module_home.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.AboutActivity;
import com.jalvivan.module_home.activity.HelpActivity;
import com.jalvivan.module_home.activity.MeCollectActivity;
import com.jalvivan.module_home.activity.ReadActivity;
import com.jalvivan.module_home.adapter.GwhpPopupwindowAdapter;
import com.jalvivan.module_home.bean.MarketPkgsBean;
import com.jalvivan.module_home.databinding.FragmentMinePageBinding;
import com.jalvivan.module_home.model.MinePageModel;
import com.jalvivan.module_home.util.CommUtils;
import com.jalvivan.module_home.util.NoScrollGridView;
import com.wellemex.libcore.base.BaseRequestDataFragment;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;

import java.util.ArrayList;

/**
 * 我的
 */
@CreateViewModel(MinePageModel.class)
public class MinePageFragment extends BaseRequestDataFragment<MinePageModel, FragmentMinePageBinding> {

    private static final String TAG = "MinePageFragment";
    /**
     * Both values are read once, when the fragment object is constructed, each from its own new
     * PrivacyDialogConfig instance. Changes made to the config after that point are not seen here.
     */
    String getUserAgreement = new PrivacyDialogConfig().getUserAgreement();
    Boolean getCustomJump = new PrivacyDialogConfig().getCustomJump();


    private PrivacyDialogConfig.PrivacyDialogListener privacyDialogListener;
    /**
     * This list is null until initView runs, which is why the store row checks it for null as well
     * as for emptiness.
     */
    private ArrayList<MarketPkgsBean> installedMarketPkgs;

    @Override
    public void initView() {
        super.initView();
        // The listeners are wired before installedMarketPkgs is filled. This works because the
        // store listener reads the field when it is clicked, not when it is registered.
        onClick();
        ImmersionBar.with(mActivity).statusBarDarkFont(true).init();
        installedMarketPkgs = CommUtils.getInstalledMarketPkgs(getActivity());

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    @Override
    protected Object getPageManagerView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    private void onClick() {
        mBinding.linearLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MeCollectActivity.class);
                startActivity(intent);
            }
        });

        mBinding.linearLayoutYdjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ReadActivity.class);
                startActivity(intent);
            }
        });


        mBinding.linearLayoutSghp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When custom jump is on, the click is handed to privacyDialogListener, and it
                // does nothing if no listener is set. Otherwise the privacy page opens using the
                // URL stored under "KEY_PRIVACY".
                if (getCustomJump) {
                    if (privacyDialogListener != null) {
                        privacyDialogListener.clickPrivacyText();
                    }
                } else {
                    PrivacyV2WebActivity.start(getActivity(), "隐私政策",
                            MmkvUtils.get("KEY_PRIVACY", ""));
                }
            }
        });
        mBinding.linearLayoutLxkf.setOnClickListener(view -> {
            // The store picker opens only when at least one store app was found; with none found,
            // a short toast is shown instead.
            if (installedMarketPkgs != null && installedMarketPkgs.size() > 0) {
                showSelectDialog();
            } else {
                Toast.makeText(getContext(), "暂未安装应用市场", Toast.LENGTH_SHORT).show();
            }
        });
        mBinding.linearLayoutGywm.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), HelpActivity.class);
            startActivity(intent);
        });
        mBinding.linearLayoutYhxy.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), AboutActivity.class);
            startActivity(intent);
        });
        mBinding.linearLayoutJcgx.setOnClickListener(view -> {
            // This uses the user-agreement URL captured when the fragment was constructed.
            PrivacyV2WebActivity.start(getActivity(), "用户协议",
                    getUserAgreement);

        });
        mBinding.linearLayoutJcgxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the version row sends a version request through MinePageModel.
                mViewModel.getAppVersion();
            }
        });
    }

    /**
     * Fills a non-scrolling grid with the installed stores and shows it in an AlertDialog that
     * closes when the user taps outside it. The window is then given a transparent background, the
     * popupAnimation style, bottom gravity and the full display width, so it appears as a sheet
     * along the bottom of the screen.
     */
    private void showSelectDialog() {
        View vi = View.inflate(mActivity, R.layout.gwhp_popupwindow, null);
        NoScrollGridView gv = vi.findViewById(R.id.grid_view);
        gv.setAdapter(new GwhpPopupwindowAdapter(mActivity, installedMarketPkgs));


        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(vi);
        //记得要设置setView
        final AlertDialog dialog = builder.create();//创建对话框
        dialog.setCanceledOnTouchOutside(true); //点击对话框外，自动消失
        dialog.show();

        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        lp.gravity = Gravity.BOTTOM;
        lp.width = d.getWidth(); // 宽度
        dialog.getWindow().setAttributes(lp);

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid adapter was built from installedMarketPkgs, so the click position
                // indexes that list directly. The chosen store is asked to show the detail page
                // for this app's own package name, and the dialog is dismissed afterwards.
                MarketPkgsBean marketPkgsBean = installedMarketPkgs.get(position);
                //访问所选应用市场中本应用的详情界面
                CommUtils.launchAppDetail(mActivity, CommUtils.getApkPkgName(getActivity()), marketPkgsBean.getPkgName());
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestNetData() {

    }
}
