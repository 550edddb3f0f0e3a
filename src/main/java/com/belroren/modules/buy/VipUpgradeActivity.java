/*
 * Screen for buying a VIP upgrade: it binds its layout, injects the presenter, and on a click
 * shows a bottom menu of payment types whose choice starts Alipay or WeChat payment through the
 * presenter. onQueryPrice shows the discounted price from a VipPrice. A PayFinishEvent on the main
 * thread finishes the payment, returns RESULT_OK with a "buy" flag and closes the screen.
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
import com.belroren.dagger.buy.VipUpgradeComponent;
import com.belroren.databinding.ActivityVipUpgradeBinding;
import com.belroren.modules.BaseActivity;
import com.belroren.repository.models.response.VipPrice;
import com.belroren.widgets.PayTypeSelector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipUpgradeActivity extends BaseActivity<ActivityVipUpgradeBinding, VipUpgradeContract.Presenter>
        implements VipUpgradeContract.View, View.OnClickListener, PayTypeSelector.OnPayTypeSelectedListener {

    private VipUpgradeComponent component;
    private PayTypeSelector selector;

    /**
     * Created lazily once and reused by inject and any later callers.
     */
    public VipUpgradeComponent component() {
        if(component == null) {
            component = VipUpgradeComponent.Initializer.init(this);
        }
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_upgrade);
        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();
        component().inject(this);
    }

    @Override
    public void onClick(View v) {
        // Built on the first click and reused, with this activity registered as its listener.
        if(selector == null) {
            selector = new PayTypeSelector(this, App.app().screenWidth);
            selector.setOnPayTypeSelectedListener(this);
        }
        selector.showMenu(binding.root, Gravity.BOTTOM);
    }

    @Override
    public void onPayTypeSelected(int type) {
        // 0: Alipay, 1: WeChat Pay
        if(type == 0) {
            presenter.alipay();
        }else if (type == 1) {
            presenter.wxpay();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayFinish(PayFinishEvent event) {
        presenter.finishPay();
        Intent intent = new Intent();
        intent.putExtra("buy", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onQueryPrice(VipPrice price) {
        // Price times discount divided by 100.0, which is always a double; for example, a price of
        // 200 with a discount of 80 gives 16000 / 100.0 and shows "160.0".
        binding.setVipPrice(String.valueOf(price.getPrice() * price.getDiscount() / 100.0));
    }

}
