package com.jalvivan.libbasecoreui.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The plain AppCompat base of this module's screens.
 */
public class BaseActivity extends AppCompatActivity {
}
