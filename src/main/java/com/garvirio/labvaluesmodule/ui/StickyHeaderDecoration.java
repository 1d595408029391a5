/*
 * Draws one shared header view over a RecyclerView and reserves room above the rows that the
 * callback marks as header positions. getItemOffsets adds headerOffset above those rows.
 * onDrawOver walks the visible children in order, sets the header text from the callback, and
 * draws the header just above each child whose title differs from the last one drawn or that is a
 * header position. The header is inflated and measured on the first draw, then reused, and only
 * its text changes between draws.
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

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    Context context;
    HeaderCallback callback;
    View headerView;
    int headerLayoutId,headerTextId;
    /**
     * Gap in pixels above header rows; when it equals the measured header height, the header drawn
     * at the child's top minus that height fills the gap exactly.
     */
    int headerOffset;
    boolean pinHeader;
    TextView headerText;
    public StickyHeaderDecoration(Context context,
                                  int headerOffset,
                                  boolean pinHeader,
                                  HeaderCallback callback,int headerLayoutId,int headerTextId) {
        this.context = context;
        this.headerOffset = headerOffset;
        this.pinHeader = pinHeader;
        this.callback = callback;
        this.headerLayoutId=headerLayoutId;
        this.headerTextId=headerTextId;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A view that is being removed can report RecyclerView.NO_POSITION (-1), which reaches the
        // callback unchanged.
        int position = parent.getChildAdapterPosition(view);

        if (callback.isHeaderPosition(position)) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // The header is measured only here, so it keeps the parent width seen on its first draw.
        if (headerView == null) {
            headerView = inflateHeader(parent);
            headerText = (TextView) headerView.findViewById(headerTextId);
            measureHeader(headerView, parent);
        }

        String prevTitle = "";
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            int childPosition = parent.getChildAdapterPosition(child);

            String title = callback.getHeaderText(childPosition);
            headerText.setText(title);

            // Case is ignored, so "Blood" followed by "BLOOD" draws one header; a header position
            // draws even when its title is unchanged.
            if (!prevTitle.equalsIgnoreCase(title) || callback.isHeaderPosition(childPosition)) {
                drawHeader(c, child, headerView);
                prevTitle = title;
            }
        }
    }

    private View inflateHeader(RecyclerView parent) {
        return LayoutInflater.from(context).inflate(headerLayoutId, parent, false);
    }

    private void drawHeader(Canvas c, View child, View headerView) {
        c.save();

        if (pinHeader) {
            // Example: a child top of 20 and a header height of 48 give -28. When pinned, this
            // becomes 0 and the header stays whole at the top; when unpinned, it is drawn 28
            // pixels above the edge.
            c.translate(0, Math.max(0, child.getTop() - headerView.getHeight()));
        } else {
            c.translate(0, child.getTop() - headerView.getHeight());
        }
        headerView.draw(c);

        c.restore();
    }

    public void measureHeader(View headerView, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // The header has layout params because inflateHeader passes the parent with attachToRoot
        // false; the parent's padding is subtracted from its exact width.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), headerView.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), headerView.getLayoutParams().height);

        headerView.measure(childWidthSpec, childHeightSpec);
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

    public interface HeaderCallback {
        boolean isHeaderPosition(int position);
        String getHeaderText(int position);
    }
}
