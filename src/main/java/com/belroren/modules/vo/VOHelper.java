/*
 * Converts downloaded LocalVideo records into Video response models, so stored videos can be shown
 * by code that takes Video. The list overload applies the single-item conversion to each entry in
 * order.
 */
package com.belroren.modules.vo;

import com.belroren.repository.models.response.Video;
import com.belroren.repository.storage.database.LocalVideo;

import java.util.ArrayList;
import java.util.List;

public class VOHelper {
    /**
     * Only id, name, preview URL, description and the stored path are carried over. The path
     * becomes the video's localPath.
     */
    public static Video fromLocalVideo(LocalVideo download) {
        Video video = new Video();
        video.setId(download.getId());
        video.setName(download.getName());
        video.setPreview_url(download.getPreview_url());
        video.setDescription(download.getDescription());
        video.setLocalPath(download.getPath());
        return video;
    }

    public static List<Video> fromLocalVideo(List<LocalVideo> downloads) {
        List<Video> videos = new ArrayList<>();
        // A null list throws here, unlike CommentVO.transform, which returns an empty list.
        for (LocalVideo download : downloads) {
            videos.add(fromLocalVideo(download));
        }
        return videos;
    }
}
