/*
 * Runs a search screen. init fetches hot entries and a country list from the server. The hot
 * entries fill a three-column grid, and the countries fill a flow of colored tags. Tapping a tag
 * searches by that country with an empty keyword. Tapping the search icon searches by the typed
 * keyword with an empty country. searchAnchors asks for one page of results, then hides the hot
 * content and shows the result list, its empty view or its error view. Every search reuses the
 * token that init stores. SearchActivity_ViewBinding assigns the view fields.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.SearchAnchorBean;
import com.sylatro.bean.SearchListBean;
import com.sylatro.schat.R;
import com.sylatro.schat.adapter.SearchHotAdapter;
import com.sylatro.schat.adapter.SearchResultAdapter;
import com.sylatro.schat.base.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.main.net.HttpCallback;
import app.main.net.HttpClient;

import java.util.List;
import java.util.Set;

public class SearchActivity extends BaseActivity {

    public static final String TAG = SearchActivity.class.getSimpleName();
    public SearchResultAdapter resultAdapter;
    
    public TagFlowLayout mFlowLayout;
    
    public RecyclerView recyclerView;
    public SearchHotAdapter hotAdapter;
    public EasyRecyclerView easyRecyclerView;
    public LinearLayout ll_content;
    public ImageView iv_search;
    public ImageView iv_back;
    public AppCompatEditText et_keyword;
    
    public String token;
    /**
     * Tag backgrounds chosen by position % 4, so tags cycle through these four; for example, tag 5
     * gets index 1. With fewer than four entries, position % 4 could index past the end.
     */
    public int[] drawableIds = {R.drawable.checked_ff5f92_bg, R.drawable.checked_ff5173_bg,
            R.drawable.checked_cb511ff_bg, R.drawable.checked_58caf4_bg};

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void init() {
        // The result list stays hidden until a search returns, so the hot content in ll_content
        // shows first.
        easyRecyclerView.setVisibility(View.GONE);
        // The hot list request sends an empty parameter object, encrypted the same way as the
        // search parameters.
        JsonObject params = new JsonObject();
        String encryptedParams = BaseApplication.getInstance().encryptParams(params);
        // Kept in a field because searchAnchors sends the same token with every search.
        token = BaseApplication.getInstance().getEncryptedKey();

        HttpClient.getSearchList(encryptedParams,token,new HttpCallback<SearchListBean>() {
            @Override
            public void onSuccess(SearchListBean searchList) {
                // Both the grid and the tags are filled only on success; on failure only a toast
                // appears and both stay empty.
                hotAdapter = new SearchHotAdapter(getApplication(),searchList.getHotList());
                recyclerView.setAdapter(hotAdapter);
                setupTagAdapter(searchList.getCountryList());
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.showShort(R.string.network_error);
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        
        // do when the item tag is clicked
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
              @Override
              public boolean onTagClick(View view, int position, FlowLayout parent) {
                  // The item comes from the adapter that setupTagAdapter installed, so position
                  // matches the order of the country list.
                  SearchListBean.CountryListBean item = (SearchListBean.CountryListBean) mFlowLayout.getAdapter().getItem(position);

                  searchAnchors(item.getCountry(),"");
                  return false;
              }
          });

        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });

        // for search
        iv_search.setOnClickListener(view -> {
            // Searches by keyword only; an empty box still sends a request, with both country and
            // keyword empty.
            searchAnchors("",et_keyword.getText().toString());
        });
        
        // for back
        iv_back.setOnClickListener(view -> finish());

    }
    
    /**
     * Always requests page 1 with 20 results, so at most the first 20 matches are shown. Whichever
     * of country or keyword is unused is sent as an empty string.
     */
    public final void searchAnchors(String country,String keyword) {
        JsonObject params = new JsonObject();
        params.addProperty("country",country);
        params.addProperty("keyword",keyword);
        params.addProperty("page",1);
        params.addProperty("pagesize",20);
        String encryptedParams = BaseApplication.getInstance().encryptParams(params);

        HttpClient.searchAnchors(encryptedParams,token,new HttpCallback<SearchAnchorBean>() {
            @Override
            public void onSuccess(SearchAnchorBean searchAnchorBean) {

                // Both outcomes swap the hot content for the result area, so the hot list is not
                // visible again on this screen.
                easyRecyclerView.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);
                // Each non-empty result builds a new adapter, replacing whatever the previous
                // search showed.
                if(searchAnchorBean.getList().size()>0){
                    // One vertical span makes the staggered grid a single-column list.
                    easyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    resultAdapter = new SearchResultAdapter(getApplication(), searchAnchorBean.getList());
                    easyRecyclerView.setAdapter(resultAdapter);
                }else {
                    // An empty list keeps the result area visible but shows the empty view instead
                    // of rows.
                    easyRecyclerView.showEmpty();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request shows the error view in the same area where results would
                // appear.
                easyRecyclerView.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);
                easyRecyclerView.showError();

            }
        });
    }
//    -------------------------------------------- Tag 相关 -------------------start

    public final void setupTagAdapter(List<SearchListBean.CountryListBean> datas){
        mFlowLayout.setAdapter(new TagAdapter<SearchListBean.CountryListBean>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, SearchListBean.CountryListBean item) {
                // For example, positions 0, 4 and 8 all get drawableIds[0].
                int startIndex = position%4;
                // Inflated with attachToRoot false because the TagAdapter returns the view and the
                // flow layout adds it.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tag_country,
                        mFlowLayout, false);
                tv.setText(item.getCountry());

                // add the drawable according to the startIndex
                tv.setBackground(getDrawable(drawableIds[startIndex]));

                
                return tv;
            }
        });
    }


}
