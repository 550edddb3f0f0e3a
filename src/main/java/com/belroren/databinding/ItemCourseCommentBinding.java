/*
 * Shows one comment's text in a row made of a LinearLayout root and a single TextView, filled from
 * a CommentVO. setComment, or setVariable with BR.comment, stores the object, registers it in
 * observer slot 0, sets a dirty bit and asks for a rebind. Property notifications from that object
 * come back through onFieldChange and set more bits. executeBindings later takes and clears the
 * bits under the lock and writes getComment() into the TextView. The static inflate and bind
 * helpers create instances, and bind refuses any view whose root tag names another layout.
 */
package com.belroren.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.belroren.BR;

public class ItemCourseCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.belroren.modules.vo.CommentVO mComment;
    /**
     * Bit 0x1 means the variable was replaced or all its properties changed, 0x2 means its comment
     * property changed, and 0x4 means full invalidation. It starts with every bit set, but the
     * constructor narrows it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, which is used as local field id 0 by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // The array holds the two tagged views: index 0 is the root layout and index 1 is the text
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the text even if no comment is ever
        // set; the TextView then gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.comment :
                setComment((com.belroren.modules.vo.CommentVO) variable);
                return true;
            default:
                // An unknown id returns false, telling the caller that this layout has no such
                // variable.
                variableSet = false;
        }
        return variableSet;
    }

    public void setComment(com.belroren.modules.vo.CommentVO Comment) {
        // Moves observer slot 0 to the new object, so changes on a previously set comment stop
        // marking this binding dirty.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    public com.belroren.modules.vo.CommentVO getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.belroren.modules.vo.CommentVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.belroren.modules.vo.CommentVO Comment, int fieldId) {
        switch (fieldId) {
            // BR._all means any property may have changed, so it is handled like replacing the
            // variable.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.comment: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Other property ids return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a change that arrives
            // mid-pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String commentComment = null;
        com.belroren.modules.vo.CommentVO comment = mComment;

        if ((dirtyFlags & 0x7L) != 0) {





                // With a null comment, commentComment stays null and the TextView is given null.
                if (comment != null) {
                    // read comment.comment
                    commentComment = comment.getComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentComment);
        }
    }
    public static ItemCourseCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCourseCommentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belroren.R.layout.item_course_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemCourseCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseCommentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the view
        // somewhere.
        return bind(inflater.inflate(com.belroren.R.layout.item_course_comment, null, false), bindingComponent);
    }
    public static ItemCourseCommentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseCommentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other view is rejected before construction.
        if (!"layout/item_course_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseCommentBinding(bindingComponent, view);
    }
}
