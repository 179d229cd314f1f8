/*
 * Base observer for requests that subclasses finish by implementing _onNext. onSubscribe keeps the
 * Disposable and may open a modal progress dialog. onComplete and onError close that dialog, and
 * onError also shows the error message in a toast. Cancelling the dialog disposes the
 * subscription, after which neither onComplete nor onError arrives.
 */
package com.jalvivan.lib_net.observer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a request's answer in _onNext; shows a progress dialog while the request runs when
 * asked (cancelling it drops the request), and by default tells the user an error's message.
 */
public abstract class ProgressObserver<T> implements Observer<T> {
    /**
     * Used for the dialog and the toast.
     */
    private final Context context;
    private final boolean showProgress;
    private final boolean cancelable;
    private ProgressDialog progressDialog;
    /**
     * Kept so that the dialog's cancel listener can dispose the request.
     */
    private Disposable disposable;

    public ProgressObserver(Context context, boolean showProgress, boolean cancelable) {
        this.context = context;
        this.showProgress = showProgress;
        this.cancelable = cancelable;
    }

    public ProgressObserver(Context context, boolean showProgress) {
        this(context, showProgress, false);
    }

    public abstract void _onNext(T t);

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // No dialog is shown when the context is an Activity that is already finishing; other
        // contexts pass this check.
        if (showProgress && !(context instanceof Activity && ((Activity) context).isFinishing())) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(cancelable);
            progressDialog.setCanceledOnTouchOutside(false);
            // Runs on back press only when cancelable is true, because touching outside never
            // cancels the dialog.
            progressDialog.setOnCancelListener(dialog -> disposable.dispose());
            progressDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // Leaves the dialog open; it closes on onComplete or onError.
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        // For a non-zero backend code, the message shown is the backend's msg from
        // AndroidObservableCallAdapterFactory.
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    /**
     * Can run more than once or with no dialog at all; each case ends with the field cleared.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
