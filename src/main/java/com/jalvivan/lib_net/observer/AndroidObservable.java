package com.jalvivan.lib_net.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A request's answer: runs on an io thread, delivers on the main thread and, once tied to a
 * lifecycle owner by with(), stops delivering when that owner is destroyed.
 */
public class AndroidObservable<T> extends Observable<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner lifecycleOwner;

    public AndroidObservable(Observable<T> upstream) {
        this(upstream, null);
    }

    private AndroidObservable(Observable<T> upstream, LifecycleOwner lifecycleOwner) {
        this.upstream = upstream;
        this.lifecycleOwner = lifecycleOwner;
    }

    public AndroidObservable<T> with(LifecycleOwner lifecycleOwner) {
        return new AndroidObservable<>(upstream, lifecycleOwner);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable<T> source = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (lifecycleOwner != null) {
            source = source.takeUntil(destroyed(lifecycleOwner.getLifecycle()));
        }
        source.subscribe(observer);
    }

    /**
     * Emits once when the lifecycle reaches (or already is in) DESTROYED.
     */
    private static Observable<Lifecycle.Event> destroyed(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }
}
