/*
 * Tab fragment that only inflates fragment_home through BaseFragment; newInstance gives it an
 * empty argument bundle, and initView adds nothing to the view.
 */
package com.zennovo.kawakw.fragment;

import android.os.Bundle;
import android.view.View;

import com.zennovo.kawakw.R;

public class HomeFragment extends BaseFragment {

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int contentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
    }
}
