package com.wellemex.libdialogfragment.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Gets the key events of a BaseDialogFragment's dialog; returning true consumes the key.
 */
public interface DialogFragmentKeyListener {
    boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
