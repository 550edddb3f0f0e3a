/*
 * Binds one download row to a DownloadVO: the video's preview image and name, a progress bar, a
 * per-size text, a status text and a button icon. setDownloadVO registers the object in observer
 * slot 0, so its property notifications return through onFieldChange, where each property id
 * raises its own dirty bit. executeBindings takes the bits and tests each view against a mask that
 * joins that property's bit with the replace bit 0x1 and the invalidation bit 0x20. As a result, a
 * single property change reads and writes only the views that depend on it. The rl layout is found
 * by id and gets no data.
 */
package com.belroren.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.belroren.BR;
import com.belroren.R;

public class ItemDownloadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; the value is their slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rl goes to slot 7, so mapBindings can find it although no expression uses it.
        sViewsWithIds.put(R.id.rl, 7);
    }
    // views
    public final android.widget.ImageButton btnDownload;
    public final android.widget.ImageView ivIcon;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout rl;
    public final android.widget.TextView tvDownloadPerSize;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvStatus;
    // variables
    private com.belroren.modules.vo.DownloadVO mDownloadVO;
    /**
     * Bit 0x1 means the variable was replaced or _all changed, 0x2 the button icon, 0x4 the
     * per-size text, 0x8 the status text, 0x10 progress, and 0x20 invalidateAll. 0x3f covers all
     * six bits.
     */
    private long mDirtyFlags = -1L;

    public ItemDownloadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot, used as local field id 0 for the DownloadVO.
        super(bindingComponent, root, 1);
        // Eight slots: 0 to 6 hold the views with expressions and 7 holds rl from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnDownload = (android.widget.ImageButton) bindings[3];
        this.btnDownload.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        // rl is not cleared with setTag(null) and receives nothing in executeBindings; it is only
        // exposed as a field.
        this.rl = (android.widget.RelativeLayout) bindings[7];
        this.tvDownloadPerSize = (android.widget.TextView) bindings[4];
        this.tvDownloadPerSize.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[5];
        this.tvStatus.setTag(null);
        setRootTag(root);
        // The first pass therefore fills every view that has an expression, even before any
        // DownloadVO is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 appears in every mask below, so one pass rewrites all six bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.downloadVO is accepted; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.downloadVO :
                setDownloadVO((com.belroren.modules.vo.DownloadVO) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDownloadVO(com.belroren.modules.vo.DownloadVO DownloadVO) {
        // Moves observer slot 0 to the new object, so notifications from a replaced DownloadVO
        // stop reaching this binding.
        updateRegistration(0, DownloadVO);
        this.mDownloadVO = DownloadVO;
        synchronized(this) {
            // 0x1 appears in every mask, so a new object refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downloadVO);
        super.requestRebind();
    }
    public com.belroren.modules.vo.DownloadVO getDownloadVO() {
        return mDownloadVO;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadVO((com.belroren.modules.vo.DownloadVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadVO(com.belroren.modules.vo.DownloadVO DownloadVO, int fieldId) {
        switch (fieldId) {
            // _all is treated like a new object: bit 0x1 refreshes every view.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // downloadButtonIcon
            case BR.downloadButtonIcon: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // downloadPerSize
            case BR.downloadPerSize: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // statusText
            case BR.statusText: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // progress
            case BR.progress: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Unlisted property ids, including any about the video, return false and schedule no pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a notification that arrives
            // mid-pass from being lost; it triggers a later pass instead.
            mDirtyFlags = 0;
        }
        java.lang.String downloadVOVideoName = null;
        java.lang.String downloadVOVideoPreviewUrl = null;
        int downloadVOProgress = 0;
        com.belroren.modules.vo.DownloadVO downloadVO = mDownloadVO;
        java.lang.String downloadVODownloadPerSize = null;
        com.belroren.repository.storage.database.LocalVideo downloadVOVideo = null;
        java.lang.String downloadVOStatusText = null;
        android.graphics.drawable.Drawable downloadVODownloadButtonIcon = null;

        // The outer test skips all reads when no bit is set; the inner tests narrow the reads to
        // the properties whose bit is present.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is 0x20 | 0x4 | 0x1: full invalidation, a per-size change or a new object.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (downloadVO != null) {
                        // read downloadVO.downloadPerSize
                        downloadVODownloadPerSize = downloadVO.getDownloadPerSize();
                    }
            }
            // 0x21 carries no property bit, so the name and preview are read only for a new object
            // or full invalidation; no notified id covers the video.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (downloadVO != null) {
                        // read downloadVO.video
                        downloadVOVideo = downloadVO.getVideo();
                    }
                    // A null downloadVO or a null video leaves both the name and the preview URL
                    // null.
                    if (downloadVOVideo != null) {
                        // read downloadVO.video.name
                        downloadVOVideoName = downloadVOVideo.getName();
                        // read downloadVO.video.preview_url
                        downloadVOVideoPreviewUrl = downloadVOVideo.getPreview_url();
                    }
            }
            // 0x31 is 0x20 | 0x10 | 0x1.
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null downloadVO keeps the default 0, so the bar shows no progress.
                    if (downloadVO != null) {
                        // read downloadVO.progress
                        downloadVOProgress = downloadVO.getProgress();
                    }
            }
            // 0x29 is 0x20 | 0x8 | 0x1.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (downloadVO != null) {
                        // read downloadVO.statusText
                        downloadVOStatusText = downloadVO.getStatusText();
                    }
            }
            // 0x23 is 0x20 | 0x2 | 0x1.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (downloadVO != null) {
                        // read downloadVO.downloadButtonIcon
                        downloadVODownloadButtonIcon = downloadVO.getDownloadButtonIcon();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // A null icon, such as when downloadVO is null, is passed through as a null drawable.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnDownload, downloadVODownloadButtonIcon);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The same course_default drawable is given as both the placeholder and the fallback
            // argument.
            com.belroren.library.imageview.GlideImageViewDataBinding.setImageUrlWithPlaceholderFallback(this.ivIcon, downloadVOVideoPreviewUrl, getDrawableFromResource(this.ivIcon, R.drawable.course_default), getDrawableFromResource(this.ivIcon, R.drawable.course_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, downloadVOVideoName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Set directly on the ProgressBar, which clamps values outside 0 to its max.
            this.progressBar.setProgress(downloadVOProgress);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Each text view is written only under its own mask, so a status change leaves this
            // text untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadPerSize, downloadVODownloadPerSize);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, downloadVOStatusText);
        }
    }
    public static ItemDownloadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDownloadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDownloadBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belroren.R.layout.item_download, root, attachToRoot, bindingComponent);
    }
    public static ItemDownloadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDownloadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and detached, then checked and wrapped by bind.
        return bind(inflater.inflate(com.belroren.R.layout.item_download, null, false), bindingComponent);
    }
    public static ItemDownloadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDownloadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other view throws before construction.
        if (!"layout/item_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDownloadBinding(bindingComponent, view);
    }
}
