/*
 * Screen that inflates the scrolling layout through data binding, makes the binding's toolbar the
 * action bar, then passes the layout a fixed image address as its url variable.
 */
package com.belroren;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belroren.databinding.ActivityScrollingBinding;

public class ScrollingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityScrollingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_scrolling);
        setSupportActionBar(binding.toolbar);

        binding.setUrl("http://files.example/icon/thinker.png");

    }

}
