/*
 * Fills one book list item from a Book: its preview image, name, author and publisher. setBook
 * stores the book, marks it dirty and requests a rebind. executeBindings then takes and clears the
 * flags under the object's lock and writes the three text views and the preview image together.
 * preview and go are public so callers can reach them. go is located only by id and is never
 * written by the binding.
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
import com.belroren.repository.models.response.Book;

public class ItemBookBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private Book mBook;
    /**
     * Bit 1 is set by setBook and bit 2 by invalidateAll; mask 3 in executeBindings tests both.
     */
    private long mDirtyFlags;
    public final ImageView go;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final ImageView preview;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // go is the only view found by id, at slot 5; the others come from binding tags.
        sViewsWithIds.put(R.id.go, 5);
    }

    public ItemBookBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: root 0, preview 1, name, author and publisher text at 2 to 4, and go at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.go = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // preview sits at slot 1 but is exposed publicly, unlike the text views.
        this.preview = (ImageView) bindings[1];
        this.preview.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and requests the first pass, so the item is cleared or filled before
        // any book arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.book is accepted, and every other id returns false; a value of another type fails at
     * the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.book:
                setBook((Book) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBook(Book Book) {
        // Stored before the lock; the bit set under the lock makes the next pass read this field.
        this.mBook = Book;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }

    public Book getBook() {
        return this.mBook;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String previewUrlBook = null;
        String publisherBook = null;
        String authorBook = null;
        String nameBook = null;
        synchronized (this) {
            // Snapshot and clear together, so a setBook during the pass sets the bit again instead
            // of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Book Book = this.mBook;
        // The dirty test and the null check are combined; a null book leaves all four values null.
        if ((3 & dirtyFlags) != 0 && Book != null) {
            previewUrlBook = Book.getPreview_url();
            publisherBook = Book.getPublisher();
            authorBook = Book.getAuthor();
            nameBook = Book.getName();
        }
        // This block still runs for a null book, so a recycled item has its old texts replaced
        // with null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, nameBook);
            TextViewBindingAdapter.setText(this.mboundView3, authorBook);
            TextViewBindingAdapter.setText(this.mboundView4, publisherBook);
            // book_default is passed as both the placeholder and the fallback argument for the
            // preview.
            GlideImageViewDataBinding.setImageUrlWithPlaceholderFallback(this.preview, previewUrlBook, getDrawableFromResource(this.preview, R.drawable.book_default), getDrawableFromResource(this.preview, R.drawable.book_default));
        }
    }

    public static ItemBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Resolves layout params against root, and attaches the view to root only when
        // attachToRoot is true.
        return (ItemBookBinding) DataBindingUtil.inflate(inflater, R.layout.item_book, root, attachToRoot, bindingComponent);
    }

    public static ItemBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBookBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting view directly.
        return bind(inflater.inflate(R.layout.item_book, null, false), bindingComponent);
    }

    public static ItemBookBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBookBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as the root of item_book, including one with a null tag, throws a
        // RuntimeException that reports the tag it found.
        if ("layout/item_book_0".equals(view.getTag())) {
            return new ItemBookBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
