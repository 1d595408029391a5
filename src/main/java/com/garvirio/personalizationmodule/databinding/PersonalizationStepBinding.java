/*
 * Typed access to the views of the personalization_step layout, among them a title, an answer
 * text, an arrow and a view named disabled, plus the PersonalizationStep being shown. The step is
 * kept in mStep; only the abstract setStep writes it, and getStep reads it back. Static factories
 * inflate or bind R.layout.personalization_step. The overloads without a component supply
 * DataBindingUtil's default and pass the call on to the ones that do the work.
 */
package com.garvirio.personalizationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirio.personalizationmodule.R;
import com.garvirio.personalizationmodule.data.model.PersonalizationStep;

public abstract class PersonalizationStepBinding extends ViewDataBinding {
    public final ImageView arrowRight;

    public final ConstraintLayout constraintLayoutContent;

    /**
     * A plain View, not a widget, so it carries no behavior of its own beyond what callers do with
     * it.
     */
    public final View disabled;

    public final LinearLayout dividerBottom;

    public final TextView stepAnswer;

    public final TextView stepTitle;

    /**
     * Null until setStep runs; the concrete binding reads only its title.
     */
    protected PersonalizationStep mStep;

    protected PersonalizationStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowRight, ConstraintLayout constraintLayoutContent, View disabled,
            LinearLayout dividerBottom, TextView stepAnswer, TextView stepTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.constraintLayoutContent = constraintLayoutContent;
        this.disabled = disabled;
        this.dividerBottom = dividerBottom;
        this.stepAnswer = stepAnswer;
        this.stepTitle = stepTitle;
    }

    /**
     * Implementations store the step, set a dirty bit and request a rebind, so the title view
     * refreshes.
     */
    public abstract void setStep(PersonalizationStep step);

    public PersonalizationStep getStep() {
        return mStep;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * view itself.
     */
    public static PersonalizationStepBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalizationStepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalizationStepBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (PersonalizationStepBinding)ViewDataBinding.<PersonalizationStepBinding>inflateInternal(inflater, R.layout.personalization_step, root, attachToRoot, component);
    }

    @Deprecated
    public static PersonalizationStepBinding inflate(LayoutInflater inflater,
            Object component) {
        return (PersonalizationStepBinding)ViewDataBinding.<PersonalizationStepBinding>inflateInternal(inflater, R.layout.personalization_step, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static PersonalizationStepBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalizationStepBinding bind(View view, Object component) {
        return (PersonalizationStepBinding)bind(component, view, R.layout.personalization_step);
    }
}
