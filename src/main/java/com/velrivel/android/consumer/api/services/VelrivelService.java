package com.velrivel.android.consumer.api.services;

import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.model.error.ResponseError;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VelrivelService {

    /**
     * Runs the call in the background and answers on the main thread; any failure arrives as a
     * ResponseError.
     */
    public static <T> Subscription service(Observable<T> observable, Action1<T> onSuccess, Action1<ResponseError> onError) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, throwable -> onError.call(AlertDialogs.throwableToResponseError(throwable)));
    }
}
