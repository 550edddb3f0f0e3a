/*
 * Wires the sign-in screen's button to a SignInContract.Presenter. setActionHandler stores the
 * presenter, and executeBindings attaches the shared click listener mCallback1 to signInButton.
 * Each click comes back through _internalCallbackOnClick, which calls doAction on whichever
 * presenter is stored at that moment. Because the presenter is read at click time, replacing it
 * needs no new listener. The other views, including the user name and password editors, are
 * exposed as fields for callers to read directly.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.modules.account.signin.SignInContract;

public class ActivitySignInBinding extends ViewDataBinding implements OnClickListener.Listener {

     private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 are views found by ID only; slot 0 is the root and slot 1 the tagged sign-in
     * button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.login_form, 3);
        sViewsWithIds.put(R.id.email_login_form, 4);
        sViewsWithIds.put(R.id.user_name_editor, 5);
        sViewsWithIds.put(R.id.password_editor, 6);
        sViewsWithIds.put(R.id.wx_login, 7);
        sViewsWithIds.put(R.id.qq_login, 8);
        sViewsWithIds.put(R.id.sina_login, 9);
    }
    // views
    public final LinearLayout emailLoginForm;
    public final ScrollView loginForm;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final EditText passwordEditor;
    public final LinearLayout qqLogin;
    public final Button signInButton;
    public final LinearLayout sinaLogin;
    public final Toolbar toolbar;
    public final AutoCompleteTextView userNameEditor;
    public final LinearLayout wxLogin;
    // variables
    private SignInContract.Presenter mActionHandler;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySignInBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots; the only tagged views are the root at slot 0 and the button at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.emailLoginForm = (LinearLayout) bindings[4];
        this.loginForm = (ScrollView) bindings[3];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEditor = (EditText) bindings[6];
        this.qqLogin = (LinearLayout) bindings[8];
        this.signInButton = (Button) bindings[1];
        this.signInButton.setTag(null);
        this.sinaLogin = (LinearLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[2];
        this.userNameEditor = (AutoCompleteTextView) bindings[5];
        this.wxLogin = (LinearLayout) bindings[7];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2L, the only bit that executeBindings tests, so this is the call
                // that leads to the listener being attached.
                mDirtyFlags = 0x2L;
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
            case BR.actionHandler :
                setActionHandler((SignInContract.Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test, so the rebind it requests changes no
     * view; the new presenter takes effect through the click path.
     */
    public void setActionHandler(SignInContract.Presenter ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }

    public SignInContract.Presenter getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.belroren.modules.account.signin.SignInContract.Presenter actionHandler = mActionHandler;

        if ((dirtyFlags & 0x2L) != 0) {
            // the click listener is attached only on a full rebind
            this.signInButton.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not read, since mCallback1 is the only listener; a null presenter makes a click
     * do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ActionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // ActionHandler
        com.belroren.modules.account.signin.SignInContract.Presenter actionHandler = mActionHandler;

        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {

            actionHandler.doAction();
        }
    }

    public static ActivitySignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySignInBinding)DataBindingUtil.inflate(inflater, com.belroren.R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignInBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind so the tag check runs.
        return bind(inflater.inflate(com.belroren.R.layout.activity_sign_in, null, false), bindingComponent);
    }
    public static ActivitySignInBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignInBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries the root tag layout/activity_sign_in_0.
        if (!"layout/activity_sign_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignInBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
