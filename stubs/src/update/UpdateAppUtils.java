package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import model.UiConfig;
import model.UpdateConfig;

/**
 * Stand-in for the app update library: update() shows, over the screen in front, a dialog made
 * from the custom layout. btn_update_sure hands the apk url to Android's DownloadManager;
 * btn_update_cancel closes the dialog and is hidden when the update is forced.
 */
public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private String apkUrl;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public void update() {
        Activity activity = ActivityUtils.getTopActivity();
        // Unlike the library, uiType is never read: the dialog always comes from customLayoutId.
        View view = View.inflate(activity, uiConfig.getCustomLayoutId(), null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view)
                .setCancelable(!updateConfig.getForce()).create();
        int cancelId = activity.getResources().getIdentifier("btn_update_cancel", "id", activity.getPackageName());
        int sureId = activity.getResources().getIdentifier("btn_update_sure", "id", activity.getPackageName());
        View cancel = view.findViewById(cancelId);
        cancel.setVisibility(updateConfig.getForce() ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dialog.dismiss());
        view.findViewById(sureId).setOnClickListener(v -> {
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(new DownloadManager.Request(Uri.parse(apkUrl)));
            if (!updateConfig.getForce()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
