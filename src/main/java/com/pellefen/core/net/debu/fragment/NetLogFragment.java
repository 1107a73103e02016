/*
 * Lists the network-log files in Write2FileUtil.NET_CACHE_PATH, newest first. The directory scan
 * and sort run on a worker thread. The adapter and its listeners are then built on the UI thread
 * through mIdLayoutRecyclerView.post, but only while mDestroy, set in onDestroy, is still false.
 * How a row is labelled depends on the file extension. For .txt files the name is a timestamp. For
 * .json files the name is split at underscores into a leading value used for the date and age and
 * a request path whose "@" signs become "/". A tap opens the file in LogDetailActivity, and a long
 * press offers to delete the whole directory.
 */
package com.pellefen.core.net.debu.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.core.R;
import com.pellefen.core.base.CommonAdapter;
import com.pellefen.core.net.debu.BaseAlertDialogBuilder;
import com.pellefen.core.net.debu.DateUtil;
import com.pellefen.core.utils.FileUtil;
import com.pellefen.core.net.debu.LogDetailActivity;
import com.pellefen.core.utils.LogUtil;
import com.pellefen.core.net.debu.Write2FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class NetLogFragment extends Fragment {
    CommonAdapter mCommonAdapter;
    /**
     * Written on the UI thread in onDestroy and read by the scanning thread before it posts work
     * back to the view.
     */
    boolean mDestroy;
    /**
     * Assigned on the worker thread and then handed to the adapter inside the posted Runnable. It
     * stays null until the scan runs.
     */
    private ArrayList<File> mFiles;
    private RecyclerView mIdLayoutRecyclerView;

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
        // No adapter is set here, so the list stays empty until the posted Runnable in initData
        // attaches one.
        mIdLayoutRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    protected void initData() {
        File file = new File(Write2FileUtil.NET_CACHE_PATH);
        // File listing and sorting happen off the main thread. Only the adapter work is posted
        // back.
        new Thread(() -> {
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                // listFiles returns null on an I/O error, and a missing directory skips this
                // block. Both end as an empty list below.
                if (listFiles == null) {
                    mFiles = new ArrayList<>();
                } else {
                    mFiles = new ArrayList<>(Arrays.asList(listFiles));
                }
            }
            if (mFiles == null) {
                mFiles = new ArrayList<>();
            }
            // Returns -1 when o1 is newer, so later lastModified values sort first. For example,
            // 300, 100, 200 become 300, 200, 100.
            Collections.sort(mFiles, (o1, o2) -> {
                if (o1.lastModified() > o2.lastModified()) {
                    return -1;
                } else if (o1.lastModified() == o2.lastModified()) {
                    return 0;
                } else {
                    return 1;
                }
            });

            if (!mDestroy) {
                // View.post runs the Runnable on the UI thread. Creating the adapter and calling
                // setAdapter touch views, so they must run there.
                mIdLayoutRecyclerView.post(() -> {
                    mCommonAdapter = new CommonAdapter<File>(R.layout.debug_item_log_list, mFiles) {
                        protected void convert(BaseViewHolder helper, File item, int position) {
                            // .txt names begin with a timestamp that getLatestTime parses from the
                            // first 20 characters. If it does not parse, the full path is shown
                            // instead.
                            if (item.getName().endsWith(".txt")) {
                                helper.setText(R.id.tv_log_time, item.getName());
                                String latestTime = getLatestTime(item.getName());
                                if (latestTime == null) {
                                    helper.setText(R.id.tv_log_extras, item.getPath());
                                } else {
                                    helper.setText(R.id.tv_log_extras, latestTime);
                                }
                            } else if (item.getName().endsWith(".json")) {
                                String path = item.getName();
                                try {
                                    // split[0] feeds two things: the relative age from
                                    // getLatestTime, and an absolute date built by reading it as
                                    // epoch milliseconds. If it is not a number, the date part
                                    // becomes an empty string.
                                    String[] split = path.split("_");
                                    String latestTime2 = getLatestTime(split[0]);
                                    String latestTime3;
                                    try {
                                        latestTime3 = DateUtil.getDateYyyyMmDdHHMmNnForLong(Long.parseLong(split[0]));
                                    } catch (Exception ignored) {
                                        latestTime3 = "";
                                    }
                                    // When the age does not parse, the extras show only the file
                                    // name. Otherwise they show the date and the age on two lines.
                                    if (latestTime2 == null) {
                                        helper.setText(R.id.tv_log_extras, item.getName());
                                    } else {
                                        helper.setText(R.id.tv_log_extras, latestTime3 + "\n" + latestTime2);
                                    }
                                    LogUtil.e("split[0]" + split[0]);
                                    // String.split never yields null elements, so the length check
                                    // decides this. A name with no underscore shows its full path
                                    // as the title.
                                    if (split.length < 2 || split[1] == null) {
                                        helper.setText(R.id.tv_log_time, item.getPath());
                                    } else {
                                        if (split[1].endsWith(".json")) {
                                            split[1] = split[1].replace(".json", "");
                                        }
                                        helper.setText(R.id.tv_log_time, split[1].replaceAll("@", "/"));
                                        LogUtil.e("split[1]" + split[1]);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    helper.setText(R.id.tv_log_time, item.getName());
                                    helper.setText(R.id.tv_log_extras, item.getPath());
                                }
                            } else {
                                helper.setText(R.id.tv_log_time, item.getName());
                                helper.setText(R.id.tv_log_extras, item.getPath());
                            }
                        }
                    };

                    // 详情
                    mCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                            Intent intent = new Intent(getActivity(), LogDetailActivity.class);
                            // pos indexes mFiles because the adapter wraps this same list.
                            intent.putExtra("filePath", mFiles.get(pos).getPath());
                            startActivity(intent);
                        }
                    });

                    // 清除
                    mCommonAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                            // The long press offers to clear all network logs, whichever row was
                            // pressed.
                            AlertDialog dialog = new BaseAlertDialogBuilder(getActivity()).setTitle("提示").setMessage("确定要清除所有网络日志?").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // The directory is deleted on a worker thread. The list and
                                    // adapter are emptied on the UI thread without waiting for the
                                    // delete to finish.
                                    new Thread(() -> FileUtil.delete(new File(Write2FileUtil.NET_CACHE_PATH))).start();
                                    getActivity().runOnUiThread(() -> {
                                        mFiles.clear();
                                        mCommonAdapter.notifyDataSetChanged();
                                    });
                                }
                            }).create();
                            dialog.show();
                            // getButton returns the buttons only after show(), so the colors are
                            // set afterwards.
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                            // Returning true consumes the long press, so no item click follows it.
                            return true;
                        }
                    });
                    // The adapter is attached only after both listeners are set, all inside the
                    // same UI-thread Runnable.
                    mIdLayoutRecyclerView.setAdapter(mCommonAdapter);
                });
            }
        }).start();
    }

    /**
     * Parses the first 20 characters with DateUtil.yyyyMMdd_HHmmnn and returns null on any
     * failure, including inputs shorter than 20 characters. Otherwise it buckets the elapsed time
     * by the first threshold it falls under: 1 min, 10 min, 30 min, 1 h, 6 h, 12 h, 1 day, 5 days,
     * 10 days, or older. For example, 2 days is 172,800,000 ms. That is past the 86,400,000
     * one-day limit but under 432,000,000, so it gets the 5-day label.
     */
    private String getLatestTime(String path) {
        long pastTime;
        try {
            pastTime = DateUtil.yyyyMMdd_HHmmnn.parse(path.substring(0, 20)).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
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

    public void onDestroy() {
        // Raised before super.onDestroy so that a scan still running on the worker thread sees it
        // and skips posting the adapter.
        mDestroy = true;
        super.onDestroy();
    }
}
