package com.qy.common.util;

import android.text.TextUtils;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Transformers for requests: work on io, results on the main thread, and the stream ends when
 * the screen pushes DESTROY.
 */
public class RxUtil {

    public enum LifeEvent {
        CREATE,
        DESTROY
    }

    /**
     * Unwraps data when code is "200"; any other code fails the stream with
     * ResponeThrowable(code, msg). Null data is passed on as a plain Object, because RxJava
     * forbids null items.
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> io_main(final BehaviorSubject<LifeEvent> lifeSubject) {
        return upstream -> upstream
                .flatMap(RxUtil::<T>unwrap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(lifeSubject.filter(event -> event == LifeEvent.DESTROY));
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> io_mainWithoutLife() {
        return upstream -> upstream
                .flatMap(RxUtil::<T>unwrap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Threading and lifecycle only; the item is passed on as it came.
     */
    public static <T> ObservableTransformer<T, T> observerToMain(final BehaviorSubject<LifeEvent> lifeSubject) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(lifeSubject.filter(event -> event == LifeEvent.DESTROY));
    }

    @SuppressWarnings("unchecked")
    private static <T> Observable<T> unwrap(HttpResult<T> result) {
        // a reply that a screen rebuilds itself (new HttpResult with only data) has no code
        if (result.getCode() == null || TextUtils.equals(result.getCode(), "200")) {
            T data = result.getData();
            return Observable.just(data != null ? data : (T) new Object());
        }
        int code;
        try {
            code = Integer.parseInt(result.getCode());
        } catch (NumberFormatException e) {
            code = -1;
        }
        return Observable.error(new ExceptionHandle.ResponeThrowable(code, result.getMsg()));
    }
}
