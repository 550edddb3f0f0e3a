package com.belroren.modules.profile;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.databinding.ActivityMainBinding;
import com.belroren.modules.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static com.belroren.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real image decoding (native graphics): the camera's and the gallery's part is played by writing
 * a small image and returning its Uri as Android would.
 */
@RunWith(BackendTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarEditActivityTest {

    @Rule
    public TestHost host = new TestHost();

    /**
     * Writes a PNG of the given size, blue with a red centred square as high as the image.
     */
    private static File image(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect((width - height) / 2, 0, (width + height) / 2, height, red);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /**
     * Chooses "modify", then the popup's entry with this id; returns the intent started for the
     * camera or the gallery.
     */
    private static Intent choose(AvatarEditActivity screen, int entry) {
        screen.findViewById(R.id.avatar_modify).performClick();
        shadowOf(App.app()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /**
     * Runs the crop screen that the avatar screen started and hands its result back.
     */
    private Activity crop(AvatarEditActivity screen) {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity crop = host.start(ImageCropActivity.class, request);
        shadowOf(screen).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        return crop;
    }

    @Test
    public void pickedImageIsCroppedUploadedAndShownInTheDrawer() throws Exception {
        TestHost.logInNewUser();
        MainActivity main = host.start(MainActivity.class);
        main.findViewById(R.id.avatar).performClick();
        final AvatarEditActivity screen = host.next(main, AvatarEditActivity.class);
        Intent pick = choose(screen, R.id.pick_from_lib);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = image(new File(App.app().getFilesDir(), "picked.png"), 60, 40);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop(screen);
        screen.findViewById(R.id.avatar_save).performClick();
        waitUntil("the avatar uploaded", screen::isFinishing);

        String url = App.app().component().userApi().me().toBlocking().single().getAvatar_url();
        assertEquals(url, App.app().component().accountManager().getAvatarUrl());
        ActivityMainBinding drawer = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(url, drawer.getAvatarUrl());
        InputStream in = new URL(url).openStream();
        Bitmap uploaded = BitmapFactory.decodeStream(in);
        in.close();
        assertEquals(40, uploaded.getWidth());
        assertEquals(40, uploaded.getHeight());
    }

    /**
     * The crop keeps the centred square, at most 480 pixels a side, and turns down what is no
     * image.
     */
    @Test
    public void cropKeepsTheCentredSquareAtMost480PixelsAndRefusesWhatIsNoImage() throws Exception {
        File big = image(new File(App.app().getFilesDir(), "big.png"), 1000, 600);
        Activity crop = host.start(ImageCropActivity.class, new Intent(App.app(), ImageCropActivity.class)
                .setData(Uri.fromFile(big)).putExtra("cropType", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        InputStream in = crop.getContentResolver().openInputStream(shadowOf(crop).getResultIntent().getData());
        Bitmap cropped = BitmapFactory.decodeStream(in);
        in.close();
        assertEquals(480, cropped.getWidth());
        assertEquals(480, cropped.getHeight());
        int corner = cropped.getPixel(2, 2);
        assertTrue(Color.red(corner) > 200 && Color.blue(corner) < 60);

        File text = new File(App.app().getFilesDir(), "notes.txt");
        new FileOutputStream(text).close();
        Activity refused = host.start(ImageCropActivity.class, new Intent(App.app(), ImageCropActivity.class)
                .setData(Uri.fromFile(text)).putExtra("cropType", 0));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
    }

    /**
     * A photo from the camera is cropped from the file the camera wrote; a crop that was turned
     * down (here: the camera wrote no image) leaves nothing to save, and "save" keeps the avatar.
     */
    @Test
    public void cameraPhotoGoesToTheCropAndACancelledCropLeavesNothingToSave() throws Exception {
        TestHost.logInNewUser();
        String avatar = App.app().component().userApi().me().toBlocking().single().getAvatar_url();
        AvatarEditActivity screen = host.start(AvatarEditActivity.class);
        Intent camera = choose(screen, R.id.take_photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        new FileOutputStream(new File(photo.getPath())).close();
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(photo, shadowOf(screen).peekNextStartedActivityForResult().intent.getData());

        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop(screen)).getResultCode());
        screen.findViewById(R.id.avatar_save).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(avatar, App.app().component().userApi().me().toBlocking().single().getAvatar_url());
    }
}
