/*
 * Shows a static about screen. It inflates its layout and makes the status bar transparent through
 * UITools, then uses ImmersionBar to switch status-bar text and navigation icons to dark, and
 * closes itself when the back image is tapped.
 */
package com.jalvivan.module_home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.util.UITools;

public class AboutActivity extends AppCompatActivity {

    private ImageView imageView;
    private TextView tilite;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        UITools.makeStatusBarTransparent(this);
        UITools.setMIUI(this,true);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
                .init();
        imageView=findViewById(R.id.image_back_guanyu);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing is the only way out offered on screen; nothing is passed back to the
                // caller.
                AboutActivity.this.finish();
            }
        });
    }
}
