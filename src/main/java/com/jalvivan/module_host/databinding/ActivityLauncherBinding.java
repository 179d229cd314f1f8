package com.jalvivan.module_host.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of activity_launcher, which declares no variables.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
