/*
 * A placeholder fragment with no data and no behaviour. onCreateView inflates the fragment_emoji
 * layout itself and calls initView, and both initView and loadData do nothing.
 */
package app.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylatro.schat.R;

import app.main.ui.base.BaseFragment;

public class EmptyFragment extends BaseFragment{
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,  @Nullable  ViewGroup container,  @Nullable  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_emoji, container,false);
        initView();
        return rootView;
    }

    public final void initView() {
    }

    @Override
    public int getLayoutId() {
        // Zero reports no layout id; the view shown is the one onCreateView inflates directly.
        return 0;
    }

    @Override
    public void loadData() {

    }
}
