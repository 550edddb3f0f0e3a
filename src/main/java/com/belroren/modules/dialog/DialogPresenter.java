/*
 * Loads the thread with one teacher (GET message/vip/dialog) on an IO thread while the view's
 * spinner shows, and hands it to the view on the main thread grouped by day.
 */
package com.belroren.modules.dialog;

import com.belroren.App;
import com.belroren.modules.vo.MessageVO;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.DialogItem;
import com.belroren.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DialogPresenter implements DialogContract.Presenter {

    private static final String DAY_FORMAT = "yyyy-MM-dd";

    @Inject
    DialogContract.View mView;

    @Inject
    public DialogPresenter() {
    }

    @Override
    public void start() {
    }

    @Override
    public void loadDialog(long teacherId) {
        mView.showLoading(true);
        App.app().component().messageApi().dialog(teacherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<DialogItem>>(mView) {
                    @Override
                    protected void onSuccess(List<DialogItem> items) {
                        super.onSuccess(items);
                        mView.onDialog(group(items));
                    }
                });
    }

    /**
     * One section a day, titled by its date, the days and each day's lines in time order.
     */
    static MessageVO group(List<DialogItem> items) {
        List<DialogItem> sorted = new ArrayList<>(items);
        Collections.sort(sorted, new Comparator<DialogItem>() {
            @Override
            public int compare(DialogItem a, DialogItem b) {
                return a.getAdded_date().compareTo(b.getAdded_date());
            }
        });
        List<String> sections = new ArrayList<>();
        List<List<DialogItem>> lines = new ArrayList<>();
        for (DialogItem item : sorted) {
            String day = DateUtils.getDateString(item.getAdded_date(), DAY_FORMAT);
            if (sections.isEmpty() || !day.equals(sections.get(sections.size() - 1))) {
                sections.add(day);
                lines.add(new ArrayList<DialogItem>());
            }
            lines.get(lines.size() - 1).add(item);
        }
        return new MessageVO(sections, lines);
    }
}
