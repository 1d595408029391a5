/*
 * Fills the question screen's binding from the inflated view tree and keeps the shown topic name
 * in step with the topic. The constructor maps the nine views into slots, passes them to the base
 * fields and requests a first full bind. setTopic marks the topic dirty and requests a rebind,
 * after which executeBindings writes the topic's name into its text view. No observable fields are
 * watched, so only a new setTopic call updates the name.
 */
package com.garvirio.ckassesmentcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvirio.ckassesmentcomponent.BR;
import com.garvirio.ckassesmentcomponent.R;
import com.garvirio.ckassesmentcomponent.data.PFCKTopic;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root (slot 0) and the bound topic name (slot 1) are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_image, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.progress_text, 4);
        sViewsWithIds.put(R.id.question_text, 5);
        sViewsWithIds.put(R.id.recycler_view_question, 6);
        sViewsWithIds.put(R.id.button_check_answers, 7);
        sViewsWithIds.put(R.id.button_next, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: topic, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a nine-slot array, taking each view id's slot
        // number from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tags are cleared once their views are found. setRootTag then stores this
        // binding on the root so that DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.topicName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1, and invalidateAll sets 0x2, so they stay non-zero until the
            // first executeBindings and a new binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.topic == variableId) {
            setTopic((PFCKTopic) variable);
        }
        else {
            // Any id other than topic is not a variable of this layout; returning false tells the
            // caller the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable PFCKTopic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (zero local fields), so no field change can dirty the bindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setTopic arriving during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicName = null;
        PFCKTopic topic = mTopic;

        // 0x3 covers both a topic change and a full rebind. For example, after setTopic(null) the
        // bits are 0x1, topicName stays null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (topic != null) {
                    // read topic.name
                    topicName = topic.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.topicName, topicName);
        }
    }
}
