/*
 * Lets the user pick the base URL stored in MMKV under the key "BASE_URL_TAG" from three preset
 * entries. The constructor reads the stored value, defaulting to the test URL, and it also creates
 * mUrls. initView binds an adapter over mUrls, and initData fills the list. Tapping a row writes
 * that row's trimmed text to the key and finishes the host activity. Only the first row's field is
 * editable, so a custom URL can be typed there.
 */
package com.pellefen.core.net.debu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.core.R;
import com.pellefen.core.base.CommonAdapter;
import com.pellefen.core.ext.MmkvExt;
import com.pellefen.core.ext.MmkvExtKt;
import com.pellefen.core.net.debu.UrlBean;

import java.util.ArrayList;

public class SwitchUrlFragment extends Fragment {
    private CommonAdapter<UrlBean> mAdapter;
    private String mCurrentUrls;
    private ArrayList<UrlBean> mUrls;

    public SwitchUrlFragment() {
        mUrls = new ArrayList<>();
        // Read once when the fragment is constructed. The radio buttons compare against this
        // snapshot, not a live value.
        mCurrentUrls = MmkvExt.INSTANCE.getString("BASE_URL_TAG", "https://test.example");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        initView(view);
        initData();
        return view;
    }

    protected int getContentLayout() {
        return R.layout.debug_fragment_switch_url;
    }

    protected void initView(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.ry_urls);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<UrlBean>(R.layout.debug_item_urls, mUrls) {
            protected void convert(BaseViewHolder helper, UrlBean item, int position) {
                if (item != null) {
                    helper.setText(R.id.tv_name, item.name);
                    // 编辑URL
                    EditText tvUrl = (EditText) helper.getView(R.id.tv_url);
                    tvUrl.setText(item.url);
                    tvUrl.setHint("点此编辑");
                    // Only row 0 is editable, so the other rows always submit their preset URL.
                    tvUrl.setEnabled(position == 0);
                    // 切换URL
                    final RadioButton radioButton = (RadioButton) helper.getView(R.id.rb_selected);
                    // A row is checked only when the stored value exactly equals its preset URL. A
                    // custom URL saved from row 0 that differs from the preset leaves every row
                    // unchecked on the next open.
                    radioButton.setChecked(mCurrentUrls.equals(item.url));
                    // Disabled, so the selection changes only through the row click below.
                    radioButton.setEnabled(false);

                    helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (position == 0) {
                                // The empty check applies only to row 0, because the other rows
                                // hold fixed non-empty presets.
                                if (TextUtils.isEmpty(tvUrl.getText())) {
                                    Toast.makeText(SwitchUrlFragment.this.getActivity(), "Url不能为空", 0).show();
                                    return;
                                }
                            }
                            radioButton.setChecked(true);
                            // Stores the trimmed field text under "BASE_URL_TAG", then finishes
                            // the host activity right away.
                            MmkvExtKt.mmkvStore(tvUrl.getText().toString().trim(), "BASE_URL_TAG");
                            SwitchUrlFragment.this.getActivity().finish();
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    public void onClickEvent(View v) {
    }

    protected void initData() {
        // Cleared first so repeated calls don't duplicate rows. The adapter is notified at the end
        // because the list is filled after it was attached.
        mUrls.clear();
        mUrls.add(new UrlBean("测试test", "https://test.example"));
        mUrls.add(new UrlBean("预发temp", "https://staging.example"));
        mUrls.add(new UrlBean("正式release", "https://api.example"));
        mAdapter.notifyDataSetChanged();
    }

}
