/*
 * Fills the item_anatomy views from a HomeSection. If its content subtype is INTRODUCTION_ANATOMY,
 * both TextViews get grey text and the figure count uses the 4-figures string; otherwise they get
 * white text and the 19-figures string. Setters record changes as bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock, then updates views only
 * when the relevant bits are set. Variables arrive either by id through setVariable or through the
 * typed setters.
 */
package com.garvirio.emee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvirio.emee.R;

public class ItemAnatomyBindingImpl extends ItemAnatomyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all three views are bound, at slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks homeSection as changed and 0x4 marks everything. executeBindings acts when
     * either bit is set, which is mask 0x5.
     */
    private long mDirtyFlags = -1L;

    public ItemAnatomyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnatomyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.constraintAnatomyContent.setTag(null);
        this.titleAnatomy.setTag(null);
        this.txtNbrFigures.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so the next executeBindings recomputes and
                // reapplies everything.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 11 select homeSection and subItemTypes. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (3 == variableId) {
            setHomeSection((com.garvirio.core.entities.HomeSection) variable);
        }
        else if (11 == variableId) {
            setSubItemTypes((com.garvirio.core.util.constants.SubItemTypes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeSection(@Nullable com.garvirio.core.entities.HomeSection HomeSection) {
        this.mHomeSection = HomeSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only notifies listeners and schedules a rebind. The views change later, in
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSubItemTypes(@Nullable com.garvirio.core.util.constants.SubItemTypes SubItemTypes) {
        this.mSubItemTypes = SubItemTypes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags together under the lock means a setter that runs during
        // binding sets bits for the next pass, and those bits are not wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvirio.core.entities.HomeSection homeSection = mHomeSection;
        boolean homeSectionSubTypeIsIntroductionAnatomy = false;
        int colorWhiteHomeSectionSubTypeIsIntroductionAnatomyViewTitleAnatomyAndroidColorWhiteMboundView1AndroidColorWhite = 0;
        com.garvirio.core.util.constants.SubItemTypes homeSectionContentSubType = null;
        java.lang.String anatomyHomeSectionSubTypeIsIntroductionAnatomyDescription4FiguresDescription19Figures = null;
        int colorWhiteHomeSectionSubTypeIsIntroductionAnatomyMboundView2AndroidColorWhiteMboundView2AndroidColorWhite = 0;

        // Runs when homeSection changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null homeSection leaves the subtype null. Null is not equal to
                // INTRODUCTION_ANATOMY, so the result is white text and the 19-figures string.
                if (homeSection != null) {
                    // read homeSection.contentSubType
                    homeSectionContentSubType = homeSection.getContentSubType();
                }


                // read homeSection.contentSubType == SubItemTypes.INTRODUCTION_ANATOMY
                homeSectionSubTypeIsIntroductionAnatomy = (homeSectionContentSubType) == (com.garvirio.core.util.constants.SubItemTypes.INTRODUCTION_ANATOMY);
            // Records the branch taken in the local flags: 0x10, 0x40 and 0x100 for the
            // introduction case, and 0x8, 0x20 and 0x80 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(homeSectionSubTypeIsIntroductionAnatomy) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read HomeSectionSubTypeIsIntroductionAnatomy ? @color/grey_text_color : @color/white
                colorWhiteHomeSectionSubTypeIsIntroductionAnatomyViewTitleAnatomyAndroidColorWhiteMboundView1AndroidColorWhite = ((homeSectionSubTypeIsIntroductionAnatomy) ? (getColorFromResource(titleAnatomy, R.color.grey_text_color)) : (getColorFromResource(titleAnatomy, R.color.white)));
                // read HomeSectionSubTypeIsIntroductionAnatomy ? @color/grey_text_color : @color/white
                colorWhiteHomeSectionSubTypeIsIntroductionAnatomyMboundView2AndroidColorWhiteMboundView2AndroidColorWhite = ((homeSectionSubTypeIsIntroductionAnatomy) ? (getColorFromResource(txtNbrFigures, R.color.grey_text_color)) : (getColorFromResource(txtNbrFigures, R.color.white)));
                // read HomeSectionSubTypeIsIntroductionAnatomy ? @string/description_4_figures : @string/description_19_figures
                anatomyHomeSectionSubTypeIsIntroductionAnatomyDescription4FiguresDescription19Figures = ((homeSectionSubTypeIsIntroductionAnatomy) ? (txtNbrFigures.getResources().getString(R.string.description_4_figures)) : (txtNbrFigures.getResources().getString(R.string.description_19_figures)));
        }
        // Uses the same mask as the computing step, so the views are touched only when their
        // values were just recomputed. Example: for an INTRODUCTION_ANATOMY section, both
        // TextViews turn grey_text_color and txtNbrFigures shows description_4_figures.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleAnatomy.setTextColor(colorWhiteHomeSectionSubTypeIsIntroductionAnatomyViewTitleAnatomyAndroidColorWhiteMboundView1AndroidColorWhite);
            this.txtNbrFigures.setTextColor(colorWhiteHomeSectionSubTypeIsIntroductionAnatomyMboundView2AndroidColorWhiteMboundView2AndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNbrFigures, anatomyHomeSectionSubTypeIsIntroductionAnatomyDescription4FiguresDescription19Figures);
        }
    }
}
