/*
 * onCreate builds the toolbar and list, then requests the messages on an IO thread and delivers
 * them on the main thread to an HttpSubscriber, whose onSuccess fills the adapter. No presenter is
 * ever assigned, so BaseActivity's onResume starts nothing. Each bound row carries its own click
 * listener that launches DialogActivity with the row's teacher id.
 */
package com.belroren.modules.message;

import android.app.Activity;
import android.content.Intent;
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
import com.belroren.databinding.ItemMessageBinding;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;
import com.belroren.modules.BaseActivity;
import com.belroren.modules.BasePresenter;
import com.belroren.modules.dialog.DialogActivity;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Message;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the teachers' messages for a VIP user (GET message/vip), a row a teacher with the number
 * of messages; a row opens the dialog with that teacher.
 */
public class MessageActivity extends BaseActivity<ActivityMessageBinding, BasePresenter> {

    private MessageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();
        setTitle(R.string.message_title);
        // The adapter is created and attached before the request is subscribed, so it is already
        // set when onSuccess uses it.
        adapter = new MessageAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        App.app().component().messageApi().messages(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<Message>>(this) {
                    @Override
                    protected void onSuccess(List<Message> messages) {
                        // The base handling runs before the list is replaced.
                        super.onSuccess(messages);
                        // The whole list goes to the adapter and a full notify redraws every row,
                        // since no per-item changes are tracked here.
                        adapter.set(messages);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    static class MessageAdapter extends SimpleHFEmptySupportRecyclerViewAdapter<Message> {

        MessageAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public RecyclerView.ViewHolder onCreateRecyclerContentViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
            return new MessageViewHolder(v);
        }

        @Override
        public void onBindRecyclerContentViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Message message = data.get(position);
            ItemMessageBinding binding = ((MessageViewHolder) holder).binding;
            binding.setMessage(message);
            // The listener is replaced on each bind, so a recycled row opens the teacher of the
            // message it shows now.
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read through the message's teacher at tap time, so each Message
                    // must carry a teacher.
                    activity.startActivity(new Intent(activity, DialogActivity.class)
                            .putExtra(DialogActivity.KEY_TEACHER_ID, message.getTeacher().getId()));
                }
            });
        }
    }

    /**
     * Binds the row's generated binding once, when the view is inflated, so each later bind reuses
     * it.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {

        ItemMessageBinding binding;

        MessageViewHolder(View itemView) {
            super(itemView);
            binding = ItemMessageBinding.bind(itemView);
        }
    }
}
