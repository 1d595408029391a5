/*
 * Draws section headers over a RecyclerView. getItemOffsets leaves headerOffset pixels above each
 * item that the SectionCallback marks as a section start, and onDrawOver paints a header into that
 * space. A single header view is inflated and measured on the first draw and then reused for every
 * header: its title is reset for each visible child, and it is drawn where the title changes or a
 * section starts.
 */
package com.garvirio.labvaluesmodule.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    TextView headerTitle;
    /**
     * Created lazily in onDrawOver and measured only then, so it keeps the size it got on the
     * first draw.
     */
    View headerView;
    Context context;
    int headerOffset;
    /**
     * When true, a header whose item has scrolled above the top is pinned at the top edge.
     */
    boolean sticky;
    SectionCallback sectionCallback;
    int layoutId;
    int titleTextViewId;
    public RecyclerItemDecoration(Context context, int headerOffset, boolean sticky,
                                  SectionCallback sectionCallback, int layoutId, int titleTextViewId) {
        this.context = context;
        this.headerOffset = headerOffset;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
        this.layoutId = layoutId;
        this.titleTextViewId = titleTextViewId;

    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, recyclerView, state);
        int pos = recyclerView.getChildAdapterPosition(view);
        if (sectionCallback.isSection(pos)) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (headerView == null) {
            headerView = inflateHeader(parent);
            headerTitle = (TextView) headerView.findViewById(titleTextViewId);
            fixLayoutSize(headerView, parent);
        }
        // Holds the last drawn title, compared ignoring case, so a run of children from one
        // section gets a single header.
        String previousHeader = "";
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);

            String title = sectionCallback.getSectionHeaderName(position);
            // The title is set before the check because the one shared header view is painted with
            // whatever text it holds at that moment.
            headerTitle.setText(title);

            // Example: visible titles A, A, B, with B a section start, draw headers at the first A
            // and at B, and skip the second A.
            if (!previousHeader.equalsIgnoreCase(title) || sectionCallback.isSection(position)) {
                drawHeader(c, child, headerView);
                previousHeader = title;
            }
        }
    }

    private void drawHeader(Canvas c, View child, View headerView) {
        c.save();
        if (sticky) {
            // Example: child top 10 and header height 40 give max(0, -30) = 0, so the header stays
            // at the top; without sticky it is drawn at -30, partly off screen.
            c.translate(0, Math.max(0, child.getTop() - headerView.getHeight()));
        } else {
            c.translate(0, child.getTop() - headerView.getHeight());
        }
        headerView.draw(c);
        c.restore();
    }


    /**
     * Width is the parent's width less its horizontal padding unless the layout params ask
     * otherwise, and height is unspecified so the header takes its content height. Laying it out
     * at 0,0 lets it be drawn without being attached to a parent.
     */
    public void fixLayoutSize(View view, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(),
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(),
                View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);

        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);
        view.measure(childWidth, childHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private View inflateHeader(RecyclerView parent) {
        // Inflating against parent without attaching gives the view the layout params that
        // fixLayoutSize reads.
        return LayoutInflater.from(context)
                .inflate(layoutId, parent, false);

    }
    /**
     * getSectionHeaderName maps an adapter position to its section title; isSection is true for
     * the first item of a section.
     */
    public interface SectionCallback {

        String getSectionHeaderName(int position);

        boolean isSection(int position);
    }
}
