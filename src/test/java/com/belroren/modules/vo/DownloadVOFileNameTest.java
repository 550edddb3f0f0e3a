package com.belroren.modules.vo;

import com.belroren.BackendTestRunner;
import com.belroren.config.WandConfig;
import com.belroren.repository.storage.database.LocalVideo;
import com.hiwedo.common.download.DownloadObjectInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/**
 * The downloads screen writes a recorded video to the file its record names, which offline
 * playback opens, also for a title with a path separator (D §3 item 6).
 */
@RunWith(BackendTestRunner.class)
public class DownloadVOFileNameTest {

    @Test
    public void theDownloadGoesToTheFileTheRecordNames() throws Exception {
        // As VideoPresenter.download records "TCP/IP 基础" + ".mp4".
        File path = new File(WandConfig.VIDEO_DOWNLOAD_DIR, "TCP_IP 基础.mp4");
        LocalVideo video = new LocalVideo(1L, "TCP/IP 基础", null, "http://host/media/1.mp4", null,
                path.getPath(), ".mp4", false);
        DownloadObjectInfo info = new DownloadVO(RuntimeEnvironment.getApplication(), video).getInfo();
        assertEquals(path, new File((String) field(info, "dirPath"), (String) field(info, "name")));
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
