/*
 * A gift panel that shows the gift list as pages of grids and sends the chosen gift to the anchor.
 * onCreateView binds the views and takes the list from the cache or the network. It then hands the
 * list to initPages, which builds one GridView per page through createGridPage and gives them to
 * the ViewPager. Selection lives in three places that clicks keep in step: each gift's select
 * flag, selectedGift and lastSelectedCell. Sending checks the shown balance, posts encrypted
 * parameters, and on status 0 stores the new balance and tells the OnGiftListener.
 */
package app.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.GiftBean;
import com.sylatro.bean.HttpBase;
import com.sylatro.indexlib.EmojiIndicatorView;
import com.sylatro.schat.R;
import com.sylatro.schat.activity.RechargeRoseActivity;
import com.sylatro.schat.application.App;

import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.main.ui.base.BaseFragment;
import app.util.AppCache;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class GiftFragment extends BaseFragment   implements View.OnClickListener{

    public static final String TAG = GiftFragment.class.getSimpleName();
    public ViewPager viewPager;
    public View rootView;
    public View lastSelectedCell;
    public TextView rechargeButton;
    public TextView balanceText;
    public TextView sendButton;
    public ImageView closeButton;
    public int pageOffset = 0; //偏移量
    /**
     * Columns times rows is the page size, 4 × 2 = 8 gifts. getPageCount and createGridPage both
     * use it to count and slice pages.
     */
    public int columns = 4;
    public int rows = 2;
    /**
     * Holds the GridViews that createGridPage returns, in page order. The pager adapter shows
     * them, and the click handler casts entry 0 to GridView.
     */
    public ArrayList<View> pages = new ArrayList<>();
    public OnGiftListener listener;
    public EmojiIndicatorView indicator;
    public GifImageView gifImage;
    public String anchorId;
    /**
     * Null until initPages picks the first gift, so sendGift returns early before that. Each grid
     * click replaces it.
     */
    public GiftBean.ListBean selectedGift;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may touch gifImage.
     * Message 1 hides the gif.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                gifImage.setVisibility(View.GONE);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift;
    }

    @Override
    public void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable  Bundle savedInstanceState) {
        // The views found here must be bound before initPages runs, since it writes balanceText,
        // indicator and viewPager.
        rootView = inflater.inflate(R.layout.fragment_gift, container,false);
        viewPager = rootView.findViewById(R.id.view_pager);
        balanceText = rootView.findViewById(R.id.tv_balance);
        sendButton = rootView.findViewById(R.id.tv_send_gift);
        closeButton = rootView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        rechargeButton = rootView.findViewById(R.id.tv_recharge);
        rechargeButton.setOnClickListener(this);
        gifImage = rootView.findViewById(R.id.iv_gif_img);
        indicator = rootView.findViewById(R.id.inc_indicator);
        // A cached gift list is used when present; otherwise the list is fetched with encrypted
        // parameters, cached, and the pages are built in the success callback.
        GiftBean giftBean = AppCache.getGift(App.getInstance());
        if(giftBean != null && giftBean.getList() !=null){
            initPages(giftBean , columns ,rows);
        }else{
            JsonObject jsonObject = new JsonObject();
            HttpClient.getGiftList(BaseApplication.getInstance().encryptParams(jsonObject), BaseApplication.getInstance().getEncryptedKey(), new HttpCallback<GiftBean>() {
                @Override
                public void onFailure(Exception e) {
                    ToastUtil.showToast(App.getInstance().getString(R.string.network_fails_try_later));

                }

                @Override
                public void onSuccess(GiftBean giftBean) {
                    AppCache.saveGift(giftBean, App.getInstance());
                    if (getActivity() == null) return; // the panel's room or call is gone
                    initPages( giftBean, columns,rows);
                }
            });
        }
        return rootView;

    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

    /**
     * 设置接收点击事件的listener
     */
    public void setOnGiftListener(OnGiftListener listener) {
        this.listener = listener;
    }

    /**
     * Sent as "anchorid" in the give-gift request, so it should be set before the user can send.
     */
    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * Ceiling division by the page size: 10 gifts give 10/8 = 1 plus 1 for the remainder of 2, so
     * 2 pages. 16 gifts give exactly 2 pages, and 0 gifts give 0.
     */
    public final int getPageCount( int count){
        return (count / (columns*rows))+(((count % (columns*rows))==0)?0:1);
    }

    public final void updateIndicator(int count) {
        indicator.setIndicatorCount(getPageCount(count));
    }



    /**
     * Does nothing while the fragment is detached or before the text view is bound. The number
     * comes from the App's cached balance, which a successful send updates.
     */
    public void refreshBalance() {
        if (getActivity() != null) {
            if(balanceText !=null)
                balanceText.setText(String.valueOf(App.getInstance().getCachedCntdia()));
        }
    }

    @Override
    public void onClick(@NonNull  View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // A listener must be set through setOnGiftListener before the panel is
                // clicked.
                listener.onClose();
                break;
            case R.id.tv_send_gift:
                sendGift(selectedGift);
                break;
            case R.id.tv_recharge:
                // Request code 1024 is matched in onActivityResult to refresh the balance on
                // return.
                Intent intent = new Intent(getContext(), RechargeRoseActivity.class);
                intent.putExtra("from", "giftFrag");
                startActivityForResult(intent, 1024);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the balance is re-read however the recharge screen ended.
        if (requestCode == 1024) {
            refreshBalance();
        }
    }

    /**
     * 回调接口
     */
    public interface OnGiftListener {

        /**
         * 礼物赠送成功后回调
         */
        void onGiftSend(String text, boolean isEnterMode,GiftBean.ListBean gift);

        void onClose();
    }


    /**
     * All pages are built up front and kept in the list. The pager only adds and removes the same
     * view objects, and each page view is its own key, so isViewFromObject compares identity.
     */
    public class GiftPagerAdapter extends PagerAdapter {

        public List<View> pages;

        public GiftPagerAdapter(List<View> pages) {

            this.pages = pages;

        }

        @Override
        public boolean isViewFromObject(@NonNull  View view, @NonNull  Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(@NonNull  View container, int position) {

            ((ViewPager) container).addView(pages.get(position));

            return pages.get(position);
        }

        @Override
        public void destroyItem(@NonNull  View container, int position, @NonNull  Object object) {

            ((ViewPager) container).removeView(((View) object));
        }
    }

    /**
     * Needs a non-empty list, because gift 0 is selected, and a fragment attached to an activity,
     * because createGridPage inflates through getActivity. The indicator count comes from the list
     * size, while the number of pages built comes from giftBean.getCount().
     */
    public final void initPages(GiftBean giftBean, int columns, int rows){
        balanceText.setText(String.valueOf(App.getInstance().getCachedCntdia()));
        updateIndicator(giftBean.getList().size());
        // The first gift is flagged so its cell draws highlighted and matches selectedGift, which
        // is set at the end.
        giftBean.getList().get(0).setSelect(true);
        int pageCount = getPageCount(giftBean.getCount());
        // Each pass appends one page to the pages field, in page order.
        for (int i = 0; i < pageCount; i++) {
            pages.add(createGridPage(i,(ArrayList) giftBean.getList()));
        }


        viewPager.setAdapter(new GiftPagerAdapter(pages));

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0, the page shown right after setAdapter. Each selection moves the
            // indicator from the previous page to the new one.
            private int previousPage = 0;
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                indicator.moveIndicator(previousPage, i);
                previousPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        selectedGift = giftBean.getList().get(0);
    }

    public final void sendGift(GiftBean.ListBean gift){
        // No gift is selected until initPages has run; the balance is read back from the text that
        // initPages and refreshBalance fill, so it must hold a plain integer.
        if (gift == null) return;
        // parseInt throws NumberFormatException if the text is not an integer. The check uses the
        // displayed number, not the cache.
        int balance = Integer.parseInt(balanceText.getText().toString());
        if(balance < gift.getPrice()){
            ToastUtil.showToast(getString(R.string.gift_not_enough));
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("anchorid", anchorId);
        // The type is always 1 here; the gift is identified by giftid.
        json.addProperty("type", 1);
        json.addProperty("giftid",gift.getId());

        HttpClient.post("/anchor/v2/givegift",   BaseApplication.getInstance().encryptParams(json),
                BaseApplication.getInstance().getEncryptedKey(),  new HttpCallback<HttpBase>() {
                    @Override
                    public void onFailure(Exception e) {
                        ToastUtil.showToast("error");
                    }

                    @Override
                    public void onSuccess(HttpBase msg) {
                        if (getActivity() == null) return; // the panel's room or call is gone
                        if (msg.getStatus() == 0) {
                               // Replaces the cached balance with the server's count. balanceText
                               // is not rewritten here, so the new value shows once refreshBalance
                               // runs. The listener then gets empty text and false, so it must be
                               // set before sending.
                               App.getInstance().setCachedCntdia(msg.getCntdia());
                            listener.onGiftSend("",false,gift);
                        } else {
                            ToastUtil.showToast("error state:" + msg.getStatus());
                        }
                    }
                });

    }

    /**
     * Backs one page's grid. Its list holds the same ListBean objects as the full gift list, so
     * select flags set by a click on any page show up when these cells rebind.
     */
    public class GiftGridAdapter extends BaseAdapter {
        public List<GiftBean.ListBean>items;
        public Context context;
        public GiftGridAdapter(List<GiftBean.ListBean>items, Context context) {
            this.items = items;
            this.context = context;
        }

        public List<GiftBean.ListBean> getItems() {
            return this.items;
        }
        public class ViewHolder {
            public ImageView image;
            public TextView priceText;
            public TextView nameText;
            public LinearLayout  container;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
            // Views are inflated once and the holder kept as the view tag, so recycled views skip
            // the lookups; every call binds the gift of this position.
            final GiftBean.ListBean gift = items.get(position);
            ViewHolder holder;
            if (convertView == null) {

                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_gift, null);
                holder.image = convertView.findViewById(R.id.iv_gift_image);
                holder.nameText = convertView.findViewById(R.id.tv_name);
                holder.priceText = convertView.findViewById(R.id.tv_price);
                holder.container = convertView.findViewById(R.id.fl_image);
                // Set only when the view is first inflated, so this tag keeps the id of the first
                // gift bound to the view. The keyed tag set below is rewritten on every call.
                holder.container.setTag(gift.getId());
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameText.setText( gift.getName());
            holder.priceText.setText( String.valueOf(gift.getPrice()));

            // Both branches set the background and the selected state, so a recycled view never
            // keeps the highlight of the gift it showed before.
            if(gift.getSelect()){
                holder.container.setSelected(true);
                holder.container.setBackgroundResource(R.drawable.iv_select);

            }else{
                holder.container.setBackground(null);
                holder.container.setSelected(false);
            }
            convertView.setTag(R.id.fl_image,gift.getId());

            if(gift != null){
                Glide.with(getContext()).load(gift.getImage()).placeholder(R.drawable.default_img_circular).error(R.drawable.default_img_circular).into(holder.image);

            }
             return  convertView;
        }
    }

    /**
     * Slices gifts from position × 8 up to the smaller of (position + 1) × 8 and the list size.
     * With 10 gifts, page 1 gets indices 8 to 10, which is 2 gifts. It needs an attached activity
     * for the inflater and the adapter context.
     */
    public final View createGridPage(int position, ArrayList<GiftBean.ListBean>gifts ) {
        LayoutInflater inflater  = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View page = inflater.inflate(R.layout.fragment_gift_gridliew, null);
        GridView mGridView = page.findViewById(R.id.fl_grideview);
        List<GiftBean.ListBean> list = new ArrayList<GiftBean.ListBean>();
        // The subList range is copied into a new list, so the adapter's list is separate from the
        // full list while sharing its gift objects.
        list.addAll((gifts.subList(position *(columns*rows), (( position*(columns*rows)+(columns*rows)) >(gifts.size())) ?(gifts.size()): (( position*(columns*rows)+(columns*rows)))) ));
        final GiftGridAdapter gridAdapter = new GiftGridAdapter( list, getActivity());
        mGridView.setAdapter(gridAdapter);
        mGridView.setNumColumns(this.columns);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View cell, int position, long id) {
                // The flags of every page are cleared, and only the gift chosen is flagged.
                for(int n = 0; n< gifts.size();n++)
                    gifts.get(n).setSelect(false);
                selectedGift = gridAdapter.getItems().get(position);
                selectedGift.setSelect(true);
                // lastSelectedCell is the last highlighted cell; before any click it is null, and the
                // first cell of the first page, selected by initPages, is cleared instead. The
                // cell chosen is highlighted after that, so it keeps its highlight.
                if(lastSelectedCell!=null){

                    lastSelectedCell.setBackground(null);
                }else{
                    ((GridView) pages.get(0)).getChildAt(0).setBackground(null);
                }
                cell.setSelected(true);
                cell.setBackgroundResource(R.drawable.iv_select);
                lastSelectedCell = cell;
            }
        });
        // Returns the GridView itself, not the inflated page root, so every entry in pages is a
        // GridView, which the click handler's cast of entry 0 relies on.
        return mGridView;

    }

}
