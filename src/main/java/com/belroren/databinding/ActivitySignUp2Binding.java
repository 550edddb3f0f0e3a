/*
 * Keeps the second sign-up screen in step with an observable SignUpVO. setVo registers the object
 * in observed slot 0, and each property change it announces lands in onFieldChange, which sets one
 * dirty bit per property. executeBindings then reads and writes only the properties whose bit is
 * set, or all of them when the vo bit 0x1 or the full-rebind bit 0x20 is set. hint goes to the
 * TextView, checksum and checkEnabled to the checksum button, and enabled to nextStep. Dirty bits
 * are guarded by synchronized(this) and cleared at the start of each pass.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.belroren.BR;
import com.belroren.R;

public class ActivitySignUp2Binding extends ViewDataBinding {

     private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only toolbar and checksumEditor are found by ID; the four tagged views fill slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.checksum_editor, 5);
    }
    // views
    public final Button checksum;
    public final EditText checksumEditor;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final Button nextStep;
    public final Toolbar toolbar;
    // variables
    private com.belroren.modules.vo.SignUpVO mVo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySignUp2Binding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, which vo uses at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.checksum = (Button) bindings[2];
        this.checksum.setTag(null);
        this.checksumEditor = (EditText) bindings[5];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nextStep = (Button) bindings[3];
        this.nextStep.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L alone passes every mask in executeBindings, so all four properties are
                // reread and rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.vo :
                setVo((com.belroren.modules.vo.SignUpVO) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVo(com.belroren.modules.vo.SignUpVO Vo) {
        // Registers the new object in slot 0 before storing it, so its later property
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    public com.belroren.modules.vo.SignUpVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((com.belroren.modules.vo.SignUpVO) object, fieldId);
        }
        return false;
    }
    /**
     * Each handled property ORs in its own bit and returns true, which lets the base class
     * schedule a rebind; an unknown fieldId returns false. BR._all sets the vo bit 0x1, which
     * matches every mask and refreshes all four properties.
     */
    private boolean onChangeVo(com.belroren.modules.vo.SignUpVO Vo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.checkEnabled: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.checksum: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.enabled: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.hint: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        boolean voCheckEnabled = false;
        com.belroren.modules.vo.SignUpVO vo = mVo;
        java.lang.String voHint = null;
        java.lang.String voChecksum = null;
        boolean voEnabled = false;

        // 0x3fL is the union of all six bits. When vo is null, the defaults remain: false disables
        // both buttons, and null clears the hint and checksum texts.
        if ((dirtyFlags & 0x3fL) != 0) {
            // input vo != null
            if (vo != null) {
                // Each mask is the property's own bit plus 0x1 and 0x20. For example, a
                // BR.checksum notification leaves flags at 0x8, so only the 0x29 checks
                // (0x20|0x8|0x1) pass and only the checksum text is reread and written.
                if ((dirtyFlags & 0x25L) != 0) {
                    // read Vo.checkEnabled
                    voCheckEnabled = vo.isCheckEnabled();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    // read Vo.hint
                    voHint = vo.getHint();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // read Vo.enabled
                    voEnabled = vo.isEnabled();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    // read Vo.checksum
                    voChecksum = vo.getChecksum();
                }
            }
        }
        // The write checks reuse the read masks, so a property is written only in a pass where it
        // was also read.
        if ((dirtyFlags & 0x25L) != 0) {
            // write vo.checkEnabled this.checksum.setEnabled
            this.checksum.setEnabled(voCheckEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // write vo.checksum this.checksum.setText
            TextViewBindingAdapter.setText(this.checksum, voChecksum);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // write vo.hint this.mboundView1.setText
            TextViewBindingAdapter.setText(this.mboundView1, voHint);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // write vo.enabled this.nextStep.setEnabled
            this.nextStep.setEnabled(voEnabled);
        }
    }

    public static ActivitySignUp2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUp2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySignUp2Binding)DataBindingUtil.inflate(inflater, com.belroren.R.layout.activity_sign_up2, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignUp2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUp2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belroren.R.layout.activity_sign_up2, null, false), bindingComponent);
    }
    public static ActivitySignUp2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUp2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries the root tag layout/activity_sign_up2_0.
        if (!"layout/activity_sign_up2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUp2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): vo.hint
        flag 2 (0x4L): vo.checkEnabled
        flag 3 (0x8L): vo.checksum
        flag 4 (0x10L): vo.enabled
        flag 5 (0x20L): null
    flag mapping end*/
}
