/*
 * Backs the ListView of DownloadActivity with DownloadVO rows (item_download). The rows observe
 * their DownloadVO, so a status or progress change shows without a notify. A tap on a row's
 * download button reports the row's view, its index in getData() and its DownloadVO to the
 * listener; DownloadReceiver relies on that index.
 */
package com.belroren.modules.download;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belroren.databinding.ItemDownloadBinding;
import com.belroren.modules.vo.DownloadVO;

import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends BaseAdapter {
    private List<DownloadVO> data = new ArrayList<>();
    private OnItemClickListener<DownloadVO> onItemClickListener;

    public DownloadAdapter() {
    }

    public void setOnItemClickListener(OnItemClickListener<DownloadVO> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Uses the list as given; the caller notifies the change.
     */
    public void setData(List<DownloadVO> data) {
        this.data = data;
    }

    public List<DownloadVO> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public DownloadVO getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemDownloadBinding binding;
        if (convertView == null) {
            binding = ItemDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            // A reused row keeps the binding made when it was inflated.
            binding = DataBindingUtil.getBinding(convertView);
        }
        final DownloadVO vo = data.get(position);
        binding.setDownloadVO(vo);
        // Replaced on every call, so a reused row reports the item it shows now.
        binding.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, vo);
                }
            }
        });
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
