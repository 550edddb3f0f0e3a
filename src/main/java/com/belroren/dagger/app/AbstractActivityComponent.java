package com.belroren.dagger.app;

import android.app.Activity;

import com.belroren.dagger.PerActivity;

import dagger.Component;

/**
 * 与某一Activity的生命周期绑定的abstract component，Activity除了依赖application级别的所有对象外，还依赖一个PerActivity
 * 级别的Activity Module，有了这个component后，通过getXXX方法可以获取对应的注入对象。
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface AbstractActivityComponent {

    // Exported to child components
    Activity activity();
}
