package com.garvirio.engwheelcomponent_module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal wheel: the item that comes to rest in the middle is the selected one. A selection
 * made in code is centred and reported with the flag true; a turn by the user is reported when the
 * wheel stops, with the flag false.
 */
public class WheelRecyclerView extends RecyclerView {

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnScrollWheelListener onScrollWheelListener;
    private int selectedPosition = NO_POSITION;

    public WheelRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public WheelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnScrollWheelListener(OnScrollWheelListener listener) {
        onScrollWheelListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Centres the item at this position, marks it and reports it. */
    public void setSelectedPosition(int position) {
        select(position, true);
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            int offset = getWidth() > 0 ? getWidth() / 2 - getWidth() / 10 : 0;
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(Math.max(position, 0), offset);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) {
            return;
        }
        View centre = snapHelper.findSnapView(getLayoutManager());
        if (centre != null) {
            int position = getChildAdapterPosition(centre);
            if (position != NO_POSITION && position != selectedPosition) {
                select(position, false);
            }
        }
    }

    private void select(int position, boolean fromCode) {
        selectedPosition = position;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        if (onScrollWheelListener != null && position >= 0) {
            onScrollWheelListener.onSelected(position, fromCode);
        }
    }
}
