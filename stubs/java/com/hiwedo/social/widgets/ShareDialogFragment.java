/*
 * Stand-in for com.hiwedo.social.widgets.ShareDialogFragment (the maker's social library, which no
 * registry serves), written from the app's callers. A plain dialog that shows what would be shared
 * (title, text, link) and shares nothing.
 */
package com.hiwedo.social.widgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

public class ShareDialogFragment extends DialogFragment {

    private String title;
    private String content;
    private String targetUrl;
    private String imageUrl;
    private String videoUrl;

    public ShareDialogFragment() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(content)) {
            message.append(content).append("\n\n");
        }
        if (!TextUtils.isEmpty(targetUrl)) {
            message.append(targetUrl);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message.toString().trim())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
