/*
 * Displays SDK log lines as a vertical scrolling list and colours each row's background by its
 * level. The outer view owns the logItems list and the inflater, and the inner adapter reads both.
 * Adding or clearing a log goes through the adapter, which changes the list, scrolls and refreshes
 * the whole view. A decoration pads every row by a dimension read at init, and touch handling
 * keeps enclosing views from taking over gestures.
 */
package org.jaltavia.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jaltavia.R;

/**
 * Sdk log recycler view.
 */
public class SdkLogRecyclerView extends RecyclerView {
    public enum SdkLogLevel {
        ERROR,
        WARN,
        INFO
    }

    /**
     * LogItemViewHolder.bind reads these fields directly.
     */
    static public class LogItem {
        SdkLogLevel level;
        String text;

        public LogItem(SdkLogLevel level, String text) {
            this.level = level;
            this.text = text;
        }
    }

    static public class LogItemViewHolder extends ViewHolder {
        LinearLayout layout;
        TextView text;

        public LogItemViewHolder(@NonNull View containerView) {
            super(containerView);
            layout = containerView.findViewById(R.id.log_bk);
            text = containerView.findViewById(R.id.log_text);
        }

        public void bind(LogItem logItem) {
            int bkRes;
            // INFO and any unmatched level use the info background.
            switch (logItem.level) {
                case ERROR:
                    bkRes = R.drawable.log_bk_error;
                    break;
                case WARN:
                    bkRes = R.drawable.log_bk_warn;
                    break;
                case INFO:
                default:
                    bkRes = R.drawable.log_bk_info;
                    break;
            }
            // The null checks keep bind from failing if the row layout lacks either id.
            if (layout != null) {
                layout.setBackgroundResource(bkRes);
            }
            if (text != null) {
                text.setText(logItem.text);
            }
        }
    }

    /**
     * Not static, so it can use the outer view's inflater, item list and scrolling.
     */
    public class SdkLogRecyclerViewAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View containerView = mInflater.inflate(R.layout.log_item, parent, false);
            return new LogItemViewHolder(containerView);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void addLogItem(SdkLogLevel logLevel, String message) {
            LogItem logItem = new LogItem(logLevel, message);
            logItems.add(logItem);
            // Scrolls to the new last index, for example index 2 after the third log; items stay
            // until clearAll.
            scrollToPosition(logItems.size() - 1);
            // Rebinds every visible row, not only the inserted one.
            notifyDataSetChanged();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void clearAll() {
            logItems.clear();
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // onCreateViewHolder always returns this type, so every position is bound.
            if (holder instanceof LogItemViewHolder) {
                LogItem logItem = logItems.get(position);
                ((LogItemViewHolder) holder).bind(logItem);
            }
        }

        @Override
        public int getItemCount() {
            return logItems.size();
        }
    }

    public class MarginDecoration extends ItemDecoration {
        private MarginDecoration() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull State state) {
            // Both edges get the spacing, so two adjacent rows are separated by twice
            // verticalSpacing. The value is read on each layout pass, so setting it after the
            // decoration is added still applies.
            outRect.top = verticalSpacing;
            outRect.bottom = verticalSpacing;
        }
    }

    /**
     * These initializers run after the RecyclerView constructor returns and before init, so the
     * adapter and decoration exist when init attaches them.
     */
    private SdkLogRecyclerViewAdapter logRecyclerViewAdapter = new SdkLogRecyclerViewAdapter();
    private MarginDecoration marginDecoration = new MarginDecoration();
    private LayoutInflater mInflater;
    private int verticalSpacing = 0;
    private final List<LogItem> logItems = new ArrayList<>();


    public SdkLogRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SdkLogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SdkLogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int getOffset(Context context) {
        // getDimension returns pixels as a float, and the cast drops the fraction.
        return (int) context.getResources().getDimension(R.dimen.debug_panel_card_item_offset);
    }

    private void init(Context context) {
        // Must be set before any row is created, since onCreateViewHolder uses it.
        mInflater = LayoutInflater.from(context);
        setAdapter(logRecyclerViewAdapter);
        setLayout(context);
    }

    private void setLayout(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(manager);
        addItemDecoration(marginDecoration);
        verticalSpacing = getOffset(context);
    }

    public void addLog(SdkLogLevel logLevel, String message) {
        logRecyclerViewAdapter.addLogItem(logLevel, message);
    }

    public void clearAll() {
        logRecyclerViewAdapter.clearAll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Requested on every event, including the first down, so a scrolling parent does not
        // intercept gestures that start on this list.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
