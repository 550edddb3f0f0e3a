/*
 * Supplies the book screen's bindings: the fragment handed to the constructor serves as the view,
 * BookPresenter serves as the presenter, and a BookAdapter is built on the activity.
 */
package com.belroren.dagger.teacher;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.adapter.BookAdapter;
import com.belroren.modules.teacher.book.BookContract;
import com.belroren.modules.teacher.book.BookFragment;
import com.belroren.modules.teacher.book.BookPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BookModule {
    /**
     * Kept so that provideView returns the exact fragment the caller created rather than a new
     * instance.
     */
    private BookFragment fragment;

    public BookModule(BookFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity @Provides
    public BookAdapter provideAdapter(Activity activity) {
        return new BookAdapter(activity);
    }

    @PerActivity @Provides
    public BookContract.View provideView() {
        return fragment;
    }

    @PerActivity @Provides
    public BookContract.Presenter providePresenter(BookPresenter presenter) {
        return presenter;
    }
}
