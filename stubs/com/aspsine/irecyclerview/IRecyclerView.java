// Stand-in for IRecyclerView (com.aspsine:irecyclerview): a RecyclerView that wraps the caller's
// adapter between a refresh header row and a load-more footer row. The header and footer views come
// from the layout attributes app:refreshHeaderLayout and app:loadMoreFooterLayout (declared in
// res/values/attrs_libsB.xml). Pulling down at the top opens the header (a RefreshTrigger hears it);
// releasing past its height refreshes. Scrolling down to the end asks for more.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class IRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final FrameLayout headerContainer;
    private final FrameLayout footerContainer;
    private View refreshHeaderView;
    private View loadMoreFooterView;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private float downY = -1;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerContainer = new FrameLayout(context);
        headerContainer.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        footerContainer = new FrameLayout(context);
        footerContainer.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int header = layoutAttribute(context, attrs, "refreshHeaderLayout");
        if (header != 0) {
            refreshHeaderView = LayoutInflater.from(context).inflate(header, headerContainer, false);
            headerContainer.addView(refreshHeaderView);
        }
        int footer = layoutAttribute(context, attrs, "loadMoreFooterLayout");
        if (footer != 0) {
            loadMoreFooterView = LayoutInflater.from(context).inflate(footer, footerContainer, false);
            footerContainer.addView(loadMoreFooterView);
        }
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // More is asked for on every downward scroll event that ends at the bottom, so one
                // fling can call onLoadMore several times; the library asks only when scrolling
                // comes to rest with the last row visible.
                if (dy > 0 && !canScrollVertically(1) && !refreshing && onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    private static int layoutAttribute(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return 0;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
        int value = array.getResourceId(0, 0);
        array.recycle();
        return value;
    }

    public View getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    /** true opens the header and refreshes (the listener is called); false closes it. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing) {
            return;
        }
        // The header opens to its full height at once, while the library animates it open to the
        // refreshing position.
        if (refreshing) {
            if (refreshEnabled) {
                int height = headerHeight();
                trigger().onStart(true, height, height);
                startRefresh(height);
            }
        } else {
            this.refreshing = false;
            // The header snaps shut here; the library scrolls it closed with an animation.
            setHeaderHeight(0);
            trigger().onComplete();
            trigger().onReset();
        }
    }

    private void startRefresh(int height) {
        refreshing = true;
        setHeaderHeight(height);
        trigger().onRelease();
        trigger().onRefresh();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    @SuppressWarnings("unchecked")
    public void setIAdapter(final Adapter adapter) {
        setAdapter(new Adapter<ViewHolder>() {
            {
                adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(int start, int count) {
                        notifyItemRangeChanged(start + 1, count);
                    }

                    @Override
                    public void onItemRangeChanged(int start, int count, Object payload) {
                        notifyItemRangeChanged(start + 1, count, payload);
                    }

                    @Override
                    public void onItemRangeInserted(int start, int count) {
                        notifyItemRangeInserted(start + 1, count);
                    }

                    @Override
                    public void onItemRangeRemoved(int start, int count) {
                        notifyItemRangeRemoved(start + 1, count);
                    }

                    @Override
                    public void onItemRangeMoved(int from, int to, int count) {
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return adapter.getItemCount() + 2;
            }

            @Override
            public int getItemViewType(int position) {
                return position == 0 ? TYPE_HEADER : position == getItemCount() - 1 ? TYPE_FOOTER : adapter.getItemViewType(position - 1);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                    View view = viewType == TYPE_HEADER ? headerContainer : footerContainer;
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    return new ViewHolder(view) {
                    };
                }
                return adapter.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                int type = getItemViewType(position);
                if (type != TYPE_HEADER && type != TYPE_FOOTER) {
                    adapter.onBindViewHolder(holder, position - 1);
                }
            }
        });
    }

    private RefreshTrigger trigger() {
        if (refreshHeaderView instanceof RefreshTrigger) {
            return (RefreshTrigger) refreshHeaderView;
        }
        return NO_TRIGGER;
    }

    private int headerHeight() {
        if (refreshHeaderView == null) {
            return 0;
        }
        if (refreshHeaderView.getMeasuredHeight() == 0) {
            refreshHeaderView.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return refreshHeaderView.getMeasuredHeight();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        lp.height = height;
        headerContainer.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshEnabled && !refreshing && refreshHeaderView != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = e.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (downY < 0) {
                        downY = e.getY();
                    }
                    int moved = (int) ((e.getY() - downY) / 2);
                    if (moved > 0 && !canScrollVertically(-1)) {
                        if (headerContainer.getLayoutParams().height == 0) {
                            trigger().onStart(false, headerHeight(), headerHeight());
                        }
                        setHeaderHeight(moved);
                        trigger().onMove(false, false, moved);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    downY = -1;
                    int pulled = headerContainer.getLayoutParams().height;
                    if (pulled > 0) {
                        if (pulled > headerHeight() && e.getActionMasked() == MotionEvent.ACTION_UP) {
                            // A release past the header height jumps straight to the refreshing
                            // height here, where the library animates back to it.
                            startRefresh(headerHeight());
                        } else {
                            setHeaderHeight(0);
                            trigger().onReset();
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    private static final RefreshTrigger NO_TRIGGER = new RefreshTrigger() {
        @Override
        public void onStart(boolean automatic, int headerHeight, int finalHeight) {
        }

        @Override
        public void onMove(boolean finished, boolean automatic, int moved) {
        }

        @Override
        public void onRefresh() {
        }

        @Override
        public void onRelease() {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onReset() {
        }
    };
}
