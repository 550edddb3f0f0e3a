package com.belroren.modules.message;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.App;
import com.belroren.R;
import com.belroren.databinding.ActivityMessageBinding;
import com.belroren.databinding.ItemSystemMessageBinding;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;
import com.belroren.modules.BaseActivity;
import com.belroren.modules.BasePresenter;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.SystemMessage;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the system messages (GET system/message), each with its date and content.
 */
public class SystemMessageActivity extends BaseActivity<ActivityMessageBinding, BasePresenter> {

    private SystemMessageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();
        setTitle(R.string.system_message_title);
        adapter = new SystemMessageAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        App.app().component().settingsApi().systemMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<SystemMessage>>(this) {
                    @Override
                    protected void onSuccess(List<SystemMessage> messages) {
                        super.onSuccess(messages);
                        adapter.set(messages);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    static class SystemMessageAdapter extends SimpleHFEmptySupportRecyclerViewAdapter<SystemMessage> {

        SystemMessageAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public RecyclerView.ViewHolder onCreateRecyclerContentViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_message, parent, false);
            return new MessageViewHolder(v);
        }

        @Override
        public void onBindRecyclerContentViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((MessageViewHolder) holder).binding.setMessage(data.get(position));
        }
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {

        ItemSystemMessageBinding binding;

        MessageViewHolder(View itemView) {
            super(itemView);
            binding = ItemSystemMessageBinding.bind(itemView);
        }
    }
}
