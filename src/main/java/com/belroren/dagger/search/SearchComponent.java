/*
 * Declares the search screen's Dagger component. It depends on AppComponent for app-wide services
 * and combines four modules under the @PerActivity scope. Initializer assembles it from an
 * activity and the two fragments, and the inject methods then fill the search activity and its
 * hint and result fragments.
 */
package com.belroren.dagger.search;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.search.SearchActivity;
import com.belroren.modules.search.hint.HintFragment;
import com.belroren.modules.search.result.ResultFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {ActivityModule.class, SearchModule.class, ResultModule.class, HintModule.class})
public interface SearchComponent extends AbstractActivityComponent{

    // Injection works only for these exact types. A subclass passed in gets only the members this
    // component knows for the declared type.
    void inject(SearchActivity activity);
    void inject(HintFragment fragment);
    void inject(ResultFragment fragment);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Takes the parent component from App.app().component() and wraps the three screen objects
         * in modules. SearchModule is left out because build() does not require it. A null
         * fragment is accepted here, since checkNotNull tests only the module objects.
         */
        public static SearchComponent init(Activity activity, ResultFragment resultFragment, HintFragment hintFragment) {
            return DaggerSearchComponent.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .resultModule(new ResultModule(resultFragment))
                    .hintModule(new HintModule(hintFragment))
                    .build();
        }
    }
}
