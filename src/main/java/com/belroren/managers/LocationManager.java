/*
 * Wraps the Baidu LocationClient so that one position fix is delivered through an RxJava
 * Observable and cached. The constructor configures the client. Each getLocation subscription
 * either replays the cached fix or registers a one-shot listener and starts the client, which is
 * stopped once a fix arrives. After the first fix, later subscriptions get the cached value and
 * the client is not started again.
 */
package com.belroren.managers;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.belroren.log.L;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class LocationManager {

    private static final String TAG = "LocationManager";

    private LocationClient mLocationClient;
    private BDLocation location;

    public LocationManager(Context context){

        // The application context is used so the client does not keep a reference to the calling
        // Activity.
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // Periodic scanning is configured, yet the listener below stops the client after its first
        // result, so only one fix is used per start.
        option.setScanSpan(10000);
        option.setIsNeedAddress(true);
        option.setAddrType("all");
        option.setNeedDeviceDirect(true);
        option.setProdName("belroRen");
        mLocationClient.setLocOption(option);
    }

    public Observable<BDLocation> getLocation(){

        // The work runs per subscriber: nothing is requested before subscribe, and a second
        // subscriber arriving before the first fix registers its own listener.
        return  Observable.create(new Observable.OnSubscribe<BDLocation>() {
            @Override
            public void call(final Subscriber<? super BDLocation> subscriber) {
                if(location != null){
                    subscriber.onNext(location);
                    subscriber.onCompleted();
                }else {
                    mLocationClient.registerLocationListener(new BDLocationListener() {
                        @Override
                        public void onReceiveLocation(final BDLocation bdLocation) {
                            L.d(TAG, "onReceiveLocation");
                            // The listener removes itself and stops the client, so each
                            // registration yields exactly one emission.
                            mLocationClient.unRegisterLocationListener(this);
                            location = bdLocation;
                            stopLocate();
                            // Emission moves onto an IO worker, off the callback's thread; the
                            // worker is unsubscribed after completing to release it.
                            Scheduler.Worker worker = Schedulers.io().createWorker();
                            worker.schedule(new Action0() {

                                @Override
                                public void call() {
                                    subscriber.onNext(bdLocation);
                                    subscriber.onCompleted();
                                    worker.unsubscribe();
                                }
                            });


                        }
                    });

                    requestLocation();
                }


            }
        });


    }

    private void requestLocation(){

        // 启动定位
        if (!mLocationClient.isStarted())
            mLocationClient.start();
    }

    private void stopLocate(){

        // 停止定位
        if (mLocationClient.isStarted())
            mLocationClient.stop();
    }

}
