/*
 * Zips two, three or five Observables into one ZipResult whose numbered fields hold each call's
 * emission in argument order, then delivers it on the Android main thread. Each source is
 * subscribed on the io scheduler so the calls can run at the same time. run() also subscribes the
 * zipped stream on io before switching to the main thread. An error from any source ends the zip
 * and goes to onError, and the returned Subscription lets the caller unsubscribe.
 */
package com.velrivel.android.consumer.api;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Runs several calls together and answers once, on the main thread, when all have emitted.
 */
public class NetworkRequest {

    /** The zipped results, in the order of the calls. */
    public static class ZipResult {
        /**
         * Fields beyond the number of zipped calls stay null, e.g. object3 to object5 after
         * asyncZipTaskForTwo; callers cast each one to its call's type.
         */
        public Object object1, object2, object3, object4, object5;
    }

    private static Subscription run(Observable<ZipResult> zip, Action1<ZipResult> onSuccess, Action1<Throwable> onError) {
        return zip.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static Subscription asyncZipTaskForTwo(Observable<?> first, Observable<?> second, Action1<ZipResult> onSuccess, Action1<Throwable> onError) {
        // zip pairs emissions by position, so when each call emits one response the success
        // callback runs once with both.
        return run(Observable.zip(first.subscribeOn(Schedulers.io()), second.subscribeOn(Schedulers.io()), (a, b) -> {
            ZipResult result = new ZipResult();
            result.object1 = a;
            result.object2 = b;
            return result;
        }), onSuccess, onError);
    }

    public static Subscription asyncZipTaskForThree(Observable<?> first, Observable<?> second, Observable<?> third, Action1<ZipResult> onSuccess, Action1<Throwable> onError) {
        return run(Observable.zip(first.subscribeOn(Schedulers.io()), second.subscribeOn(Schedulers.io()), third.subscribeOn(Schedulers.io()), (a, b, c) -> {
            ZipResult result = new ZipResult();
            result.object1 = a;
            result.object2 = b;
            result.object3 = c;
            return result;
        }), onSuccess, onError);
    }

    public static Subscription asyncZipTaskForFive(Observable<?> first, Observable<?> second, Observable<?> third, Observable<?> fourth, Observable<?> fifth, Action1<ZipResult> onSuccess, Action1<Throwable> onError) {
        return run(Observable.zip(first.subscribeOn(Schedulers.io()), second.subscribeOn(Schedulers.io()), third.subscribeOn(Schedulers.io()),
                fourth.subscribeOn(Schedulers.io()), fifth.subscribeOn(Schedulers.io()), (a, b, c, d, e) -> {
            ZipResult result = new ZipResult();
            result.object1 = a;
            result.object2 = b;
            result.object3 = c;
            result.object4 = d;
            result.object5 = e;
            return result;
        }), onSuccess, onError);
    }
}
