/*
 * Lists shortcuts into system settings screens for the running app and opens the chosen one on
 * tap. The constructor creates mIntents, and the adapter built in initView shares that same list.
 * initData then fills the list and calls notifyDataSetChanged, so initView has to run before
 * initData. If a tap's Intent cannot be launched, the fragment shows a toast and prints the stack
 * trace.
 */
package com.pellefen.core.net.debu.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.core.R;
import com.pellefen.core.base.CommonAdapter;

import java.util.ArrayList;

public class AppSettingsFragment extends Fragment {
    private CommonAdapter<IntentBean> mAdapter;
    /**
     * Created once in the constructor and later only cleared and refilled, never replaced, so the
     * adapter keeps pointing at the live list.
     */
    private ArrayList<IntentBean> mIntents;
    private RecyclerView mRecyclerView;

    public AppSettingsFragment() {
        mIntents = new ArrayList<>();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(getContentLayout(), container, false);
        initView(view);
        initData();
        return view;
    }

    protected int getContentLayout() {
        return R.layout.debug_fragment_app_info_settings;
    }

    protected void initView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.ry_settings);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row shows the entry's title and puts the click listener on the R.id.item view; null
        // items get no binding.
        mAdapter = new CommonAdapter<IntentBean>(R.layout.debug_item_app_info_settings, mIntents) {
            protected void convert(BaseViewHolder helper, IntentBean item, int position) {
                if (item != null) {
                    helper.setText(R.id.tv_title, item.title);
                    helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // startActivity throws ActivityNotFoundException when nothing on the
                            // device resolves the Intent. The catch turns that into a toast
                            // instead of a crash.
                            try {
                                AppSettingsFragment.this.startActivity(item.intent);
                            } catch (Exception e) {
                                Toast.makeText(AppSettingsFragment.this.getActivity(), "跳转失败！", 0).show();
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    protected void initData() {
        // Clearing first keeps entries from doubling if initData runs again.
        mIntents.clear();
        Intent intent = new Intent();
        // On API 26 and up the package goes in one extra; on API 21–25 the package and uid go in
        // two separate extras. Below 21 the Intent gets no action, so tapping it lands in the
        // catch branch.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getContext().getPackageName());
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
        }
        mIntents.add(new IntentBean("应用通知权限界面", intent));

        // The "package:" URI points the details screen at this app's own package.
        Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getActivity().getPackageName()));
        mIntents.add(new IntentBean("应用信息界面", intent2));

        Intent intent3 = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
        mIntents.add(new IntentBean("开发者选项界面", intent3));

        Intent intent4 = new Intent("android.settings.DEVICE_INFO_SETTINGS");
        mIntents.add(new IntentBean("关于手机界面", intent4));

        Uri uri = Uri.parse("market://details?id=com.tencent.mobileqq");
        Intent intent5 = new Intent("android.intent.action.VIEW", uri);
        intent5.setPackage("com.android.vending");
        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The list was filled after the adapter was attached, so the adapter must be told to
        // rebind.
        mAdapter.notifyDataSetChanged();
    }

    public void onClickEvent(View v) {

    }

    /**
     * Pairs the row title with the Intent that a tap launches. It is an inner class, so each
     * instance keeps a reference to the fragment.
     */
    class IntentBean {
        public Intent intent;
        public String title;

        public IntentBean(String t, Intent i) {
            title = t;
            intent = i;
        }
    }
}
