package com.belroren.widgets.photo;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Builds the intents that get a photo: the camera, writing to a new file in the public Pictures
 * album, or the gallery picker. After the camera returns, getCurrentUri is the photo taken.
 */
public class CapturePhoto {
    private static final String ALBUM_NAME = "Belroren";

    private AlbumStorageDirFactory albumStorageDirFactory = new AlbumStorageDirFactory() {
        @Override
        public File getAlbumStorageDir(String albumName) {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        }
    };
    private Uri currentUri;

    /**
     * type 0 (RequestCode.OPEN_CAMERA) gives the camera intent, any other the gallery picker.
     */
    public Intent dispatchTakePictureIntent(int type) {
        if (type == RequestCode.OPEN_CAMERA) {
            File dir = albumStorageDirFactory.getAlbumStorageDir(ALBUM_NAME);
            dir.mkdirs();
            currentUri = Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, currentUri);
        }
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public Uri getCurrentUri() {
        return currentUri;
    }
}
