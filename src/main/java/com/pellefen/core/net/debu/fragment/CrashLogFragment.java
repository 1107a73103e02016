/*
 * Shows the crash-log files in Write2FileUtil.CRASH_PATH, newest first. A tap opens the file in
 * LogDetailActivity, and a long press offers to delete the whole directory. initView only sets up
 * the RecyclerView. initData reads the directory on the main thread, sorts it, builds the adapter
 * over mFiles and wires both listeners. mFiles is both the adapter's data and the source of paths
 * for clicks, so a row position indexes the same File. Each row shows the file name and a relative
 * age parsed from that name, or the full path when the name does not parse.
 */
package com.pellefen.core.net.debu.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.core.R;
import com.pellefen.core.base.CommonAdapter;
import com.pellefen.core.net.debu.BaseAlertDialogBuilder;
import com.pellefen.core.net.debu.DateUtil;
import com.pellefen.core.utils.FileUtil;
import com.pellefen.core.net.debu.LogDetailActivity;
import com.pellefen.core.net.debu.Write2FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class CrashLogFragment extends Fragment {
    CommonAdapter mCommonAdapter;
    private RecyclerView mIdLayoutRecyclerView;
    /**
     * Stays null until initData runs. It ends up as an empty list when the directory is missing or
     * unreadable.
     */
    private ArrayList<File> mFiles;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        initView(view);
        initData();
        return view;
    }

    protected int getContentLayout() {
        return R.layout.debug_recycler_view;
    }

    protected void initView(View view) {
        mIdLayoutRecyclerView = (RecyclerView) view.findViewById(R.id.id_layout_recycler_view);
        mIdLayoutRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mIdLayoutRecyclerView.setBackgroundColor(Color.parseColor("#f5f7f9"));
    }

    public void onClickEvent(View v) {
    }

    protected void initData() {
        File file = new File(Write2FileUtil.CRASH_PATH);
        // listFiles returns null on an I/O error, and isDirectory is false when the path is
        // absent. Both cases fall through to the empty list below.
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                mFiles = new ArrayList<>();
            } else {
                mFiles = new ArrayList<>(Arrays.asList(listFiles));
            }
        }
        if (mFiles == null) {
            mFiles = new ArrayList<>();
        }
        // Compares o2 to o1, which sorts by lastModified in descending order. For example, files
        // stamped 100 and 200 come out as 200, then 100.
        Collections.sort(mFiles, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
        mCommonAdapter = new CommonAdapter<File>(R.layout.debug_item_log_list, mFiles) {

            @Override
            protected void convert(BaseViewHolder helper, File item, int pos) {
                helper.setText(R.id.tv_log_time, item.getName());
                String latestTime = getLatestTime(item.getName());
                // getLatestTime returns null when the name is not a parsable timestamp, and
                // TextUtils.isEmpty treats null as empty, so the row falls back to the path.
                if (TextUtils.isEmpty(latestTime)) {
                    latestTime = item.getPath();
                }
                helper.setText(R.id.tv_log_extras, latestTime);
            }
        };
        mIdLayoutRecyclerView.setAdapter(mCommonAdapter);
        mCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), LogDetailActivity.class);
            // position indexes mFiles directly because the adapter was built over this same list.
            intent.putExtra("filePath", mFiles.get(position).getPath());
            startActivity(intent);
        });

        // A long press on any row offers to clear every crash log, not just the pressed one.
        mCommonAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            AlertDialog dialog = new BaseAlertDialogBuilder(getActivity()).setTitle("提示")
                    .setMessage("确定要清除所有崩溃日志?").setNegativeButton("取消", (dialog1, which) -> {
                        dialog1.cancel();
                    }).setPositiveButton("确定", (dialog1, which) -> {
                        dialog1.cancel();
                        // The directory is deleted on a worker thread. The list and adapter are
                        // cleared on the UI thread at once rather than after the delete finishes.
                        new Thread(() -> {
                            FileUtil.delete(new File(Write2FileUtil.CRASH_PATH));
                        }).start();
                        getActivity().runOnUiThread(() -> {
                            mFiles.clear();
                            mCommonAdapter.notifyDataSetChanged();
                        });
                    }).create();
            dialog.show();
            // AlertDialog.getButton returns the buttons only after show(), so the colors are set
            // afterwards.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            // Returning true consumes the long press, so no item click fires after it.
            return true;
        });
    }

    /**
     * Parses the first 20 characters of the name with DateUtil.yyyyMMdd_HHmmnn. Any failure
     * returns null, including a name shorter than 20 characters, where substring throws. It then
     * returns the label for the first threshold the elapsed time falls under: 1 min, 10 min, 30
     * min, 1 h, 6 h, 12 h, 1 day, 5 days, 10 days, or older. For example, 90 minutes is 5,400,000
     * ms. That is not under 3,600,000 but is under 21,600,000, so it gets the 6-hour label.
     */
    private String getLatestTime(String path) {
        long pastTime;
        try {
            pastTime = DateUtil.yyyyMMdd_HHmmnn.parse(path.substring(0, 20)).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // A timestamp later than the current clock gives a negative offset, which lands in the
        // first (one-minute) bucket.
        long timeOffSet = System.currentTimeMillis() - pastTime;
        if (timeOffSet < 60 * 1000L) {
            return "一分钟内";
        } else if (timeOffSet < 10 * 60 * 1000L) {
            return "10分钟内";
        } else if (timeOffSet < 30 * 60 * 1000L) {
            return "30分钟内";
        } else if (timeOffSet < 60 * 60 * 1000L) {
            return "一小时内";
        } else if (timeOffSet < 6 * 60 * 60 * 1000L) {
            return "6小时内";
        } else if (timeOffSet < 12 * 60 * 60 * 1000L) {
            return "12小时内";
        } else if (timeOffSet < 24 * 60 * 60 * 1000L) {
            return "一天内";
        } else if (timeOffSet < 5 * 24 * 60 * 60 * 1000L) {
            return "5天内";
        } else if (timeOffSet < 10 * 24 * 60 * 60 * 1000L) {
            return "10天内";
        } else {
            return "10天以前";
        }
    }
}
