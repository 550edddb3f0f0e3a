/*
 * Shows a popup, at a gravity chosen by the caller, that offers to take a photo or pick one from
 * the library, and dims the host activity while it is open. Both choices launch an activity for
 * result using intents from CapturePhoto, so the host activity must forward its onActivityResult
 * here. Camera and library results are passed on to ImageCropActivity along with the current
 * cropType. The crop result's URI is then handed to the OnUriGotListener.
 */
package com.belroren.widgets.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belroren.R;
import com.belroren.managers.ContextManager;
import com.belroren.modules.profile.ImageCropActivity;
import com.belroren.utils.Utils;
import com.belroren.widgets.IconTextView;

public class PhotoSelector extends PopupWindow implements View.OnClickListener {
    /**
     * Holds state across the camera flow; getCurrentUri is read back when the camera result
     * arrives.
     */
    private CapturePhoto capture = new CapturePhoto();
    private Activity mActivity;
    private IconTextView takePhoto;
    private IconTextView pickPhoto;

    private OnUriGotListener onUriGotListener;
    /**
     * Passed to the crop screen as the "cropType" extra; it stays 0 until setCropType is called.
     */
    private int cropType;

    public PhotoSelector(Activity mActivity, int width) {
        super(LayoutInflater.from(mActivity).inflate(R.layout.widget_photo_picker, null), width, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mActivity = mActivity;
        initPopup();
    }

    private void initPopup() {
        takePhoto = (IconTextView) getContentView().findViewById(R.id.take_photo);
        pickPhoto = (IconTextView) getContentView().findViewById(R.id.pick_from_lib);
        takePhoto.setOnClickListener(this);
        pickPhoto.setOnClickListener(this);
        // PopupWindow needs a background drawable so that outside touches and the back key can
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.6 dimming from showMenu whenever the popup closes, whether by a
                // choice or by an outside touch.
                ContextManager.modifyWindowAlpha(mActivity, 1);
            }
        });
        update();
    }

    public void showMenu(ViewGroup v, int gravity) {
        Utils.hideInputSoft(mActivity);
        ContextManager.modifyWindowAlpha(mActivity, 0.6f);
        showAtLocation(v, gravity, 0, 0);
    }

    private void cancelPopup() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_photo:
                // The popup is dismissed after launching, which also restores the window alpha.
                mActivity.startActivityForResult(capture.dispatchTakePictureIntent(RequestCode.OPEN_CAMERA), RequestCode.OPEN_CAMERA);
                cancelPopup();
                break;
            case R.id.pick_from_lib:
                mActivity.startActivityForResult(capture.dispatchTakePictureIntent(RequestCode.SELECT_PHOTO), RequestCode.SELECT_PHOTO);
                cancelPopup();
                break;
        }
    }

    public void setOnUriGotListener(OnUriGotListener onUriGotListener) {
        this.onUriGotListener = onUriGotListener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results are ignored, and so are request codes other than the three handled
        // below.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent;
            switch (requestCode) {
                case RequestCode.OPEN_CAMERA:
                    intent = new Intent(mActivity, ImageCropActivity.class);
                    intent.putExtra("cropType", cropType);
                    // The camera result uses the URI held by capture instead of data from the
                    // returned intent.
                    intent.setData(capture.getCurrentUri());
                    mActivity.startActivityForResult(intent, RequestCode.CROP_PHOTO);
                    break;
                case RequestCode.SELECT_PHOTO:
                    // Reuses the returned intent, keeping its data URI and extras, and retargets
                    // it at the crop screen.
                    data.setClass(mActivity, ImageCropActivity.class);
                    data.putExtra("cropType", cropType);
                    mActivity.startActivityForResult(data, RequestCode.CROP_PHOTO);
                    break;
                case RequestCode.CROP_PHOTO:
                    // URI of the cropped image, delivered only if a listener has been set.
                    Uri uri = data.getData();
                    if (onUriGotListener != null)
                        onUriGotListener.onUriGot(uri);
                    break;
            }
        }
    }

    public void setCropType(int cropType) {
        this.cropType = cropType;
    }

    public int getCropType() {
        return cropType;
    }

    public interface OnUriGotListener {
        void onUriGot(Uri uri);
    }

}
