/*
 * Hosts four debug fragments in one container and shows at most one at a time, picked through a
 * RadioGroup. initView builds the fragment list, reusing restored instances after recreation, and
 * initData then shows the first one. changeFragShowAndHide adds or shows the target and hides
 * every other added fragment. Each transaction is committed synchronously, so the next pass sees
 * the updated isAdded state.
 */
package com.pellefen.core.net.debu;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellefen.core.R;
import com.pellefen.core.net.debu.fragment.AppSettingsFragment;
import com.pellefen.core.net.debu.fragment.CrashLogFragment;
import com.pellefen.core.net.debu.fragment.NetLogFragment;
import com.pellefen.core.net.debu.fragment.SwitchUrlFragment;

import java.util.ArrayList;
import java.util.Collections;

public class DebugHelperActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    private SwitchUrlFragment mSwitchUrlFragment;
    private CrashLogFragment mCrashLogFragment;
    private NetLogFragment mNetLogFragment;
    private AppSettingsFragment mAppSettingsFragment;

    /**
     * Order matters: initData shows index 0 first, and changeFragShowAndHide walks the list in
     * this order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView(savedInstanceState);
        initData();
    }

    public int getLayoutId() {
        return R.layout.debug_activity_helper;
    }

    protected void initView(Bundle savedInstanceState) {

        mSwitchUrlFragment = new SwitchUrlFragment();
        mNetLogFragment = new NetLogFragment();
        mCrashLogFragment = new CrashLogFragment();
        mAppSettingsFragment = new AppSettingsFragment();
        // After recreation the FragmentManager has already restored the earlier fragments; reusing
        // them stops a second copy of each from being added.
        if (savedInstanceState != null) {
            for (Fragment frag : getSupportFragmentManager().getFragments()) {
                if (frag instanceof SwitchUrlFragment) {
                    mSwitchUrlFragment = (SwitchUrlFragment) frag;
                } else if (frag instanceof NetLogFragment) {
                    mNetLogFragment = (NetLogFragment) frag;
                } else if (frag instanceof CrashLogFragment) {
                    mCrashLogFragment = (CrashLogFragment) frag;
                } else if (frag instanceof AppSettingsFragment) {
                    mAppSettingsFragment = (AppSettingsFragment) frag;
                }
            }
        }

        Collections.addAll(mFragments, mSwitchUrlFragment, mNetLogFragment, mCrashLogFragment, mAppSettingsFragment);
        ((RadioGroup) findViewById(R.id.rb_group)).setOnCheckedChangeListener(this);
        findViewById(R.id.title_finish).setOnClickListener(v -> finish());
    }

    protected void initData() {
        // This runs on every create, so after recreation the first fragment is shown again
        // whatever was showing before.
        changeFragShowAndHide(mFragments.get(0));
        ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 切换
     */
    public void changeFragShowAndHide(Fragment fragment) {
        for (Fragment item : mFragments) {
            // The identity check relies on the fields and mFragments holding the same objects,
            // which initView ensures by filling the list only after any restored instances are
            // assigned.
            if (item == fragment) {
                // Only the first selection adds the fragment; later ones just show it, so its view
                // and state stay in place across tab switches.
                if (!item.isAdded()) {
                    addFragment(R.id.frame_content_debug, item);
                } else {
                    showFragment(item);
                }
            } else {
                if (item.isAdded()) {
                    hideFragment(item);
                }
            }
        }
    }

    public void onClickEvent(View view) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unrecognised id leaves this null, so every added fragment is hidden and none is
        // shown.
        Fragment targetFrag = null;
        if (checkedId == R.id.rb_url) {
            targetFrag = mSwitchUrlFragment;
        } else if (checkedId == R.id.rb_net) {
            targetFrag = mNetLogFragment;
        } else if (checkedId == R.id.rb_crash) {
            targetFrag = mCrashLogFragment;
        } else if (checkedId == R.id.rb_setting) {
            targetFrag = mAppSettingsFragment;
        }
        changeFragShowAndHide(targetFrag);
    }


    public void addFragment(int containerId, Fragment frag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A fragment that was never added has a null tag, so it is added without one.
        ft.add(containerId, frag, frag.getTag());
        // commitNow runs the transaction before returning, so isAdded is already true on the next
        // pass. AllowingStateLoss lets it run even after state was saved, though the change is
        // then missing from the saved state.
        ft.commitNowAllowingStateLoss();
    }

    public void removeFragment(Fragment frag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(frag);
        ft.commitNowAllowingStateLoss();
    }


    public void hideFragment(Fragment frag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(frag);
        ft.commitNowAllowingStateLoss();
    }

    public void showFragment(Fragment frag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(frag);
        ft.commitNowAllowingStateLoss();
    }

}
