/*
 * Binds the sign-up layout's views to fields and sends the sign-up button's click to a presenter.
 * The constructor maps the inflated tree into an array of six slots, casts each slot into its
 * field, creates the single click callback, and marks the bindings dirty so the first
 * executeBindings pass attaches that callback to the button. setActionHandler only stores the
 * presenter and requests a rebind. A click goes through _internalCallbackOnClick, which reads
 * whichever presenter is set at that moment. Every inflate and bind factory ends in a check on the
 * root view's layout tag.
 */
package com.belroren.databinding;

import android.view.View;

import com.belroren.BR;
import com.belroren.R;

public class ActivitySignUpBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers in the array that mapBindings returns; the constructor reads
     * slots 2 to 5 back by these same numbers, so a number changed here without the matching cast
     * puts the wrong view in a field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.sign_up_form, 3);
        sViewsWithIds.put(R.id.user_name_editor, 4);
        sViewsWithIds.put(R.id.password_editor, 5);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout rootView;
    public final android.widget.EditText passwordEditor;
    public final android.widget.Button signUpButton;
    public final android.widget.LinearLayout signUpForm;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.AutoCompleteTextView userNameEditor;
    // variables
    private com.belroren.modules.account.signup.SignUpContract.Presenter mActionHandler;
    /**
     * Created once in the constructor with source id 1; when clicked it calls
     * _internalCallbackOnClick on this binding.
     */
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // this pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belroren.modules.account.signup.SignUpContract.Presenter actionHandler = mActionHandler;
        // Bit 0x2 is set only by invalidateAll, so the listener is attached on the first pass and
        // after any later invalidateAll. The 0x1 bit from setActionHandler does not trigger this,
        // and needs no re-attach, because the callback reads mActionHandler at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.signUpButton.setOnClickListener(mCallback1);
        }
    }

    public ActivitySignUpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 is the button, and 2 to 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootView = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.passwordEditor = (android.widget.EditText) bindings[5];
        this.signUpButton = (android.widget.Button) bindings[1];
        this.signUpButton.setTag(null);
        this.signUpForm = (android.widget.LinearLayout) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.userNameEditor = (android.widget.AutoCompleteTextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; 0x2 is the only bit that
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value held until the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true only for BR.actionHandler; any other id leaves the binding untouched
            // and returns false. An object of the wrong type for actionHandler fails at the cast
            // with ClassCastException.
            switch(variableId) {
                case BR.actionHandler :
                    setActionHandler((com.belroren.modules.account.signup.SignUpContract.Presenter) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setActionHandler(com.belroren.modules.account.signup.SignUpContract.Presenter ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }
    public com.belroren.modules.account.signup.SignUpContract.Presenter getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * The overloads without a component use the library default; those without a parent inflate
     * detached and go through bind.
     */
    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, com.belroren.R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belroren.R.layout.activity_sign_up, null, false), bindingComponent);
    }
    public static ActivitySignUpBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, otherwise a RuntimeException naming the tag
        // found is thrown.
        if (!"layout/activity_sign_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpBinding(bindingComponent, view);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler
        com.belroren.modules.account.signup.SignUpContract.Presenter actionHandler = mActionHandler;
        // The presenter is read once into a local, so the null check and the call see the same
        // object. A click before any presenter is set does nothing. sourceId is not consulted
        // because 1 is the only callback.
        actionHandlerJavaLangObjectNull = (actionHandler != null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.doAction();
        }
    }
}
