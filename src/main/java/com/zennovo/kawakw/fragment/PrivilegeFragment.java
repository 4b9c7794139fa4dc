/*
 * Tab fragment that only inflates fragment_privilege through BaseFragment; newInstance gives it an
 * empty argument bundle, and initView adds nothing to the inflated view.
 */
package com.zennovo.kawakw.fragment;

import android.os.Bundle;
import android.view.View;

import com.zennovo.kawakw.R;

public class PrivilegeFragment extends BaseFragment {

    public static PrivilegeFragment newInstance() {
        Bundle args = new Bundle();
        PrivilegeFragment fragment = new PrivilegeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int contentViewId() {
        return R.layout.fragment_privilege;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
    }
}
