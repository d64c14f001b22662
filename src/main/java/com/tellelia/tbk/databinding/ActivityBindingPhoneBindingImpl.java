/*
 * Concrete binding for activity_binding_phone. Static tables place the included top_bar_black
 * layout in binding slot 1 and four view ids in slots 2 to 5. mapBindings fills a six-entry array
 * from the view tree, and the private constructor passes those slots to the abstract parent. There
 * are no variables, so the dirty flags track only the include (0x1) and a full-rebind marker
 * (0x2). invalidateAll, hasPendingBindings and setLifecycleOwner all forward to include, and
 * executeBindings clears the flags and then only executes the include.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root LinearLayout (0), the include (1) and four id-bearing views (2 to
        // 5).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at index 0, the root, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        // Maps each view id to the array index mapBindings stores that view at; the constructor
        // reads the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.et_phoneNum, 4);
        sViewsWithIds.put(R.id.btn_getVcode, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once and returns the six-element bindings array consumed by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable field, id 0, which onFieldChange maps
        // to include.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the flags with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or otherwise if the include has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both observe the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports true for every variable id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include registered in the constructor.
                return onChangeInclude((com.tellelia.tbk.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellelia.tbk.databinding.TopBarBlackBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the include sets flag 0x1 and reports the change so a
                        // rebind is requested; other ids are ignored.
                        mDirtyFlags |= 0x1L;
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
            // Snapshots and clears under the lock, so changes that arrive during execution set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
