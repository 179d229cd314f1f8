package com.jalvivan.libbasecoreui.constants;

/**
 * Keys of the values kept in the settings store.
 */
public class ConfigConstants {
    public enum MMKVKEY {
        /** true once the user has agreed to the privacy dialog */
        privacyDialogIsShow
    }
}
