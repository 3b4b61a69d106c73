package app.main.ui.widget.pager;

/**
 * Page events of a ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /** The first page is laid out. */
    void onInitComplete();

    /** The page at position left the screen; isNext: the list moved on to a later page. */
    void onPageRelease(boolean isNext, int position);

    /** The list settled on the page at position; isBottom: it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
