/*
 * Shows a version line on the about screen: the text view in slot 1 gets the value passed to
 * setVersion followed by the R.string.version resource text. The constructor maps the inflated
 * views into fields and then calls invalidateAll, so the first rebind writes the text even before
 * any version is set. setVersion and invalidateAll only mark bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock and then updates
 * the view. The static inflate and bind methods create instances from the activity_about layout.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belroren.BR;
import com.belroren.R;

public class ActivityAboutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array returned by mapBindings; slots 0 and 1 hold the root and
     * the text view found by their binding tags, so the ids start at slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.about_us_logo, 3);
        sViewsWithIds.put(R.id.app_name, 4);
    }

    /**
     * Bit 0 records a new version and bit 1 a full invalidation; the all-ones start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public final ImageView aboutUsLogo;

    public final TextView appName;

    public final Toolbar toolbar;

    private final CoordinatorLayout mboundView0;

    private final TextView mboundView1;

    private String mVersion;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the bound text view and the three views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds);

        this.aboutUsLogo = (ImageView) bindings[3];

        this.appName = (TextView) bindings[4];

        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the binding marker that mapBindings used to find this view, leaving its tag free.
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.toolbar = (Toolbar) bindings[2];

        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone is enough because the mask in executeBindings
            // includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next one.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean value;
        // Any id other than BR.version returns false, telling callers this layout has no such
        // variable; a non-String value fails on the cast.
        switch (variableId) {

            case BR.version:
                setVersion((String) variable);
                value = true;
                break;
            default:
                value = false;
                break;
        }
        return value;
    }

    public void setVersion(String version) {
        this.mVersion = version;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change now, while the text view changes only when
        // the requested rebind runs executeBindings.
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }

    public String getVersion() {
        return mVersion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so every change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during the view update
            // sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionAndroidString = null;
        java.lang.String version = mVersion;

        if ((dirtyFlags & 0x3L) != 0) {


            // With version "1.2" and resource text T the view shows "1.2T"; Java concatenation
            // renders a null version as "null" before T.
            versionAndroidString = version + getRoot().getResources().getString(R.string.version);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when neither bit 0 nor bit 1 is set, so an unrelated rebind leaves the text
            // untouched.
            TextViewBindingAdapter.setText(this.mboundView1, versionAndroidString);
        }
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and attaches it only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws before a binding is
        // built.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): null
    flag mapping end*/
}
