/*
 * Binds a message row layout to one Message object, filling a count text, a teacher avatar, the
 * teacher's name and the teacher's introduction. setMessage stores the object, marks dirty bit 1
 * and requests a rebind. invalidateAll marks bit 2. executeBindings snapshots and clears the flags
 * under the lock. It then reads the count and the nested teacher with a null check at each level,
 * and pushes the four values into their views. The go image is looked up by id only and is never
 * written by the binding. The static inflate and bind methods create instances after checking the
 * layout tag.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.library.imageview.GlideImageViewDataBinding;
import com.belroren.repository.models.response.Message;
import com.belroren.repository.models.response.Teacher;

public class ItemMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the go view is mapped by its resource id, into slot 5; the other slots are filled
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go, 5);
    }

    /**
     * Starts with every bit set, so a new binding always reports pending work.
     */
    private long mDirtyFlags = -1L;
    private Message mMessage;
    public final RelativeLayout container;
    public final ImageView go;
    public final TextView messageCount;
    public final ImageView teacherAvatar;
    public final TextView teacherIntro;
    public final TextView teacherName;

    public ItemMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The six slots are: 0 container, 1 avatar, 2 count, 3 name, 4 introduction, 5 go.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        // go has no setTag(null) because it was found through its id rather than a binding tag.
        this.go = (ImageView) bindings[5];
        this.messageCount = (TextView) bindings[2];
        this.messageCount.setTag(null);
        this.teacherAvatar = (ImageView) bindings[1];
        this.teacherAvatar.setTag(null);
        this.teacherIntro = (TextView) bindings[4];
        this.teacherIntro.setTag(null);
        this.teacherName = (TextView) bindings[3];
        this.teacherName.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh; executeBindings tests bits 1 and 2 together, so
            // overwriting bit 1 here changes nothing.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.message:
                // The cast throws ClassCastException for a non-Message value; null is accepted and
                // blanks every field.
                setMessage((Message) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(Message Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    public Message getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 is passed to super), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags inside the lock means an update made during this pass sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.belroren.repository.models.response.Message message = mMessage;
        com.belroren.repository.models.response.Teacher teacherMessage = null;
        // Defaults to 0, so a null message still produces a count text of "0".
        int messageMessageCount = 0;
        java.lang.String introductionTeacherMess = null;
        java.lang.String messageCountString = null;
        java.lang.String realnameTeacherMessag = null;
        java.lang.String avatarUrlTeacherMessag = null;

        // Both bits share mask 0x3; for example, flags 1 from setMessage give 1 & 3 = 1, so the
        // values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {





            // With a null message, the count stays 0 and the teacher stays null, so the three
            // teacher texts below end up null.
            if (message != null) {
                // read message.message_count
                messageMessageCount = message.getMessage_count();
                // read message.teacher
                teacherMessage = message.getTeacher();
            }


            // read String.valueOf(message.message_count)
            messageCountString = java.lang.String.valueOf(messageMessageCount);


            // A message without a teacher leaves the avatar URL null, and that null is passed on
            // to the image adapter.
            if (teacherMessage != null) {
                // read message.teacher.introduction
                introductionTeacherMess = teacherMessage.getIntroduction();
                // read message.teacher.realname
                realnameTeacherMessag = teacherMessage.getRealname();
                // read message.teacher.avatar_url
                avatarUrlTeacherMessag = teacherMessage.getAvatar_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every bound view is written on each pass, whichever of the two bits was set.
            TextViewBindingAdapter.setText(this.messageCount, messageCountString);
            // The avatar is loaded through the project's Glide adapter from the teacher's
            // avatar_url.
            GlideImageViewDataBinding.setImageUrl(this.teacherAvatar, avatarUrlTeacherMessag);
            TextViewBindingAdapter.setText(this.teacherIntro, introductionTeacherMess);
            TextViewBindingAdapter.setText(this.teacherName, realnameTeacherMessag);
        }
    }
    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMessageBinding>inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then validated by bind.
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }

    public static ItemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag means the view does not come from this layout, so binding is
        // refused with an exception.
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageBinding(bindingComponent, view);
    }
}
