/*
 * Screen for buying one video: it reads the Video from the EXTRA_VIDEO extra, shows it through
 * data binding, and on a click opens a bottom menu of payment types. The chosen type goes to the
 * injected presenter with the video id. When a PayFinishEvent arrives on the main thread, it tells
 * the presenter, which reports the paid order to the server; once the server has it, the screen
 * returns RESULT_OK with a "buy" flag and closes. After Alipay succeeds, the presenter also calls
 * onPayFinish directly with a null event, which works because the event is never read.
 */
package com.belroren.modules.buy;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.belroren.App;
import com.belroren.R;
import com.belroren.bus.events.PayFinishEvent;
import com.belroren.dagger.buy.VideoBuyComponent;
import com.belroren.databinding.ActivityVideoBuyBinding;
import com.belroren.modules.BaseActivity;
import com.belroren.repository.models.response.Video;
import com.belroren.widgets.PayTypeSelector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoBuyActivity extends BaseActivity<ActivityVideoBuyBinding, VideoBuyContract.Presenter>
        implements VideoBuyContract.View, View.OnClickListener, PayTypeSelector.OnPayTypeSelectedListener {

    public static final String EXTRA_VIDEO = "EXTRA_VIDEO";

    private VideoBuyComponent component;
    private PayTypeSelector selector;

    /**
     * The component is built on first use and cached, so every caller shares one instance.
     */
    public VideoBuyComponent component() {
        if(component == null) {
            component = VideoBuyComponent.Initializer.init(this);
        }
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_buy);
        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();
        // Injection comes after the layout is bound, so presenter cannot be used earlier in
        // onCreate.
        component().inject(this);
        binding.setVideo(parseVideo());
    }

    @Override
    public void onClick(View v) {
        if(selector == null) {
            // The selector is built on the first click and reused, with this activity as its
            // listener.
            selector = new PayTypeSelector(this, App.app().screenWidth);
            selector.setOnPayTypeSelectedListener(this);
        }
        selector.showMenu(binding.root, Gravity.BOTTOM);
    }

    public Video parseVideo() {
        return (Video) getIntent().getSerializableExtra(EXTRA_VIDEO);
    }

    @Override
    public void onPayTypeSelected(int type) {
        // The video is re-read from the intent each time, and a type other than 0 or 1 starts no
        // payment.
        Video v = parseVideo();
        // 0: Alipay, 1: WeChat Pay
        if(type == 0) {
            presenter.alipay(v.getId());
        }else if (type == 1) {
            presenter.wxpay(v.getId());
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayFinish(PayFinishEvent event) {
        presenter.finishPay();
    }

    @Override
    public void onOrderFinish() {
        Intent intent = new Intent();
        intent.putExtra("buy", true);
        setResult(RESULT_OK, intent);
        finish();
    }


}
